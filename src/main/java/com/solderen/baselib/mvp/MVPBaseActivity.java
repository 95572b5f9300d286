/*
 * Base screen for the MVP layer. onCreate runs a fixed sequence: subclass hooks, layout binding,
 * attaching the presenter to this activity as its view, connectivity watching, then initViews and
 * initData. A broadcast receiver turns connectivity changes into showNoNet or hideNoNet calls. The
 * activity also acts as the IBaseView, giving presenters a spinner dialog and short toasts.
 * onDestroy undoes the dialog, the presenter link and the receiver registration made during
 * creation.
 */
package com.solderen.baselib.mvp;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.solderen.baselib.R;
import com.solderen.baselib.base.BaseActivity;
import com.solderen.baselib.utils.LogUtil;
import com.solderen.baselib.utils.ToastUtil;

import java.util.Observable;
import java.util.Observer;

public abstract class MVPBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity implements IBaseView, View.OnClickListener, Observer {
    protected String TAG = getClass().getSimpleName();
    protected VDB mDataBinding;

    protected P mPresenter;

    /**
     * 加载对话框显示
     */
    public ProgressDialog dialogLoading;

    /**
     * 请求页面刷新
     */
    public static final int REQUEST_CODE_FOR_REFRESH = 2456;

    public static final int REQUEST_CODE_FOR_RESULT = 2457;
    public ImageView mImgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before the content view is set, so window settings that
        // must come before setContentView can be applied here.
        onBeforeSetContentLayout();
        // Intent extras are read before binding and initViews, so those steps can use them.
        configIntentValue(getIntent());
        // A return of 0 skips data binding entirely, and mDataBinding stays null.
        if (getContentLayout() != 0) {
            mDataBinding = DataBindingUtil.setContentView(this, getContentLayout());
        }

        // The presenter is attached before initViews and initData, so work started there can
        // already reach this activity as its view; a null presenter is allowed.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        registerNet();
        initViews();
        initData(savedInstanceState);
    }

    private void registerNet() {
         IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(netWorkChangeReceiver, intentFilter);
    }

    BroadcastReceiver netWorkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // From API 23, the network is available when any network that getAllNetworks returns
            // is available. Below that, the active network is used. No network means showNoNet.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // 获取连接管理器
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = null;
                // Stops at the first available network; if none is available, networkInfo keeps
                // the last one checked, or stays null when there are no networks.
                for (Network mNetwork : cm.getAllNetworks()) {
                    networkInfo = cm.getNetworkInfo(mNetwork);
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        break;
                    }
                }
                // Tested again after the loop because ending it without a break does not mean a
                // network was found; for example, two unavailable networks leave the second one
                // here, so showNoNet runs.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    LogUtil.e("yy", "网络可用");
                    hideNoNet();
                } else {
                    LogUtil.e("yy", "网络不可用");
                    showNoNet();
                }
            } else {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isAvailable()) {
                    LogUtil.e("yy", "网络可用");
                    hideNoNet();
                } else {
                    LogUtil.e("yy", "网络不可用");
                    showNoNet();
                }
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar home button closes the screen, and the item is still passed on to super.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * 在页面绑定之前进行调用
     */
    protected void onBeforeSetContentLayout() {

    }

    /**
     * 设置布局文件id的抽象方法
     */
    protected abstract int getContentLayout();

    /**
     * 控件的初始化
     */
    protected abstract void initViews();

    /**
     * 数据初始化
     *
     * @param savedInstanceState
     */
    protected abstract void initData(Bundle savedInstanceState);

    protected abstract P getPresenter();

    protected abstract void showNoNet();

    protected abstract void hideNoNet();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // started the activity.
        setIntent(intent);
        configIntentValue(intent);
    }

    /**
     * 一般在onCreate()和onNewIntent(Intent intent) 这2个生命周期中调用这个方法，获取启动这个Activity时附加的数据
     *
     * @param intent
     */
    protected void configIntentValue(Intent intent) {

    }

    /**
     * 显示默认等待框
     */
    public void showWaitDialog() {
        showWaitDialog(getResources().getString(R.string.loading));
    }

    /**
     * 显示默认等待框
     *
     * @param message 提示内容文字
     */
    @Override
    public void showWaitDialog(String message) {
        // Any exception from building or showing the dialog is printed and swallowed, so callers
        // never see it.
        try {
            // Any dialog already showing is dismissed first, so a new call replaces it with the
            // new message rather than keeping the old text.
            hideWaitDialog();
            // After a successful hide the field is null, so this branch normally runs; if dismiss
            // threw, the old dialog is still referenced and no new one is built.
            if (dialogLoading == null) {
                dialogLoading = new ProgressDialog(this);
                dialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogLoading.setCanceledOnTouchOutside(false);
                dialogLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialogLoading.setMessage(message);
                dialogLoading.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideWaitDialog() {
        if (dialogLoading != null) {
            try {
                dialogLoading.dismiss();
                // Cleared only after dismiss succeeds; a failing dismiss leaves the reference set.
                dialogLoading = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 展示吐司
     *
     * @param toast 吐司内容
     */
    @Override
    public void showToast(String toast) {
        ToastUtil.showShort(toast);
    }

    @Override
    public void onClick(View v) {
        // Subclasses that pass clicks through to super get the soft keyboard hidden for the
        // clicked view.
        KeyboardUtils.hideSoftInput(v);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy()");
        // The dialog is dismissed while the window still exists, then the presenter drops its view
        // reference, then the receiver registered in onCreate is removed, all before
        // super.onDestroy.
        hideWaitDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        unregisterReceiver(netWorkChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object o) {
    }

    public void finishDelay() {
        if (isFinishing()) {
            return;
        }
    }
}

/*
 * Handles the home screen's session and badge actions. logoutPop and exitApp each show an XPopup
 * confirmation and act only when the user confirms. logout calls the server logout endpoint when
 * connected and clears stored values after it succeeds. When offline it clears them at once. In
 * both cases it then calls onLogoutSuccess. getDotNum fetches the task count from the server and
 * getDotNumLocal reads it from DataManager, and both report through setBackCount.
 */
package com.solderen.worker.ui.main;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.TaskCountBean;
import com.solderen.baselib.common.Constans;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.worker.database.DataManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.model.Response;

public class MainPresenter extends BasePresenter<IMainView> {
    Context mContext;

    public MainPresenter(Context context) {
        this.mContext = context;
    }

    public void logout() {

        if (NetworkUtils.isConnected()) {
            // The request goes out only while connected, and the stored values are cleared in its
            // success callback.
            HttpApi.getStaffLoout(mContext, new DialogCallBack<BaseBean>(mContext,false) {
                @Override
                public void onSuccess(Response<BaseBean> response) {
                    super.onSuccess(response);
                    // Keys are overwritten with empty strings rather than removed, so later reads
                    // of them get empty text.
                    SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_ACCOUNT, "");
                    SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_NAME, "");
                    SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_PWD, "");
                    // The view moves to the login screen only after the server reply succeeds.
                    mViewRef.get().onLogoutSuccess();
                }
            });
        } else {
            // The offline branch skips the server and clears the stored name and password at once.
            SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_NAME, "");
            SPUtils.getInstance(Constans.SP_NAME).put(Constans.USER_PWD, "");
            mViewRef.get().onLogoutSuccess();
        }

    }

    public void logoutPop() {
        // The title is empty, and dismissing the popup without confirming does nothing.
        new XPopup.Builder(mContext).asConfirm("", "确定要注销当前登录用户？",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }
                })
                .show();
    }

    public void exitApp() {
        new XPopup.Builder(mContext).asConfirm("", "确定要退出当前应用？",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Both calls end the app's process once the user confirms.
                        System.exit(0);
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .show();
    }

    public void getDotNum() {
        HttpApi.getBackCount(mContext, new DialogCallBack<BaseBean<TaskCountBean>>(mContext,false) {
            @Override
            public void onSuccess(Response<BaseBean<TaskCountBean>> response) {
                super.onSuccess(response);
                // The body, its data and the attached view are all checked because the reply can
                // arrive after the screen is gone; if any check fails, the badge keeps its last
                // value.
                if(response.body() != null && response.body().getData() != null){
                    if(mViewRef != null && mViewRef.get() != null){
                        mViewRef.get().setBackCount(response.body().getData().getCount());
                    }

                }

            }
        });
    }

    public void getDotNumLocal(){
        // The count is read directly and passed straight to the view, with no network request or
        // dialog.
        int count = DataManager.getInstance().getWaitTaskCount();
        mViewRef.get().setBackCount(count);
    }
}

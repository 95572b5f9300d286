/*
 * Home screen after login. It shows the stored user name and the app version, opens the
 * password-change screen and the two task screens, and hands logout and app exit to MainPresenter.
 * Each onResume refreshes the badge count, from the server when a network is connected or from the
 * local DataManager count otherwise. The presenter reports the count back through setBackCount. A
 * completed logout ends in onLogoutSuccess, which opens LoginActivity and finishes this screen.
 */
package com.solderen.worker.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solderen.baselib.common.Constans;
import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ActivityMainBinding;
import com.solderen.worker.ui.accepttask.AcceptTaskActivity;
import com.solderen.worker.ui.changepwd.ChangePwdActivity;
import com.solderen.worker.ui.login.LoginActivity;
import com.solderen.worker.ui.waittask.WaitTaskActivity;

public class MainActivity extends MVPBaseActivity<ActivityMainBinding, MainPresenter> implements IMainView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        mDataBinding.imgEdit.setOnClickListener(this);
        mDataBinding.mTxtEdit.setOnClickListener(this);
        mDataBinding.imgExit.setOnClickListener(this);
        mDataBinding.mTxtExit.setOnClickListener(this);
        mDataBinding.btnExitApp.setOnClickListener(this);
        // Reads the name that LoginPresenter saved on a successful login.
        String name = SPUtils.getInstance(Constans.SP_NAME).getString(Constans.USER_NAME);
        mDataBinding.txtName.setText(name);
        mDataBinding.imgSendTask.setOnClickListener(this);
        mDataBinding.imgSeeTask.setOnClickListener(this);

        // The label is followed by "v" and the installed package's version name.
        mDataBinding.mTxtVer.setText("当前版本：v" + AppUtils.getAppVersionName());
    }

    @Override
    public void showNoNet() {
        // The no-network view is shown here and hidden with GONE below, so when hidden it takes no
        // layout space.
        mDataBinding.noNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoNet() {
        mDataBinding.noNet.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the badge is re-read each time rather than only
        // once at creation.
        if (NetworkUtils.isConnected()) {
            mPresenter.getDotNum();
        } else {
            mPresenter.getDotNumLocal();
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnExitApp:
                // Only opens a confirmation, and the process ends after the user confirms.
                mPresenter.exitApp();
                break;
            case R.id.imgEdit:
            // The icon and its text label share one case, so either view opens the same screen.
            case R.id.mTxtEdit:
                Intent intent = new Intent(this, ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.imgExit:
            case R.id.mTxtExit:
                // Shows a confirmation first; logout starts only when the user confirms.
                mPresenter.logoutPop();
                break;
            case R.id.imgSeeTask:
                Intent intent2 = new Intent(this, AcceptTaskActivity.class);
                startActivity(intent2);
                break;
            case R.id.imgSendTask:
                Intent intent1 = new Intent(this, WaitTaskActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLogoutSuccess() {
        Intent intent1 = new Intent(this, LoginActivity.class);
        startActivity(intent1);
        // finish keeps Back from returning to the home screen after logout.
        finish();
    }

    @Override
    public void setBackCount(int num) {
        // Any count above zero is shown as text, and zero or less hides the badge; for example, 3
        // shows "3" and 0 hides it.
        if(num > 0){
            mDataBinding.mTxtNum.setVisibility(View.VISIBLE);
            mDataBinding.mTxtNum.setText(String.valueOf(num));
        }else {
            mDataBinding.mTxtNum.setVisibility(View.GONE);
        }

    }
}

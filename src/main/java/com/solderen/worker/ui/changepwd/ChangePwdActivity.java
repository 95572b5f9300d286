/*
 * Password-reset screen: it exposes the trimmed phone, code and two password fields to
 * ChangePwdPresenter and forwards button taps to it. The presenter does all validation and network
 * work, then calls back countDown once a code is sent and success once the password is changed. A
 * countdown tied to the get-code view is built in initViews and cancelled in onDestroy.
 */
package com.solderen.worker.ui.changepwd;

import android.os.Bundle;
import android.view.View;

import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.baselib.utils.MyCountDownTimer;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ActivityChangePwdBinding;

public class ChangePwdActivity extends MVPBaseActivity<ActivityChangePwdBinding, ChangePwdPresenter> implements IChangePwdView {
    /**
     * Created in initViews, started only by countDown, cancelled in onDestroy.
     */
    MyCountDownTimer countDownTimer;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(mDataBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both buttons route to this activity's onClick, which dispatches on the view id.
        mDataBinding.getCode.setOnClickListener(this);
        mDataBinding.btnSubmit.setOnClickListener(this);

        // 60000 ms in total at 1000 ms steps, bound to the get-code view; countDown relies on this
        // object existing, so initViews must run first.
        countDownTimer = new MyCountDownTimer(60000, 1000, mDataBinding.getCode);

    }

    @Override
    public void showNoNet() {
        mDataBinding.noNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoNet() {
        mDataBinding.noNet.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected ChangePwdPresenter getPresenter() {
        return new ChangePwdPresenter(this);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Ids other than the two buttons fall through and do nothing here.
        switch (view.getId()) {
            case R.id.btnSubmit:
                mPresenter.changePwd();
                break;
            case R.id.getCode:
                mPresenter.getCode();
                break;
        }
    }

    @Override
    public String getPhoneText() {
        // Trimming makes a field that holds only spaces read as empty, so it fails the presenter's
        // isEmpty checks.
        return mDataBinding.editPhone.getText().toString().trim();
    }

    @Override
    public String getCodeText() {
        return mDataBinding.editCode.getText().toString().trim();
    }

    @Override
    public String getpwd2() {
        return mDataBinding.editPwd2.getText().toString().trim();
    }

    @Override
    public String getPwd1() {
        return mDataBinding.editPwd1.getText().toString().trim();
    }

    @Override
    public void countDown() {
        countDownTimer.start();
    }

    @Override
    public void success() {
        // The presenter has already stored the new password before calling this.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that is destroyed before initViews built the timer.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}

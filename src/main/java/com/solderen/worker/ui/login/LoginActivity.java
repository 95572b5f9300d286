/*
 * Login screen that sends the submit button to LoginPresenter.login and opens the password-change
 * or registration screen from the two text links. The presenter reads the credentials back through
 * getAccount and getPwd. On a successful response it calls onLoginSuccess, which opens the main
 * screen and finishes this one.
 */
package com.solderen.worker.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ActivityLoginBinding;
import com.solderen.worker.ui.changepwd.ChangePwdActivity;
import com.solderen.worker.ui.main.MainActivity;
import com.solderen.worker.ui.register.RegisterActivity;

public class LoginActivity extends MVPBaseActivity<ActivityLoginBinding,LoginPresenter> implements ILoginView{
    /**
     * Left empty, so this screen shows no no-network indicator.
     */
    @Override
    protected void showNoNet() {
        
    }

    @Override
    protected void hideNoNet() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        // This activity is the listener for all three views, and onClick below picks the action by
        // view id.
        mDataBinding.btnSubmit.setOnClickListener(this);
        mDataBinding.txtGetPwd.setOnClickListener(this);
        mDataBinding.txtReg.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Validation and the request both happen in the presenter, which calls back into
                // getAccount and getPwd.
                mPresenter.login();
                break;
            case R.id.txtGetPwd:
                Intent intent = new Intent(this,ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.txtReg:
                Intent intentReg = new Intent(this,RegisterActivity.class);
                startActivity(intentReg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        // finish takes login off the back stack, so Back from the main screen leaves instead of
        // reopening login.
        finish();
    }

    @Override
    public String getAccount() {
        // Trimmed, so input of only spaces becomes empty and fails the presenter's emptiness
        // check; for example, "  bob " is sent as "bob".
        return mDataBinding.editName.getText().toString().trim();
    }

    @Override
    public String getPwd() {
        return mDataBinding.editPwd.getText().toString().trim();
    }

}

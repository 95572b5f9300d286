/*
 * Registration screen that wires the toolbar, gender radio group, selected-organization list, code
 * button and submit button, and forwards each click to RegisterPresenter. The presenter drives the
 * flow and pulls input from this class through the view getters, which return trimmed field text.
 * The screen reacts to presenter callbacks by redrawing the selected list, starting the code
 * countdown, or finishing. The selected list is drawn from the list the presenter returns from
 * getSelectDatas, so refreshSelectOrg only needs to notify the adapter.
 */
package com.solderen.worker.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.baselib.utils.MyCountDownTimer;
import com.solderen.worker.R;
import com.solderen.worker.adapter.SelectedOrgAdapter;
import com.solderen.worker.databinding.ActivityRegisterBinding;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class RegisterActivity extends MVPBaseActivity<ActivityRegisterBinding, RegisterPresenter> implements IRegisterView, RadioGroup.OnCheckedChangeListener {
    /**
     * Gender code sent with registration: checking radioMan stores 2 and checking radioMale stores
     * 3.
     */
    int gender = 2;
    SelectedOrgAdapter selectedOrgAdapter;
    MyCountDownTimer countDownTimer;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter getPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(mDataBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mDataBinding.radioGroup.setOnCheckedChangeListener(this);
        // Checking radioMan here fires onCheckedChanged, so gender is 2 before any user action.
        mDataBinding.radioMan.setChecked(true);
        mDataBinding.mTxtSelectOrg.setOnClickListener(this);
        // The adapter is given the presenter's selectDatas list as returned by getSelectDatas, and
        // refreshSelectOrg relies on the presenter updating that list in place.
        selectedOrgAdapter = new SelectedOrgAdapter(mPresenter.getSelectDatas());
        // Chips are laid out in rows that wrap, with vertical scrolling turned off for this list.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mDataBinding.mRv.setLayoutManager(manager);
        mDataBinding.mRv.setAdapter(selectedOrgAdapter);
        mDataBinding.getCode.setOnClickListener(this);
        // Countdown of 60 seconds with one-second ticks, tied to the getCode view; it is started
        // only through countDown after a code request succeeds.
        countDownTimer = new MyCountDownTimer(60*1000, 1000, mDataBinding.getCode);
        mDataBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any id other than the two gender buttons leaves gender unchanged.
        switch (checkedId){
            case R.id.radioMan:
                gender = 2;
                break;
            case R.id.radioMale:
                gender = 3;
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshSelectOrg() {
        selectedOrgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void showNoNet() {

    }

    @Override
    protected void hideNoNet() {

    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the three buttons of this screen are routed to the
        // presenter.
        super.onClick(v);
        switch (v.getId()){
            case R.id.getCode:
                mPresenter.sendCode();
                break;
            case R.id.mTxtSelectOrg:
                mPresenter.showOrgSelect();
                break;
            case R.id.btnSubmit:
                mPresenter.submit();
                break;
            default:
                break;
        }
    }

    @Override
    public String getPhoneText() {
        // All text getters trim, so a field holding only spaces counts as empty in the presenter's
        // checks.
        return mDataBinding.editPhone.getText().toString().trim();
    }

    @Override
    public String getNameText() {
        return mDataBinding.editName.getText().toString().trim();
    }

    @Override
    public String getIdCard() {
        return mDataBinding.editIdcard.getText().toString().trim();
    }

    @Override
    public int getSex() {
        return gender;
    }

    @Override
    public String getPwd1() {
        return mDataBinding.editPwd1.getText().toString().trim();
    }

    @Override
    public String getPwd2() {
        return mDataBinding.editPwd2.getText().toString().trim();
    }

    @Override
    public String getCodeText() {
        return mDataBinding.editCode.getText().toString().trim();
    }

    @Override
    public void success() {
        finish();
    }

    @Override
    public void countDown() {
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}

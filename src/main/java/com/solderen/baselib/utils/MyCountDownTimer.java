/*
 * Counts down on a TextView. Each tick disables clicks and shows whole seconds left, so 59999 ms
 * gives "59S". Finishing re-enables clicks and restores the send-code label.
 */
package com.solderen.baselib.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountDownTimer extends CountDownTimer {
    TextView mBtn;

    public MyCountDownTimer(long millisInFuture, long countDownInterval,TextView mTxtSendCode) {
        super(millisInFuture, countDownInterval);
        mBtn=mTxtSendCode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mBtn.setClickable(false);
        mBtn.setText(millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
        mBtn.setClickable(true);
        mBtn.setText("获取验证码");
    }
}

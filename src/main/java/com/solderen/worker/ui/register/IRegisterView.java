/*
 * Contract the register presenter uses to read trimmed form input and to make the screen refresh,
 * close or count down.
 */
package com.solderen.worker.ui.register;

import com.solderen.baselib.mvp.IBaseView;

public interface IRegisterView extends IBaseView {
    String getPhoneText();
    String getNameText();
    String getIdCard();
    int getSex();
    String getPwd1();
    String getPwd2();
    String getCodeText();

    void refreshSelectOrg();

    void success();

    void countDown();
}

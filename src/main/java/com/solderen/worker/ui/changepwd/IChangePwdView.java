/*
 * View contract for ChangePwdPresenter: trimmed form values, countdown start, success callback.
 */
package com.solderen.worker.ui.changepwd;

import com.solderen.baselib.mvp.IBaseView;

public interface IChangePwdView extends IBaseView {
    String getPhoneText();

    String getCodeText();

    String getpwd2();

    String getPwd1();

    void countDown();

    void success();
}

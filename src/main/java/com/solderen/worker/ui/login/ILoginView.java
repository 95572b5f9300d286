/*
 * Lets the login presenter read the entered account and password and report a successful login.
 */
package com.solderen.worker.ui.login;

import com.solderen.baselib.mvp.IBaseView;

public interface ILoginView extends IBaseView {
    String getAccount();
    String getPwd();
    void onLoginSuccess();
}

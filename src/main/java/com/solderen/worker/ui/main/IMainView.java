/*
 * Callbacks through which MainPresenter ends the session and updates the task badge count.
 */
package com.solderen.worker.ui.main;

import com.solderen.baselib.mvp.IBaseView;

public interface IMainView extends IBaseView {
    void onLogoutSuccess();
    void setBackCount(int num);
}

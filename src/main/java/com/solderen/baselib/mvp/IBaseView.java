package com.solderen.baselib.mvp;

/**
 * 所有activity基类
 */
public interface IBaseView {
    /**
     * 显示吐司
     *
     * @param toast
     */
    void showToast(String toast);

    /**
     * 显示进度框
     *
     * @param msg
     */
    void showWaitDialog(String msg);

    /**
     * 隐藏进度框
     */
    void hideWaitDialog();
}

/*
 * Callbacks the feedback presenter uses to refresh lists, read the typed issue text and report a
 * saved record.
 */
package com.solderen.worker.ui.addfeedback;

import com.solderen.baselib.mvp.IBaseView;

public interface IAddFeedBackView extends IBaseView {
    void refreshSelectPole();

    void refreshSelectMatter();

    String getOtherText();

    void submitSuccess();

    void refreshImg();

    void uploadImg(String imgpath, String fileName, int itempos);
}

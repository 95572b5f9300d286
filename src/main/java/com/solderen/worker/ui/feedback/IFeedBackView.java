/*
 * View contract for FeedBackPresenter: redraw the list after feedDatas changes.
 */
package com.solderen.worker.ui.feedback;

import com.solderen.baselib.mvp.IBaseView;

public interface IFeedBackView  extends IBaseView {
    void refreshList();
}

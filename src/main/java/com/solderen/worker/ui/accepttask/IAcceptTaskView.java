/*
 * Callbacks the presenter invokes to redraw the task list or open the work or feedback screen.
 */
package com.solderen.worker.ui.accepttask;

import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.mvp.IBaseView;

public interface IAcceptTaskView extends IBaseView {
    void setDatas();

    void startWork(AcceptTaskBean acceptTaskBean);

    void goFeedBack(AcceptTaskBean acceptTaskBean);
}

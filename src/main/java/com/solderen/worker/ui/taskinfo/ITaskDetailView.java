/*
 * Callbacks a presenter uses to deliver a task's detail data and report a finished submission.
 */
package com.solderen.worker.ui.taskinfo;

import com.solderen.baselib.bean.WorkTaskDetailBean;
import com.solderen.baselib.mvp.IBaseView;

public interface ITaskDetailView extends IBaseView {

    void getTaskDetailInfo(WorkTaskDetailBean detailBean);

    void submitSuccess();
}

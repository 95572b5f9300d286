/*
 * Lets the presenter tell the sub-task screen that its shared list has changed.
 */
package com.solderen.worker.ui.subtask;

import com.solderen.baselib.mvp.IBaseView;

public interface ISubTaskView extends IBaseView {

    void setDatas();
}

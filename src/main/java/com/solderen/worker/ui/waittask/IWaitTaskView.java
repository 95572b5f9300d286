/*
 * View contract through which the waiting-task presenter signals refreshed list data.
 */
package com.solderen.worker.ui.waittask;

import com.solderen.baselib.mvp.IBaseView;

public interface IWaitTaskView extends IBaseView {
    /**
     * 设置数据
     */
    void setDatas();


}

/*
 * Holds the sub-task list shown by the activity and refills it in place. It loads either from the
 * server, whose result is also saved to the local DataManager, or from that local store when
 * offline. After each refill it calls setDatas on the view if the view is still attached.
 */
package com.solderen.worker.ui.subtask;

import android.content.Context;

import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.StaffSubTaskBean;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.worker.database.DataManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class SubTaskPresenter extends BasePresenter<ISubTaskView> {
    /**
     * Never replaced, only cleared and refilled, because the activity's adapter holds this same
     * instance.
     */
    ArrayList<StaffSubTaskBean> subTaskBeans = new ArrayList<>();
    Context mContext;

    public SubTaskPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public ArrayList<StaffSubTaskBean> getSubTaskBeans() {
        return subTaskBeans;
    }

    public void getListDatas(int workId) {
        HttpApi.getStaffSubTaskList(mContext, workId, new DialogCallBack<BaseBean<ArrayList<StaffSubTaskBean>>>(mContext, true) {

            @Override
            public void onSuccess(Response<BaseBean<ArrayList<StaffSubTaskBean>>> response) {
                super.onSuccess(response);
                // A missing body or data leaves the current list and the view unchanged.
                if (response.body() != null && response.body().getData() != null) {
                    subTaskBeans.clear();
                    subTaskBeans.addAll(response.body().getData());

                    // Saving here is what lets getDatasLocal show the list without a network.
                    DataManager.getInstance().updateSubTask(response.body().getData());
                    if(mViewRef.get()!=null){
                        mViewRef.get().setDatas();
                    }
                }
            }

        });
    }

    public void getDatasLocal(int workId){
        subTaskBeans.clear();
        subTaskBeans.addAll(DataManager.getInstance().getStaffsubTask(workId));
        if(mViewRef.get()!=null){
            mViewRef.get().setDatas();
        }
    }
}

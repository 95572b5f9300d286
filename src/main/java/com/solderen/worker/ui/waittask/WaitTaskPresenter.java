/*
 * Holds the waiting-task list shared with the activity's adapter and refills it in place. It
 * refills from the server, which also replaces the local database copy, or from that database.
 * After each refill it calls setDatas on the view. Starting a task checks its finish time. When
 * the deadline check holds, it offers an extension request with a typed reason. Otherwise it
 * confirms acceptance, sends it, then refreshes both the accepted-task cache and this list.
 */
package com.solderen.worker.ui.waittask;

import android.content.Context;

import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.WaitTaskBean;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.DateTimeUtil;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.worker.database.DataManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class WaitTaskPresenter extends BasePresenter<IWaitTaskView> {
    Context mContext;
    /**
     * This same instance is handed to the adapter, so it must be mutated, never reassigned, or the
     * adapter would keep showing a stale list.
     */
    ArrayList<WaitTaskBean> datas = new ArrayList<>();

    public WaitTaskPresenter(Context context) {
        this.mContext = context;
    }

    public ArrayList<WaitTaskBean> getDatas() {
        return datas;
    }

    public void getListDates() {
        HttpApi.getBacklogList(mContext, new DialogCallBack<BaseBean<ArrayList<WaitTaskBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseBean<ArrayList<WaitTaskBean>>> response) {
                super.onSuccess(response);
                // A null body or null data leaves the current list and cache untouched and skips
                // setDatas, so a refresh spinner stays on.
                if (response.body() != null && response.body().getData() != null) {
                    datas.clear();
                    datas.addAll(response.body().getData());
                    //存入数据库
                    DataManager.getInstance().replaceWaitTaskList(datas);
                    mViewRef.get().setDatas();
                }
            }
        });
    }

    public void getWaitDataLocal() {
        datas.clear();
        datas.addAll(DataManager.getInstance().getWaitTaskList());
        mViewRef.get().setDatas();
    }

    /**
     * 开始作业
     */
    public void startWrok(int position) {
        // Position comes from the adapter row, which indexes this same list.
        WaitTaskBean waitTaskBean = datas.get(position);
        // When isBeforeDate is true for the finish time, the task is treated as overdue: the user
        // can only ask for an extension, not accept it.
        if (DateTimeUtil.isBeforeDate(waitTaskBean.getFinish_time())) {
            new XPopup.Builder(mContext)
                    .asConfirm("", "超期工单无法继续操作，是否要申请延期？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            showOverTimeDialog(waitTaskBean);
                        }
                    })
                    .show();
        } else {
            new XPopup.Builder(mContext).asConfirm("", "接受任务？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    acceptWork(waitTaskBean);
                }
            }).show();
        }
    }

    private void showOverTimeDialog(WaitTaskBean waitTaskBean) {
        new XPopup.Builder(mContext)
                .asInputConfirm("工单延期申请", "", "", "请填写原因", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // The reason text goes through as typed; an empty entry is still
                        // submitted.
                        submitReason(waitTaskBean, text);
                    }
                })
                .show();
    }

    /**
     * 提交延期原因
     *
     * @param waitTaskBean
     * @param reason
     */
    private void submitReason(WaitTaskBean waitTaskBean, String reason) {
        HttpApi.submitReason(mContext, waitTaskBean.getId(), reason, new DialogCallBack<BaseBean>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    ToastUtil.showShort("提交成功");
                }
            }
        });
    }

    /**
     * 接受任务
     *
     * @param waitTaskBean
     */
    private void acceptWork(WaitTaskBean waitTaskBean) {
        HttpApi.acceptWork(mContext, waitTaskBean.getId(), new DialogCallBack<BaseBean>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // After acceptance, the accepted-task cache is refreshed and the waiting list
                    // is reloaded, so the accepted task can leave this screen.
                    getAcceptList();
                    getListDates();
                }
            }
        });
    }

    /**
     * 获取已接受的任务列表 保存到本地
     */
    private void getAcceptList() {
        HttpApi.getAcceptList(mContext, new DialogCallBack<BaseBean<ArrayList<AcceptTaskBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseBean<ArrayList<AcceptTaskBean>>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getData() != null) {
                    // The fetched accepted tasks are added to the local store for later offline
                    // use.
                    DataManager.getInstance().addAcceptTask(response.body().getData());
                }
            }
        });
    }
}

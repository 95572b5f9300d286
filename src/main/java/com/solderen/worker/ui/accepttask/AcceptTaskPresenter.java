/*
 * Keeps the accepted-task list that the screen's adapter displays. It fills that list from the
 * server, caching the result through DataManager, or from that cache when offline, and then tells
 * the view to redraw. A row tap opens either an overdue prompt that leads to an extension request,
 * or a four-option menu for starting work, requesting an extension, giving feedback or opening
 * task details. An extension request collects a non-empty reason in an input dialog and posts it
 * to the server.
 */
package com.solderen.worker.ui.accepttask;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.DateTimeUtil;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.ui.taskinfo.TaskDetailActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class AcceptTaskPresenter extends BasePresenter<IAcceptTaskView> {
    Context mContext;
    /**
     * Handed to the adapter by getDatas, so it is only cleared and refilled in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    ArrayList<AcceptTaskBean> datas = new ArrayList<>();

    public AcceptTaskPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public ArrayList<AcceptTaskBean> getDatas() {
        return datas;
    }


    public void getListDates() {
        // On success with a non-null body and data list, replaces the contents of datas and saves
        // the same list through DataManager so getAcceptDataLocal can serve it later without a
        // network.
        HttpApi.getAcceptList(mContext, new DialogCallBack<BaseBean<ArrayList<AcceptTaskBean>>>(mContext, true) {
            @Override
            public void onSuccess(Response<BaseBean<ArrayList<AcceptTaskBean>>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getData() != null) {
                    datas.clear();
                    datas.addAll(response.body().getData());
                    DataManager.getInstance().addAcceptTask(response.body().getData());
                    // The view may be gone by the time the response arrives, so both the reference
                    // and its target are checked before the redraw.
                    if (mViewRef != null && mViewRef.get() != null) {
                        mViewRef.get().setDatas();
                    }
                }
            }
        });
    }

    public void getAcceptDataLocal() {
        datas.clear();
        datas.addAll(DataManager.getInstance().getAcceptTask());
        if (mViewRef.get() != null) {
            mViewRef.get().setDatas();
        }
    }

    /**
     * position indexes datas directly, so it must come from the adapter that displays this same
     * list.
     */
    public void onItemClick(final int position) {
        final AcceptTaskBean acceptTaskBean = datas.get(position);
        // When isBeforeDate returns true for the finish time, the order is treated as overdue:
        // only an extension request is offered, and only while the device is online.
        if (DateTimeUtil.isBeforeDate(acceptTaskBean.getFinish_time())) {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showShort("该操作需要联网");
                return;
            }
            new XPopup.Builder(mContext)
                    .asConfirm("", "超期工单无法继续操作，是否要申请延期？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            showOverTimeDialog(acceptTaskBean);
                        }
                    })
                    .show();
        } else {
            // The order of these labels matters, because the switch below maps index 0 to starting
            // work, 1 to the extension request, 2 to feedback and 3 to task details.
            String[] arrs = new String[]{"开始工作", "延期申请", "问题反馈", "任务详情"};
            new XPopup.Builder(mContext)
                    .asCenterList("", arrs, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            switch (position) {
                                case 0:
                                    if (mViewRef.get() != null) {
                                        mViewRef.get().startWork(acceptTaskBean);
                                    }
                                    break;
                                case 1:
                                    showOverTimeDialog(acceptTaskBean);
                                    break;
                                case 2:
                                    if (mViewRef.get() != null) {
                                        mViewRef.get().goFeedBack(acceptTaskBean);
                                    }
                                    break;
                                case 3:
                                    // Task details open straight from the presenter with the
                                    // bean's id, not through the view interface.
                                    TaskDetailActivity.startActivitys(mContext, acceptTaskBean.getId());
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }

    private void showOverTimeDialog(final AcceptTaskBean acceptTaskBean) {
        new XPopup.Builder(mContext)
                .asInputConfirm("工单延期申请", "", "", "请填写原因", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // An empty reason shows a toast and returns, so no request is sent.
                        if (StringUtils.isEmpty(text)) {
                            ToastUtil.showShort("原因不能为空");
                            return;
                        }
                        submitReason(acceptTaskBean, text);
                    }
                })
                .show();
    }

    /**
     * Sends the bean's id along with the reason text; on success it only shows a toast and does
     * not reload the list.
     */
    private void submitReason(final AcceptTaskBean acceptTaskBean, String text) {
        HttpApi.submitReason(mContext, acceptTaskBean.getId(), text, new DialogCallBack<BaseBean>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    ToastUtil.showShort("提交成功");
                }
            }
        });
    }
}

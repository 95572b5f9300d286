/*
 * Lists a staff member's subtasks, each with a prefixed task name and a status label. The label's
 * color is chosen by the exact status text.
 */
package com.solderen.worker.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.StaffSubTaskBean;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemSubtaskBinding;

import java.util.List;

public class SubTaskAdapter extends BaseQuickAdapter<StaffSubTaskBean, BaseDataBindingHolder<ItemSubtaskBinding>> {
    public SubTaskAdapter(List<StaffSubTaskBean> data) {
        this(R.layout.item_subtask, data);
    }

    public SubTaskAdapter(int layoutResId, @Nullable List<StaffSubTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSubtaskBinding> itemSubtaskBindingBaseDataBindingHolder, StaffSubTaskBean subTaskBean) {
        ItemSubtaskBinding itemSubtaskBinding = itemSubtaskBindingBaseDataBindingHolder.getDataBinding();
        itemSubtaskBinding.mTxtTaskName.setText("任务名称："+subTaskBean.getTask_name());
        itemSubtaskBinding.mTxtStatus.setText(subTaskBean.getStatus());

        // Only exact matches count: "未提交" is drawn in red, "待验收" in mainColor, and any other
        // value, including unknown ones, in green. Every branch sets a color so a recycled row
        // never keeps the previous one, and the status must not be null because equals is called
        // on it.
        if(subTaskBean.getStatus().equals("未提交")){
            itemSubtaskBinding.mTxtStatus.setTextColor(getContext().getResources().getColor(R.color.red));
        }else if (subTaskBean.getStatus().equals("待验收")) {
            itemSubtaskBinding.mTxtStatus.setTextColor(getContext().getResources().getColor(R.color.mainColor));
        } else {
            itemSubtaskBinding.mTxtStatus.setTextColor(getContext().getResources().getColor(R.color.green));
        }
    }
}

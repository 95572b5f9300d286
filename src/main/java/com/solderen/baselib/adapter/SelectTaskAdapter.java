/*
 * Lists chosen tasks by name, each with a delete icon. Tapping delete removes that SelectTaskBean
 * from the shared list. It then passes the bean's subtype and name to the registered
 * RemoveTaskListener, if any, and redraws every row.
 */
package com.solderen.baselib.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.R;
import com.solderen.baselib.bean.SelectTaskBean;
import com.solderen.baselib.databinding.ItemSelecttaskBinding;

import java.util.List;

public class SelectTaskAdapter extends BaseQuickAdapter<SelectTaskBean, BaseDataBindingHolder<ItemSelecttaskBinding>> {
    /**
     * Set only by the one-argument constructor; delete taps remove beans from this list.
     */
    List<SelectTaskBean> data;


    public SelectTaskAdapter(List<SelectTaskBean> data) {
        this(R.layout.item_selecttask, data);
        this.data = data;
    }

    public SelectTaskAdapter(int layoutResId, List<SelectTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelecttaskBinding> itemSelecttaskBindingBaseDataBindingHolder, SelectTaskBean selectTaskBean) {

        ItemSelecttaskBinding itemSelecttaskBinding = itemSelecttaskBindingBaseDataBindingHolder.getDataBinding();
        itemSelecttaskBinding.mTxtTaskName.setText(selectTaskBean.getName());

        itemSelecttaskBinding.mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is removed before the redraw so the refreshed list no longer contains
                // it; List.remove drops the first element equal to it.
                data.remove(selectTaskBean);
                if (removeTaskListener != null) {
                    removeTaskListener.onRemoveTask(selectTaskBean.getSubType(), selectTaskBean.getName());
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Optional; while null, deletions still happen but nobody is told.
     */
    RemoveTaskListener removeTaskListener;

    public void setRemoveTaskListener(RemoveTaskListener removeTaskListener) {
        this.removeTaskListener = removeTaskListener;
    }

    /**
     * Receives the subtype and name of each task removed through its delete icon.
     */
    public interface RemoveTaskListener {
        void onRemoveTask(int subType, String taskName);
    }
}

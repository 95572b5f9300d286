/*
 * Shows each LineTaskBean as a checkbox row labelled with its name, with no limit on how many may
 * be selected. Each bind copies the bean's select flag into the checkbox. Each tap flips the flag
 * to match the checkbox without refreshing the list.
 */
package com.solderen.baselib.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.R;
import com.solderen.baselib.bean.LineTaskBean;
import com.solderen.baselib.databinding.ItemSelectBinding;

import java.util.List;

public class TaskSelectAdapter extends BaseQuickAdapter<LineTaskBean, BaseDataBindingHolder<ItemSelectBinding>> {

    public TaskSelectAdapter(List<LineTaskBean> data) {
        this(R.layout.item_select, data);
    }

    public TaskSelectAdapter(int layoutResId, List<LineTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectBinding> itemSelectBindingBaseDataBindingHolder, LineTaskBean lineTaskBean) {
        ItemSelectBinding itemSelectBinding = itemSelectBindingBaseDataBindingHolder.getDataBinding();
        itemSelectBinding.checkbox.setText(lineTaskBean.getName());
        // Set both ways on every bind, since a recycled row would otherwise keep the checked state
        // of the item it showed before.
        if (lineTaskBean.isSelect()){
            itemSelectBinding.checkbox.setChecked(true);
        }else{
            itemSelectBinding.checkbox.setChecked(false);
        }

        itemSelectBinding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself, so flipping the flag brings the bean
                // back in line with it, and no redraw is needed.
                if (lineTaskBean.isSelect()){
                    lineTaskBean.setSelect(false);
                }else {
                    lineTaskBean.setSelect(true);
                }
            }
        });
    }
}

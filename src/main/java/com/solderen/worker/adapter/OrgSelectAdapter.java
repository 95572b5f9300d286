/*
 * Shows each OrgBean as a checkbox labelled with its group name. Taps are stored in the bean's
 * select flag, so the chosen organisations live in the data list rather than in the views.
 */
package com.solderen.worker.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.OrgBean;
import com.solderen.baselib.databinding.ItemSelectBinding;
import com.solderen.worker.R;

import java.util.List;

public class OrgSelectAdapter extends BaseQuickAdapter<OrgBean, BaseDataBindingHolder<ItemSelectBinding>> {
    public OrgSelectAdapter(List<OrgBean> data) {
        this(R.layout.item_select, data);
    }

    public OrgSelectAdapter(int layoutResId, @Nullable List<OrgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectBinding> itemSelectBindingBaseDataBindingHolder, OrgBean orgBean) {
        ItemSelectBinding itemSelectBinding = itemSelectBindingBaseDataBindingHolder.getDataBinding();
        itemSelectBinding.checkbox.setText(orgBean.getGroupName());

        // Both outcomes are written explicitly, so a recycled row cannot carry a tick over from
        // the organisation it showed before.
        if (orgBean.isSelect()) {
            itemSelectBinding.checkbox.setChecked(true);
        } else {
            itemSelectBinding.checkbox.setChecked(false);
        }
        // Rebinding replaces the listener, so each tap flips the flag of the bean currently in
        // this row. The box's own toggle and the flag change together.
        itemSelectBinding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orgBean.isSelect()) {
                    orgBean.setSelect(false);
                } else {
                    orgBean.setSelect(true);
                }
            }
        });

    }
}

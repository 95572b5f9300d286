/*
 * Binds each MatterBean to a checkbox row showing its matter text, and keeps the bean's select
 * flag in step with taps, so the caller can read the chosen matters back from the beans
 * themselves.
 */
package com.solderen.worker.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.MatterBean;
import com.solderen.baselib.databinding.ItemSelectBinding;
import com.solderen.worker.R;

import java.util.List;

public class MatterSelectAdapter extends BaseQuickAdapter<MatterBean, BaseDataBindingHolder<ItemSelectBinding>> {
    public MatterSelectAdapter(List<MatterBean> data) {
        this(R.layout.item_select, data);
    }

    public MatterSelectAdapter(int layoutResId, @Nullable List<MatterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectBinding> itemSelectBindingBaseDataBindingHolder, MatterBean matterBean) {
        ItemSelectBinding itemSelectBinding = itemSelectBindingBaseDataBindingHolder.getDataBinding();
        itemSelectBinding.checkbox.setText(matterBean.getMatter());

        // The checked state is set on both branches because rows are recycled, and a view last
        // bound to a selected bean would otherwise stay ticked.
        if (matterBean.isSelect()) {
            itemSelectBinding.checkbox.setChecked(true);
        } else {
            itemSelectBinding.checkbox.setChecked(false);
        }
        // A fresh listener is attached on every bind so it holds the bean now shown in this row.
        // The CheckBox toggles itself on a tap, and flipping the flag keeps the bean matching the
        // box.
        itemSelectBinding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (matterBean.isSelect()) {
                    matterBean.setSelect(false);
                } else {
                    matterBean.setSelect(true);
                }
            }
        });

    }
}

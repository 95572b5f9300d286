/*
 * Shows the organisations already picked, labelled with their group names. A delete icon on each
 * row removes that organisation from the backing list and redraws everything.
 */
package com.solderen.worker.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.OrgBean;
import com.solderen.baselib.databinding.ItemSelecttaskBinding;
import com.solderen.worker.R;

import java.util.List;

public class SelectedOrgAdapter extends BaseQuickAdapter<OrgBean, BaseDataBindingHolder<ItemSelecttaskBinding>> {
    /**
     * Kept from the one-argument constructor so the click handler can remove from it; the other
     * constructor does not assign it.
     */
    List<OrgBean> data;

    public SelectedOrgAdapter(List<OrgBean> data) {
        this(R.layout.item_selecttask, data);
        this.data = data;
    }

    public SelectedOrgAdapter(int layoutResId, @Nullable List<OrgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelecttaskBinding> itemSelecttaskBindingBaseDataBindingHolder, OrgBean orgBean) {
        ItemSelecttaskBinding itemSelecttaskBinding = itemSelecttaskBindingBaseDataBindingHolder.getDataBinding();
        itemSelecttaskBinding.mTxtTaskName.setText(orgBean.getGroupName());
        itemSelecttaskBinding.mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal goes through List.remove(Object), so duplicates lose only their first
                // equal entry. Every row is then rebound, as no position is passed along.
                data.remove(orgBean);
                notifyDataSetChanged();
            }
        });

    }
}

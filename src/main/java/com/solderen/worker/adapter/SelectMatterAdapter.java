/*
 * Lists the chosen matters by name, each with a delete icon that takes the matter out of the list
 * and redraws the rows.
 */
package com.solderen.worker.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.MatterBean;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemSelectmatterBinding;

import java.util.List;

public class SelectMatterAdapter extends BaseQuickAdapter<MatterBean, BaseDataBindingHolder<ItemSelectmatterBinding>> {
    /**
     * Holds the list given to the one-argument constructor so the delete handler can remove from
     * it; the two-argument constructor leaves it unset.
     */
    List<MatterBean> data;

    public SelectMatterAdapter(List<MatterBean> data) {
        this(R.layout.item_selectmatter, data);
        this.data = data;
    }

    public SelectMatterAdapter(int layoutResId, @Nullable List<MatterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectmatterBinding> itemSelecttaskBindingBaseDataBindingHolder, MatterBean matterBean) {
        ItemSelectmatterBinding itemSelecttaskBinding = itemSelecttaskBindingBaseDataBindingHolder.getDataBinding();
        itemSelecttaskBinding.mTxtTaskName.setText(matterBean.getMatter());
        itemSelecttaskBinding.mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List.remove(Object) drops the first element equal to this bean.
                // notifyDataSetChanged then rebinds every row, since no position is tracked here.
                data.remove(matterBean);
                notifyDataSetChanged();
            }
        });

    }
}

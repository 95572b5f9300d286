/*
 * Lists the selected poles by name, each row with a delete icon that removes that pole from the
 * list it was built from and refreshes the display.
 */
package com.solderen.worker.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.PoleBean;
import com.solderen.baselib.databinding.ItemSelecttaskBinding;
import com.solderen.worker.R;

import java.util.List;

public class SelectPoleAdapter extends BaseQuickAdapter<PoleBean, BaseDataBindingHolder<ItemSelecttaskBinding>> {
    /**
     * Set only by the one-argument constructor, and read by the delete handler in convert.
     */
    List<PoleBean> data;

    public SelectPoleAdapter(List<PoleBean> data) {
        this(R.layout.item_selecttask, data);
        this.data = data;
    }

    public SelectPoleAdapter(int layoutResId, @Nullable List<PoleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelecttaskBinding> itemSelecttaskBindingBaseDataBindingHolder, PoleBean poleBean) {
        ItemSelecttaskBinding itemSelecttaskBinding = itemSelecttaskBindingBaseDataBindingHolder.getDataBinding();
        itemSelecttaskBinding.mTxtTaskName.setText(poleBean.getPoleName());
        itemSelecttaskBinding.mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is by object, using the first equal element. A full notifyDataSetChanged
                // follows because the row's index is never worked out.
                data.remove(poleBean);
                notifyDataSetChanged();
            }
        });

    }
}

/*
 * Shows each PoleBean as a checkbox row labelled with its pole name and keeps the bean's select
 * flag in step with taps on that checkbox. Selection state lives only in the beans: each bind
 * copies the flag into the checkbox, and each click writes the new state back without refreshing
 * the list. When isLimitTwo is on, the click handler counts selected beans in the shared list and
 * refuses a third selection.
 */
package com.solderen.baselib.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.R;
import com.solderen.baselib.bean.PoleBean;
import com.solderen.baselib.databinding.ItemSelectBinding;
import com.solderen.baselib.utils.ToastUtil;

import java.util.List;

public class PoleSelectAdapter extends BaseQuickAdapter<PoleBean, BaseDataBindingHolder<ItemSelectBinding>> {
    /**
     * Set only by the one-argument constructor; the click handler scans this list to count
     * selected beans.
     */
    List<PoleBean> data;
    /**
     * When true, a tap cannot bring the number of selected beans above two.
     */
    public boolean isLimitTwo = false;

    public PoleSelectAdapter(List<PoleBean> data) {
        this(R.layout.item_select, data);
        this.data = data;
    }

    public void setLimitTwo(boolean limitTwo) {
        isLimitTwo = limitTwo;
    }

    public PoleSelectAdapter(int layoutResId, List<PoleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectBinding> itemSelectBindingBaseDataBindingHolder, PoleBean poleBean) {

        ItemSelectBinding itemSelectBinding = itemSelectBindingBaseDataBindingHolder.getDataBinding();
        itemSelectBinding.checkbox.setText(poleBean.getPoleName());

        // Rows are recycled, so the checked state must be reset from the bean on every bind or a
        // reused row would show the previous item's state.
        if (poleBean.isSelect()) {
            itemSelectBinding.checkbox.setChecked(true);
        }else{
            itemSelectBinding.checkbox.setChecked(false);
        }

        itemSelectBinding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap has already toggled the checkbox, so this branch handles a bean going
                // from unselected to selected.
                if (!poleBean.isSelect()) {

                    if (isLimitTwo) {
                        int number = 0;
                        for (PoleBean poleBean : data) {
                            if (poleBean.isSelect()) {
                                number++;
                            }
                        }
                        // Example: with two beans already selected, tapping a third finds number
                        // equal to 2, so the checkbox is unticked again and the bean stays
                        // unselected.
                        if (number >= 2) {
                            ((CheckBox) v).setChecked(false);
                            ToastUtil.showShort("最多只能选两个");
                            return;
                        }
                    }
                    poleBean.setSelect(true);
                } else {
                    poleBean.setSelect(false);
                }
            }
        });
    }
}

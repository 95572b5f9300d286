/*
 * Draws a processing log as a vertical timeline. Each row shows the process name, user and update
 * time beside a dot joined to its neighbours by upper and lower segments. Line visibility follows
 * the row's position in the list, while line color and dot state follow whether the step's status
 * is "已完结".
 */
package com.solderen.worker.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.repair.LogData;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemMachineInfoBinding;

public class WorkMachineInfoAdapter extends BaseQuickAdapter<LogData, BaseDataBindingHolder<ItemMachineInfoBinding>> {
    public WorkMachineInfoAdapter() {
        super(R.layout.item_machine_info);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMachineInfoBinding> itemMachineInfoBindingBaseDataBindingHolder, LogData logData) {
        ItemMachineInfoBinding binding = itemMachineInfoBindingBaseDataBindingHolder.getDataBinding();
        // The first row hides its upper line and the last row its lower line, so the track starts
        // and ends at a dot. Other rows show both, also in a view recycled from an end row.
        int index = getItemPosition(logData);
        // The position comes from looking up the item itself. With three rows, index 0 hides its
        // upper line, index 2 its lower line and index 1 shows both; a single row hides both.
        if (index == 0) {
            binding.upLine.setVisibility(View.INVISIBLE);
        } else {
            binding.upLine.setVisibility(View.VISIBLE);
        }
        if (index == getItemCount() - 1) {
            binding.downLine.setVisibility(View.INVISIBLE);
        } else {
            binding.downLine.setVisibility(View.VISIBLE);
        }

        // A finished step colors both segments #3670F6 and marks the dot selected, so the dot's
        // look comes from the layout's selected state. Every other status gets #E5E5E5 and an
        // unselected dot, and the status must not be null.
        if (logData.getStatus().equals("已完结")) {
            binding.upLine.setBackgroundColor(Color.parseColor("#3670F6"));
            binding.downLine.setBackgroundColor(Color.parseColor("#3670F6"));
            binding.criView.setSelected(true);
        } else {
            binding.upLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
            binding.downLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
            binding.criView.setSelected(false);
        }
        binding.processTv.setText(logData.getProcess_name());
        binding.nameTv.setText(logData.getUser_name());
        binding.timeTv.setText(logData.getUpdate_time());
    }
}

/*
 * Shows review images. Glide loads each image URL into the picture view, and a status label marks
 * each image as unreviewed or approved.
 */
package com.solderen.worker.adapter;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemMissionPicBinding;

public class WorkAuditPicAdapter extends BaseQuickAdapter<ImgBean, BaseDataBindingHolder<ItemMissionPicBinding>> {
    public WorkAuditPicAdapter() {
        super(R.layout.item_mission_pic);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMissionPicBinding> itemMissionPicBindingBaseDataBindingHolder, ImgBean data) {
        ItemMissionPicBinding binding = itemMissionPicBindingBaseDataBindingHolder.getDataBinding();
        Glide.with(getContext())
                .load(data.getUrl())
                .into(binding.picIv);
        // Only status 0 reads "未审核" in #ff0000. Any other value, not just one, reads "審核通过" in
        // #0E3370. Both branches set the color so recycled rows drop the old one.
        binding.statusTv.setText(data.getStatus() == 0 ? "未审核" : "审核通过");
        if (data.getStatus() == 0) {
            binding.statusTv.setTextColor(Color.parseColor("#ff0000"));
        } else {
            binding.statusTv.setTextColor(Color.parseColor("#0E3370"));
        }
    }
}

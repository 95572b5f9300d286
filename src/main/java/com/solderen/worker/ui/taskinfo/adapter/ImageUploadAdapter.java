/*
 * Shows each ImgBean as an image-upload cell. An item with a non-empty path shows its picture,
 * loaded with Glide, and a delete icon. An item with a null or empty path shows the add-image
 * placeholder with the delete icon hidden. Clicks on either view are reported as child clicks, so
 * the host can tell delete from pick.
 */
package com.solderen.worker.ui.taskinfo.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemImgUploadBinding;

public class ImageUploadAdapter extends BaseQuickAdapter<ImgBean, BaseDataBindingHolder<ItemImgUploadBinding>> {
    Context mContext;

    public ImageUploadAdapter(Context context) {
        super(R.layout.item_img_upload);
        // Registering both ids lets the host's child-click listener branch on the view id rather
        // than on a whole-item click.
        addChildClickViewIds(R.id.iv_del);
        addChildClickViewIds(R.id.upload_iv);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImgUploadBinding> holder, ImgBean item) {
        ItemImgUploadBinding dataBinding = holder.getDataBinding();
        // Both branches set the delete icon's visibility and the image, because a recycled holder
        // may still show a previous item's state.
        if (item.getPath() != null && !item.getPath().isEmpty()) {
            dataBinding.ivDel.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getPath()).into(dataBinding.uploadIv);
        } else {
            dataBinding.ivDel.setVisibility(View.GONE);
            dataBinding.uploadIv.setImageResource(R.drawable.ic_add_image);
        }
    }
}

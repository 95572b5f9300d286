/*
 * Shows feedback images being added, each cell with an upload-state label, a thumbnail, a
 * full-screen viewer on tap and a delete button. The code from getIsUpLoad picks the label: 3
 * shows "未上传", 0 shows getPress() with a percent sign, 2 shows "上传失败", and any other value hides
 * the label. Deletion is offered only for codes 3 and 2. A local file at getPath() is preferred
 * for both the thumbnail and the viewer, with getUrl() as the fallback. Confirmed deletions go by
 * position to the AddFeedBackPresenter, which owns the list change.
 */
package com.solderen.worker.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.FeedBackImgBean;
import com.solderen.baselib.image.GlideUtils;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemFeedaddimgBinding;
import com.solderen.worker.ui.addfeedback.AddFeedBackPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.List;

public class FeedBackAddImgAdapter extends BaseQuickAdapter<FeedBackImgBean, BaseDataBindingHolder<ItemFeedaddimgBinding>> {

    /**
     * Stays null when the adapter is built through the layout-only constructor.
     */
    AddFeedBackPresenter addFeedBackPresenter;

    public FeedBackAddImgAdapter(AddFeedBackPresenter addFeedBackPresenter, List<FeedBackImgBean> data) {
        this(R.layout.item_feedaddimg, data);
        this.addFeedBackPresenter = addFeedBackPresenter;
    }

    public FeedBackAddImgAdapter(int layoutResId, List<FeedBackImgBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemFeedaddimgBinding> itemFeedimgBindingBaseDataBindingHolder, FeedBackImgBean feedBackImgBean) {

        ItemFeedaddimgBinding itemImgBinding = itemFeedimgBindingBaseDataBindingHolder.getDataBinding();
        // Every branch sets the label and delete visibility because a recycled cell may still
        // carry the previous item's state; for example, getIsUpLoad 0 with getPress 45 shows "45%"
        // and hides delete.
        if (feedBackImgBean.getIsUpLoad() == 3) {
            itemImgBinding.mTxtLoading.setVisibility(View.VISIBLE);
            itemImgBinding.mTxtLoading.setText("未上传");
            itemImgBinding.ivDel.setVisibility(View.VISIBLE);
        } else if (feedBackImgBean.getIsUpLoad() == 0) {
            itemImgBinding.mTxtLoading.setVisibility(View.VISIBLE);
            itemImgBinding.mTxtLoading.setText(feedBackImgBean.getPress() + "%");
            itemImgBinding.ivDel.setVisibility(View.GONE);

        } else if (feedBackImgBean.getIsUpLoad() == 2) {
            itemImgBinding.mTxtLoading.setVisibility(View.VISIBLE);
            itemImgBinding.mTxtLoading.setText("上传失败");
            itemImgBinding.ivDel.setVisibility(View.VISIBLE);

        } else {
            itemImgBinding.mTxtLoading.setVisibility(View.GONE);
            itemImgBinding.ivDel.setVisibility(View.GONE);

        }
        // The thumbnail query is appended only to the remote URL, so a file present on the device
        // is loaded from its own path unchanged.
        File file = new File(feedBackImgBean.getPath());
        if (file.exists()) {
            GlideUtils.loadImageView(getContext(), feedBackImgBean.getPath(), itemImgBinding.mImg);
        } else {
            String Url = feedBackImgBean.getUrl() + "?imageView2/1/w/100/h/100";
            GlideUtils.loadImageView(getContext(), Url, itemImgBinding.mImg);
        }
        itemImgBinding.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file check is repeated at tap time instead of reusing the bind-time result,
                // so the viewer follows the file as it is when tapped. The remote URL is passed
                // without the thumbnail query.
                String url;
                if (new File(feedBackImgBean.getPath()).exists()) {
                    url = feedBackImgBean.getPath();
                } else {
                    url = feedBackImgBean.getUrl();

                }
                new XPopup.Builder(getContext())
                        .asImageViewer(itemImgBinding.mImg, url, new SmartGlideImageLoader())
                        .isShowSaveButton(true)
                        .show();
            }
        });
        itemImgBinding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext()).asConfirm("", "确定要删除该图片？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The position is resolved from the bean when the dialog is confirmed, not
                        // captured at bind time.
                        addFeedBackPresenter.removeImg(getItemPosition(feedBackImgBean));
                    }
                }).show();
            }
        });
    }
}

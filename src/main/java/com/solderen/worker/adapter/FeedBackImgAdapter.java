/*
 * Read-only image cells for the grid nested in each FeedBackAdapter row. The upload code maps to a
 * status label: 3 "未上传", 0 getPress() plus "%", 2 "上传失败", and any other value hides it. There is
 * no delete button or presenter. The thumbnail comes from the local file at getPath() when it
 * exists, otherwise from getUrl() with a 100 by 100 thumbnail query. A tap opens an XPopup image
 * viewer with a save button.
 */
package com.solderen.worker.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.FeedBackImgBean;
import com.solderen.baselib.image.GlideUtils;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemFeedimgBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.List;

public class FeedBackImgAdapter extends BaseQuickAdapter<FeedBackImgBean, BaseDataBindingHolder<ItemFeedimgBinding>> {


    /**
     * Uses item_feedimg; FeedBackAdapter builds one of these per bound row from the bean's image
     * list.
     */
    public FeedBackImgAdapter(List<FeedBackImgBean> data) {
        this(R.layout.item_feedimg, data);
    }

    public FeedBackImgAdapter(int layoutResId, List<FeedBackImgBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemFeedimgBinding> itemFeedimgBindingBaseDataBindingHolder, FeedBackImgBean feedBackImgBean) {

        ItemFeedimgBinding itemFeedimgBinding=itemFeedimgBindingBaseDataBindingHolder.getDataBinding();
        // Each branch sets visibility explicitly, so a recycled status view never keeps the
        // previous item's visibility.
        if (feedBackImgBean.getIsUpLoad() == 3) {
            itemFeedimgBinding.mTxtStatus.setVisibility(View.VISIBLE);
            itemFeedimgBinding.mTxtStatus.setText("未上传");
        } else if (feedBackImgBean.getIsUpLoad() == 0) {
            itemFeedimgBinding.mTxtStatus.setVisibility(View.VISIBLE);
            itemFeedimgBinding.mTxtStatus.setText(feedBackImgBean.getPress() + "%");
        } else if (feedBackImgBean.getIsUpLoad() == 2) {
            itemFeedimgBinding.mTxtStatus.setVisibility(View.VISIBLE);
            itemFeedimgBinding.mTxtStatus.setText("上传失败");
        } else {
            itemFeedimgBinding.mTxtStatus.setVisibility(View.GONE);
        }

        File file = new File(feedBackImgBean.getPath());
        if (file.exists()) {
            GlideUtils.loadImageView(getContext(), feedBackImgBean.getPath(), itemFeedimgBinding.mImg);
        } else {
            String Url = feedBackImgBean.getUrl() + "?imageView2/1/w/100/h/100";
            GlideUtils.loadImageView(getContext(), Url, itemFeedimgBinding.mImg);
        }
        itemFeedimgBinding.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets the bare local path or the remote URL without the thumbnail
                // query, unlike the thumbnail load above, and the file check is made again at tap
                // time.
                String url;
                if (new File(feedBackImgBean.getPath()).exists()) {
                    url = feedBackImgBean.getPath();
                } else {
                    url = feedBackImgBean.getUrl();
                }
                new XPopup.Builder(getContext())
                        .asImageViewer(itemFeedimgBinding.mImg, url, new SmartGlideImageLoader())
                        .isShowSaveButton(true)
                        .show();
            }
        });
    }
}

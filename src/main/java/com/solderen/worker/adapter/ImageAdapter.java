/*
 * Binds task images for the task-info screen. Each cell has a background chosen by getForm(), an
 * upload or review label, a thumbnail with a viewer, and a delete button wired to the
 * TaskInfoPresenter. Upload code 0 shows progress and clears taps. Code 2 shows a failure label
 * that retries through reUploadImg. Any other code counts as uploaded: it shows "未审核" or "已审核"
 * from getStatus() and loads the image. ivDel is shown only for code 2 or for an uploaded image
 * with status 0.
 */
package com.solderen.worker.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.image.GlideUtils;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemImgBinding;
import com.solderen.worker.ui.taskinfo.TaskInfoPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<ImgBean, BaseDataBindingHolder<ItemImgBinding>> {

    /**
     * Only the list-and-presenter constructor sets this field; the layout-only constructor leaves
     * it null.
     */
    TaskInfoPresenter taskInfoPresenter;

    public ImageAdapter(List<ImgBean> data, TaskInfoPresenter taskInfoPresenter) {
        this(R.layout.item_img, data);
        this.taskInfoPresenter = taskInfoPresenter;
    }

    public ImageAdapter(int layoutResId, List<ImgBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemImgBinding> itemImgBindingBaseDataBindingHolder, ImgBean imgBean) {

        ItemImgBinding itemImgBinding = itemImgBindingBaseDataBindingHolder.getDataBinding();
        // getForm() 0 picks bg_formpicture; any other value picks bg_formphono.
        if (imgBean.getForm() == 0) {
            itemImgBinding.imgBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_formpicture));
        } else {
            itemImgBinding.imgBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_formphono));
        }
        if (imgBean.getIsUpLoad() == 0) {
            itemImgBinding.mTxtLoading.setVisibility(View.VISIBLE);
            itemImgBinding.mTxtLoading.setText(imgBean.getPress()+"%");
            itemImgBinding.ivDel.setVisibility(View.GONE);
            // Clears any viewer or retry click that a recycled view may still hold from another item.
            itemImgBinding.fiv.setOnClickListener(null);
            itemImgBinding.mTxtLoading.setOnClickListener(null);
        } else if (imgBean.getIsUpLoad() == 2) {
            itemImgBinding.mTxtLoading.setVisibility(View.VISIBLE);
            itemImgBinding.mTxtLoading.setText("上传失败\n重新上传");
            itemImgBinding.ivDel.setVisibility(View.VISIBLE);
            itemImgBinding.mTxtLoading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    taskInfoPresenter.reUploadImg(imgBean.getPath(), getItemPosition(imgBean));
                }
            });
            // The image viewer is cleared in the failure state too, so the retry label and the
            // delete button are the cell's only tap targets.
            itemImgBinding.fiv.setOnClickListener(null);
        } else {
            itemImgBinding.mTxtLoading.setVisibility(View.GONE);

            // Review status decides whether an uploaded image can be deleted: only status 0 keeps
            // the delete button visible.
            if (imgBean.getStatus() == 0) {
                itemImgBinding.mTxtIsOver.setText("未审核");
                itemImgBinding.ivDel.setVisibility(View.VISIBLE);
            } else {
                itemImgBinding.mTxtIsOver.setText("已审核");
                itemImgBinding.ivDel.setVisibility(View.GONE);
            }

            // If the local file exists, it is loaded; otherwise the 100 by 100 thumbnail query is
            // appended to getUrl().
            File file = new File(imgBean.getPath());
            if (file.exists()) {
                GlideUtils.loadImageView(getContext(), imgBean.getPath(), itemImgBinding.fiv);
            } else {
                String Url = imgBean.getUrl() + "?imageView2/1/w/100/h/100";
                GlideUtils.loadImageView(getContext(), Url, itemImgBinding.fiv);
            }

            // Tap time re-checks the local file; the viewer gets the bare path, or the URL without
            // the thumbnail query.
            itemImgBinding.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url;
                    if (new File(imgBean.getPath()).exists()) {
                        url = imgBean.getPath();
                    } else {
                        url = imgBean.getUrl();

                    }
                    new XPopup.Builder(getContext())
                            .asImageViewer(itemImgBinding.fiv, url, new SmartGlideImageLoader())
                            .isShowSaveButton(true)
                            .show();
                }
            });
        }

        // Set outside the branches, so it is refreshed on every bind; a GONE ivDel cannot receive
        // the tap.
        itemImgBinding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext()).asConfirm("", "确定要删除该图片？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        taskInfoPresenter.removeImg(getItemPosition(imgBean));
                    }
                }).show();
            }
        });
    }
}

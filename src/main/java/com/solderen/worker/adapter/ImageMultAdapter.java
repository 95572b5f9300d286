/*
 * Drives a mixed image grid on the task-info screen. Item type 0 is an add button (item_addimg)
 * and type 1 is an image cell (item_img), both taken from getItemType(). The add cell only
 * forwards taps to TaskInfoPresenter.addImg(). Image cells get a form background, an upload label
 * for codes 3, 0 and 2 (hidden otherwise), and a review label from getStatus(). They also get a
 * thumbnail from the local file or the remote URL, a viewer on tap, and a delete confirm that asks
 * the presenter to remove the item by position.
 */
package com.solderen.worker.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.image.GlideUtils;
import com.solderen.worker.R;
import com.solderen.worker.ui.taskinfo.TaskInfoPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.List;

public class ImageMultAdapter extends BaseMultiItemQuickAdapter<ImgBean, BaseViewHolder> {

    TaskInfoPresenter taskInfoPresenter;

    public ImageMultAdapter(TaskInfoPresenter taskInfoPresenter, List<ImgBean> data) {
        super(data);
        // These keys must match what ImgBean.getItemType() returns, and convert's switch reads the
        // same two keys.
        addItemType(0, R.layout.item_addimg);
        addItemType(1, R.layout.item_img);
        this.taskInfoPresenter = taskInfoPresenter;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImgBean imgBean) {

        // Only types 0 and 1 are handled; the default case leaves the view as it is.
        switch (imgBean.getItemType()) {
            case 0:
                setAddBtn(baseViewHolder, imgBean);
                break;
            case 1:
                setImg(baseViewHolder, imgBean);
                break;
            default:
                break;
        }

    }

    private void setImg(BaseViewHolder baseViewHolder, ImgBean imgBean) {
        if (imgBean.getForm() == 0) {
            baseViewHolder.getView(R.id.imgBg).setBackground(getContext().getResources().getDrawable(R.drawable.bg_formpicture));
        } else {
            baseViewHolder.getView(R.id.imgBg).setBackground(getContext().getResources().getDrawable(R.drawable.bg_formphono));
        }
        // Unlike ImageAdapter, code 3 gets its own label, and delete visibility here depends only
        // on the upload code: codes 3 and 2 show it, while 0 and any other code hide it, whatever
        // the review status.
        if (imgBean.getIsUpLoad() == 3) {
            baseViewHolder.setVisible(R.id.mTxtLoading, true);
            baseViewHolder.setText(R.id.mTxtLoading, "未上传");
            baseViewHolder.setVisible(R.id.iv_del, true);

        } else if (imgBean.getIsUpLoad() == 0) {
            baseViewHolder.setVisible(R.id.mTxtLoading, true);
            baseViewHolder.setText(R.id.mTxtLoading, imgBean.getPress() + "%");
            baseViewHolder.setVisible(R.id.iv_del, false);

        } else if (imgBean.getIsUpLoad() == 2) {
            baseViewHolder.setVisible(R.id.mTxtLoading, true);
            baseViewHolder.setText(R.id.mTxtLoading, "上传失败");
            baseViewHolder.setVisible(R.id.iv_del, true);

        } else {
            baseViewHolder.setVisible(R.id.mTxtLoading, false);
            baseViewHolder.setVisible(R.id.iv_del, false);

        }

        // The review label is written in every upload state, including while an upload is in
        // progress.
        if (imgBean.getStatus() == 0) {
            baseViewHolder.setText(R.id.mTxtIsOver, "未审核");

        } else {
            baseViewHolder.setText(R.id.mTxtIsOver, "已审核");

        }

        // A local file at getPath() wins; otherwise getUrl() is loaded with the 100 by 100
        // thumbnail query appended.
        File file = new File(imgBean.getPath());
        if (file.exists()) {
            GlideUtils.loadImageView(getContext(), imgBean.getPath(), baseViewHolder.getView(R.id.fiv));
        } else {
            String Url = imgBean.getUrl() + "?imageView2/1/w/100/h/100";
            GlideUtils.loadImageView(getContext(), Url, baseViewHolder.getView(R.id.fiv));
        }

        baseViewHolder.getView(R.id.fiv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url;
                if (new File(imgBean.getPath()).exists()) {
                    url = imgBean.getPath();
                } else {
                    url = imgBean.getUrl();

                }
                new XPopup.Builder(getContext())
                        .asImageViewer(baseViewHolder.getView(R.id.fiv), url, new SmartGlideImageLoader())
                        .isShowSaveButton(true)
                        .show();
            }
        });

        // Removal is delegated to the presenter with the bean's position, looked up when the
        // dialog is confirmed.
        baseViewHolder.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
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

    private void setAddBtn(BaseViewHolder baseViewHolder, ImgBean imgBean) {
        // The add layout must contain a view with id fiv, because the add tap is bound to the same
        // id the image cell uses for its thumbnail.
        baseViewHolder.getView(R.id.fiv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskInfoPresenter.addImg();
            }
        });
    }
}

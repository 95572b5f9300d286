/*
 * Lets a worker compose a feedback record for one task: pick problem poles, pick issue types, type
 * extra text and attach photos. Each list on screen is built from a list object handed out by
 * AddFeedBackPresenter, which does the selection, validation and saving. The activity forwards
 * clicks to the presenter. When the presenter or the photo callback changes one of those lists, it
 * calls notifyDataSetChanged on the matching adapter. initData reads the task id and the photo
 * folder from the launching intent, and the presenter loads its pole list from that id. A
 * successful submit closes the screen with result code 5.
 */
package com.solderen.worker.ui.addfeedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solderen.baselib.bean.FeedBackImgBean;
import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.baselib.picture.GlideEngine;
import com.solderen.baselib.utils.GetPathFromUri4kitkat;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.worker.R;
import com.solderen.worker.adapter.FeedBackAddImgAdapter;
import com.solderen.worker.adapter.SelectMatterAdapter;
import com.solderen.worker.adapter.SelectPoleAdapter;
import com.solderen.worker.databinding.ActivityAddFeedBackBinding;
import com.solderen.worker.utils.WaterMaskUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

public class AddFeedBackActivity extends MVPBaseActivity<ActivityAddFeedBackBinding, AddFeedBackPresenter> implements IAddFeedBackView {

    /**
     * Adapters are kept as fields so the refresh callbacks below can notify them after the
     * presenter changes their lists.
     */
    SelectPoleAdapter selectPoleAdapter;
    SelectMatterAdapter selectMatterAdapter;
    FeedBackAddImgAdapter feedBackImgAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_feed_back;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(mDataBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mDataBinding.mTxtAddGan.setOnClickListener(this);
        // Pole chips read the presenter's selectPole list, which selectGan rebuilds from the
        // dialog's choices.
        selectPoleAdapter = new SelectPoleAdapter(mPresenter.getSelectPole());
        // Rows of chips wrap horizontally, and vertical scrolling is switched off for this list.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mDataBinding.mRvSelectGan.setLayoutManager(manager);
        mDataBinding.mRvSelectGan.setAdapter(selectPoleAdapter);

        mDataBinding.mTxtAddMatter.setOnClickListener(this);
        // Chosen issue types are shown one per row from the presenter's selectMatter list.
        selectMatterAdapter = new SelectMatterAdapter(mPresenter.getSelectMatter());
        mDataBinding.mRvSelectMatter.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.mRvSelectMatter.setAdapter(selectMatterAdapter);

        // The photo adapter gets the presenter itself and the same imgDatas list that the photo
        // callback appends to, shown four thumbnails per row.
        feedBackImgAdapter = new FeedBackAddImgAdapter(mPresenter, mPresenter.getImgDatas());
        mDataBinding.mRvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        mDataBinding.mRvPhoto.setAdapter(feedBackImgAdapter);

        mDataBinding.mBtnPhoto.setOnClickListener(this);
        mDataBinding.mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void showNoNet() {
        mDataBinding.noNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoNet() {
        mDataBinding.noNet.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras come from the caller: without localImgFolder the camera gets a null output
        // path, and a missing workId falls back to -1, which is passed straight to the local task
        // query.
        localImgFolder = getIntent().getStringExtra("localImgFolder");
        mPresenter.getTaskDataLocal(getIntent().getIntExtra("workId", -1));
    }

    @Override
    protected AddFeedBackPresenter getPresenter() {
        return new AddFeedBackPresenter(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.mTxtAddGan:
                mPresenter.selectGan();
                break;
            case R.id.mTxtAddMatter:
                mPresenter.selectMatter();
                break;
            case R.id.mBtnPhoto:
                addPhoto();
                break;
            case R.id.mBtnSubmit:
                mPresenter.submit();
                break;
        }
    }

    int photoform = 0;

    private void addPhoto() {
        photoform = 0;
        picture();
    }

    /**
     * On Android 11 and later the gallery opens only when all-files access is already granted;
     * otherwise the system settings page for that permission is launched and no gallery opens.
     * Older versions open the gallery directly. The gallery hides its camera entry and reports to
     * the same callback as picture().
     */
    private void selectPhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //开启文件访问权限的内部实现
                PictureSelector.create(AddFeedBackActivity.this).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).isCamera(false).forResult(onResultCallbackListener);
            } else {
                //进行授权
                Intent getpermission = new Intent();
                getpermission.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                // The package URI points the settings page at this app's own entry.
                getpermission.setData(Uri.parse("package:" + getPackageName()));
                startActivity(getpermission);
            }
        } else {
            PictureSelector.create(AddFeedBackActivity.this).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()).isCamera(false).forResult(onResultCallbackListener);
        }
    }

    /**
     * Opens the camera in image mode and saves the capture under localImgFolder; results arrive in
     * onResultCallbackListener.
     */
    private void picture() {
        PictureSelector.create(AddFeedBackActivity.this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()).setOutputCameraPath(localImgFolder).forResult(onResultCallbackListener);
    }

    /**
     * Set from the launching intent in initData and used as the camera's output directory.
     */
    String localImgFolder;

    /**
     * Shared by the camera and gallery pickers; each returned item becomes a FeedBackImgBean
     * appended to the presenter's imgDatas.
     */
    OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia localMedia : result) {
                String fileName = localMedia.getFileName();
                FeedBackImgBean imgBean = new FeedBackImgBean();
                // New photos are tagged with upload state 3 and keep the picker's file name.
                imgBean.setIsUpLoad(3);
                imgBean.setFileName(fileName);
                // One timestamp string per photo, in the yyyy-MM-dd HH:mm:ss pattern, is handed to
                // the watermark step.
                String markStr = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd HH:mm:ss");
                String path = localMedia.getPath();
                if (path.startsWith("content://")) {
                    path = GetPathFromUri4kitkat.getPath(AddFeedBackActivity.this, Uri.parse(localMedia.getPath()));
                }
                // An empty path ends the whole callback with a toast, so later items in the same
                // result are not added either.
                if (StringUtils.isEmpty(path)) {
                    ToastUtil.showShort("获取相册图片失败！");
                    return;
                }
                // The watermark call gets the resolved path before the file is checked, and the
                // bean stores that same path.
                WaterMaskUtil.addWaterMask(AddFeedBackActivity.this, path, markStr);
                File imgFile = new File(path);
                // A missing file likewise returns out of the loop with a toast.
                if (!imgFile.exists()) {
                    ToastUtil.showShort("获取图片失败！");
                    return;
                }
                imgBean.setPath(path);
                // Each accepted photo is appended to the presenter's list, and the grid is
                // refreshed once per item.
                mPresenter.getImgDatas().add(imgBean);
                feedBackImgAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void refreshSelectPole() {
        selectPoleAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshSelectMatter() {
        selectMatterAdapter.notifyDataSetChanged();
    }

    @Override
    public String getOtherText() {
        return mDataBinding.mEdit.getText().toString().trim();
    }

    @Override
    public void submitSuccess() {
        setResult(5);
        finish();
    }

    @Override
    public void refreshImg() {
        feedBackImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadImg(String imgpath, String fileName, int itempos) {

    }
}

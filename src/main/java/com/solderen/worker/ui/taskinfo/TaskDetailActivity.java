/*
 * Shows one work task loaded by id, lets the worker take location-tagged photos, uploads them in
 * parallel and then submits their URLs. initViews wires the lists, the location client and the
 * uploader, and the presenter's detail result fills the screen and decides through the examine
 * sort whether the photo section shows. Photos live in uploadList, which is built with a trailing
 * blank entry that serves as the camera slot. Tapping submit queues one upload per photo on the
 * thread pool. Each callback hops to the UI thread to update the shared counters, and once every
 * photo has succeeded the list goes to the presenter, whose success closes the activity.
 */
package com.solderen.worker.ui.taskinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.bean.WorkTaskDetailBean;
import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.baselib.picture.GlideEngine;
import com.solderen.baselib.utils.GetPathFromUri4kitkat;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.worker.R;
import com.solderen.worker.adapter.WorkAuditPicAdapter;
import com.solderen.worker.adapter.WorkMachineInfoAdapter;
import com.solderen.worker.cos.UploadImgUtils;
import com.solderen.worker.databinding.ActivityTaskDetailBinding;
import com.solderen.worker.ui.taskinfo.adapter.ImageUploadAdapter;
import com.solderen.worker.utils.FileUtils;
import com.solderen.worker.utils.WaterMaskUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskDetailActivity extends MVPBaseActivity<ActivityTaskDetailBinding,TaskDetailPresenter> implements ITaskDetailView {

    /**
     * Stays -1 when the launching intent has no "taskId" extra, and is passed to the presenter
     * unchanged.
     */
    private int taskId = -1;
    /**
     * 1 means agree and 2 means refuse; only onClick changes it, and btnStatus uses it to pick
     * which button is highlighted.
     */
    private int type =1;
    /**
     * Null until the detail response arrives, so submit shows a message instead of uploading
     * before then; its id is sent as the subtask id.
     */
    private WorkTaskDetailBean baseBeanInfo;
    private WorkAuditPicAdapter workAuditPicAdapter;
    private WorkMachineInfoAdapter workMachineInfoAdapter;
    private ImageUploadAdapter imageUploadAdapter;
    /**
     * Shared with imageUploadAdapter as the same list object; an entry's index is the position the
     * upload callbacks report, and the photo count is size() - 1 because of the trailing blank
     * slot.
     */
    private List<ImgBean> uploadList = new ArrayList();
    /**
     * Set in initViews; the camera writes its shots into this folder.
     */
    String localImgFolder = "";

    /**
     * Runs at most ten uploads at once and queues the rest; it is shut down in onDestroy.
     */
    ExecutorService fixedThreadPool = Executors.newFixedThreadPool(10);
    UploadImgUtils uploadUtils ;


    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Text of the last location fix, copied into each new photo's bean; all three stay null until
     * a first fix succeeds.
     */
    String  longitude,latitude,address;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    latitude = String.valueOf(aMapLocation.getLatitude());
                    address = aMapLocation.getAddress();
                    StringBuffer sb = new StringBuffer();
                    sb.append("定位成功" + "\n");
                    sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
                    sb.append("地    址    : " + aMapLocation.getAddress() + "\n");
                    String result = sb.toString();
                }else{
                    // On a failed fix only the address is cleared, so longitude and latitude keep
                    // the values from the previous fix.
                    address="";
                }
            }
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_task_detail;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (null != mLocationClient) {
            // Restarts locating whenever the screen returns, so photos taken afterwards carry a
            // fresh fix.
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationClient = null;
        }

        // shutdownNow drops queued upload tasks and interrupts running ones.
        fixedThreadPool.shutdownNow();
    }

    @Override
    protected void initViews() {

        setSupportActionBar(mDataBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mDataBinding.agreeTv.setOnClickListener(this);
        mDataBinding.refusedTv.setOnClickListener(this);
        mDataBinding.submit.setOnClickListener(this);


        // Read before initRecycler and initData run, which use it only through the presenter call.
        taskId = getIntent().getIntExtra("taskId", -1);
        initRecycler();
        // Applies the default highlight for type 1, agree.
        btnStatus(type);

        localImgFolder = FileUtils.getLocalPath(this) + "/electricImage/monthFolder";

        initMaps();
        // The uploader has to exist before submit can queue tasks that call it.
        initCOS();


    }

    private void initMaps() {
        // 首先需要通过接口设置用户已经同意了隐私政策
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
/**
 * 设置为仅设备定位模式
 */
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    private void initCOS() {
        uploadUtils = new UploadImgUtils(this);
        // Each callback receives the list index given to uploadImg, and success and failure both
        // post to the UI thread, so uploadList and the counters are changed only there.
        uploadUtils.setOnUploadListener(new UploadImgUtils.OnUploadListener() {
            @Override
            public void onSuccess(String url, int position) {
                Log.d("TAG", "onSuccess---" + position);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ImgBean imgBean = uploadList.get(position);
                        imgBean.setUrl(url);
                        imgBean.setIsUpLoad(1);
                        // Counts successful uploads; onFail counts in uploadFail.
                        uploadSize += 1;
                        // Fires only when the success count equals the photo count, meaning every
                        // photo succeeded: with three photos the list size is 4, so the third
                        // success gives 3 == 4 - 1; one failure keeps this from firing in that
                        // round.
                        if (uploadSize == uploadList.size() - 1) {
                            //所有图片上传结束
                            mPresenter.submit(baseBeanInfo.getId(), uploadList);
                        }
                        // Runs after the submit check so that finishing the round also re-enables
                        // the button.
                        uploadEnd();
                    }
                });
            }

            @Override
            public void onFail(int position) {
                Log.d("TAG", "上传失败---" + position);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed entry gets no url, so the presenter would leave it out.
                        uploadFail += 1;
                        uploadEnd();
                    }
                });
            }

            @Override
            public void onProgress(long now, long total, int position) {
                Log.d("TAG", "onProgress---" + position);
            }
        });
    }


    private void initRecycler() {
        //图片集合
        workAuditPicAdapter = new WorkAuditPicAdapter();

        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.picRecycler.setLayoutManager(ll);
        mDataBinding.picRecycler.setAdapter(workAuditPicAdapter);

        // Builds the URL list in adapter order, so the tapped position opens the matching server
        // image.
        workAuditPicAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<String> list = new ArrayList<>();
                List<ImgBean> imgList = workAuditPicAdapter.getData();
                for (int i = 0; i < imgList.size(); i++) {
                    list.add(imgList.get(i).getUrl());
                }
                ImagePreview.getInstance()
                        // 上下文，必须是activit，不需要担心内存泄漏，本框架已经处理好；
                        .setContext(TaskDetailActivity.this)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        // 图片地址集合
                        .setImageList(list)
                        // 开启拖拽关闭
                        .setEnableDragClose(true)
                        // 开启下载功能，不设置默认不显示下载按钮
                        .setShowDownButton(true)
                        // 开启预览
                        .start();
            }

        });

        //记录信息
        workMachineInfoAdapter = new WorkMachineInfoAdapter();
        mDataBinding.machineRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.machineRecycler.setAdapter(workMachineInfoAdapter);

        //自己上传的图片，末尾保留一个空项用于拍照添加
        uploadList.add(new ImgBean());
        imageUploadAdapter = new ImageUploadAdapter(this);
        mDataBinding.uoloadRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.uoloadRecycler.setAdapter(imageUploadAdapter);
        // Because the adapter holds uploadList itself, adds and removes on the list appear after
        // notifyDataSetChanged.
        imageUploadAdapter.setNewInstance(uploadList);
        imageUploadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ImgBean imgBean = uploadList.get(position);
                switch (view.getId()) {
                    case R.id.upload_iv:

                        // An empty path marks the blank slot, which opens the camera; any other
                        // entry previews its local file.
                        if (imgBean.getPath() == null || imgBean.getPath().isEmpty()) {


                            PictureSelector.create(TaskDetailActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .setOutputCameraPath(localImgFolder)//自定义拍照的保存路径,内部存储路径
                                    .forResult(onResultCallbackListener);

                        } else {
                            ImagePreview.getInstance()
                                    // 上下文，必须是activit，不需要担心内存泄漏，本框架已经处理好；
                                    .setContext(TaskDetailActivity.this)
                                    // 设置从第几张开始看（索引从0开始）
                                    .setIndex(position)
                                    .setImage(imgBean.getPath())
                                    // 开启拖拽关闭
                                    .setEnableDragClose(true)
                                    // 开启下载功能，不设置默认不显示下载按钮
                                    .setShowDownButton(true)
                                    // 开启预览
                                    .start();
                        }

                        break;
                    case R.id.iv_del:
                        // Not while uploads run: removing would shift the positions they report.
                        if (!mDataBinding.submit.isEnabled()) {
                            ToastUtil.showShort("图片上传中，请稍后");
                            break;
                        }
                        //删除图片
                        new XPopup.Builder(TaskDetailActivity.this)
                                .asConfirm("", "确定要删除该图片？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                        // Removing shifts the index of every later entry, which
                                        // only matters while uploads are reporting positions.
                                        uploadList.remove(position);
                                        imageUploadAdapter.notifyDataSetChanged();
                                    }
                                }).show();

                        break;
                }

            }
        });
    }


    //此回调用于获取拍摄后的图片
    OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia localMedia : result) {



                String fileName = localMedia.getFileName();

                ImgBean imgBean = new ImgBean();
                imgBean.setForm(0);
                imgBean.setLatitude(latitude);
                imgBean.setLongitude(longitude);
                imgBean.setAddress(address);
                imgBean.setFileName(fileName);
                imgBean.setIsUpLoad(3);

                String path = localMedia.getPath();
                // Content URIs are resolved to a file path because the watermark and upload steps
                // take paths.
                if (path.startsWith("content://")) {
                    path = GetPathFromUri4kitkat.getPath(TaskDetailActivity.this, Uri.parse(localMedia.getPath()));
                }
                if (StringUtils.isEmpty(path)) {
                    ToastUtil.showShort("获取图片失败！");
                    // Returning ends the whole callback, so remaining results are not processed
                    // and the grid is not refreshed this time.
                    return;
                }
                // Example: the list [photo, blank] gives position 2, the new bean replaces index
                // 1, and a new blank is appended, giving [photo, photo, blank].
                int position = uploadList.size();
                String markStr = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd HH:mm:ss");
                // Passes the file path and the current time in yyyy-MM-dd HH:mm:ss form before the
                // path is stored in the bean.
                WaterMaskUtil.addWaterMask(TaskDetailActivity.this, path, markStr);

                imgBean.setPath(path);
                uploadList.set(position - 1, imgBean);
                uploadList.add(new ImgBean());
            }


            imageUploadAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel() {

        }
    };


    private int uploadSize = 0;
    private int uploadFail = 0;


    /**
     * Runnable run on fixedThreadPool; it carries the list index so the upload result can be
     * matched back to its entry.
     */
    class MyTask implements Runnable {
        int position;
        String path;
        String fileName;

        public MyTask(String path, String fileName, int position) {
            this.position = position;
            this.path = path;
            this.fileName = fileName;
        }


        @Override
        public void run() {

            if (!StringUtils.isEmpty(path)) {
                // Runs on a pool thread, and its outcome arrives through the listener set in
                // initCOS.
                uploadUtils.uploadStream(path, fileName, "test", position);

            }

        }
    }



    @Override
    protected void initData(Bundle savedInstanceState) {
        // taskId may still be -1 here, and it is sent as it is.
        mPresenter.getTaskDetailInfo(taskId);
        fixedThreadPool.isShutdown();
    }


    @Override
    protected TaskDetailPresenter getPresenter() {
        return new TaskDetailPresenter(TaskDetailActivity.this);
    }

    /**
     * The extra key has to match the one initViews reads.
     */
    public static void startActivitys(Context context, int taskId) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    protected void showNoNet() {

    }

    @Override
    protected void hideNoNet() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.agree_tv:
                type = 1;
                btnStatus(1);
                break;
            case R.id.refused_tv:
                type = 2;
                btnStatus(2);
                break;
            //开始提交 ，需要先上传图片
            case R.id.submit:
                // The guard is needed because a finished upload round submits with baseBeanInfo's
                // id.
                if(baseBeanInfo== null){
                    ToastUtil.showShort("数据为空");
                    return;
                }

                startUpload();
                break;
        }
    }

    private void startUpload() {
        // A size of 1 means only the blank slot exists and no photo has been taken.
        if (uploadList.size() <= 1) {
            ToastUtil.showShort("请重新拍照上传图片");
            return;
        }
        //uploadList.size() - 1 图片总数
        uploadSize = 0;
        uploadFail = 0;
        // Disabled until every upload has finished, so a second tap cannot reset the counts.
        mDataBinding.submit.setEnabled(false);

        // Every entry that has a path is queued under its own index, including ones uploaded
        // earlier, while the blank slot is skipped by the path check.
        for (int i = 0; i < uploadList.size(); i++) {
            ImgBean imgBean = uploadList.get(i);
            if (imgBean.getPath() != null && !imgBean.getPath().isEmpty()) {
                uploadImg(imgBean.getPath(), imgBean.getFileName(), i);
            }

        }


    }

    /**
     * Once every photo has finished, failed ones too, submit can be tapped again; a failure is told.
     */
    private void uploadEnd() {
        // Example: three photos with two successes and one failure gives 2 + 1 == 4 - 1, so submit
        // is enabled again and the message shows, but the presenter is not called because 2 != 3.
        if (uploadSize + uploadFail == uploadList.size() - 1) {
            mDataBinding.submit.setEnabled(true);
            if (uploadFail > 0) {
                ToastUtil.showShort("存在图片上传失败，请重新提交");
            }
        }
    }

    public void uploadImg( String path, String fileName, int position) {

        MyTask myTask = new MyTask(path, fileName, position);
        fixedThreadPool.execute(myTask);
    }



    /**
     * Type 1 highlights agree and type 2 highlights refused; any other value leaves both grey.
     */
    private void btnStatus(int type) {
        mDataBinding.agreeTv.setTextColor(type == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#707070"));
        mDataBinding.agreeTv.setBackgroundColor(type == 1 ? Color.parseColor("#0e3370") : Color.parseColor("#f5f5f5"));
        mDataBinding.refusedTv.setTextColor(type == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#707070"));
        mDataBinding.refusedTv.setBackgroundColor(type == 2 ? Color.parseColor("#0e3370") : Color.parseColor("#f5f5f5"));
    }


    private void setTaskInfo(WorkTaskDetailBean bean) {
        mDataBinding.taskNameTv.setText(bean.getTask_name());
        mDataBinding.taskStepsTv.setText(bean.getStatus());
        // Shows the create and update times joined by a separator character.
        mDataBinding.taskTimeTv.setText(bean.getCreate_time()+"至"+bean.getUpdate_time());
    }

    @Override
    public void getTaskDetailInfo(WorkTaskDetailBean data) {
        // Stored before anything else so that submit can run and use its id.
        baseBeanInfo = data;
        setTaskInfo( data);
        if (data.getImg_list() != null && data.getImg_list().size() > 0) {
            workAuditPicAdapter.setNewInstance(data.getImg_list());
            mDataBinding.picItem.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.picItem.setVisibility(View.GONE);
        }

        if (data.getLog() != null && data.getLog().size() > 0) {
            workMachineInfoAdapter.setNewInstance(data.getLog());
            mDataBinding.recordItem.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.recordItem.setVisibility(View.GONE);
        }

        //1单纯 2 需要再上传图片
        if (baseBeanInfo.getExamine_sort() == 2) {
            mDataBinding.uploadTv.setVisibility(View.VISIBLE);
            mDataBinding.uoloadRecycler.setVisibility(View.VISIBLE);
            mDataBinding.submitItem.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.uploadTv.setVisibility(View.GONE);
            mDataBinding.uoloadRecycler.setVisibility(View.GONE);
            mDataBinding.submitItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitSuccess() {
        // Called by the presenter after a successful submit.
        finish();
    }
}

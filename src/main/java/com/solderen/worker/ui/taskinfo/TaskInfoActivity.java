/*
 * Shows one inspection task's details and its photo grid, lets the worker add watermarked camera
 * photos tagged with the latest device location, and uploads them on submit. Task data comes
 * through TaskInfoPresenter, from the server when online or from local storage otherwise, and the
 * grid is built over the presenter's image list. Submitting first checks the session through the
 * presenter. Its callback then starts one MyTask per pending photo on a ten-thread pool.
 * UploadImgUtils callbacks update each image's state, report it to the presenter, and advance the
 * uploadNow/uploadTotal counters that drive the submit button and the exit prompt.
 */
package com.solderen.worker.ui.taskinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.bean.TaskInfoBean;
import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.baselib.picture.GlideEngine;
import com.solderen.baselib.utils.GetPathFromUri4kitkat;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.worker.R;
import com.solderen.worker.adapter.ImageMultAdapter;
import com.solderen.worker.cos.UploadImgUtils;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.databinding.ActivityTaskInfoBinding;
import com.solderen.worker.utils.FileUtils;
import com.solderen.worker.utils.WaterMaskUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskInfoActivity extends MVPBaseActivity<ActivityTaskInfoBinding,TaskInfoPresenter> implements ITaskInfoView {
    /**
     * Remote folder passed with every upload, taken from the intent in initData.
     */
    String folderName="";
    /**
     * Month folder under the app's local path where the camera writes new photos.
     */
    String localImgFolder="";
    /**
     * Form value stamped onto each picked image; addImg resets it to 0 before opening the camera.
     */
    int photoform=0;

    ImageMultAdapter imageAdapter;

    UploadImgUtils uploadUtils;

    //本次待上传图片数
    int uploadTotal=0;
    //已结束上传的图片数
    int uploadNow=0;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_task_info;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(mDataBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imageAdapter=new ImageMultAdapter(mPresenter,mPresenter.getImgDatas());
        // Four images per grid row.
        mDataBinding.mRv.setLayoutManager(new GridLayoutManager(this, 4));
        mDataBinding.mRv.setAdapter(imageAdapter);

        mDataBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts location each time the screen returns, so the coordinates stamped on new photos
        // are refreshed; the client is null after onDestroy or if creating it failed.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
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
        String taskName=getIntent().getStringExtra("taskName");

        mDataBinding.mTxtTaskName.setText("任务名称："+taskName);

        String month=getIntent().getStringExtra("monthFolder");
        // Resolves to <local path>/electricImage/<monthFolder>, created if it does not exist yet,
        // so the camera output path is valid.
        localImgFolder= FileUtils.getLocalPath(this)+"/electricImage/"+month;
        File file=new File(localImgFolder);
        if(!file.exists()){
            file.mkdirs();
        }

        folderName=getIntent().getStringExtra("folderName");

        // Defaults to 0 when the intent has no taskId extra.
        mPresenter.setTaskId(getIntent().getIntExtra("taskId",0));

        // The upload client and location start before the task loads, so a fix can arrive before
        // the first photo is taken.
        initCOS();

        initMaps();

        // Online reads the server copy, which the presenter also saves locally; offline falls back
        // to the copy saved earlier.
        if(NetworkUtils.isConnected()){
            mPresenter.getInfo();
        }else{
            mPresenter.getInfoLocal();
        }


        fixedThreadPool.isShutdown();

    }

    /**
     * 初始化定位
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private void initMaps() {
        /**
         * 此处有隐私合规政策更新
         * 请务必调用此方法
         */
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);

        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        }catch (Exception e){
            e.printStackTrace();
        }

        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Device_Sensors,仅设备模式,不支持室内环境的定位
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    public AMapLocationListener mLocationListener=new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A failed fix clears the address but keeps the last longitude and latitude, so a
            // photo can carry older coordinates with an empty address; before the first fix all
            // three fields are null.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //解析定位结果
                    longitude=String.valueOf(amapLocation.getLongitude());
                    latitude=String.valueOf(amapLocation.getLatitude());
                    address=amapLocation.getAddress();
                    StringBuffer sb = new StringBuffer();
                    //errCode等于0代表定位成功，其他的为定位失败
                    sb.append("定位成功" + "\n");
                    sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                    sb.append("地    址    : " + amapLocation.getAddress() + "\n");

                } else {
                    address="";
                }
            }
        }
    };

    /**
     * Up to ten uploads run at once and further MyTasks wait in the pool's queue; onDestroy calls
     * shutdownNow, which interrupts running tasks and drops queued ones.
     */
    ExecutorService fixedThreadPool= Executors.newFixedThreadPool(10);
    private void initCOS() {
        uploadUtils = new UploadImgUtils(this);
        // Upload callbacks switch to the UI thread before touching the adapter or its views.
        // position is an index into uploadImgs, which keeps each upload's image, so an image
        // removed meanwhile does not shift them.
        uploadUtils.setOnUploadListener(new UploadImgUtils.OnUploadListener() {
            @Override
            public void onSuccess(final String url,final int position) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(imageAdapter!=null){
                            // With a presenter the image is marked 1 and the presenter records it
                            // on the server, whose reply calls postImgSuccess; getItemPosition
                            // turns the bean back into its current grid index. Without a presenter
                            // it is counted as failed (2) straight away.
                            ImgBean imgBean = uploadImgs.get(position);
                            imgBean.setUrl(url);
                            if(mPresenter==null){
                                imgBean.setIsUpLoad(2);
                                postImgSuccess(imgBean);
                            }else {
                                imgBean.setIsUpLoad(1);
                                mPresenter.postImg(imageAdapter.getItemPosition(imgBean));
                            }
                        }
                    }
                });
            }

            @Override
            public void onProgress(long progress, long max, final int position) {
                // Percent done, computed in double so the division does not truncate to 0; e.g.
                // 512 of 2048 bytes gives 0.25*100 = 25.
                final int press= (int) ((progress*1.0/max)*100);
                TaskInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(imageAdapter!=null){
                            ImgBean imgBean = uploadImgs.get(position);
                            imgBean.setPress(press);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFail(final int position) {
                TaskInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(imageAdapter!=null) {
                            ImgBean imgBean = uploadImgs.get(position);
                            // A failed upload still counts as finished so uploadNow can reach
                            // uploadTotal; state 2 keeps it eligible for the next submit.
                            imgBean.setIsUpLoad(2);
                            postImgSuccess(imgBean);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void postImgSuccess(ImgBean imgBean) {
        // Runs once per finished upload, success or failure: redraws the grid, saves the image's
        // new state and url locally, then advances the counter and button text.
        imageAdapter.notifyDataSetChanged();
        DataManager.getInstance().updateImage(imgBean);
        uploadNow++;
        setSubmitText();
    }

    /**
     * 会话校验通过后开始上传图片
     */
    @Override
    public void postInitImgSuccess() {
        startUpload();
    }

    @Override
    protected TaskInfoPresenter getPresenter() {
        return new TaskInfoPresenter(this);
    }

    @Override
    public void setTaskInfo(TaskInfoBean taskInfoBean) {
        mDataBinding.mTxtTaxing.setText("1、塔型："+taskInfoBean.getTower_style_data());
        mDataBinding.mTxttacai.setText("2、塔材："+taskInfoBean.getTower_textue_data());
        mDataBinding.mTxtjueyuanzi.setText("3、绝缘子："+taskInfoBean.getInsulation_data());
        mDataBinding.mTxtfushushezhi.setText("4、附属设施："+taskInfoBean.getAuxiliary_facility_data());
        mDataBinding.mTxtgongta.setText("5、共塔："+taskInfoBean.getGongta_data());
        mDataBinding.mTxttongdao.setText("6、通道："+taskInfoBean.getAisle_data());
        mDataBinding.mTxtjichu.setText("7、基础："+taskInfoBean.getBasics_data());
        mDataBinding.mTxtother.setText("8、其他："+taskInfoBean.getOther());

        // Cleared and refilled in place, keeping the same list object that was given to the
        // adapter.
        mPresenter.getImgDatas().clear();
        if(taskInfoBean.getImg_list()!=null){
            mPresenter.getImgDatas().addAll(taskInfoBean.getImg_list());
        }
        // Unless the task is finished, an entry of item type 0 with state 0 is appended last, and
        // new photos are inserted before it; getStatus() must not return null here.
        if(!taskInfoBean.getStatus().equals("已完成")){
            ImgBean imgBean = new ImgBean();
            imgBean.setItemtype(0);
            imgBean.setIsUpLoad(0);
            mPresenter.getImgDatas().add(imgBean);
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void addImg() {
        photoform=0;
        picture();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Submitting needs a network connection and a confirmation; on confirm the presenter
        // checks the session, and only its success callback starts the uploads.
        if(NetworkUtils.isConnected()){
            new XPopup.Builder(this)
                    .asConfirm("", "图片上传后不能删除,确定要提交？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.postInitImg();
                        }
                    }).show();
        }else{
            ToastUtil.showShort("该操作需要联网");
        }
    }



    private void startUpload(){
        // Counters reset for this batch. Every type-1 item not at state 1, earlier failures
        // included, is set back to 0 and queued with its current grid index; e.g. five photos with
        // two already at state 1 give uploadTotal 3.
        uploadTotal=0;
        uploadNow=0;
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            ImgBean item = imageAdapter.getData().get(i);
            if(item.getItemType()==1&&item.getIsUpLoad()!=1){
                item.setIsUpLoad(0);
                uploadTotal++;
                uploadImg(item.getPath(),item.getFileName(),i);
            }
        }
        // With nothing pending the counters stay at 0/0, so the button and back handling treat the
        // screen as idle.
        if(uploadTotal==0){
            ToastUtil.showShort("图片都已上传");
            return;
        }

        //判断是否全部上传完
        setSubmitText();
    }

    public void setSubmitText(){
        // Equal counters mean the batch is over: the button is re-enabled and the toast is raised
        // once for each item still not at state 1. Otherwise the button is disabled and shows
        // progress such as 2/5.
        if(uploadNow==uploadTotal){
            mDataBinding.btnSubmit.setEnabled(true);
            mDataBinding.btnSubmit.setText("提交");

            //判断是否有上传失败图片
            for (ImgBean item:imageAdapter.getData()) {
                if(item.getItemType()==1&&item.getIsUpLoad()!=1){
                    ToastUtil.showShort("存在图片上传上传失败，请重新提交");
                }
            }
        }else{
            mDataBinding.btnSubmit.setEnabled(false);
            mDataBinding.btnSubmit.setText("上传图片中("+uploadNow+"/"+uploadTotal+")");
        }
    }

    /**
     * 从相册选择
     */
    private void selectPhoto(){
        // On Android 11 and later the gallery opens only with all-files access; without it the
        // system settings page for that permission opens instead and no gallery is shown, so the
        // user must choose again after granting it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
            //Android是否为Android 11
            if (Environment.isExternalStorageManager()) {
                // manage all file Permission granted
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCamera(false)
                        .forResult(onResultCallbackListener);
            } else {
                //ask for permission
                Intent getpermission = new Intent();
                getpermission.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getPackageName());
                getpermission.setData(uri);
                startActivity(getpermission);
            }
        }else{
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCamera(false)
                        .forResult(onResultCallbackListener);
        }

    }

    /**
     * 拍照
     */
    private void picture() {
        // Camera photos are written into the month folder, and the result reaches the same
        // callback as gallery picks.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setOutputCameraPath(localImgFolder)
                .forResult(onResultCallbackListener);
    }


    /**
     * Each upload's image, in the order the uploads started.
     */
    List<ImgBean> uploadImgs = new ArrayList<>();

    @Override
    public void uploadImg(String path,String fileName,int position) {
        // The bean is recorded before its task is queued, and its index in uploadImgs, not its
        // grid index, travels with the upload; this list only grows while the screen lives.
        uploadImgs.add(imageAdapter.getData().get(position));
        MyTask myTask = new MyTask(path,fileName,uploadImgs.size()-1);
        fixedThreadPool.execute(myTask);
    }


    /**
     * 刷新图片列表
     */
    @Override
    public void refreshImg() {
        imageAdapter.notifyDataSetChanged();
    }

    class MyTask implements Runnable{
        int position;
        String path;
        String fileName;

        public MyTask(String path,String fileName ,int position) {
            this.position = position;
            this.path=path;
            this.fileName=fileName;
        }

        @Override
        public void run() {
            // A blank path is skipped and uploadStream is never called, so no upload callback
            // follows for that image.
            if(!StringUtils.isEmpty(path)){
                uploadUtils.uploadStream(path,fileName,folderName,position);
            }
        }
    }

    class AddWaterMaskTask implements Runnable{
        String path;
        Context mContext;
        public AddWaterMaskTask(Context context,String path) {
            this.path=path;
            mContext=context;
        }

        @Override
        public void run() {
            //图片上添加水印
            String markStr= TimeUtils.date2String(TimeUtils.getNowDate(),"yyyy-MM-dd HH:mm:ss");
            // Same watermark as the picker callback draws, the current time onto the file at path,
            // but run on whichever thread executes this task.
            WaterMaskUtil.addWaterMask(mContext,path,markStr);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The toolbar's up arrow goes through the same exit check as the back key.
                isAllUpImg();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // isAllUpImg finishes the screen, or asks first while uploads run.
        isAllUpImg();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the default handling does not also close the screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            isAllUpImg();
            return true;
        }

       return super.onKeyDown(keyCode, event);
    }

    private void isAllUpImg(){
        // Equal counters, including 0/0 before any submit, close at once; otherwise exit waits for
        // confirmation, and leaving lets onDestroy stop the pool.
        if(uploadNow==uploadTotal){
            finish();
        }else{
            new XPopup.Builder(this)
                    .asConfirm("", "图片上传中，退出页面会中断上传，确认要退出？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Location is stopped and its client released before the pool is shut down, which
        // interrupts any upload still running.
        if(mLocationClient!=null){
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient=null;
            mLocationClient=null;
        }
        fixedThreadPool.shutdownNow();
    }

    String address;
    String longitude;
    String latitude;
    OnResultCallbackListener onResultCallbackListener=new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            //【单选】可直接拿到结果 === result.get(0).getPath();
            //【多选】循环添加到ArrayList里
            for (LocalMedia media:result) {
                // Each result becomes a new image at state 3 carrying the latest location fields,
                // which may still be null if no fix has arrived.
                String fileName=media.getFileName();
                ImgBean imgBean = new ImgBean();
                imgBean.setForm(photoform);
                imgBean.setLatitude(latitude);
                imgBean.setLongitude(longitude);
                imgBean.setAddress(address);
                imgBean.setFileName(fileName);
                imgBean.setIsUpLoad(3);

                String localPath;
                if (media.getPath().startsWith("content://")){
                    localPath = GetPathFromUri4kitkat.getPath(TaskInfoActivity.this, Uri.parse(media.getPath()));
                }else{
                    localPath= media.getPath();
                }

                // An unresolved path shows a toast and returns from the whole callback: later
                // results in the same batch are skipped and the grid is not redrawn, while images
                // already added stay in the list and in storage.
                if(StringUtils.isEmpty(localPath)){
                    ToastUtil.showShort("获取图片失败！");
                    return;
                }
                // Inserting at size-1 puts the photo just before the last entry, the type-0 entry
                // while the task is open; e.g. 3 photos plus that entry give size 4, so the photo
                // lands at index 3 and the entry moves to 4.
                int position=mPresenter.getImgDatas().size();
                //合成水印
                String markStr= TimeUtils.date2String(TimeUtils.getNowDate(),"yyyy-MM-dd HH:mm:ss");
                // The watermark is drawn onto the file itself, synchronously on this thread,
                // before its path is stored.
                WaterMaskUtil.addWaterMask(TaskInfoActivity.this,localPath,markStr);

                imgBean.setPath(localPath);
                mPresenter.getImgDatas().add(position-1,imgBean);

                //添加图片
                DataManager.getInstance().addImg(mPresenter.getTaskId(),imgBean);
            }

            imageAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel() {

        }
    };


}

/*
 * Lists problem-feedback entries for one work item, lets the user add more in AddFeedBackActivity,
 * and submits them in two stages. Entries live in FeedBackPresenter's list, loaded from the server
 * when online or from DataManager otherwise, and FeedBackAdapter shows them. On submit each image
 * not marked uploaded is queued on a thread pool through UploadImgUtils. Its callbacks hop to the
 * UI thread, update the image bean and count up upLoadNow. When upLoadNow reaches upLoadTotal,
 * setSubmitText calls submitPlat, which posts the entries only if every image is uploaded. Leaving
 * is refused with a dialog while the two counters differ.
 */
package com.solderen.worker.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.solderen.baselib.bean.FeedBackBean;
import com.solderen.baselib.bean.FeedBackImgBean;
import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.worker.R;
import com.solderen.worker.adapter.FeedBackAdapter;
import com.solderen.worker.cos.UploadImgUtils;
import com.solderen.worker.database.DataManager;
import com.solderen.worker.databinding.ActivityFeedBackBinding;
import com.solderen.worker.ui.addfeedback.AddFeedBackActivity;
import com.solderen.worker.utils.FileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FeedBackActivity extends MVPBaseActivity<ActivityFeedBackBinding, FeedBackPresenter> implements IFeedBackView {
    FeedBackAdapter feedBackAdapter;
    /**
     * Month folder on the device, built in initData and passed to the add screen so new images
     * land there.
     */
    String localImgFolder = "";
    /**
     * Folder path under which images are uploaded, built in initData from taskId and taskName.
     */
    String folderName;
    UploadImgUtils uploadImgUtils;
    /**
     * upLoadTotal counts images queued by the last submit, upLoadNow counts those that finished,
     * success or failure; equal values mean idle, including 0/0 before any submit.
     */
    int upLoadNow = 0, upLoadTotal = 0;
    /**
     * Ten upload tasks can run at once; the pool is shut down in onDestroy.
     */
    ExecutorService fixedThreadPool = Executors.newFixedThreadPool(10);

    @Override
    protected int getContentLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(mDataBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mDataBinding.mTxtAdd.setOnClickListener(this);
        mDataBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnSubmit:

                // The confirm dialog only appears when connected; uploading starts from its
                // confirm button.
                if (NetworkUtils.isConnected()) {
                    new XPopup.Builder(this).asConfirm("",
                            "数据上传后不能删除,确定要提交？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                    submit();
                                }
                            }).show();
                } else {
                    ToastUtil.showShort("该操作需要联网");
                }
                break;
            case R.id.mTxtAdd:
                Intent intent = new Intent(this, AddFeedBackActivity.class);
                // Request code 5; onActivityResult reloads from local storage whatever code or
                // result comes back.
                intent.putExtra("workId", mPresenter.getWorkId());
                intent.putExtra("localImgFolder", localImgFolder);
                startActivityForResult(intent, 5);
                break;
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
        // id defaults to 0 when absent; taskId and taskName must be present because they are split
        // below.
        int id = getIntent().getIntExtra("id", 0);
        String taskId = getIntent().getStringExtra("taskId");
        String taskName = getIntent().getStringExtra("taskName");

        mPresenter.setWorkId(id);

        // taskId split on "-": with more than four parts, part 3 is the month and part 4 the
        // suffix, otherwise parts 1 and 2, so at least three parts are needed. Example: taskId
        // "A-B-C-D-E" gives folderName "D/<taskName up to first dash>/<taskName>-E/问题反馈" and
        // monthFolder "D".
        String[] arrs = taskId.split("-");
        String[] arrWorkName = taskName.split("-");
        String monthFolder;
        if (arrs.length > 4) {
            folderName = arrs[3] + File.separator + arrWorkName[0] + File.separator + taskName + "-" + arrs[4] + File.separator + "问题反馈";
            monthFolder = arrs[3];
        } else {
            folderName = arrs[1] + File.separator + arrWorkName[0] + File.separator + taskName + "-" + arrs[2] + File.separator + "问题反馈";
            monthFolder = arrs[1];
        }
        localImgFolder = FileUtils.getLocalPath(this) + "/electricImage/" + monthFolder;

        File file = new File(localImgFolder);
        // Created once per month folder, along with any missing parents.
        if (!file.exists()) {
            file.mkdirs();
        }

        mDataBinding.mTxtTaskName.setText(taskName);
        mDataBinding.mTxtTaskNo.setText(taskId);

        feedBackAdapter = new FeedBackAdapter(mPresenter, mPresenter.getFeedDatas());
        mDataBinding.mRv.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.mRv.setAdapter(feedBackAdapter);
        // The upload listener is attached before any data loads or submit can queue work.
        initCOS();
        if (NetworkUtils.isConnected()) {
            mPresenter.getDatas();
        } else {
            mPresenter.getDataLocal();
        }
    }

    private void initCOS() {
        uploadImgUtils = new UploadImgUtils(this);
        uploadImgUtils.setOnUploadMultListener(new UploadImgUtils.OnUploadMultListener() {
            @Override
            public void onSuccess(String url, int itemPosition, int position) {
                // Callbacks are posted to the UI thread so the list, adapter and counters are only
                // touched from one thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (feedBackAdapter != null) {

                            FeedBackImgBean imgBean = mPresenter.getFeedDatas().get(itemPosition).getImages().get(position);
                            imgBean.setUrl(url);
                            // 1 marks the image uploaded and is saved through DataManager, so
                            // later submits skip it.
                            imgBean.setIsUpLoad(1);

                            DataManager.getInstance().updateFeedImg(imgBean);

                            feedBackAdapter.notifyDataSetChanged();

                            upLoadNow++;
                            setSubmitText();
                        }
                    }
                });

            }

            @Override
            public void onFail(int itemPosition, int position) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (feedBackAdapter != null) {
                            // 2 marks a failure; it still counts toward upLoadNow so the counters
                            // can meet, and submitPlat then refuses to post.
                            mPresenter.getFeedDatas().get(itemPosition).getImages().get(position).setIsUpLoad(2);
                            feedBackAdapter.notifyDataSetChanged();

                            upLoadNow++;
                            setSubmitText();
                        }
                    }
                });

            }

            @Override
            public void onProgress(long now, long total, int itemPosition, int position) {
                // Percent of bytes sent, e.g. now 512 of total 2048 gives 0.25 * 100 = 25.
                int press = (int) ((now * 1.0 / total) * 100);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (feedBackAdapter != null) {

                            FeedBackImgBean imgBean = mPresenter.getFeedDatas().get(itemPosition).getImages().get(position);
                            imgBean.setPress(press);
                            feedBackAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        });
    }

    // 上传
    private void submit() {
        // Any image not at 1, pending or failed, is reset to 0 and queued again, so failed ones
        // retry. submit runs on the UI thread and callbacks are posted there, so upLoadTotal is
        // final before the first callback counts up.
        upLoadNow = 0;
        upLoadTotal = 0;
        for (int i = 0; i < mPresenter.getFeedDatas().size(); i++) {
            FeedBackBean feedBackBean = mPresenter.getFeedDatas().get(i);
            for (int k = 0; k < feedBackBean.getImages().size(); k++) {
                FeedBackImgBean feedImg = feedBackBean.getImages().get(k);
                if (feedImg.getIsUpLoad() != 1) {
                    feedImg.setIsUpLoad(0);
                    upLoadTotal++;
                    uploadImg(feedImg.getPath(), feedImg.getFileName(), i, k);
                }

            }
        }
        // With nothing to upload both counters are 0, so this goes straight to submitPlat.
        setSubmitText();


    }

    public void setSubmitText() {
        // Called after submit and after each callback: the call that makes the counts equal
        // triggers submitPlat and re-enables the button; otherwise it shows progress such as
        // "(3/5)" and stays disabled.
        if (upLoadNow == upLoadTotal) {

            submitPlat();

            mDataBinding.btnSubmit.setEnabled(true);
            mDataBinding.btnSubmit.setText("提交");
        } else {
            mDataBinding.btnSubmit.setEnabled(false);
            mDataBinding.btnSubmit.setText("上传图片中(" + upLoadNow + "/" + upLoadTotal + ")");

        }
    }

//        提交到平台
    private void submitPlat() {
        // Any image not at 1 aborts the post with a toast; the user must submit again to retry.
        for (FeedBackBean feedBackBean : mPresenter.getFeedDatas()) {
            for (FeedBackImgBean feedImg : feedBackBean.getImages()) {
                if (feedImg.getIsUpLoad() != 1) {
                    ToastUtil.showShort("存在图片上传失败，请重新提交");
                    return;
                }
            }
        }

        // An entry with isUpload 0 has not been posted yet; when none remain, only a toast is
        // shown.
        boolean isOver = true;
        for (FeedBackBean feedBackBean : mPresenter.getFeedDatas()) {

            if (feedBackBean.getIsUpload() == 0) {
                isOver = false;
                break;
            }

        }
        if (isOver) {
            ToastUtil.showShort("数据都已经上传");
        } else {
            mPresenter.submitDanger();
        }
    }

    @Override
    protected FeedBackPresenter getPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public void refreshList() {
        feedBackAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads from the local store after the add screen returns, whatever the result code.
        mPresenter.getDataLocal();


    }


    /**
     * The two positions index the presenter's list and the entry's images, so the list must keep
     * its order until the callbacks arrive.
     */
    public void uploadImg(String path, String fileName, int itemPosition, int imgposition) {
        MyTask myTask = new MyTask(path, fileName, itemPosition, imgposition);
        fixedThreadPool.execute(myTask);
    }

    class MyTask implements Runnable {
        String path;
        String fileName;
        int itemPosition;
        int imgposition;

        public MyTask(String path, String fileName, int itemPosition, int imgposition) {
            this.itemPosition = itemPosition;
            this.imgposition = imgposition;
            this.path = path;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            if (path != null) {
                uploadImgUtils.uploadStream(path, fileName, folderName, itemPosition, imgposition);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow drops queued tasks and interrupts running ones.
        fixedThreadPool.shutdownNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button goes through the same upload guard as back; every item reports
        // handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                isAllUpImg();
                break;
            default:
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

        // The back key is consumed here and sent through the upload guard.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isAllUpImg();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void isAllUpImg() {
        // Equal counters, idle or done, close the screen; otherwise a dialog whose confirm does
        // nothing keeps the screen open.
        if (upLoadNow == upLoadTotal) {

            finish();

        } else {
            new XPopup.Builder(this).asConfirm("",
                    "数据上传中，请勿退出",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                        }
                    }).show();
        }
    }


}

/*
 * Holds one task's id, data and image list for TaskInfoActivity and does that screen's server and
 * local-storage work. Task info is fetched by id, saved through DataManager and read back, or read
 * from storage alone when offline, then handed to the view's setTaskInfo. After each upload the
 * full set of confirmed images is posted to the server, and a session check gates the start of
 * uploads. Results return through the view held in mViewRef.
 */
package com.solderen.worker.ui.taskinfo;

import android.content.Context;

import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.bean.TaskInfoBean;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.worker.database.DataManager;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class TaskInfoPresenter extends BasePresenter<ITaskInfoView> {
    Context mContext;
    int taskId;
    TaskInfoBean taskInfoBean;
    /**
     * The activity builds its grid over this list, so indices into it are the grid positions used
     * by removeImg, reUploadImg and postImg.
     */
    ArrayList<ImgBean> imgDatas=new ArrayList<>();

    Gson gson = new Gson();
    public TaskInfoPresenter(Context context) {
        mContext=context;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public TaskInfoBean getTaskInfoBean() {
        return taskInfoBean;
    }

    public ArrayList<ImgBean> getImgDatas() {
        return imgDatas;
    }

    /**
     * 查询工作任务信息
     */
    public  void getInfo(){
        HttpApi.getStaffTaskInfo(mContext, taskId, new DialogCallBack<BaseBean<TaskInfoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean<TaskInfoBean>> response) {
                super.onSuccess(response);
                // Only a body with data is used; the view is given the copy read back from storage
                // by id, not the response object itself.
                if(response.body()!=null&&response.body().getData()!=null){
                    taskInfoBean=response.body().getData();
                    DataManager.getInstance().updateTaskInfo(taskInfoBean);
                    taskInfoBean=DataManager.getInstance().getTaskInfo(taskInfoBean.getId());
                    if (mViewRef != null && mViewRef.get() != null) {
                        mViewRef.get().setTaskInfo(taskInfoBean);

                    }
                }
            }
        });
    }

    /**
     * 离线查询任务
     */
    public void getInfoLocal(){
        // Reads the copy saved by an earlier online load; setTaskId must have been called first.
        taskInfoBean = DataManager.getInstance().getTaskInfo(taskId);
        mViewRef.get().setTaskInfo(taskInfoBean);
    }

    /**
     * 上传单个图片后调用接口
     */
    public void postImg(int position){
        // Taken now, so an image removed before the answer does not shift it.
        ImgBean postImg = imgDatas.get(position);
        // Sends every image at state 1, not just this one, so each call carries the full confirmed
        // set; e.g. the third successful upload sends three entries.
        ArrayList<ImgBean> upImgs=new ArrayList<>();
        for (ImgBean imgBean:imgDatas) {
            if(imgBean.getItemType()==1 && imgBean.getIsUpLoad()==1){
                upImgs.add(imgBean);
            }
        }
        String imgs=gson.toJson(upImgs);

        HttpApi.submitSubTaskImgs(mContext, taskId, imgs, new DialogCallBack<BaseBean>(mContext,false) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                super.onSuccess(response);

                // A reply with a body keeps the image at state 1; an empty body marks it 2
                // (failed). Both paths call postImgSuccess so the activity's counter advances.
                if(response.body()!=null){

                    if(mViewRef!=null&&mViewRef.get()!=null){
                        mViewRef.get().postImgSuccess(postImg);
                    }
                }else{
                    postImg.setIsUpLoad(2);
                    if(mViewRef!=null&&mViewRef.get()!=null){
                        mViewRef.get().postImgSuccess(postImg);
                    }
                }
            }
        });
    }

    /**
     * 校验会话有效后通知界面开始上传图片
     */
    public void postInitImg() {
        HttpApi.isSessionValid(mContext, new DialogCallBack<BaseBean>(mContext,true) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                super.onSuccess(response);

                // Uploads start only when the session check returns a body.
                if(response.body()!=null){
                    if(mViewRef!=null&&mViewRef.get()!=null){
                        mViewRef.get().postInitImgSuccess();
                    }
                }
            }
        });

    }

    /**
     * 移除图片
     * @param itemPosition
     */
    public void removeImg(int itemPosition) {
        // The stored image is deleted by the same grid index first; -1 still reaches deleteImg but
        // leaves the list untouched.
        DataManager.getInstance().deleteImg(taskId,itemPosition);
            //图片删除后，更新画面
            if(itemPosition!=-1)
                imgDatas.remove(itemPosition);

            mViewRef.get().refreshImg();


    }

    /**
     * 重试上传
     * @param itemPosition
     */
    public void reUploadImg(String path,int itemPosition) {
        // Goes through the activity's uploadImg with the grid index and stored file name, so the
        // image is appended to uploadImgs again like a fresh upload.
        mViewRef.get().uploadImg(path,imgDatas.get(itemPosition).getFileName(),itemPosition);
    }

    /**
     * 添加图片
     */
    public void addImg() {
        mViewRef.get().addImg();
    }
}

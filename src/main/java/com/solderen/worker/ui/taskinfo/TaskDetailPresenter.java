/*
 * Loads a task's detail and posts the uploaded photo list for the detail screen, handing results
 * back through the view reference from BasePresenter. Both requests go through HttpApi with a
 * DialogCallBack, and only their success callbacks are handled here.
 */
package com.solderen.worker.ui.taskinfo;

import android.content.Context;
import android.util.Log;

import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.bean.WorkTaskDetailBean;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailPresenter extends BasePresenter<ITaskDetailView> {
    Context mContext;

    public TaskDetailPresenter(Context context) {
        mContext = context;
    }

    public void getTaskDetailInfo(int taskId) {
        HttpApi.getTaskDetailInfo(mContext, taskId, new DialogCallBack<BaseBean<WorkTaskDetailBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseBean<WorkTaskDetailBean>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getData() != null) {
                    // When the body or its data is null nothing reaches the view, and the screen
                    // keeps its current state.
                    mViewRef.get().getTaskDetailInfo(response.body().getData());
                }
            }
        });
    }

    /**
     * The activity passes its detail bean's id and the whole uploadList, blank slot included.
     */
    public void submit(int subTaskId, List<ImgBean> list) {

        ArrayList<ImgBean> upImgs = new ArrayList<>();

        // Without an uploaded image only a message is shown and no request is made.
        if(list!= null&& list.size()>0){
            for (ImgBean imgBean : list) {
                // Keeps only entries that have a url, meaning successful uploads; the blank slot
                // and failed photos drop out.
                if(imgBean.getUrl()!= null&& !imgBean.getUrl().isEmpty()){
                    upImgs.add(imgBean);
                }
            }
        }
        if(upImgs.size()>0){
            // Each kept bean is serialized by Gson into a JSON array, which is sent as the request
            // body.
            String body = new Gson().toJson(upImgs);
            Log.d("TAG", "body:" + body);
            HttpApi.submitSubTaskImgs(mContext, subTaskId, body, new DialogCallBack<BaseBean>(mContext, true) {
                @Override
                public void onSuccess(Response<BaseBean> response) {
                    super.onSuccess(response);
                    if(response.body()!= null){
                        // The view closes the screen when the reply has a body.
                        mViewRef.get().submitSuccess();
                    }
                }
            });
        }else{
            ToastUtil.showShort("图片不存在");
        }

    }
}

/*
 * Holds the feedback entries of one work item and keeps them in step with DataManager and the
 * server. getDatas hands the server list for workId to DataManager and reloads from it;
 * getDataLocal reloads from DataManager alone; removeItem deletes from both store and list.
 * submitDanger posts each entry with isUpload 0 as JSON and, on a response body, marks them 1 and
 * saves the list. The activity and adapter read and index feedDatas directly, so each change is
 * followed by refreshList.
 */
package com.solderen.worker.ui.feedback;

import android.content.Context;

import com.solderen.baselib.bean.BaseBean;
import com.solderen.baselib.bean.FeedBackBean;
import com.solderen.baselib.bean.FeedBackImgBean;
import com.solderen.baselib.mvp.BasePresenter;
import com.solderen.baselib.net.DialogCallBack;
import com.solderen.baselib.net.HttpApi;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.worker.database.DataManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackPresenter extends BasePresenter<IFeedBackView> {
    Context mContext;
    /**
     * This one instance is shared with the adapter and only cleared and refilled in place, so the
     * adapter's reference stays current.
     */
    ArrayList<FeedBackBean> feedDatas = new ArrayList<>();

    public ArrayList<FeedBackBean> getFeedDatas() {
        return feedDatas;
    }

    /**
     * Set by the activity from its intent before any load; 0 until then.
     */
    private int workId;

    public FeedBackPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public void getDatas() {
        HttpApi.getFeedList(mContext, workId, new DialogCallBack<BaseBean<ArrayList<FeedBackBean>>>(mContext,false) {
            @Override
            public void onSuccess(Response<BaseBean<ArrayList<FeedBackBean>>> response) {
                super.onSuccess(response);
                if (response.body() != null&&response.body().getData()!=null) {
                    // The list is emptied only when the body has data, so a failed or empty
                    // response leaves the old entries shown.
                    feedDatas.clear();

                    DataManager.getInstance().initFeedBackData(workId,response.body().getData());
                    // Entries are read back from DataManager rather than from the response, so
                    // online and offline loads fill the list from the same source.
                    feedDatas.addAll( DataManager.getInstance().getFeedBackData(workId));
                    mViewRef.get().refreshList();
                }
            }
        });
    }

    public void getDataLocal() {
        feedDatas.clear();
        feedDatas.addAll( DataManager.getInstance().getFeedBackData(workId));
        mViewRef.get().refreshList();
    }

    public void removeItem(int itemPosition) {

        // The store is updated first because it needs the bean still held at itemPosition, which
        // must be a valid index.
        DataManager.getInstance().deleteFeedBack(workId,feedDatas.get(itemPosition));

        feedDatas.remove(itemPosition);

        mViewRef.get().refreshList();

    }

    public void submitDanger() {
        JSONArray datas=new JSONArray();
        try{
            for (FeedBackBean feedBackBean:feedDatas){
                // Only entries not yet posted go into the array; the "workId" key carries the
                // entry's task id.
                if(feedBackBean.getIsUpload()==0){
                    JSONObject object=new JSONObject();
                    object.put("workId",feedBackBean.getTaskId());
                    object.put("hidden_danger",feedBackBean.getHidden_danger());
                    object.put("pole",feedBackBean.getPole());
                    object.put("faq",feedBackBean.getFaq());
                    JSONArray imgData=new JSONArray();
                    for(FeedBackImgBean feedBackImgBean:feedBackBean.getImages()){
                        JSONObject imgObject=new JSONObject();
                        imgObject.put("url",feedBackImgBean.getUrl());
                        imgObject.put("path",feedBackImgBean.getPath());
                        // Each image is written as uploaded because the activity only calls this
                        // after checking that every image is at 1.
                        imgObject.put("isUpLoad",1);
                        imgObject.put("press",feedBackImgBean.getPress());
                        imgObject.put("fileName",feedBackImgBean.getFileName());
                        imgData.put(imgObject);
                    }
                    object.put("images",imgData);
                    datas.put(object);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }


        // The activity calls this only when some entry has isUpload 0, so from that path the array
        // is not empty.
        HttpApi.submitDanger(mContext, datas.toString(), new DialogCallBack<BaseBean>(mContext) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                super.onSuccess(response);
                if(response.body()!=null){
                    ToastUtil.showShort("提交反馈成功");
                    // Any non-null body counts as success: posted entries become 1, the whole list
                    // is saved, and they stay listed but are skipped by later submits.
                    for(FeedBackBean feedBackBean:feedDatas){
                        if(feedBackBean.getIsUpload()==0){
                            feedBackBean.setIsUpload(1);
                        }
                    }
                    DataManager.getInstance().updateFeedBack(feedDatas);


                    mViewRef.get().refreshList();
                }
            }
        });
    }
}

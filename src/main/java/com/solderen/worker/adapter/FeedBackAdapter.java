/*
 * Binds feedback beans into item_feedback rows: pole, hidden-danger and FAQ text, a nested
 * four-column grid of the bean's images through FeedBackImgAdapter, and a delete button. The
 * delete button is hidden when getIsUpload() is 1. Otherwise a tap opens an XPopup confirm dialog,
 * and confirming hands the bean's position to the FeedBackPresenter passed in, which performs the
 * removal.
 */
package com.solderen.worker.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solderen.baselib.bean.FeedBackBean;
import com.solderen.worker.R;
import com.solderen.worker.databinding.ItemFeedbackBinding;
import com.solderen.worker.ui.feedback.FeedBackPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBackBean, BaseDataBindingHolder<ItemFeedbackBinding>> {


    /**
     * Receives delete requests; only the presenter-and-list constructor sets it, so an adapter
     * built with the layout constructor holds null here.
     */
    FeedBackPresenter feedBackPresenter;

    public FeedBackAdapter(FeedBackPresenter feedBackPresenter,List<FeedBackBean> data) {
        this(R.layout.item_feedback, data);
        this.feedBackPresenter=feedBackPresenter;
    }

    public FeedBackAdapter(int layoutResId, List<FeedBackBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemFeedbackBinding> itemFeedbackBindingBaseDataBindingHolder, FeedBackBean feedBackBean) {
        ItemFeedbackBinding itemFeedbackBinding = itemFeedbackBindingBaseDataBindingHolder.getDataBinding();

        itemFeedbackBinding.mTxtGanNo.setText(feedBackBean.getPole());
        itemFeedbackBinding.mTxtFeed.setText(feedBackBean.getHidden_danger());
        itemFeedbackBinding.mTxtFeedSimple.setText(feedBackBean.getFaq());

        // A new image adapter and GridLayoutManager are built on every bind, and only when the
        // bean has an image list; with null images the nested list is not touched.
        if(feedBackBean.getImages()!=null) {
            FeedBackImgAdapter feedBackImgAdapter=new FeedBackImgAdapter(feedBackBean.getImages());
            itemFeedbackBinding.mRv.setLayoutManager(new GridLayoutManager(getContext(),4));
            itemFeedbackBinding.mRv.setAdapter(feedBackImgAdapter);
        }
        if (feedBackBean.getIsUpload() == 1){
            itemFeedbackBinding.mBtnDel.setVisibility(View.GONE);
        }else {
            itemFeedbackBinding.mBtnDel.setVisibility(View.VISIBLE);
            itemFeedbackBinding.mBtnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new XPopup.Builder(getContext()).asConfirm("", "确定要删除该条反馈？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // getItemPosition looks the bean up in the adapter's data when the
                            // dialog is confirmed, so the index reflects removals made after this
                            // row was bound.
                            feedBackPresenter.removeItem(getItemPosition(feedBackBean));
                        }
                    }).show();
                }
            });
        }

    }
}

/*
 * Shows the accepted tasks in a RecyclerView whose adapter reads the presenter's own list. The
 * presenter fills that list and then calls setDatas, which redraws the rows and stops the
 * pull-to-refresh spinner. Data comes from the server when the device is connected and from the
 * local store otherwise, both on first load and on each swipe refresh. Row taps go to the
 * presenter, which picks the dialog to show and calls back into startWork or goFeedBack to open
 * the next screen.
 */
package com.solderen.worker.ui.accepttask;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solderen.baselib.bean.AcceptTaskBean;
import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.worker.R;
import com.solderen.worker.adapter.AcceptTaskAdapter;
import com.solderen.worker.databinding.ActivityAcceptTaskBinding;
import com.solderen.worker.ui.feedback.FeedBackActivity;
import com.solderen.worker.ui.subtask.SubTaskActivity;

public class AcceptTaskActivity extends MVPBaseActivity<ActivityAcceptTaskBinding, AcceptTaskPresenter> implements IAcceptTaskView {
    /**
     * Shares the presenter's ArrayList by reference, so the notifyDataSetChanged call in setDatas
     * is what makes in-place changes to that list visible.
     */
    AcceptTaskAdapter acceptTaskAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_accept_task;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(mDataBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads mPresenter here, so the presenter must already exist when initViews runs.
        acceptTaskAdapter = new AcceptTaskAdapter(mPresenter.getDatas());
        mDataBinding.mRv.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.mRv.setAdapter(acceptTaskAdapter);
        // Only the row position is forwarded, and the presenter looks the bean up in its own list.
        acceptTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mPresenter.onItemClick(position);
            }
        });
        initRefreshLayout();
    }


    @Override
    public void showNoNet() {
        mDataBinding.noNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoNet() {
        mDataBinding.noNet.setVisibility(View.GONE);
    }

    private void initRefreshLayout() {
        mDataBinding.swipeLayout.setColorSchemeColors(Color.rgb(12, 48, 112));
        mDataBinding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        getData();
    }

    /**
     * Chooses the source from NetworkUtils.isConnected at call time, so a refresh while offline
     * reloads the cached copy instead of the server list.
     */
    private void getData() {
        if (NetworkUtils.isConnected()) {
            mPresenter.getListDates();
        } else {
            mPresenter.getAcceptDataLocal();
        }
    }

    @Override
    protected AcceptTaskPresenter getPresenter() {
        return new AcceptTaskPresenter(this);
    }

    @Override
    public void setDatas() {
        // Also ends the swipe spinner, so each load path must reach this method for the refresh
        // indicator to stop.
        acceptTaskAdapter.notifyDataSetChanged();
        mDataBinding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void startWork(AcceptTaskBean acceptTaskBean) {
        // SubTaskActivity receives the bean's id as workId and its work_id as taskNo, while
        // goFeedBack sends the same two values as id and taskId.
        Intent intent = new Intent(this, SubTaskActivity.class);
        intent.putExtra("workId", acceptTaskBean.getId());
        intent.putExtra("taskNo", acceptTaskBean.getWork_id());
        intent.putExtra("taskName", acceptTaskBean.getWork_name());
        startActivity(intent);
    }

    @Override
    public void goFeedBack(AcceptTaskBean acceptTaskBean) {
        // A null bean is ignored instead of opening the feedback screen with no task.
        if (acceptTaskBean != null) {
            Intent intent = new Intent(this, FeedBackActivity.class);
            intent.putExtra("id", acceptTaskBean.getId());
            intent.putExtra("taskId", acceptTaskBean.getWork_id());
            intent.putExtra("taskName", acceptTaskBean.getWork_name());
            startActivity(intent);
        }
    }
}

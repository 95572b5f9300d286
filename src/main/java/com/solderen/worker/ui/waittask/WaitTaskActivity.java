/*
 * Lists tasks waiting to start, with pull-to-refresh. It loads from the server when online and
 * from the local database when offline. The presenter owns the task list: it fills that list, then
 * calls setDatas to redraw it and stop the refresh spinner. Tapping a row, only when online, hands
 * the position to the presenter to accept the task or request an extension.
 */
package com.solderen.worker.ui.waittask;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.baselib.utils.ToastUtil;
import com.solderen.worker.R;
import com.solderen.worker.adapter.WaitTaskAdapter;
import com.solderen.worker.databinding.ActivityWaitTaskBinding;

/**
 * 待开始的工作
 */
public class WaitTaskActivity extends MVPBaseActivity<ActivityWaitTaskBinding, WaitTaskPresenter> implements IWaitTaskView {

    WaitTaskAdapter waitTaskAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wait_task;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(mDataBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter wraps the presenter's own list object. The presenter's clear and addAll then
        // show up through notifyDataSetChanged without handing over a new list. This needs
        // mPresenter to exist before initViews.
        waitTaskAdapter = new WaitTaskAdapter(mPresenter.getDatas());
        mDataBinding.mRv.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.mRv.setAdapter(waitTaskAdapter);
        waitTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Starting work calls the server, so offline taps only show a toast and never
                // reach the presenter.
                if (NetworkUtils.isConnected()) {
                    mPresenter.startWrok(position);
                } else {
                    ToastUtil.showShort("该操作需要联网");
                }
            }
        });
        initRefreshLayout();
    }

    /**
     * 提示无网络
     */
    @Override
    public void showNoNet() {
        mDataBinding.noNet.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏无网络提示
     */
    @Override
    public void hideNoNet() {
        mDataBinding.noNet.setVisibility(View.GONE);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mDataBinding.swipeLayout.setColorSchemeColors(Color.rgb(12, 48, 112));
        mDataBinding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture reuses the same online/offline choice as the first load.
                getData();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Online this fetches and caches the list. Offline it reads the last cached copy, so the
        // screen still shows the tasks saved at the last successful fetch.
        if (NetworkUtils.isConnected()) {
            mPresenter.getListDates();
        } else {
            mPresenter.getWaitDataLocal();
        }
    }

    @Override
    protected WaitTaskPresenter getPresenter() {
        return new WaitTaskPresenter(this);
    }

    @Override
    public void setDatas() {
        waitTaskAdapter.notifyDataSetChanged();
        // Each load path calls this after refilling the list, which is what ends the spinner
        // started by a pull.
        mDataBinding.swipeLayout.setRefreshing(false);
    }
}

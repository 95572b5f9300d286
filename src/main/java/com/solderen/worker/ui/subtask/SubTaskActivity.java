/*
 * Lists the poles of one work task and opens the detail screen for a tapped pole. On every resume
 * it asks the presenter to load the list for the "workId" extra. The list comes from the server
 * when the network is connected and from the local store otherwise. The presenter refills its own
 * list, which the adapter shares, and then calls setDatas to redraw. A tap builds a folder path
 * from the "taskNo" and "taskName" extras and the pole, and passes it with the task id to
 * TaskInfoActivity.
 */
package com.solderen.worker.ui.subtask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solderen.baselib.bean.StaffSubTaskBean;
import com.solderen.baselib.mvp.MVPBaseActivity;
import com.solderen.worker.R;
import com.solderen.worker.adapter.SubTaskAdapter;
import com.solderen.worker.databinding.ActivitySubTaskBinding;
import com.solderen.worker.ui.taskinfo.TaskInfoActivity;

import java.io.File;

/**
 * desc   : 作业任务杆塔
 */
public class SubTaskActivity extends MVPBaseActivity<ActivitySubTaskBinding, SubTaskPresenter> implements ISubTaskView {

    SubTaskAdapter subTaskAdapter;

    String taskNo;
    String taskName;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sub_task;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(mDataBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter keeps the presenter's list itself, and the presenter only clears and refills
        // it, so a notify is enough to show new data.
        subTaskAdapter = new SubTaskAdapter(mPresenter.getSubTaskBeans());
        mDataBinding.mRv.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.mRv.setAdapter(subTaskAdapter);
        subTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the presenter's list directly. This holds because the adapter
                // was built on that list.
                StaffSubTaskBean subTaskBean = mPresenter.getSubTaskBeans().get(position);
                Intent intent = new Intent(SubTaskActivity.this, TaskInfoActivity.class);
                intent.putExtra("taskId", subTaskBean.getId());
                // folderName: month/work name/taskName-suffix/pole, built from the parts of taskNo and taskName
                String folderName;
                // Both extras must be present, and taskNo needs at least three dash-separated
                // parts or the array reads below go out of range.
                String[] arrs = taskNo.split("-");
                // Only the first part is used: the text of taskName before its first dash, or the
                // whole name when it has none.
                String[] arrWorkName = taskName.split("-");
                String monthFolder;
                // With more than four parts, part 3 is the month and part 4 the suffix:
                // "A-B-C-D-E" gives "D/…/name-E/pole". Otherwise it needs three, and parts 1 and 2
                // are used.
                if (arrs.length > 4) {
                    folderName = arrs[3] + File.separator + arrWorkName[0] + File.separator + taskName + "-" + arrs[4] + File.separator + subTaskBean.getPole();
                    monthFolder = arrs[3];
                } else {
                    // For taskNo "A-B-C", taskName "X-Y" and pole "P" this gives "B/X/X-Y-C/P"
                    // with month folder "B".
                    folderName = arrs[1] + File.separator + arrWorkName[0] + File.separator + taskName + "-" + arrs[2] + File.separator + subTaskBean.getPole();
                    monthFolder = arrs[1];
                }
                intent.putExtra("taskName", subTaskBean.getTask_name());
                intent.putExtra("folderName", folderName);
                intent.putExtra("monthFolder", monthFolder);
                startActivity(intent);
            }
        });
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
    protected void onResume() {
        super.onResume();
        // Reloading on each resume also refreshes the list after returning from the detail screen;
        // a missing "workId" is passed as -1.
        if (NetworkUtils.isConnected()) {
            mPresenter.getListDatas(getIntent().getIntExtra("workId", -1));
        } else {
            mPresenter.getDatasLocal(getIntent().getIntExtra("workId", -1));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        taskNo = getIntent().getStringExtra("taskNo");
        taskName = getIntent().getStringExtra("taskName");
    }

    @Override
    protected SubTaskPresenter getPresenter() {
        return new SubTaskPresenter(this);
    }

    @Override
    public void setDatas() {
        // A full refresh fits because the presenter replaces the whole list at once.
        subTaskAdapter.notifyDataSetChanged();
    }
}

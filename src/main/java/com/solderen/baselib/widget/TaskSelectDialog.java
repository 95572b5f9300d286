/*
 * Centered XPopup dialog that lists LineTaskBean items in a vertical RecyclerView through
 * TaskSelectAdapter, with cancel and confirm buttons. The task list must come from the
 * constructor, because onCreate reads it once to build the adapter. Confirm calls the optional
 * listener's argument-free onSelect and then dismisses; cancel only dismisses.
 */
package com.solderen.baselib.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderen.baselib.R;
import com.solderen.baselib.adapter.TaskSelectAdapter;
import com.solderen.baselib.bean.LineTaskBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

public class TaskSelectDialog extends CenterPopupView {

    OnTaskSelectListener onTaskSelectListener;
    ArrayList<LineTaskBean> taskBeans;

    /**
     * Leaves taskBeans null, and onCreate hands that null to the adapter.
     */
    public TaskSelectDialog(Context context) {
        super(context);
    }
    public TaskSelectDialog(Context context,ArrayList<LineTaskBean> taskBeans) {
        super(context);
        this.taskBeans=taskBeans;
    }
    public void setOnTaskSelectListener(OnTaskSelectListener onTaskSelectListener) {
        this.onTaskSelectListener = onTaskSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_taskselect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRv = findViewById(R.id.mRv);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike the pole dialog there is no selection limit to forward; the adapter gets only the
        // list.
        TaskSelectAdapter taskSelectAdapter=new TaskSelectAdapter(taskBeans);
        mRv.setAdapter(taskSelectAdapter);
        findViewById(R.id.mBtnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.mBtnYes).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, confirm behaves exactly like cancel.
                if (onTaskSelectListener != null) {
                    onTaskSelectListener.onSelect();
                }
                dismiss();
            }
        });
    }

    public interface OnTaskSelectListener {
        void onSelect();
    }
}

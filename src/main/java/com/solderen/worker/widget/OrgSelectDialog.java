/*
 * Shows a centered popup that lists OrgBean items in a vertical RecyclerView, with cancel and
 * confirm buttons. After the popup library inflates the layout from getImplLayoutId, it calls
 * onCreate, which binds the list to an OrgSelectAdapter and wires up both buttons. Confirm calls
 * the registered listener's onSelect with no argument and then dismisses, while cancel only
 * dismisses.
 */
package com.solderen.worker.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderen.baselib.bean.OrgBean;
import com.solderen.baselib.widget.PoleSelectDialog;
import com.solderen.worker.R;
import com.solderen.worker.adapter.OrgSelectAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

public class OrgSelectDialog extends CenterPopupView {
    /**
     * Passed as is to the adapter, and it stays null when the context-only constructor is used.
     */
    ArrayList<OrgBean> orgBeans;

    PoleSelectDialog.OnPoleSelectListener onPoleSelectListener;

    public void setOnPoleSelectListener(PoleSelectDialog.OnPoleSelectListener onPoleSelectListener) {
        this.onPoleSelectListener = onPoleSelectListener;
    }

    public OrgSelectDialog(@NonNull Context context, ArrayList<OrgBean> orgBeans) {
        super(context);
        this.orgBeans = orgBeans;
    }

    public OrgSelectDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        // Uses the same layout as MatterSelectDialog, but this dialog leaves the title view as the
        // layout defines it.
        return R.layout.layout_orgselect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView mRv = findViewById(R.id.mRv);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        OrgSelectAdapter orgSelectAdapter =new OrgSelectAdapter(orgBeans);
        mRv.setAdapter(orgSelectAdapter);

        findViewById(R.id.mBtnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.mBtnYes).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the confirm button just closes the popup.
                if (onPoleSelectListener != null) {
                    onPoleSelectListener.onSelect();
                }
                dismiss();
            }
        });
    }

    public interface OnPoleSelectListener {
        void onSelect();
    }

}

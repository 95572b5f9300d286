/*
 * Shows a centered popup that lists MatterBean items in a vertical RecyclerView, with cancel and
 * confirm buttons. The popup library inflates the layout named by getImplLayoutId and then calls
 * onCreate, which wires up the list and both buttons. Confirming notifies the listener set through
 * setOnPoleSelectListener without passing any item, then closes the popup.
 */
package com.solderen.worker.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderen.baselib.bean.MatterBean;
import com.solderen.baselib.widget.PoleSelectDialog;
import com.solderen.worker.R;
import com.solderen.worker.adapter.MatterSelectAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

public class MatterSelectDialog extends CenterPopupView {
    /**
     * Handed straight to the adapter in onCreate, and left null when the context-only constructor
     * is used.
     */
    ArrayList<MatterBean> matterBeans;

    /**
     * Optional, and read only inside the confirm click handler, so it may be set any time before
     * that button is tapped.
     */
    PoleSelectDialog.OnPoleSelectListener onPoleSelectListener;

    public void setOnPoleSelectListener(PoleSelectDialog.OnPoleSelectListener onPoleSelectListener){
        this.onPoleSelectListener = onPoleSelectListener;
    }

    public MatterSelectDialog(@NonNull Context context,ArrayList<MatterBean> matterBeans) {
        super(context);
        this.matterBeans =matterBeans;
    }
    public MatterSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_orgselect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout is shared with OrgSelectDialog, so this dialog overwrites the title with its
        // own fixed text.
        TextView mTxtTitle = findViewById(R.id.mTxtTitle);
        mTxtTitle.setText("选择常见问题");


        RecyclerView mRv = findViewById(R.id.mRv);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        MatterSelectAdapter matterSelectAdapter =new MatterSelectAdapter(matterBeans);
        mRv.setAdapter(matterSelectAdapter);

        findViewById(R.id.mBtnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.mBtnYes).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the popup be used without a listener, and it still
                // dismisses.
                if(onPoleSelectListener!=null){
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

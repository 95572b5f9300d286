/*
 * Centered XPopup dialog that lists PoleBean items in a vertical RecyclerView through
 * PoleSelectAdapter, with cancel and confirm buttons. The list and the limit flag must be set
 * through a constructor, since onCreate reads them once when the popup is built; the listener can
 * be set any time before confirm is tapped. Confirm calls the listener's onSelect, which takes no
 * arguments, then dismisses; cancel only dismisses.
 */
package com.solderen.baselib.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderen.baselib.R;
import com.solderen.baselib.adapter.PoleSelectAdapter;
import com.solderen.baselib.bean.PoleBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

public class PoleSelectDialog extends CenterPopupView {

    OnPoleSelectListener onPoleSelectListener;
    ArrayList<PoleBean> poleBeans;
    boolean isLimitTwo=false;//是否限定只能选择两个电杆

    /**
     * Leaves poleBeans null, and onCreate passes that null straight to the adapter.
     */
    public PoleSelectDialog(Context context) {
        super(context);
    }
    public PoleSelectDialog(Context context,ArrayList<PoleBean> poleBeans) {
        super(context);
        this.poleBeans=poleBeans;
    }
    public PoleSelectDialog(Context context,boolean isLimitTwo,ArrayList<PoleBean> poleBeans) {
        super(context);
        this.poleBeans=poleBeans;
        this.isLimitTwo=isLimitTwo;
    }
    public void setOnPoleSelectListener(OnPoleSelectListener onPoleSelectListener) {
        this.onPoleSelectListener = onPoleSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_poleselect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRv = findViewById(R.id.mRv);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        PoleSelectAdapter poleSelectAdapter=new PoleSelectAdapter(poleBeans);
        // The flag is only forwarded; this class applies no limit itself.
        poleSelectAdapter.setLimitTwo(isLimitTwo);
        mRv.setAdapter(poleSelectAdapter);
        findViewById(R.id.mBtnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.mBtnYes).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm acts the same as cancel.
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

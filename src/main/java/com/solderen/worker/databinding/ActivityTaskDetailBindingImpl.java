/*
 * Fills ActivityTaskDetailBinding from an inflated activity_task_detail tree. The static table
 * gives fourteen snake_case ids the slots 1 to 14, and the root LinearLayout takes slot 0. The
 * private constructor casts each slot and passes it in the superclass's alphabetical field order.
 * No variables or observed fields exist, so executeBindings only clears the dirty flag.
 */
package com.solderen.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solderen.worker.R;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here are snake_case, such as task_name_tv, and each lands in the camelCase field of
        // the superclass, such as taskNameTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.task_name_tv, 2);
        sViewsWithIds.put(R.id.task_steps_tv, 3);
        sViewsWithIds.put(R.id.task_time_tv, 4);
        sViewsWithIds.put(R.id.pic_item, 5);
        sViewsWithIds.put(R.id.pic_recycler, 6);
        sViewsWithIds.put(R.id.record_item, 7);
        sViewsWithIds.put(R.id.machine_recycler, 8);
        sViewsWithIds.put(R.id.upload_tv, 9);
        sViewsWithIds.put(R.id.uoload_recycler, 10);
        sViewsWithIds.put(R.id.submit_item, 11);
        sViewsWithIds.put(R.id.agree_tv, 12);
        sViewsWithIds.put(R.id.refused_tv, 13);
        sViewsWithIds.put(R.id.submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is fourteen ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by superclass field, not by slot. For example, agreeTv is bindings[12] and goes
        // first, toolBar is bindings[1] and goes twelfth, and uploadTv is bindings[9] and goes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings read. setRootTag then makes root point back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a bind is pending from construction
        // onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags atomically with respect to invalidateAll. The local copy is
            // discarded.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

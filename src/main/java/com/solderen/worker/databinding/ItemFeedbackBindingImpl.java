/*
 * Binds an item view tree rooted in a LinearLayout to ItemFeedbackBinding. mapBindings gathers the
 * root and eight id-tagged views into a nine-slot array. The private constructor passes a Button,
 * a RecyclerView and six TextViews to the base class and keeps the root as mboundView0. Afterwards
 * only the dirty flag changes: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.solderen.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solderen.worker.R;

public class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 8 in id order, and the root takes slot 0, so mapBindings is told 9
        // slots. Adding an id means raising that count and passing the new slot to the base.
        sViewsWithIds.put(R.id.tipGanNo, 1);
        sViewsWithIds.put(R.id.mTxtGanNo, 2);
        sViewsWithIds.put(R.id.mBtnDel, 3);
        sViewsWithIds.put(R.id.tipFeedSimple, 4);
        sViewsWithIds.put(R.id.mTxtFeedSimple, 5);
        sViewsWithIds.put(R.id.tipFeed, 6);
        sViewsWithIds.put(R.id.mTxtFeed, 7);
        sViewsWithIds.put(R.id.mRv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mBtnDel (slot 3) is the Button and mRv (slot 8) the RecyclerView. The remaining slots
        // are TextViews, ordered to match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable is ever registered and this
        // method is never asked to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

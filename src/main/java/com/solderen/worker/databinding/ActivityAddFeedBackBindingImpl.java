/*
 * Concrete binding for activity_add_feed_back, built in two steps. The public constructor has
 * mapBindings walk the view tree once into an eleven-slot array. The private constructor then
 * casts the slots into the superclass fields. Slot 0 is the root LinearLayout, and slots 1 to 10
 * follow sViewsWithIds. With no variables and no observed fields, a rebind is only the dirty-flag
 * bookkeeping in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.solderen.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solderen.worker.R;

public class ActivityAddFeedBackBindingImpl extends ActivityAddFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // R.id.mBtnSubmit maps to 10, and bindings[10] becomes mBtnSubmit, the second argument.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.noNet, 2);
        sViewsWithIds.put(R.id.mTxtAddGan, 3);
        sViewsWithIds.put(R.id.mRvSelectGan, 4);
        sViewsWithIds.put(R.id.mTxtAddMatter, 5);
        sViewsWithIds.put(R.id.mRvSelectMatter, 6);
        sViewsWithIds.put(R.id.mEdit, 7);
        sViewsWithIds.put(R.id.mBtnPhoto, 8);
        sViewsWithIds.put(R.id.mRvPhoto, 9);
        sViewsWithIds.put(R.id.mBtnSubmit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 11: root slot 0 plus the ten ids. A smaller size would leave no room for
        // slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding to track no observable fields, which matches onFieldChange
        // returning false. Each cast throws ClassCastException if the layout puts a different view
        // type under that id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        // DataBindingUtil.getBinding later reads the binding from that tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. executeBindings runs later, not inside this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 1 and 0 are written after construction. This line replaces the all-ones
                // initial value before any read.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The reset happens under the lock. An invalidateAll racing with this pass leaves its
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

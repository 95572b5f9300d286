/*
 * Concrete binding for the task info activity layout, which turns a view tree into typed fields
 * and keeps no data variables. A static table maps sixteen view ids to fixed slots, and
 * mapBindings fills an Object array from the tree using that table. The private constructor passes
 * those slots, cast to their widget types, to the superclass. The dirty-flag field is shared by
 * invalidateAll, hasPendingBindings and executeBindings under one lock, and executeBindings only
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

public class ActivityTaskInfoBindingImpl extends ActivityTaskInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value here means no included layouts are mapped into the bindings array.
        sIncludes = null;
        // Slots run from 1 to 16 because slot 0 is kept for the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.mTxtTitle, 2);
        sViewsWithIds.put(R.id.noNet, 3);
        sViewsWithIds.put(R.id.mTxtTaskName, 4);
        sViewsWithIds.put(R.id.cradview, 5);
        sViewsWithIds.put(R.id.mTxtTaxing, 6);
        sViewsWithIds.put(R.id.mTxttacai, 7);
        sViewsWithIds.put(R.id.mTxtjueyuanzi, 8);
        sViewsWithIds.put(R.id.mTxtfushushezhi, 9);
        sViewsWithIds.put(R.id.mTxtgongta, 10);
        sViewsWithIds.put(R.id.mTxttongdao, 11);
        sViewsWithIds.put(R.id.mTxtjichu, 12);
        sViewsWithIds.put(R.id.mTxtother, 13);
        sViewsWithIds.put(R.id.mTxttip, 14);
        sViewsWithIds.put(R.id.mRv, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTaskInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 17 covers the root in slot 0 plus the sixteen ids in slots 1 to 16; a new id
        // would need the size and the table raised together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTaskInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[16], the
        // button, comes first and bindings[1], the toolbar, comes last. The leading 0 is the count
        // of observed fields. Swapping two TextView slots would compile and wire the wrong views
        // silently.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is the same lock that hasPendingBindings and executeBindings take to read
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; after executeBindings runs, the flags are 0 and this
        // returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a later invalidateAll starts a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for a detail popup: a LinearLayout root in slot 0 holds eight views with ids in
 * slots 1 to 8. These are an image, several TextViews and a RelativeLayout. The constructor maps a
 * nine-slot array and passes slots 1 to 8, in order, to the base class. It keeps the root
 * privately, tags it and calls invalidateAll. executeBindings only resets the dirty flag, so the
 * view values are left to whatever code holds this binding.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

/**
 * The only mutable state is mDirtyFlags; the view fields are fixed at construction.
 */
public class LayoutPopupDetailBindingImpl extends LayoutPopupDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are in the same order as the base constructor's parameters; renumbering one
        // means editing the private constructor too.
        sViewsWithIds.put(R.id.img_delta, 1);
        sViewsWithIds.put(R.id.lb_accumulated_pay, 2);
        sViewsWithIds.put(R.id.lb_delta, 3);
        sViewsWithIds.put(R.id.lb_total, 4);
        sViewsWithIds.put(R.id.rlt_delta, 5);
        sViewsWithIds.put(R.id.tv_accumulated_pay, 6);
        sViewsWithIds.put(R.id.tv_delta, 7);
        sViewsWithIds.put(R.id.tv_total_account, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPopupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 9 is the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPopupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, then slots 1 to 8 cast to their widget types, with slot 5 a
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root for later lookups.
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one pending bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every field change yields false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock; no view is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

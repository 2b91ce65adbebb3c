/*
 * Concrete binding for a dialog layout: a LinearLayout root in slot 0 holds a header TextView, a
 * cancel image and a CombinedChartUnit in slots 1 to 3. The constructor maps a four-slot array and
 * passes the three views to the base class in reverse slot order. It keeps the root privately,
 * tags it and calls invalidateAll. executeBindings just clears the dirty flag.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

/**
 * Concrete binding with no variables: the views with ids fill slots 1 to 3, the root is slot 0.
 */
public class LayoutDialogCombineChartBindingImpl extends LayoutDialogCombineChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: tv_header_dialog 1, img_cancel 2, cc 3; the private constructor reads these same
        // indexes.
        sViewsWithIds.put(R.id.tv_header_dialog, 1);
        sViewsWithIds.put(R.id.img_cancel, 2);
        sViewsWithIds.put(R.id.cc, 3);
    }
    /**
     * The root is held here since the base class receives only the three child views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogCombineChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 covers the root and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDialogCombineChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters run chart (slot 3), image (slot 2), text (slot 1), the reverse of the
        // slot numbering.
        super(bindingComponent, root, 0
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag left on the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that will reach executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects every variable id with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing reacts here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is reset; no view values change.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones, then becomes 0x1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

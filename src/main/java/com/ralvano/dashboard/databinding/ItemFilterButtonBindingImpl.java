/*
 * Implements the filter button binding. It maps the layout's two views, keeps a bitmask of which
 * variables changed, and in executeBindings writes the item's checked state and string resource to
 * the background, text and text color through FilterBinding helpers. Only setItem marks the
 * binding dirty and requests a rebind; the adapter position and view model are stored but change
 * no view. The constructor calls invalidateAll, so a first binding pass is scheduled even before
 * an item is set.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterButtonBindingImpl extends ItemFilterButtonBinding {

    /**
     * Both are null because the layout has no included layouts and no views that have an id but no
     * binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with 2 slots: index 0 holds the root RelativeLayout and index
        // 1 the TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers used to find the views during mapping.
        this.rlSearch.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without this call nothing would be
        // bound until setItem runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-invalidation bit. executeBindings tests 0x9, so this bit
                // alone makes it reapply the item-derived values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the bits for adapterPosition and
            // viewmodel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = item, 1 = adapterPosition, 5 = viewmodel
        if (2 == variableId) {
            setItem((com.ralvano.dashboard.features.data.model.FilterModel) variable);
        }
        else if (1 == variableId) {
            setAdapterPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setViewmodel((com.ralvano.dashboard.common.base.BaseViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout. For a known id, an object of the wrong type throws ClassCastException
            // at the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralvano.dashboard.features.data.model.FilterModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0 makes the next executeBindings pass read the item, since 0x1 & 0x9 is
            // nonzero.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property id 2 are notified before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapterPosition(@Nullable java.lang.Integer AdapterPosition) {
        // Only stored, with no dirty bit, notification or rebind, so changing the position or the
        // view model alone leaves the views untouched.
        this.mAdapterPosition = AdapterPosition;
    }
    @Override
    public void setViewmodel(@Nullable com.ralvano.dashboard.common.base.BaseViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStringResource = 0;
        boolean itemIsChecked = false;
        com.ralvano.dashboard.features.data.model.FilterModel item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the defaults false and 0 are passed on to the helpers.
                if (item != null) {
                    // read item.checked
                    itemIsChecked = item.isChecked();
                    // read item.stringResource
                    itemStringResource = item.getStringResource();
                }
        }
        // Example: after only setItem, the flags are 0x1 and 0x1 & 0x9 = 1, so all three helpers
        // run. If only bit 0x2 were set, 0x2 & 0x9 = 0 and no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralvano.dashboard.features.common.FilterBinding.setBackgroundSelected(this.rlSearch, itemIsChecked);
            com.ralvano.dashboard.features.common.FilterBinding.setTextRes(this.tvTitle, itemStringResource);
            com.ralvano.dashboard.features.common.FilterBinding.setTextColorSelected(this.tvTitle, itemIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapterPosition
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

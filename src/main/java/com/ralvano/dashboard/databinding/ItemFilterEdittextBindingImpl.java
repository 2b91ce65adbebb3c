/*
 * Binds a filter item's checked state to the search row's three views. Setting the item sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll, which the constructor also runs, sets bit 0x8.
 * executeBindings copies and clears the flags under the lock. If either bit is set, it reads
 * isChecked from the item and passes that one boolean to the three FilterBinding helpers. The
 * adapter position and view model are only stored for their getters and start no rebind.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.common.base.BaseViewModel;
import com.ralvano.dashboard.features.common.FilterBinding;
import com.ralvano.dashboard.features.data.model.FilterModel;

public class ItemFilterEdittextBindingImpl extends ItemFilterEdittextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8. Every
   * read and write of it happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ItemFilterEdittextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFilterEdittextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array from mapBindings holds the views by index: 0 is the root RelativeLayout, 1 the
    // TextView and 2 the ImageView. The casts rely on that order.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    // The tags are cleared once the views have been mapped. setRootTag then records this binding
    // on the root view.
    this.edtSearch.setTag(null);
    this.imgSearch.setTag(null);
    this.rlSearch.setTag(null);
    setRootTag(root);
    // Schedules the first bind before any item is set, so the views begin in the unchecked
    // styling.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial 0x8 until the first executeBindings
        // clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 2, 1 and 5 are accepted, and any other id returns false so the caller knows it was
    // not applied. A value of the wrong type throws ClassCastException at the cast.
    if (2 == variableId) {
      setItem((FilterModel) variable);
    }
    else if (1 == variableId) {
      setAdapterPosition((Integer) variable);
    }
    else if (5 == variableId) {
      setViewmodel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable FilterModel Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The property id 2 matches the item's id in setVariable. Listeners on this binding hear of
    // the change before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setAdapterPosition(@Nullable Integer AdapterPosition) {
    // Only stores the value, with no dirty bit and no rebind, so no view reacts to it.
    this.mAdapterPosition = AdapterPosition;
  }
  @Override
  public void setViewmodel(@Nullable BaseViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed up is 0, so no observable field exists that could mark this binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit and triggers another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FilterModel item = mItem;
    boolean itemChecked = false;

    // rebind when the item changed or on a full invalidation
    if ((dirtyFlags & 0x9L) != 0) {

        // A null item leaves itemChecked false, so the views get the unselected styling. Example:
        // right after construction the flags are 0x8, and 0x8 & 0x9 = 0x8 is non-zero, so the
        // first pass runs with item null and applies false to all three views.
        if (item != null) {
            itemChecked = item.isChecked();
        }

        FilterBinding.setTextColorSelected(this.edtSearch, itemChecked);
        FilterBinding.setTintColorSelected(this.imgSearch, itemChecked);
        FilterBinding.setBackgroundSelected(this.rlSearch, itemChecked);
    }
  }
}

/*
 * Declares the two view fields and three bindable variables for the item_filter_button layout: a
 * FilterModel item, an adapter position and a BaseViewModel. The setters are abstract, so how each
 * value reaches the views is left to the subclass, while the getters only read the protected
 * fields. The inflate and bind entry points work as in the other bindings, using
 * R.layout.item_filter_button.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.base.BaseViewModel;
import com.ralvano.dashboard.features.data.model.FilterModel;

public abstract class ItemFilterButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseViewModel mViewmodel;

  @Bindable
  protected FilterModel mItem;

  /**
   * A boxed Integer, so an unset position is null rather than 0. Unboxing it while it is null
   * throws NullPointerException.
   */
  @Bindable
  protected Integer mAdapterPosition;

  protected ItemFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSearch = rlSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * These setters are abstract, so only the subclass decides whether a new value triggers a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setItem(@Nullable FilterModel item);

  @Nullable
  public FilterModel getItem() {
    return mItem;
  }

  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  /**
   * Returns the stored position, which is null until it is set.
   */
  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterButtonBinding>inflateInternal(inflater, R.layout.item_filter_button, null, false, component);
  }

  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterButtonBinding>inflateInternal(inflater, R.layout.item_filter_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated bind variant; it casts the base-class result to this type.
   */
  @NonNull
  @Deprecated
  public static ItemFilterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterButtonBinding)bind(component, view, R.layout.item_filter_button);
  }
}

/*
 * Declares the typed binding for the item_filter_edittext layout. It exposes the layout's text,
 * icon and container views as final fields and holds three bindable variables: a view model, a
 * filter item and an adapter position. Their setters are left to a subclass. The inflate overloads
 * all end in inflateInternal with one layout id, and the bind overloads wrap a view that is
 * already inflated. Either way the caller gets a binding object and then pushes variables through
 * the setters before the views are bound.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemFilterEdittextBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The three m-prefixed fields are written only through the subclass setters. The getters below
   * just read them back, so each returns null until its setter has run.
   */
  @Bindable
  protected BaseViewModel mViewmodel;

  @Bindable
  protected FilterModel mItem;

  @Bindable
  protected Integer mAdapterPosition;

  /**
   * The views arrive already looked up, so the constructor only stores them. The int is the count
   * of observable fields and is passed on unchanged to ViewDataBinding.
   */
  protected ItemFilterEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtSearch, ImageView imgSearch, RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.rlSearch = rlSearch;
  }

  /**
   * Abstract, so whether setting a variable also schedules a rebind is decided by the subclass.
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

  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  @NonNull
  public static ItemFilterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one. The parent and
    // attach flag are passed through as for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterEdittextBinding>inflateInternal(inflater, R.layout.item_filter_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the layout is inflated detached. The caller must add
    // the root view to a container itself.
    return ViewDataBinding.<ItemFilterEdittextBinding>inflateInternal(inflater, R.layout.item_filter_edittext, null, false, component);
  }

  public static ItemFilterEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_filter_edittext layout. The cast assumes the
    // binding found for it is of this type.
    return (ItemFilterEdittextBinding)bind(component, view, R.layout.item_filter_edittext);
  }
}

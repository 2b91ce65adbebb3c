/*
 * Gives typed access to the two text views of the item_date_from_to layout, with the usual inflate
 * and bind entry points. No variables are declared, so the holder writes the from and to text
 * directly on the fields.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public abstract class ItemDateFromToBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  /**
   * Only stores the two text views. Both are final, so a binding always refers to the views it was
   * created with.
   */
  protected ItemDateFromToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateFrom, TextView tvDateTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
  }

  /**
   * Parentless inflation with the default component. For a row placed in a container, the overload
   * that takes root lets the row's layout params apply.
   */
  @NonNull
  public static ItemDateFromToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateFromToBinding>inflateInternal(inflater, R.layout.item_date_from_to, null, false, component);
  }

  @NonNull
  public static ItemDateFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All root-aware inflation ends here, calling inflateInternal with item_date_from_to.
   */
  @NonNull
  @Deprecated
  public static ItemDateFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateFromToBinding>inflateInternal(inflater, R.layout.item_date_from_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateFromToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated bind that takes an explicit component; plain bind(view) passes the default
   * component instead.
   */
  @NonNull
  @Deprecated
  public static ItemDateFromToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDateFromToBinding)bind(component, view, R.layout.item_date_from_to);
  }
}

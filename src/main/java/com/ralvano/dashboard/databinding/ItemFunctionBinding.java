/*
 * Typed binding for the item_function layout. It keeps the icon, row layout and name text view as
 * final fields and declares no bindable variables, so it only gives the caller direct access to
 * these views. The inflate overloads create the layout either into a parent or detached, and the
 * bind overloads wrap an existing view; all of them use the same layout id.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public abstract class ItemFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icFunction;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvName;

  /**
   * The views are stored in the order given, so whoever builds this must pass the icon, the row
   * layout and the text view in that order. The int is forwarded as the observable field count.
   */
  protected ItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icFunction, LinearLayout itemLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFunction = icFunction;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The parent and attach flag behave as for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, null, false, component);
  }

  public static ItemFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_function layout, or the cast to this type can fail.
    return (ItemFunctionBinding)bind(component, view, R.layout.item_function);
  }
}

/*
 * Typed binding for the item_text_graph layout, exposing its single TextView as a final field and
 * declaring no bindable variables. Its static methods inflate the layout or wrap a view already
 * inflated from it, and each returns this type.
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

public abstract class ItemTextGraphBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  /**
   * Stores the one text view and passes the observable field count to ViewDataBinding unchanged.
   */
  protected ItemTextGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static ItemTextGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent and attach flag act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextGraphBinding>inflateInternal(inflater, R.layout.item_text_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so adding the root to a container is the caller's job.
    return ViewDataBinding.<ItemTextGraphBinding>inflateInternal(inflater, R.layout.item_text_graph, null, false, component);
  }

  public static ItemTextGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_text_graph layout, or the cast can fail.
    return (ItemTextGraphBinding)bind(component, view, R.layout.item_text_graph);
  }
}

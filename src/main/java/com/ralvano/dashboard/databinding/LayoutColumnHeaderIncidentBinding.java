/*
 * Declares a binding for R.layout.layout_column_header_incident that exposes a top border view, a
 * bottom border view and a number text view. Static factories either inflate that layout or wrap
 * an existing view of it. The binding has no bindable variable, so callers use the three fields
 * directly. Each overload without a component forwards DataBindingUtil's default component to a
 * deprecated overload.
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

/**
 * A subclass locates the three views and passes them to the constructor once.
 */
public abstract class LayoutColumnHeaderIncidentBinding extends ViewDataBinding {
  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderTop;

  @NonNull
  public final TextView tvNumber;

  /**
   * The arguments come in the order borderBottom, borderTop, tvNumber; swapping the two View
   * arguments would not be caught at compile time.
   */
  protected LayoutColumnHeaderIncidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderBottom, View borderTop, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBottom = borderBottom;
    this.borderTop = borderTop;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static LayoutColumnHeaderIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the header to root and only using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColumnHeaderIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutColumnHeaderIncidentBinding>inflateInternal(inflater, R.layout.layout_column_header_incident, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutColumnHeaderIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColumnHeaderIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutColumnHeaderIncidentBinding>inflateInternal(inflater, R.layout.layout_column_header_incident, null, false, component);
  }

  public static LayoutColumnHeaderIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColumnHeaderIncidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from the header layout and casts it to this
    // type.
    return (LayoutColumnHeaderIncidentBinding)bind(component, view, R.layout.layout_column_header_incident);
  }
}

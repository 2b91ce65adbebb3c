/*
 * Binds layout_row_header_incident and exposes two border Views and the tvNumber TextView as final
 * fields. With no bindable variable, callers set the number text directly. Each factory hands this
 * layout id to ViewDataBinding, using the default component unless one is passed.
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

public abstract class LayoutRowHeaderIncidentBinding extends ViewDataBinding {
  @NonNull
  public final View borderLeft;

  @NonNull
  public final View borderRight;

  @NonNull
  public final TextView tvNumber;

  /**
   * The three views are stored as the subclass passes them, and _localFieldCount is forwarded to
   * the base class.
   */
  protected LayoutRowHeaderIncidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderLeft, View borderRight, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.tvNumber = tvNumber;
  }

  /**
   * With attachToRoot true the row is added to root. Otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static LayoutRowHeaderIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowHeaderIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowHeaderIncidentBinding>inflateInternal(inflater, R.layout.layout_row_header_incident, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned row must be attached by the caller.
   */
  @NonNull
  public static LayoutRowHeaderIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowHeaderIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowHeaderIncidentBinding>inflateInternal(inflater, R.layout.layout_row_header_incident, null, false, component);
  }

  public static LayoutRowHeaderIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from layout_row_header_incident, and the lookup result is
   * cast to this type.
   */
  @Deprecated
  public static LayoutRowHeaderIncidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRowHeaderIncidentBinding)bind(component, view, R.layout.layout_row_header_incident);
  }
}

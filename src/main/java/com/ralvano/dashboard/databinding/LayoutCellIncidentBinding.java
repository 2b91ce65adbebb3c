/*
 * Declares a binding for R.layout.layout_cell_incident with a single text view, tvNumber, and
 * static factories that inflate that layout or bind an existing view of it. There is no bindable
 * variable; the binding only gives typed access to the view. The factories without a component
 * pass DataBindingUtil's default component to the deprecated overloads.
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
 * A subclass supplies the located text view through the constructor.
 */
public abstract class LayoutCellIncidentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  /**
   * _localFieldCount is passed straight to the base class.
   */
  protected LayoutCellIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static LayoutCellIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCellIncidentBinding>inflateInternal(inflater, R.layout.layout_cell_incident, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated cell is not attached anywhere.
    return ViewDataBinding.<LayoutCellIncidentBinding>inflateInternal(inflater, R.layout.layout_cell_incident, null, false, component);
  }

  public static LayoutCellIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellIncidentBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view inflated from the incident cell layout and casts it.
    return (LayoutCellIncidentBinding)bind(component, view, R.layout.layout_cell_incident);
  }
}

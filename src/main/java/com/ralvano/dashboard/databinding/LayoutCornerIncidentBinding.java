/*
 * Gives typed access to the views of the layout_corner_incident layout, which holds one
 * DiagonalLineView and no bound variables. Every inflate and bind overload ends in a base class
 * helper called with that layout id. The overloads that take no component pass the default
 * component from DataBindingUtil.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.DiagonalLineView;

public abstract class LayoutCornerIncidentBinding extends ViewDataBinding {
  @NonNull
  public final DiagonalLineView dlv;

  /**
   * The base constructor receives the root and the count of observed fields, and the view
   * reference is then kept for callers.
   */
  protected LayoutCornerIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiagonalLineView dlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlv = dlv;
  }

  @NonNull
  public static LayoutCornerIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<LayoutCornerIncidentBinding>inflateInternal(inflater, R.layout.layout_corner_incident, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCornerIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<LayoutCornerIncidentBinding>inflateInternal(inflater, R.layout.layout_corner_incident, null, false, component);
  }

  public static LayoutCornerIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCornerIncidentBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view that is already inflated; the layout id tells the base class which binding
    // to build for it.
    return (LayoutCornerIncidentBinding)bind(component, view, R.layout.layout_corner_incident);
  }
}

/*
 * Binds layout_dialog_combine_chart and exposes its CombinedChartUnit, cancel ImageView and header
 * TextView as final fields. No variables are declared, so callers fill the views directly. Every
 * inflate and bind factory ends in ViewDataBinding with this layout id, using the default
 * component unless one is passed.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;

public abstract class LayoutDialogCombineChartBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChartUnit cc;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvHeaderDialog;

  /**
   * The views are stored exactly as the subclass passes them, and _localFieldCount is forwarded
   * for the base class's observable tracking.
   */
  protected LayoutDialogCombineChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartUnit cc, ImageView imgCancel, TextView tvHeaderDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgCancel = imgCancel;
    this.tvHeaderDialog = tvHeaderDialog;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static LayoutDialogCombineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCombineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogCombineChartBinding>inflateInternal(inflater, R.layout.layout_dialog_combine_chart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogCombineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the layout's root gets no parent layout parameters and stays
   * detached.
   */
  @NonNull
  @Deprecated
  public static LayoutDialogCombineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogCombineChartBinding>inflateInternal(inflater, R.layout.layout_dialog_combine_chart, null, false, component);
  }

  public static LayoutDialogCombineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_dialog_combine_chart, and the lookup result is
   * cast to this type.
   */
  @Deprecated
  public static LayoutDialogCombineChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogCombineChartBinding)bind(component, view, R.layout.layout_dialog_combine_chart);
  }
}

/*
 * Binds layout_horizoltal_bar_chart and holds final references to its nine views: four plain Views
 * (border, line, percentView, totalView), two Guidelines (line100, linePercent) and three
 * TextViews. It declares no bindable variables, so callers change view content through these
 * fields themselves. The factories route to ViewDataBinding with this layout id, using the default
 * component unless one is given.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public abstract class LayoutHorizoltalBarChartBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final View line;

  @NonNull
  public final Guideline line100;

  @NonNull
  public final Guideline linePercent;

  @NonNull
  public final View percentView;

  @NonNull
  public final View totalView;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSub;

  /**
   * Each view is stored as received from the subclass, which resolves it from the inflated
   * hierarchy. _localFieldCount goes to the base class unchanged.
   */
  protected LayoutHorizoltalBarChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, View line, Guideline line100, Guideline linePercent,
      View percentView, View totalView, TextView tvChannelName, TextView tvPercent, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.line = line;
    this.line100 = line100;
    this.linePercent = linePercent;
    this.percentView = percentView;
    this.totalView = totalView;
    this.tvChannelName = tvChannelName;
    this.tvPercent = tvPercent;
    this.tvSub = tvSub;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false it stays detached but
   * takes root's layout parameters.
   */
  @NonNull
  public static LayoutHorizoltalBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHorizoltalBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHorizoltalBarChartBinding>inflateInternal(inflater, R.layout.layout_horizoltal_bar_chart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHorizoltalBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static LayoutHorizoltalBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHorizoltalBarChartBinding>inflateInternal(inflater, R.layout.layout_horizoltal_bar_chart, null, false, component);
  }

  public static LayoutHorizoltalBarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. The view must already be a root inflated from
   * layout_horizoltal_bar_chart.
   */
  @Deprecated
  public static LayoutHorizoltalBarChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHorizoltalBarChartBinding)bind(component, view, R.layout.layout_horizoltal_bar_chart);
  }
}

/*
 * Declares the binding type for the fragment_kpi_be layout. It holds final references to fourteen
 * of the layout's views, assigned once in the constructor, and the bindable view model that a
 * subclass sets through setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_kpi_be; the ones without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.featurestd.kpibe.KpiBEViewModel;

public abstract class FragmentKpiBeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgKpi;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView lbHeader;

  @NonNull
  public final TextView lbStationConnectBe;

  @NonNull
  public final LineChartUnit lcBe;

  @NonNull
  public final LineChartUnit lcBoo1;

  @NonNull
  public final LineChartUnit lcViettelPay;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rltKpi;

  @NonNull
  public final RelativeLayout rltTime;

  @NonNull
  public final TextView spKpi;

  @NonNull
  public final TextView spTime;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected KpiBEViewModel mViewModel;

  protected FragmentKpiBeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgKpi, ImageView imgTime, TextView lbHeader, TextView lbStationConnectBe,
      LineChartUnit lcBe, LineChartUnit lcBoo1, LineChartUnit lcViettelPay, LinearLayout lnlBack,
      LinearLayout lnlFilter, LinearLayout progress, RelativeLayout rltKpi, RelativeLayout rltTime,
      TextView spKpi, TextView spTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKpi = imgKpi;
    this.imgTime = imgTime;
    this.lbHeader = lbHeader;
    this.lbStationConnectBe = lbStationConnectBe;
    this.lcBe = lcBe;
    this.lcBoo1 = lcBoo1;
    this.lcViettelPay = lcViettelPay;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.progress = progress;
    this.rltKpi = rltKpi;
    this.rltTime = rltTime;
    this.spKpi = spKpi;
    this.spTime = spTime;
  }

  public abstract void setViewModel(@Nullable KpiBEViewModel viewModel);

  @Nullable
  public KpiBEViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component; parent may be null.
   */
  @NonNull
  public static FragmentKpiBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKpiBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths meet here, passing the layout id so the base class builds the binding for
    // it.
    return ViewDataBinding.<FragmentKpiBeBinding>inflateInternal(inflater, R.layout.fragment_kpi_be, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument form.
   */
  @NonNull
  public static FragmentKpiBeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKpiBeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKpiBeBinding>inflateInternal(inflater, R.layout.fragment_kpi_be, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating; the cast in the component
   * form expects the returned binding to be this type.
   */
  @NonNull
  public static FragmentKpiBeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKpiBeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKpiBeBinding)bind(component, view, R.layout.fragment_kpi_be);
  }
}

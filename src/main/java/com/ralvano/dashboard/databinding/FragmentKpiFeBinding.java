/*
 * Abstract binding for the fragment_kpi_fe layout: it holds one final reference to each view the
 * layout exposes and the bindable KpiFEViewModel variable. Its static inflate and bind factories
 * all end in ViewDataBinding with R.layout.fragment_kpi_fe, using the default component when the
 * caller gives none. A concrete subclass receives the views through the protected constructor and
 * implements setViewModel, so callers inflate or bind here and then set the view model before the
 * chart bindings have any data to read.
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
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.featurestd.kpifrontend.KpiFEViewModel;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentKpiFeBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor and never reassigned, so holders may keep
   * these references for the life of the binding.
   */
  @NonNull
  public final CombinedChartUnit ccStationConnectBe;

  @NonNull
  public final CombinedChartUnit ccStationVdtcOperate;

  @NonNull
  public final ImageView imgKpi;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView lbHeader;

  @NonNull
  public final TextView lbStationConnectBe;

  @NonNull
  public final TextView lbStationVdtcOperate;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final PieChart pcStationConnectBe;

  @NonNull
  public final PieChart pcStationVdtcOperate;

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
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged, so it is
   * null until a model is set or after null is set.
   */
  @Bindable
  protected KpiFEViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields; _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected FragmentKpiFeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChartUnit ccStationConnectBe, CombinedChartUnit ccStationVdtcOperate, ImageView imgKpi,
      ImageView imgTime, TextView lbHeader, TextView lbStationConnectBe,
      TextView lbStationVdtcOperate, LinearLayout lnlBack, LinearLayout lnlFilter,
      PieChart pcStationConnectBe, PieChart pcStationVdtcOperate, LinearLayout progress,
      RelativeLayout rltKpi, RelativeLayout rltTime, TextView spKpi, TextView spTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccStationConnectBe = ccStationConnectBe;
    this.ccStationVdtcOperate = ccStationVdtcOperate;
    this.imgKpi = imgKpi;
    this.imgTime = imgTime;
    this.lbHeader = lbHeader;
    this.lbStationConnectBe = lbStationConnectBe;
    this.lbStationVdtcOperate = lbStationVdtcOperate;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.pcStationConnectBe = pcStationConnectBe;
    this.pcStationVdtcOperate = pcStationVdtcOperate;
    this.progress = progress;
    this.rltKpi = rltKpi;
    this.rltTime = rltTime;
    this.spKpi = spKpi;
    this.spTime = spTime;
  }

  public abstract void setViewModel(@Nullable KpiFEViewModel viewModel);

  @Nullable
  public KpiFEViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; root supplies layout params and, when
   * attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static FragmentKpiFeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKpiFeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKpiFeBinding>inflateInternal(inflater, R.layout.fragment_kpi_fe, root, attachToRoot, component);
  }

  /**
   * No parent is passed and nothing is attached, so the caller adds the returned root view where
   * it belongs.
   */
  @NonNull
  public static FragmentKpiFeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKpiFeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKpiFeBinding>inflateInternal(inflater, R.layout.fragment_kpi_fe, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_kpi_fe instead of inflating a new one; the layout
   * id passed along decides which binding is built.
   */
  public static FragmentKpiFeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKpiFeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKpiFeBinding)bind(component, view, R.layout.fragment_kpi_fe);
  }
}

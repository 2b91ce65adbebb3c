/*
 * Holds the views of the fragment_overview_td layout as final fields: a bar chart, two line
 * charts, a pie chart, a label, and the back, filter, time and progress views. It also holds the
 * bindable OverviewTDViewModel that feeds those charts. The static inflate methods create the view
 * tree from the layout resource through ViewDataBinding.inflateInternal, while the bind methods
 * wrap a view tree that was already inflated. A subclass supplies setViewModel and finds the
 * views. Callers get an instance from inflate or bind, then call setViewModel so the charts
 * receive data.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.BarChartUnit;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.featurestd.overview.OverviewTDViewModel;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentOverviewTdBinding extends ViewDataBinding {
  @NonNull
  public final BarChartUnit ccKpiRatioIdentificationEtag;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView lbKpiRatioIdentificationEtag;

  @NonNull
  public final LineChartUnit lcRevenueStation;

  @NonNull
  public final LineChartUnit lcVehiclePassStation;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final PieChart pcKpiRatioIdentificationEtag;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rltTime;

  @NonNull
  public final TextView spTime;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel; it stays null
   * until a view model is assigned.
   */
  @Bindable
  protected OverviewTDViewModel mViewModel;

  /**
   * The subclass passes each view already cast to its type, and this constructor only stores them.
   * The _localFieldCount argument tells the base class how many observable values this binding may
   * watch.
   */
  protected FragmentOverviewTdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChartUnit ccKpiRatioIdentificationEtag, Guideline gl1, ImageView imgTime,
      TextView lbKpiRatioIdentificationEtag, LineChartUnit lcRevenueStation,
      LineChartUnit lcVehiclePassStation, LinearLayout lnlBack, LinearLayout lnlFilter,
      PieChart pcKpiRatioIdentificationEtag, LinearLayout progress, RelativeLayout rltTime,
      TextView spTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccKpiRatioIdentificationEtag = ccKpiRatioIdentificationEtag;
    this.gl1 = gl1;
    this.imgTime = imgTime;
    this.lbKpiRatioIdentificationEtag = lbKpiRatioIdentificationEtag;
    this.lcRevenueStation = lcRevenueStation;
    this.lcVehiclePassStation = lcVehiclePassStation;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.pcKpiRatioIdentificationEtag = pcKpiRatioIdentificationEtag;
    this.progress = progress;
    this.rltTime = rltTime;
    this.spTime = spTime;
  }

  /**
   * Implementations store the view model in mViewModel and schedule a rebind, so the charts
   * refresh on the next binding pass.
   */
  public abstract void setViewModel(@Nullable OverviewTDViewModel viewModel);

  @Nullable
  public OverviewTDViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentOverviewTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the public inflate paths end here or in the two-argument overload, always using the
   * fragment_overview_td resource.
   */
  @NonNull
  @Deprecated
  public static FragmentOverviewTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewTdBinding>inflateInternal(inflater, R.layout.fragment_overview_td, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static FragmentOverviewTdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewTdBinding>inflateInternal(inflater, R.layout.fragment_overview_td, null, false, component);
  }

  /**
   * The view must be the root of a fragment_overview_td tree, because the result is cast to this
   * type.
   */
  public static FragmentOverviewTdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverviewTdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOverviewTdBinding)bind(component, view, R.layout.fragment_overview_td);
  }
}

/*
 * Holds typed references to the views of layout_business_result_tab_1 together with a nullable
 * BusinessResultViewModel. The views are two combined charts, two half-pie process bars and three
 * pie charts with their legend containers, plus guidelines, labels and left and right columns.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_business_result_tab_1. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel and pushes the view
 * model's business data into the charts.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.common.widget.PieChartProcessBar;
import com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel;
import com.github.mikephil.charting.charts.PieChart;

public abstract class LayoutBusinessResultTab1Binding extends ViewDataBinding {
  @NonNull
  public final CombinedChartUnit ccTotalFee;

  @NonNull
  public final CombinedChartUnit ccTotalRevenue;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline glAll;

  @NonNull
  public final TextView lbAccumulatedFee;

  @NonNull
  public final TextView lbAccumulatedRevenue;

  @NonNull
  public final LinearLayout lnlLeft;

  /**
   * The three legend containers are passed by the subclass to setPieData alongside the pie chart
   * each one describes, so every container must stay paired with its chart.
   */
  @NonNull
  public final LinearLayout lnlLegendStructureCp;

  @NonNull
  public final LinearLayout lnlLegendStructureCpOpex;

  @NonNull
  public final LinearLayout lnlLegendStructureDt;

  @NonNull
  public final LinearLayout lnlRight;

  /**
   * The two process bars are filled through setHalfPieData in the subclass, while the PieChart
   * fields are filled through setPieData.
   */
  @NonNull
  public final PieChartProcessBar pcAccumulatedFee;

  @NonNull
  public final PieChartProcessBar pcAccumulatedRevenue;

  @NonNull
  public final PieChart pcStructureCp;

  @NonNull
  public final PieChart pcStructureCpOpex;

  @NonNull
  public final PieChart pcStructureDt;

  /**
   * Set only through the subclass's setViewModel. While it is null, the bound charts receive null
   * data.
   */
  @Bindable
  protected BusinessResultViewModel mViewModel;

  /**
   * Parameters arrive already cast by the subclass in exactly this order, so adding or reordering
   * a view needs matching changes to the subclass's bindings indices.
   */
  protected LayoutBusinessResultTab1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartUnit ccTotalFee, CombinedChartUnit ccTotalRevenue,
      Guideline gl, Guideline gl1, Guideline gl2, Guideline glAll, TextView lbAccumulatedFee,
      TextView lbAccumulatedRevenue, LinearLayout lnlLeft, LinearLayout lnlLegendStructureCp,
      LinearLayout lnlLegendStructureCpOpex, LinearLayout lnlLegendStructureDt,
      LinearLayout lnlRight, PieChartProcessBar pcAccumulatedFee,
      PieChartProcessBar pcAccumulatedRevenue, PieChart pcStructureCp, PieChart pcStructureCpOpex,
      PieChart pcStructureDt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccTotalFee = ccTotalFee;
    this.ccTotalRevenue = ccTotalRevenue;
    this.gl = gl;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.glAll = glAll;
    this.lbAccumulatedFee = lbAccumulatedFee;
    this.lbAccumulatedRevenue = lbAccumulatedRevenue;
    this.lnlLeft = lnlLeft;
    this.lnlLegendStructureCp = lnlLegendStructureCp;
    this.lnlLegendStructureCpOpex = lnlLegendStructureCpOpex;
    this.lnlLegendStructureDt = lnlLegendStructureDt;
    this.lnlRight = lnlRight;
    this.pcAccumulatedFee = pcAccumulatedFee;
    this.pcAccumulatedRevenue = pcAccumulatedRevenue;
    this.pcStructureCp = pcStructureCp;
    this.pcStructureCpOpex = pcStructureCpOpex;
    this.pcStructureDt = pcStructureDt;
  }

  public abstract void setViewModel(@Nullable BusinessResultViewModel viewModel);

  @Nullable
  public BusinessResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBusinessResultTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessResultTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a null root makes attachToRoot have no effect.
    return ViewDataBinding.<LayoutBusinessResultTab1Binding>inflateInternal(inflater, R.layout.layout_business_result_tab_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBusinessResultTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessResultTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<LayoutBusinessResultTab1Binding>inflateInternal(inflater, R.layout.layout_business_result_tab_1, null, false, component);
  }

  public static LayoutBusinessResultTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessResultTab1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from layout_business_result_tab_1, the layout
    // id passed along here.
    return (LayoutBusinessResultTab1Binding)bind(component, view, R.layout.layout_business_result_tab_1);
  }
}

/*
 * Holds typed references to the views of layout_business_result_tab_2 together with a nullable
 * BusinessResultViewModel. The views are two combined charts, two half-pie process bars, two
 * labels, left and right columns and a guideline. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_business_result_tab_2. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so a subclass must store the view model and drive the rebinding.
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

public abstract class LayoutBusinessResultTab2Binding extends ViewDataBinding {
  @NonNull
  public final CombinedChartUnit ccCashFlow;

  @NonNull
  public final CombinedChartUnit ccProfitBeforeTax;

  @NonNull
  public final Guideline glAll;

  @NonNull
  public final TextView lbAccumulatedCashFlow;

  @NonNull
  public final TextView lbAccumulatedLntt;

  @NonNull
  public final LinearLayout lnlLeft;

  @NonNull
  public final LinearLayout lnlRight;

  @NonNull
  public final PieChartProcessBar pcAccumulatedCashFlow;

  @NonNull
  public final PieChartProcessBar pcAccumulatedLntt;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until one has been set.
   */
  @Bindable
  protected BusinessResultViewModel mViewModel;

  /**
   * A subclass passes the views already cast and in this exact order, so adding or reordering a
   * view means changing that subclass's argument list as well.
   */
  protected LayoutBusinessResultTab2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartUnit ccCashFlow, CombinedChartUnit ccProfitBeforeTax,
      Guideline glAll, TextView lbAccumulatedCashFlow, TextView lbAccumulatedLntt,
      LinearLayout lnlLeft, LinearLayout lnlRight, PieChartProcessBar pcAccumulatedCashFlow,
      PieChartProcessBar pcAccumulatedLntt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCashFlow = ccCashFlow;
    this.ccProfitBeforeTax = ccProfitBeforeTax;
    this.glAll = glAll;
    this.lbAccumulatedCashFlow = lbAccumulatedCashFlow;
    this.lbAccumulatedLntt = lbAccumulatedLntt;
    this.lnlLeft = lnlLeft;
    this.lnlRight = lnlRight;
    this.pcAccumulatedCashFlow = pcAccumulatedCashFlow;
    this.pcAccumulatedLntt = pcAccumulatedLntt;
  }

  public abstract void setViewModel(@Nullable BusinessResultViewModel viewModel);

  @Nullable
  public BusinessResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBusinessResultTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessResultTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect, as with LayoutInflater.
    return ViewDataBinding.<LayoutBusinessResultTab2Binding>inflateInternal(inflater, R.layout.layout_business_result_tab_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBusinessResultTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessResultTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<LayoutBusinessResultTab2Binding>inflateInternal(inflater, R.layout.layout_business_result_tab_2, null, false, component);
  }

  public static LayoutBusinessResultTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessResultTab2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from layout_business_result_tab_2, the layout
    // id passed along here.
    return (LayoutBusinessResultTab2Binding)bind(component, view, R.layout.layout_business_result_tab_2);
  }
}

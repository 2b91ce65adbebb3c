/*
 * Holds typed references to the views of the fragment_revenue layout, including five line charts
 * and their section containers, plus the RevenueViewModel variable the layout binds to. Static
 * inflate overloads all end in inflateInternal with R.layout.fragment_revenue. The bind overloads
 * cast the base bind result for that layout. FragmentRevenueBindingImpl supplies setViewModel and
 * decides when the charts are redrawn. A caller creates the binding through a factory and then
 * sets the view model.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.featuresaf.revenue.RevenueViewModel;

public abstract class FragmentRevenueBinding extends ViewDataBinding {
  /**
   * ConstraintLayout guidelines. They carry no data and the binding never writes to them.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  /**
   * First of the five chart fields. The subclass hands every chart the same Revenue value, so
   * nothing here separates one chart's data from another's.
   */
  @NonNull
  public final LineChartUnit lcRevenueFinance;

  @NonNull
  public final LineChartUnit lcRevenueOther;

  @NonNull
  public final LineChartUnit lcRevenueSaleEtag;

  @NonNull
  public final LineChartUnit lcRevenueServiceFee;

  @NonNull
  public final LineChartUnit lcTotalRevenue;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final LinearLayout lnlHeader;

  /**
   * Section containers held by reference only. The binding writes nothing to them.
   */
  @NonNull
  public final LinearLayout lnlRevenueFinance;

  @NonNull
  public final LinearLayout lnlRevenueSaleEtag;

  @NonNull
  public final LinearLayout lnlRevenueServiceFee;

  @NonNull
  public final RelativeLayout lnlRoot;

  @NonNull
  public final LinearLayout lnlTotalRevenue;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final SwipeRefreshLayout swContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * Backing field for the layout's viewModel variable. The subclass's setViewModel writes it and
   * getViewModel returns it, so it stays null until a model is set.
   */
  @Bindable
  protected RevenueViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass passes array slots
   * by position, so changing this list means changing every slot index passed by
   * FragmentRevenueBindingImpl.
   */
  protected FragmentRevenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl1, Guideline gl2, LineChartUnit lcRevenueFinance, LineChartUnit lcRevenueOther,
      LineChartUnit lcRevenueSaleEtag, LineChartUnit lcRevenueServiceFee,
      LineChartUnit lcTotalRevenue, LinearLayout lnlBack, LinearLayout lnlFilter,
      LinearLayout lnlHeader, LinearLayout lnlRevenueFinance, LinearLayout lnlRevenueSaleEtag,
      LinearLayout lnlRevenueServiceFee, RelativeLayout lnlRoot, LinearLayout lnlTotalRevenue,
      NestedScrollView nsvContent, LinearLayout progress, SwipeRefreshLayout swContent,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.lcRevenueFinance = lcRevenueFinance;
    this.lcRevenueOther = lcRevenueOther;
    this.lcRevenueSaleEtag = lcRevenueSaleEtag;
    this.lcRevenueServiceFee = lcRevenueServiceFee;
    this.lcTotalRevenue = lcTotalRevenue;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.lnlHeader = lnlHeader;
    this.lnlRevenueFinance = lnlRevenueFinance;
    this.lnlRevenueSaleEtag = lnlRevenueSaleEtag;
    this.lnlRevenueServiceFee = lnlRevenueServiceFee;
    this.lnlRoot = lnlRoot;
    this.lnlTotalRevenue = lnlTotalRevenue;
    this.nsvContent = nsvContent;
    this.progress = progress;
    this.swContent = swContent;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable RevenueViewModel viewModel);

  @Nullable
  public RevenueViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRevenueBinding>inflateInternal(inflater, R.layout.fragment_revenue, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRevenueBinding>inflateInternal(inflater, R.layout.fragment_revenue, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument form expects a view built
   * from fragment_revenue.
   */
  public static FragmentRevenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRevenueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRevenueBinding)bind(component, view, R.layout.fragment_revenue);
  }
}

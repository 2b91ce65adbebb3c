/*
 * Binds the layout_cost_usually layout. It keeps final references to that layout's views: a
 * ConstraintLayout, three Guidelines, nine LineChartUnit charts and six LinearLayout rows, plus a
 * bindable CostViewModel slot. Each static inflate and bind factory passes
 * R.layout.layout_cost_usually to ViewDataBinding, which builds the concrete binding.
 * LayoutCostUsuallyBindingImpl, below, supplies the view lookup and the setViewModel logic. A
 * caller inflates or binds first, then calls setViewModel so the charts can be fed.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.featuresaf.cost.CostViewModel;

public abstract class LayoutCostUsuallyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlOperateCots;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final LineChartUnit lcBankCosts;

  @NonNull
  public final LineChartUnit lcCostsOther;

  @NonNull
  public final LineChartUnit lcFixMaintainCosts;

  @NonNull
  public final LineChartUnit lcGoOnBusinessCosts;

  @NonNull
  public final LineChartUnit lcHcCosts;

  @NonNull
  public final LineChartUnit lcRentOfficeWareHoursCarCosts;

  @NonNull
  public final LineChartUnit lcToolsCosts;

  @NonNull
  public final LineChartUnit lcTvCosts;

  @NonNull
  public final LineChartUnit lcVpCosts;

  @NonNull
  public final LinearLayout lnlBankCosts;

  @NonNull
  public final LinearLayout lnlHcCosts;

  @NonNull
  public final LinearLayout lnlRentOfficeWareHoursCarCosts;

  @NonNull
  public final LinearLayout lnlToolsCosts;

  @NonNull
  public final LinearLayout lnlTvCosts;

  @NonNull
  public final LinearLayout lnlVpCosts;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel reads it back. It stays
   * null until a model is set, and in that case the subclass passes null data to every chart.
   */
  @Bindable
  protected CostViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy and are stored as passed.
   * _localFieldCount tells the base class how many observables to track; the subclass passes 1,
   * for the costsData LiveData.
   */
  protected LayoutCostUsuallyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlOperateCots, Guideline gl2, Guideline gl3, Guideline gl4,
      LineChartUnit lcBankCosts, LineChartUnit lcCostsOther, LineChartUnit lcFixMaintainCosts,
      LineChartUnit lcGoOnBusinessCosts, LineChartUnit lcHcCosts,
      LineChartUnit lcRentOfficeWareHoursCarCosts, LineChartUnit lcToolsCosts,
      LineChartUnit lcTvCosts, LineChartUnit lcVpCosts, LinearLayout lnlBankCosts,
      LinearLayout lnlHcCosts, LinearLayout lnlRentOfficeWareHoursCarCosts,
      LinearLayout lnlToolsCosts, LinearLayout lnlTvCosts, LinearLayout lnlVpCosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlOperateCots = ctlOperateCots;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.lcBankCosts = lcBankCosts;
    this.lcCostsOther = lcCostsOther;
    this.lcFixMaintainCosts = lcFixMaintainCosts;
    this.lcGoOnBusinessCosts = lcGoOnBusinessCosts;
    this.lcHcCosts = lcHcCosts;
    this.lcRentOfficeWareHoursCarCosts = lcRentOfficeWareHoursCarCosts;
    this.lcToolsCosts = lcToolsCosts;
    this.lcTvCosts = lcTvCosts;
    this.lcVpCosts = lcVpCosts;
    this.lnlBankCosts = lnlBankCosts;
    this.lnlHcCosts = lnlHcCosts;
    this.lnlRentOfficeWareHoursCarCosts = lnlRentOfficeWareHoursCarCosts;
    this.lnlToolsCosts = lnlToolsCosts;
    this.lnlTvCosts = lnlTvCosts;
    this.lnlVpCosts = lnlVpCosts;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. The charts therefore
   * refresh on the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable CostViewModel viewModel);

  @Nullable
  public CostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutCostUsuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCostUsuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCostUsuallyBinding>inflateInternal(inflater, R.layout.layout_cost_usually, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static LayoutCostUsuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCostUsuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCostUsuallyBinding>inflateInternal(inflater, R.layout.layout_cost_usually, null, false, component);
  }

  /**
   * The view must be the root of an already inflated layout_cost_usually hierarchy. The overload
   * below looks it up by that layout id and casts the result.
   */
  public static LayoutCostUsuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCostUsuallyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCostUsuallyBinding)bind(component, view, R.layout.layout_cost_usually);
  }
}

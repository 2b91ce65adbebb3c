/*
 * Holds typed references to the views of the layout_all layout together with a nullable
 * CostViewModel, and offers static factories that inflate or bind that layout. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_all. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() instead. The subclass
 * implements setViewModel and the rebinding that feeds the four line charts from the view model.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.featuresaf.cost.CostViewModel;

public abstract class LayoutAllBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final LineChartUnit lcDepreciationCosts;

  @NonNull
  public final LineChartUnit lcFinanceCosts;

  @NonNull
  public final LineChartUnit lcOpexCosts;

  @NonNull
  public final LineChartUnit lcTotalCost;

  @NonNull
  public final LinearLayout lnlDepreciationCosts;

  @NonNull
  public final LinearLayout lnlTotalCost;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected CostViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved and cast, so this parameter order must match
   * the order in which the subclass passes its bindings array entries.
   */
  protected LayoutAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl1, LineChartUnit lcDepreciationCosts, LineChartUnit lcFinanceCosts,
      LineChartUnit lcOpexCosts, LineChartUnit lcTotalCost, LinearLayout lnlDepreciationCosts,
      LinearLayout lnlTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl1 = gl1;
    this.lcDepreciationCosts = lcDepreciationCosts;
    this.lcFinanceCosts = lcFinanceCosts;
    this.lcOpexCosts = lcOpexCosts;
    this.lcTotalCost = lcTotalCost;
    this.lnlDepreciationCosts = lnlDepreciationCosts;
    this.lnlTotalCost = lnlTotalCost;
  }

  public abstract void setViewModel(@Nullable CostViewModel viewModel);

  @Nullable
  public CostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; as with LayoutInflater, the
    // flag has no effect when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAllBinding>inflateInternal(inflater, R.layout.layout_all, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a parent itself.
    return ViewDataBinding.<LayoutAllBinding>inflateInternal(inflater, R.layout.layout_all, null, false, component);
  }

  public static LayoutAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_all, the layout id passed along
    // here.
    return (LayoutAllBinding)bind(component, view, R.layout.layout_all);
  }
}

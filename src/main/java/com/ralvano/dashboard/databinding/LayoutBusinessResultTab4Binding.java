/*
 * Declares the view references and the view-model property for the tab-4 business-result layout:
 * two combined charts and a text label. Static factories inflate
 * R.layout.layout_business_result_tab_4 or bind an existing view of it. The subclass passes
 * already located views into the constructor and implements setViewModel. Each overload without a
 * component forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel;

/**
 * The views are final and set once by the subclass constructor.
 */
public abstract class LayoutBusinessResultTab4Binding extends ViewDataBinding {
  @NonNull
  public final CombinedChartUnit ccProfitName;

  @NonNull
  public final CombinedChartUnit ccProfitTotalExpenses;

  @NonNull
  public final TextView lbProfitName;

  @Bindable
  protected BusinessResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected LayoutBusinessResultTab4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartUnit ccProfitName, CombinedChartUnit ccProfitTotalExpenses,
      TextView lbProfitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccProfitName = ccProfitName;
    this.ccProfitTotalExpenses = ccProfitTotalExpenses;
    this.lbProfitName = lbProfitName;
  }

  /**
   * The subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BusinessResultViewModel viewModel);

  @Nullable
  public BusinessResultViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static LayoutBusinessResultTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessResultTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<LayoutBusinessResultTab4Binding>inflateInternal(inflater, R.layout.layout_business_result_tab_4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBusinessResultTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessResultTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<LayoutBusinessResultTab4Binding>inflateInternal(inflater, R.layout.layout_business_result_tab_4, null, false, component);
  }

  public static LayoutBusinessResultTab4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessResultTab4Binding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from the tab-4 layout and casts it to this
    // type.
    return (LayoutBusinessResultTab4Binding)bind(component, view, R.layout.layout_business_result_tab_4);
  }
}

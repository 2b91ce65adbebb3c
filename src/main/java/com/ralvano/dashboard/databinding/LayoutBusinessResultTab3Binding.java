/*
 * Declares the view references and the view-model property for the tab-3 business-result layout.
 * It also provides static factories that inflate R.layout.layout_business_result_tab_3 or bind an
 * already inflated view of that layout. A subclass constructor fills the four final fields once
 * with views it has located. setViewModel is left abstract so the subclass can record the change
 * and schedule a rebind. Each factory without a component argument passes DataBindingUtil's
 * default component to the deprecated overload that does the work.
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
 * The concrete binding extends this class and supplies the located views through the constructor.
 */
public abstract class LayoutBusinessResultTab3Binding extends ViewDataBinding {
  @NonNull
  public final CombinedChartUnit ccAllotment;

  @NonNull
  public final CombinedChartUnit ccNominalCost;

  @NonNull
  public final CombinedChartUnit ccRevenueByStation;

  @NonNull
  public final TextView lbRevenueByStation;

  @Bindable
  protected BusinessResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected LayoutBusinessResultTab3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartUnit ccAllotment, CombinedChartUnit ccNominalCost,
      CombinedChartUnit ccRevenueByStation, TextView lbRevenueByStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAllotment = ccAllotment;
    this.ccNominalCost = ccNominalCost;
    this.ccRevenueByStation = ccRevenueByStation;
    this.lbRevenueByStation = lbRevenueByStation;
  }

  public abstract void setViewModel(@Nullable BusinessResultViewModel viewModel);

  @Nullable
  public BusinessResultViewModel getViewModel() {
    // Returns null until setViewModel has been called with a view model.
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutBusinessResultTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessResultTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<LayoutBusinessResultTab3Binding>inflateInternal(inflater, R.layout.layout_business_result_tab_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBusinessResultTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessResultTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view has no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutBusinessResultTab3Binding>inflateInternal(inflater, R.layout.layout_business_result_tab_3, null, false, component);
  }

  /**
   * Wraps a view already inflated from the tab-3 layout, using the default component.
   */
  public static LayoutBusinessResultTab3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessResultTab3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the tab-3 layout id and casts it to this type.
    return (LayoutBusinessResultTab3Binding)bind(component, view, R.layout.layout_business_result_tab_3);
  }
}

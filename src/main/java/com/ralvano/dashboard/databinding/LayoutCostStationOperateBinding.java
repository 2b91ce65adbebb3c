/*
 * Declares the typed view handles and the CostViewModel variable of the
 * layout_cost_station_operate layout. That layout holds six LineChartUnit charts, four
 * LinearLayout containers and two Guidelines. setViewModel is abstract, and the binding subclass
 * supplies how a new model reaches the charts. Callers get instances through the static inflate
 * and bind overloads, which use this layout id and fall back to the default component.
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

public abstract class LayoutCostStationOperateBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final LineChartUnit lcCostsElectricOperateStation;

  @NonNull
  public final LineChartUnit lcDeviceSwapCots;

  @NonNull
  public final LineChartUnit lcEngineFuelCosts;

  @NonNull
  public final LineChartUnit lcMaintainDeviceCots;

  @NonNull
  public final LineChartUnit lcRentLine;

  @NonNull
  public final LineChartUnit lcRentTtdlCosts;

  @NonNull
  public final LinearLayout lnlCostsElectricOperateStation;

  @NonNull
  public final LinearLayout lnlDeviceSwapCots;

  @NonNull
  public final LinearLayout lnlEngineFuelCosts;

  @NonNull
  public final LinearLayout lnlMaintainDeviceCots;

  /**
   * Bindable so changes can be announced through the base class property callbacks; the subclass's
   * setViewModel writes it and getViewModel returns it.
   */
  @Bindable
  protected CostViewModel mViewModel;

  /**
   * The twelve views come already looked up and are kept in the final fields, while the base class
   * receives the root and the count of observed fields.
   */
  protected LayoutCostStationOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gl1, Guideline gl2,
      LineChartUnit lcCostsElectricOperateStation, LineChartUnit lcDeviceSwapCots,
      LineChartUnit lcEngineFuelCosts, LineChartUnit lcMaintainDeviceCots,
      LineChartUnit lcRentLine, LineChartUnit lcRentTtdlCosts,
      LinearLayout lnlCostsElectricOperateStation, LinearLayout lnlDeviceSwapCots,
      LinearLayout lnlEngineFuelCosts, LinearLayout lnlMaintainDeviceCots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.lcCostsElectricOperateStation = lcCostsElectricOperateStation;
    this.lcDeviceSwapCots = lcDeviceSwapCots;
    this.lcEngineFuelCosts = lcEngineFuelCosts;
    this.lcMaintainDeviceCots = lcMaintainDeviceCots;
    this.lcRentLine = lcRentLine;
    this.lcRentTtdlCosts = lcRentTtdlCosts;
    this.lnlCostsElectricOperateStation = lnlCostsElectricOperateStation;
    this.lnlDeviceSwapCots = lnlDeviceSwapCots;
    this.lnlEngineFuelCosts = lnlEngineFuelCosts;
    this.lnlMaintainDeviceCots = lnlMaintainDeviceCots;
  }

  /**
   * LayoutCostStationOperateBindingImpl stores the model, sets a dirty bit and requests a rebind;
   * null is allowed, and the charts then get null data.
   */
  public abstract void setViewModel(@Nullable CostViewModel ViewModel);

  @Nullable
  public CostViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutCostStationOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCostStationOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<LayoutCostStationOperateBinding>inflateInternal(inflater, R.layout.layout_cost_station_operate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCostStationOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCostStationOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<LayoutCostStationOperateBinding>inflateInternal(inflater, R.layout.layout_cost_station_operate, null, false, component);
  }

  public static LayoutCostStationOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCostStationOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated elsewhere, and this layout id selects the matching binding
    // class.
    return (LayoutCostStationOperateBinding)bind(component, view, R.layout.layout_cost_station_operate);
  }
}

/*
 * Holds typed references to every view with an id in the channel management layout, plus the view
 * model the layout binds to. The static inflate and bind factories resolve that layout resource
 * and hand off to ViewDataBinding, which creates the concrete binding and passes each view into
 * the constructor. Callers inflate or bind first, then call setViewModel so the layout expressions
 * can read model data. The view fields are read-only, while the view model reference can change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.HorizontalBarChart;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.common.widget.PieChartCircle;
import com.ralvano.dashboard.features.channel.ChannelManagementViewModel;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract because setViewModel has no body here; the concrete instance returned by inflate or
 * bind supplies it, so callers should only ever obtain instances through those factories.
 */
public abstract class FragmentChannelManagementBinding extends ViewDataBinding {
  /**
   * Each view field below is final and non-null, set once in the constructor, so it can be used
   * straight after inflate or bind with no lookup or null check; its declared type must match the
   * widget in the layout, for example lnlDepartments, lnlRegistry and lnlVCC are RelativeLayout
   * despite the lnl prefix used by the LinearLayout fields.
   */
  @NonNull
  public final HorizontalBarChart hrbcNumberVehicleNewByChannel;

  @NonNull
  public final ImageView icDeltaValueAccountTopupMoneyAccumulate;

  @NonNull
  public final ImageView icGrowthValueAccountTopupMoneyAccumulate;

  @NonNull
  public final LineChartUnit lcAccountKhmViettelPay;

  @NonNull
  public final LineChartUnit lcRatioTopupMoneyByChannel;

  @NonNull
  public final View lineCenterTopupMoney;

  @NonNull
  public final LinearLayout lnl1;

  @NonNull
  public final LinearLayout lnl2;

  @NonNull
  public final LinearLayout lnl3;

  @NonNull
  public final LinearLayout lnlAgency;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final RelativeLayout lnlDepartments;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final RelativeLayout lnlRegistry;

  @NonNull
  public final RelativeLayout lnlVCC;

  @NonNull
  public final LinearLayout lnlVDTC;

  @NonNull
  public final LinearLayout lnlVTL;

  @NonNull
  public final LinearLayout lnlVTP;

  @NonNull
  public final LinearLayout lnlVTT;

  @NonNull
  public final PieChartCircle pcRatioAccountTopupMoneyNew;

  @NonNull
  public final PieChart pcVehicleAccumulatedByChannel;

  /**
   * Declared as a LinearLayout, so anything that changes this view in the layout to another widget
   * type must change this field's type to match.
   */
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RelativeLayout rltDeltaValueAccountTopupMoneyAccumulate;

  @NonNull
  public final RelativeLayout rltGrowthValueAccountTopupMoneyAccumulate;

  /**
   * The LabeledSwitch fields share suffixes with the lnl container fields above (Agency,
   * Departments, Registry, VCC, VDTC, VTL, VTP, VTT), which lets code pair each switch with its
   * container by name.
   */
  @NonNull
  public final LabeledSwitch switchAgency;

  @NonNull
  public final LabeledSwitch switchDepartments;

  @NonNull
  public final LabeledSwitch switchRegistry;

  @NonNull
  public final LabeledSwitch switchVCC;

  @NonNull
  public final LabeledSwitch switchVDTC;

  @NonNull
  public final LabeledSwitch switchVTL;

  @NonNull
  public final LabeledSwitch switchVTP;

  @NonNull
  public final LabeledSwitch switchVTT;

  @NonNull
  public final TextView tvDeltaAccountTopupMoneyAccumulate;

  @NonNull
  public final TextView tvDeltaValueAccountTopupMoneyAccumulate;

  @NonNull
  public final TextView tvGrowthAccountTopupMoneyAccumulate;

  @NonNull
  public final TextView tvGrowthValueAccountTopupMoneyAccumulate;

  @NonNull
  public final TextView tvTitleAccountTopupMoneyAccumulate;

  @NonNull
  public final TextView tvTitleAccountTopupMoneyNew;

  @NonNull
  public final TextView tvTitleVehicleAccumulatedByChannel;

  @NonNull
  public final TextView tvValueAccountTopupMoneyAccumulate;

  @Bindable
  protected ChannelManagementViewModel mViewModel;

  /**
   * The caller passes one argument per view field, in the same order as the parameter list;
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its tracking
   * of observed fields.
   */
  protected FragmentChannelManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalBarChart hrbcNumberVehicleNewByChannel,
      ImageView icDeltaValueAccountTopupMoneyAccumulate,
      ImageView icGrowthValueAccountTopupMoneyAccumulate, LineChartUnit lcAccountKhmViettelPay,
      LineChartUnit lcRatioTopupMoneyByChannel, View lineCenterTopupMoney, LinearLayout lnl1,
      LinearLayout lnl2, LinearLayout lnl3, LinearLayout lnlAgency, LinearLayout lnlBack,
      RelativeLayout lnlDepartments, LinearLayout lnlFilter, RelativeLayout lnlRegistry,
      RelativeLayout lnlVCC, LinearLayout lnlVDTC, LinearLayout lnlVTL, LinearLayout lnlVTP,
      LinearLayout lnlVTT, PieChartCircle pcRatioAccountTopupMoneyNew,
      PieChart pcVehicleAccumulatedByChannel, LinearLayout progress, RecyclerView rcvFilter,
      RelativeLayout rltDeltaValueAccountTopupMoneyAccumulate,
      RelativeLayout rltGrowthValueAccountTopupMoneyAccumulate, LabeledSwitch switchAgency,
      LabeledSwitch switchDepartments, LabeledSwitch switchRegistry, LabeledSwitch switchVCC,
      LabeledSwitch switchVDTC, LabeledSwitch switchVTL, LabeledSwitch switchVTP,
      LabeledSwitch switchVTT, TextView tvDeltaAccountTopupMoneyAccumulate,
      TextView tvDeltaValueAccountTopupMoneyAccumulate,
      TextView tvGrowthAccountTopupMoneyAccumulate,
      TextView tvGrowthValueAccountTopupMoneyAccumulate,
      TextView tvTitleAccountTopupMoneyAccumulate, TextView tvTitleAccountTopupMoneyNew,
      TextView tvTitleVehicleAccumulatedByChannel, TextView tvValueAccountTopupMoneyAccumulate) {
    // The superclass must be set up before any field assignment, since it records the root view
    // and binding component that the rest of the binding depends on.
    super(_bindingComponent, _root, _localFieldCount);
    this.hrbcNumberVehicleNewByChannel = hrbcNumberVehicleNewByChannel;
    this.icDeltaValueAccountTopupMoneyAccumulate = icDeltaValueAccountTopupMoneyAccumulate;
    this.icGrowthValueAccountTopupMoneyAccumulate = icGrowthValueAccountTopupMoneyAccumulate;
    this.lcAccountKhmViettelPay = lcAccountKhmViettelPay;
    this.lcRatioTopupMoneyByChannel = lcRatioTopupMoneyByChannel;
    this.lineCenterTopupMoney = lineCenterTopupMoney;
    this.lnl1 = lnl1;
    this.lnl2 = lnl2;
    this.lnl3 = lnl3;
    this.lnlAgency = lnlAgency;
    this.lnlBack = lnlBack;
    this.lnlDepartments = lnlDepartments;
    this.lnlFilter = lnlFilter;
    this.lnlRegistry = lnlRegistry;
    this.lnlVCC = lnlVCC;
    this.lnlVDTC = lnlVDTC;
    this.lnlVTL = lnlVTL;
    this.lnlVTP = lnlVTP;
    this.lnlVTT = lnlVTT;
    this.pcRatioAccountTopupMoneyNew = pcRatioAccountTopupMoneyNew;
    this.pcVehicleAccumulatedByChannel = pcVehicleAccumulatedByChannel;
    this.progress = progress;
    this.rcvFilter = rcvFilter;
    this.rltDeltaValueAccountTopupMoneyAccumulate = rltDeltaValueAccountTopupMoneyAccumulate;
    this.rltGrowthValueAccountTopupMoneyAccumulate = rltGrowthValueAccountTopupMoneyAccumulate;
    this.switchAgency = switchAgency;
    this.switchDepartments = switchDepartments;
    this.switchRegistry = switchRegistry;
    this.switchVCC = switchVCC;
    this.switchVDTC = switchVDTC;
    this.switchVTL = switchVTL;
    this.switchVTP = switchVTP;
    this.switchVTT = switchVTT;
    this.tvDeltaAccountTopupMoneyAccumulate = tvDeltaAccountTopupMoneyAccumulate;
    this.tvDeltaValueAccountTopupMoneyAccumulate = tvDeltaValueAccountTopupMoneyAccumulate;
    this.tvGrowthAccountTopupMoneyAccumulate = tvGrowthAccountTopupMoneyAccumulate;
    this.tvGrowthValueAccountTopupMoneyAccumulate = tvGrowthValueAccountTopupMoneyAccumulate;
    this.tvTitleAccountTopupMoneyAccumulate = tvTitleAccountTopupMoneyAccumulate;
    this.tvTitleAccountTopupMoneyNew = tvTitleAccountTopupMoneyNew;
    this.tvTitleVehicleAccumulatedByChannel = tvTitleVehicleAccumulatedByChannel;
    this.tvValueAccountTopupMoneyAccumulate = tvValueAccountTopupMoneyAccumulate;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the model and schedule a
   * rebind; passing null is allowed by the annotation and clears what the layout reads.
   */
  public abstract void setViewModel(@Nullable ChannelManagementViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which is null on a freshly inflated or bound
   * instance.
   */
  @Nullable
  public ChannelManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload for the usual case of inflating under a parent ViewGroup; it fills in the
   * default binding component and defers to the deprecated four-argument form.
   */
  @NonNull
  public static FragmentChannelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered app-wide through DataBindingUtil, or
    // null if none was set, and null is accepted by the overload it calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChannelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All four-argument inflation goes through inflateInternal with the fixed layout id, so
    // switching this binding to another layout only needs this resource reference and the matching
    // ones below.
    return ViewDataBinding.<FragmentChannelManagementBinding>inflateInternal(inflater, R.layout.fragment_channel_management, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given layout params from a
   * container; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentChannelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same default component route as the three-argument inflate above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChannelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and attachToRoot false, the combination that makes the no-parent overload
    // above create a detached view.
    return ViewDataBinding.<FragmentChannelManagementBinding>inflateInternal(inflater, R.layout.fragment_channel_management, null, false, bindingComponent);
  }

  /**
   * Use this when the layout was already inflated elsewhere and its root view is at hand, rather
   * than inflating a second copy.
   */
  @NonNull
  public static FragmentChannelManagementBinding bind(@NonNull View view) {
    // Supplies the default binding component so both bind overloads end in the same lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChannelManagementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind looks up a binding for this view against the channel management layout id
    // and returns a general ViewDataBinding, so the cast is what gives callers the typed fields
    // above.
    return (FragmentChannelManagementBinding)bind(bindingComponent, view, R.layout.fragment_channel_management);
  }
}

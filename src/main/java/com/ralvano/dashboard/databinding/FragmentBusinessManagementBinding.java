/*
 * Holds direct references to the views of the fragment_business_management layout, plus the
 * business management view model that the layout binds against. A binding comes from the static
 * inflate or bind factories, which pass the layout id to ViewDataBinding and return a concrete
 * subclass. That subclass's constructor fills every view field once. After that the fields never
 * change, so callers can use charts, text views and containers directly, while the model is read
 * through getViewModel and replaced through the abstract setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.common.widget.PieChartProcessBar;
import com.ralvano.dashboard.features.business.BusinessManagementViewModel;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentBusinessManagementBinding extends ViewDataBinding {
  /**
   * The view fields from here on are final and assigned once by the constructor, so a binding
   * always points at the views of the one layout instance it was built for; inflating again gives
   * a new binding with new views.
   */
  @NonNull
  public final CombinedChartUnit ccQuantityAndRatio;

  @NonNull
  public final CombinedChartUnit ccRevenue;

  @NonNull
  public final ConstraintLayout ctlTop;

  /**
   * Guidelines are invisible ConstraintLayout helpers, so code holding these references can only
   * read or move the position that other views are constrained to.
   */
  @NonNull
  public final Guideline glAll;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView icDeltaValue;

  @NonNull
  public final ImageView icDeltaValueTotalRevenue;

  @NonNull
  public final ImageView icGrowthValue;

  @NonNull
  public final ImageView icGrowthValueTotalRevenue;

  @NonNull
  public final ImageView icValueRatioCancel;

  @NonNull
  public final ImageView icValueRatioError;

  @NonNull
  public final ImageView icValueRatioMoneyKhm;

  @NonNull
  public final ImageView icValueRatioMoneyKhmInPeriod;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlContainerTop;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final LinearLayout lnlLeft;

  @NonNull
  public final LinearLayout lnlRatioAccumulatedPay;

  @NonNull
  public final LinearLayout lnlRatioCancel;

  @NonNull
  public final LinearLayout lnlRatioContractPay24h;

  @NonNull
  public final LinearLayout lnlRatioContractPayInPeriod;

  @NonNull
  public final LinearLayout lnlRatioError;

  @NonNull
  public final LinearLayout lnlRight;

  @NonNull
  public final LinearLayout lnlTopLeft;

  @NonNull
  public final RelativeLayout lnlValueDownTotalRevenue;

  @NonNull
  public final RelativeLayout lnlValueUpTotalRevenue;

  @NonNull
  public final RelativeLayout lnlValueUpVehicle;

  @NonNull
  public final LinearLayout lnlVehicleNew;

  /**
   * pcQuantityByChannel and pcTotalRevenue are MPAndroidChart PieChart instances, while
   * pcVehicleNew is a different widget class, so setup code written for one cannot be applied to
   * the other as it stands.
   */
  @NonNull
  public final PieChart pcQuantityByChannel;

  @NonNull
  public final PieChart pcTotalRevenue;

  @NonNull
  public final PieChartProcessBar pcVehicleNew;

  /**
   * Typed as a LinearLayout container, so showing or hiding it acts on the whole layout and
   * everything inside it.
   */
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rltValueDownVehicle;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvDeltaTotalRevenue;

  @NonNull
  public final TextView tvDeltaValue;

  @NonNull
  public final TextView tvDeltaValueTotalRevenue;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final TextView tvGrowthTotalRevenue;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvGrowthValueTotalRevenue;

  @NonNull
  public final TextView tvRatioAccumulatedPay;

  @NonNull
  public final TextView tvRatioCancel;

  @NonNull
  public final TextView tvRatioContractPay24h;

  @NonNull
  public final TextView tvRatioContractPayInPeriod;

  @NonNull
  public final TextView tvRatioError;

  @NonNull
  public final TextView tvTitleAccumulated;

  @NonNull
  public final TextView tvTitleQuantityByChannel;

  @NonNull
  public final TextView tvTitleTotalRevenue;

  @NonNull
  public final TextView tvTitleVehicle;

  @NonNull
  public final TextView tvValueRatioCancel;

  @NonNull
  public final TextView tvValueRatioError;

  @NonNull
  public final TextView tvValueRatioMoneyKhm;

  @NonNull
  public final TextView tvValueRatioMoneyKhmInPeriod;

  @NonNull
  public final TextView tvVehicleAccumulated;

  @Bindable
  protected BusinessManagementViewModel mViewModel;

  /**
   * Receives the views in the same order as the fields and stores each one; many arguments share a
   * type, so a swapped pair would still compile but wire the wrong view into a field.
   */
  protected FragmentBusinessManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartUnit ccQuantityAndRatio, CombinedChartUnit ccRevenue,
      ConstraintLayout ctlTop, Guideline glAll, Guideline glTop, ImageView icDeltaValue,
      ImageView icDeltaValueTotalRevenue, ImageView icGrowthValue,
      ImageView icGrowthValueTotalRevenue, ImageView icValueRatioCancel,
      ImageView icValueRatioError, ImageView icValueRatioMoneyKhm,
      ImageView icValueRatioMoneyKhmInPeriod, View lineVertical, LinearLayout lnlBack,
      LinearLayout lnlContainerTop, LinearLayout lnlFilter, LinearLayout lnlLeft,
      LinearLayout lnlRatioAccumulatedPay, LinearLayout lnlRatioCancel,
      LinearLayout lnlRatioContractPay24h, LinearLayout lnlRatioContractPayInPeriod,
      LinearLayout lnlRatioError, LinearLayout lnlRight, LinearLayout lnlTopLeft,
      RelativeLayout lnlValueDownTotalRevenue, RelativeLayout lnlValueUpTotalRevenue,
      RelativeLayout lnlValueUpVehicle, LinearLayout lnlVehicleNew, PieChart pcQuantityByChannel,
      PieChart pcTotalRevenue, PieChartProcessBar pcVehicleNew, LinearLayout progress,
      RecyclerView rcvFilter, RelativeLayout rlContent, RelativeLayout rltValueDownVehicle,
      TextView tvDelta, TextView tvDeltaTotalRevenue, TextView tvDeltaValue,
      TextView tvDeltaValueTotalRevenue, TextView tvGrowth, TextView tvGrowthTotalRevenue,
      TextView tvGrowthValue, TextView tvGrowthValueTotalRevenue, TextView tvRatioAccumulatedPay,
      TextView tvRatioCancel, TextView tvRatioContractPay24h, TextView tvRatioContractPayInPeriod,
      TextView tvRatioError, TextView tvTitleAccumulated, TextView tvTitleQuantityByChannel,
      TextView tvTitleTotalRevenue, TextView tvTitleVehicle, TextView tvValueRatioCancel,
      TextView tvValueRatioError, TextView tvValueRatioMoneyKhm,
      TextView tvValueRatioMoneyKhmInPeriod, TextView tvVehicleAccumulated) {
    // Passes the binding component, the root view and the count of observable local fields to
    // ViewDataBinding before any field is set, because the base class needs them to track changes
    // and schedule rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccQuantityAndRatio = ccQuantityAndRatio;
    this.ccRevenue = ccRevenue;
    this.ctlTop = ctlTop;
    this.glAll = glAll;
    this.glTop = glTop;
    this.icDeltaValue = icDeltaValue;
    this.icDeltaValueTotalRevenue = icDeltaValueTotalRevenue;
    this.icGrowthValue = icGrowthValue;
    this.icGrowthValueTotalRevenue = icGrowthValueTotalRevenue;
    this.icValueRatioCancel = icValueRatioCancel;
    this.icValueRatioError = icValueRatioError;
    this.icValueRatioMoneyKhm = icValueRatioMoneyKhm;
    this.icValueRatioMoneyKhmInPeriod = icValueRatioMoneyKhmInPeriod;
    this.lineVertical = lineVertical;
    this.lnlBack = lnlBack;
    this.lnlContainerTop = lnlContainerTop;
    this.lnlFilter = lnlFilter;
    this.lnlLeft = lnlLeft;
    this.lnlRatioAccumulatedPay = lnlRatioAccumulatedPay;
    this.lnlRatioCancel = lnlRatioCancel;
    this.lnlRatioContractPay24h = lnlRatioContractPay24h;
    this.lnlRatioContractPayInPeriod = lnlRatioContractPayInPeriod;
    this.lnlRatioError = lnlRatioError;
    this.lnlRight = lnlRight;
    this.lnlTopLeft = lnlTopLeft;
    this.lnlValueDownTotalRevenue = lnlValueDownTotalRevenue;
    this.lnlValueUpTotalRevenue = lnlValueUpTotalRevenue;
    this.lnlValueUpVehicle = lnlValueUpVehicle;
    this.lnlVehicleNew = lnlVehicleNew;
    this.pcQuantityByChannel = pcQuantityByChannel;
    this.pcTotalRevenue = pcTotalRevenue;
    this.pcVehicleNew = pcVehicleNew;
    this.progress = progress;
    this.rcvFilter = rcvFilter;
    this.rlContent = rlContent;
    this.rltValueDownVehicle = rltValueDownVehicle;
    this.tvDelta = tvDelta;
    this.tvDeltaTotalRevenue = tvDeltaTotalRevenue;
    this.tvDeltaValue = tvDeltaValue;
    this.tvDeltaValueTotalRevenue = tvDeltaValueTotalRevenue;
    this.tvGrowth = tvGrowth;
    this.tvGrowthTotalRevenue = tvGrowthTotalRevenue;
    this.tvGrowthValue = tvGrowthValue;
    this.tvGrowthValueTotalRevenue = tvGrowthValueTotalRevenue;
    this.tvRatioAccumulatedPay = tvRatioAccumulatedPay;
    this.tvRatioCancel = tvRatioCancel;
    this.tvRatioContractPay24h = tvRatioContractPay24h;
    this.tvRatioContractPayInPeriod = tvRatioContractPayInPeriod;
    this.tvRatioError = tvRatioError;
    this.tvTitleAccumulated = tvTitleAccumulated;
    this.tvTitleQuantityByChannel = tvTitleQuantityByChannel;
    this.tvTitleTotalRevenue = tvTitleTotalRevenue;
    this.tvTitleVehicle = tvTitleVehicle;
    this.tvValueRatioCancel = tvValueRatioCancel;
    this.tvValueRatioError = tvValueRatioError;
    this.tvValueRatioMoneyKhm = tvValueRatioMoneyKhm;
    this.tvValueRatioMoneyKhmInPeriod = tvValueRatioMoneyKhmInPeriod;
    this.tvVehicleAccumulated = tvVehicleAccumulated;
  }

  /**
   * Implemented by the concrete subclass, which assigns mViewModel and arranges for the layout's
   * expressions to be re-evaluated; null is accepted.
   */
  public abstract void setViewModel(@Nullable BusinessManagementViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public BusinessManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
   * inflated views are added to root, with false root only supplies layout parameters and may be
   * null.
   */
  @NonNull
  public static FragmentBusinessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands R.layout.fragment_business_management to ViewDataBinding.inflateInternal, which inflates
   * the layout and builds the matching binding; component is typed Object and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessManagementBinding>inflateInternal(inflater, R.layout.fragment_business_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root view themselves.
   */
  @NonNull
  public static FragmentBusinessManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false, so the root's XML
   * layout parameters are not resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessManagementBinding>inflateInternal(inflater, R.layout.fragment_business_management, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_business_management, using the default component;
   * the view must come from that layout, because the binding is chosen by that layout id.
   */
  @NonNull
  public static FragmentBusinessManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result; the cast holds
   * because the id passed is this layout's own.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBusinessManagementBinding)bind(component, view, R.layout.fragment_business_management);
  }
}

/*
 * Holds typed references to every view of the fragment_vehicle_management layout, plus a bindable
 * VehicleManagementViewModel, so the owner reaches the views without lookups by id. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated; both return an instance of a concrete subclass of this abstract class.
 * The constructor only stores views that the subclass has already resolved. setViewModel is
 * abstract, so the subclass decides how the model reaches the views, while getViewModel just reads
 * the protected mViewModel field.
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
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.features.vehicle.VehicleManagementViewModel;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentVehicleManagementBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChartUnit ccVehicleCancel;

  @NonNull
  public final CombinedChartUnit ccVehicleEtc;

  @NonNull
  public final CombinedChartUnit ccVehicleKhm;

  @NonNull
  public final CombinedChartUnit ccVehicleMtc;

  /**
   * The image views, relative layouts and text views come in sets that share the suffixes
   * Accumulated, BuyTicket, EtagToMtc and Etc. icGrowthValue is the only image view without a
   * suffix, so keep the four sets in step when adding a field.
   */
  @NonNull
  public final ImageView icDeltaValueVehicleAccumulated;

  @NonNull
  public final ImageView icDeltaValueVehicleBuyTicket;

  @NonNull
  public final ImageView icDeltaValueVehicleEtagToMtc;

  @NonNull
  public final ImageView icDeltaValueVehicleEtc;

  @NonNull
  public final ImageView icGrowthValue;

  @NonNull
  public final ImageView icGrowthValueVehicleBuyTicket;

  @NonNull
  public final ImageView icGrowthValueVehicleEtagToMtc;

  @NonNull
  public final ImageView icGrowthValueVehicleEtc;

  /**
   * These are plain View references, so without a cast only generic View methods such as
   * visibility are reachable through them.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final View lineCenterBuyTicket;

  @NonNull
  public final View lineCenterEtagToMtc;

  @NonNull
  public final View lineCenterEtc;

  /**
   * No click handling is attached to lnlBack or lnlFilter in this class, so the holder of the
   * binding must add any listeners.
   */
  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  /**
   * These are pie charts from the MPAndroidChart library. There are three: one without a suffix,
   * one for BuyTicket and one for EtagToMtc, and none with the Etc suffix.
   */
  @NonNull
  public final PieChart pcRatioInVehicle;

  @NonNull
  public final PieChart pcRatioInVehicleBuyTicket;

  @NonNull
  public final PieChart pcRatioInVehicleEtagToMtc;

  /**
   * progress is typed as a LinearLayout, not a ProgressBar, so only LinearLayout and View methods
   * are available on it.
   */
  @NonNull
  public final LinearLayout progress;

  /**
   * This class sets neither an adapter nor a layout manager on rcvFilter, and a RecyclerView shows
   * no items until both are set.
   */
  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RelativeLayout rltDeltaValueVehicleAccumulated;

  @NonNull
  public final RelativeLayout rltDeltaValueVehicleBuyTicket;

  @NonNull
  public final RelativeLayout rltDeltaValueVehicleEtagToMtc;

  @NonNull
  public final RelativeLayout rltDeltaValueVehicleEtc;

  @NonNull
  public final RelativeLayout rltGrowthValueVehicleAccumulated;

  @NonNull
  public final RelativeLayout rltGrowthValueVehicleBuyTicket;

  @NonNull
  public final RelativeLayout rltGrowthValueVehicleEtagToMtc;

  @NonNull
  public final RelativeLayout rltGrowthValueVehicleEtc;

  /**
   * Text views for the delta, growth, number and title of each suffixed set. No values are written
   * to them here, because this abstract class has no binding logic of its own.
   */
  @NonNull
  public final TextView tvDeltaValueVehicleAccumulated;

  @NonNull
  public final TextView tvDeltaValueVehicleBuyTicket;

  @NonNull
  public final TextView tvDeltaValueVehicleEtagToMtc;

  @NonNull
  public final TextView tvDeltaValueVehicleEtc;

  @NonNull
  public final TextView tvDeltaVehicleAccumulated;

  @NonNull
  public final TextView tvDeltaVehicleBuyTicket;

  @NonNull
  public final TextView tvDeltaVehicleEtagToMtc;

  @NonNull
  public final TextView tvDeltaVehicleEtc;

  @NonNull
  public final TextView tvGrowthValueVehicleAccumulated;

  @NonNull
  public final TextView tvGrowthValueVehicleBuyTicket;

  @NonNull
  public final TextView tvGrowthValueVehicleEtagToMtc;

  @NonNull
  public final TextView tvGrowthValueVehicleEtc;

  @NonNull
  public final TextView tvGrowthVehicleAccumulated;

  @NonNull
  public final TextView tvGrowthVehicleBuyTicket;

  @NonNull
  public final TextView tvGrowthVehicleEtagToMtc;

  @NonNull
  public final TextView tvGrowthVehicleEtc;

  @NonNull
  public final TextView tvNumberVehicleAccumulated;

  @NonNull
  public final TextView tvNumberVehicleBuyTicket;

  @NonNull
  public final TextView tvNumberVehicleEtagToMtc;

  @NonNull
  public final TextView tvNumberVehicleEtc;

  @NonNull
  public final TextView tvTitleVehicleAccumulated;

  @NonNull
  public final TextView tvTitleVehicleBuyTicket;

  @NonNull
  public final TextView tvTitleVehicleEtagToMtc;

  @NonNull
  public final TextView tvTitleVehicleEtc;

  @Bindable
  protected VehicleManagementViewModel mViewModel;

  /**
   * Takes the views in the same order as the field declarations. _localFieldCount tells the base
   * class how many observable fields it will track.
   */
  protected FragmentVehicleManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartUnit ccVehicleCancel, CombinedChartUnit ccVehicleEtc,
      CombinedChartUnit ccVehicleKhm, CombinedChartUnit ccVehicleMtc,
      ImageView icDeltaValueVehicleAccumulated, ImageView icDeltaValueVehicleBuyTicket,
      ImageView icDeltaValueVehicleEtagToMtc, ImageView icDeltaValueVehicleEtc,
      ImageView icGrowthValue, ImageView icGrowthValueVehicleBuyTicket,
      ImageView icGrowthValueVehicleEtagToMtc, ImageView icGrowthValueVehicleEtc, View lineCenter,
      View lineCenterBuyTicket, View lineCenterEtagToMtc, View lineCenterEtc, LinearLayout lnlBack,
      LinearLayout lnlFilter, PieChart pcRatioInVehicle, PieChart pcRatioInVehicleBuyTicket,
      PieChart pcRatioInVehicleEtagToMtc, LinearLayout progress, RecyclerView rcvFilter,
      RelativeLayout rltDeltaValueVehicleAccumulated, RelativeLayout rltDeltaValueVehicleBuyTicket,
      RelativeLayout rltDeltaValueVehicleEtagToMtc, RelativeLayout rltDeltaValueVehicleEtc,
      RelativeLayout rltGrowthValueVehicleAccumulated,
      RelativeLayout rltGrowthValueVehicleBuyTicket,
      RelativeLayout rltGrowthValueVehicleEtagToMtc, RelativeLayout rltGrowthValueVehicleEtc,
      TextView tvDeltaValueVehicleAccumulated, TextView tvDeltaValueVehicleBuyTicket,
      TextView tvDeltaValueVehicleEtagToMtc, TextView tvDeltaValueVehicleEtc,
      TextView tvDeltaVehicleAccumulated, TextView tvDeltaVehicleBuyTicket,
      TextView tvDeltaVehicleEtagToMtc, TextView tvDeltaVehicleEtc,
      TextView tvGrowthValueVehicleAccumulated, TextView tvGrowthValueVehicleBuyTicket,
      TextView tvGrowthValueVehicleEtagToMtc, TextView tvGrowthValueVehicleEtc,
      TextView tvGrowthVehicleAccumulated, TextView tvGrowthVehicleBuyTicket,
      TextView tvGrowthVehicleEtagToMtc, TextView tvGrowthVehicleEtc,
      TextView tvNumberVehicleAccumulated, TextView tvNumberVehicleBuyTicket,
      TextView tvNumberVehicleEtagToMtc, TextView tvNumberVehicleEtc,
      TextView tvTitleVehicleAccumulated, TextView tvTitleVehicleBuyTicket,
      TextView tvTitleVehicleEtagToMtc, TextView tvTitleVehicleEtc) {
    // Java requires the base constructor to run first; it records the root view and the binding
    // component before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccVehicleCancel = ccVehicleCancel;
    this.ccVehicleEtc = ccVehicleEtc;
    this.ccVehicleKhm = ccVehicleKhm;
    this.ccVehicleMtc = ccVehicleMtc;
    this.icDeltaValueVehicleAccumulated = icDeltaValueVehicleAccumulated;
    this.icDeltaValueVehicleBuyTicket = icDeltaValueVehicleBuyTicket;
    this.icDeltaValueVehicleEtagToMtc = icDeltaValueVehicleEtagToMtc;
    this.icDeltaValueVehicleEtc = icDeltaValueVehicleEtc;
    this.icGrowthValue = icGrowthValue;
    this.icGrowthValueVehicleBuyTicket = icGrowthValueVehicleBuyTicket;
    this.icGrowthValueVehicleEtagToMtc = icGrowthValueVehicleEtagToMtc;
    this.icGrowthValueVehicleEtc = icGrowthValueVehicleEtc;
    this.lineCenter = lineCenter;
    this.lineCenterBuyTicket = lineCenterBuyTicket;
    this.lineCenterEtagToMtc = lineCenterEtagToMtc;
    this.lineCenterEtc = lineCenterEtc;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.pcRatioInVehicle = pcRatioInVehicle;
    this.pcRatioInVehicleBuyTicket = pcRatioInVehicleBuyTicket;
    this.pcRatioInVehicleEtagToMtc = pcRatioInVehicleEtagToMtc;
    this.progress = progress;
    this.rcvFilter = rcvFilter;
    this.rltDeltaValueVehicleAccumulated = rltDeltaValueVehicleAccumulated;
    this.rltDeltaValueVehicleBuyTicket = rltDeltaValueVehicleBuyTicket;
    this.rltDeltaValueVehicleEtagToMtc = rltDeltaValueVehicleEtagToMtc;
    this.rltDeltaValueVehicleEtc = rltDeltaValueVehicleEtc;
    this.rltGrowthValueVehicleAccumulated = rltGrowthValueVehicleAccumulated;
    this.rltGrowthValueVehicleBuyTicket = rltGrowthValueVehicleBuyTicket;
    this.rltGrowthValueVehicleEtagToMtc = rltGrowthValueVehicleEtagToMtc;
    this.rltGrowthValueVehicleEtc = rltGrowthValueVehicleEtc;
    this.tvDeltaValueVehicleAccumulated = tvDeltaValueVehicleAccumulated;
    this.tvDeltaValueVehicleBuyTicket = tvDeltaValueVehicleBuyTicket;
    this.tvDeltaValueVehicleEtagToMtc = tvDeltaValueVehicleEtagToMtc;
    this.tvDeltaValueVehicleEtc = tvDeltaValueVehicleEtc;
    this.tvDeltaVehicleAccumulated = tvDeltaVehicleAccumulated;
    this.tvDeltaVehicleBuyTicket = tvDeltaVehicleBuyTicket;
    this.tvDeltaVehicleEtagToMtc = tvDeltaVehicleEtagToMtc;
    this.tvDeltaVehicleEtc = tvDeltaVehicleEtc;
    this.tvGrowthValueVehicleAccumulated = tvGrowthValueVehicleAccumulated;
    this.tvGrowthValueVehicleBuyTicket = tvGrowthValueVehicleBuyTicket;
    this.tvGrowthValueVehicleEtagToMtc = tvGrowthValueVehicleEtagToMtc;
    this.tvGrowthValueVehicleEtc = tvGrowthValueVehicleEtc;
    this.tvGrowthVehicleAccumulated = tvGrowthVehicleAccumulated;
    this.tvGrowthVehicleBuyTicket = tvGrowthVehicleBuyTicket;
    this.tvGrowthVehicleEtagToMtc = tvGrowthVehicleEtagToMtc;
    this.tvGrowthVehicleEtc = tvGrowthVehicleEtc;
    this.tvNumberVehicleAccumulated = tvNumberVehicleAccumulated;
    this.tvNumberVehicleBuyTicket = tvNumberVehicleBuyTicket;
    this.tvNumberVehicleEtagToMtc = tvNumberVehicleEtagToMtc;
    this.tvNumberVehicleEtc = tvNumberVehicleEtc;
    this.tvTitleVehicleAccumulated = tvTitleVehicleAccumulated;
    this.tvTitleVehicleBuyTicket = tvTitleVehicleBuyTicket;
    this.tvTitleVehicleEtagToMtc = tvTitleVehicleEtagToMtc;
    this.tvTitleVehicleEtc = tvTitleVehicleEtc;
  }

  /**
   * This setter is abstract, so whether a new model updates the views depends on the subclass. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable VehicleManagementViewModel viewModel);

  @Nullable
  public VehicleManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes a caller-supplied component; it also inflates without a parent
   * and without attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleManagementBinding>inflateInternal(inflater, R.layout.fragment_vehicle_management, null, false, component);
  }

  /**
   * Use this overload when inflating inside a container, so the root's layout params come from
   * root; attachToRoot decides whether the view is also added to that container.
   */
  @NonNull
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleManagementBinding>inflateInternal(inflater, R.layout.fragment_vehicle_management, root, attachToRoot, component);
  }

  /**
   * Wraps a view that the caller has already inflated from fragment_vehicle_management.
   */
  @NonNull
  public static FragmentVehicleManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // class.
    return (FragmentVehicleManagementBinding)bind(component, view, R.layout.fragment_vehicle_management);
  }
}

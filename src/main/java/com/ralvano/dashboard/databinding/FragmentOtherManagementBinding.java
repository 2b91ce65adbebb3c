/*
 * Holds typed references to every view in the fragment_other_management layout, plus a bindable
 * OtherManagementViewModel slot. It is the base for a concrete binding that implements
 * setViewModel and the binding logic. The constructor takes the observed-field count and each view
 * by position, storing them in final fields so the references never change afterwards. The static
 * inflate and bind factories are the entry points. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding and return the binding the library maps to it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.features.other.OtherManagementViewModel;

public abstract class FragmentOtherManagementBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChartUnit ccVehicleCancelInMonth;

  /**
   * glAll and glTop are the two Guideline references; like every view here they are final and
   * assigned only in the constructor.
   */
  @NonNull
  public final Guideline glAll;

  @NonNull
  public final Guideline glTop;

  /**
   * The ic*, tv*, lnl* and rlt* fields come in sets sharing a suffix, such as
   * icDeltaValueVehiclePass and tvDeltaValueVehiclePass. Renaming a view in the layout means
   * changing its field, its constructor parameter and its assignment together.
   */
  @NonNull
  public final ImageView icDeltaValue;

  @NonNull
  public final ImageView icDeltaValueRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final ImageView icDeltaValueRatioVehicleCancelAccumulated;

  @NonNull
  public final ImageView icDeltaValueVehiclePass;

  @NonNull
  public final ImageView icGrowthValue;

  @NonNull
  public final ImageView icGrowthValueRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final ImageView icGrowthValueRatioVehicleCancelAccumulated;

  @NonNull
  public final ImageView icGrowthValueVehiclePass;

  /**
   * lnlBack and lnlFilter are plain LinearLayout references. This class attaches no click
   * handling, so any reaction to taps must be set by the code that owns the binding.
   */
  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final LinearLayout lnlLeft;

  @NonNull
  public final LinearLayout lnlRight;

  @NonNull
  public final LinearLayout lnlTopLeft;

  /**
   * The lnlValueUp* and lnlValueDown* fields are declared as RelativeLayout even though their
   * prefix matches the LinearLayout fields above, so code must not cast them to LinearLayout.
   */
  @NonNull
  public final RelativeLayout lnlValueDownRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final RelativeLayout lnlValueDownRatioVehicleCancelAccumulated;

  @NonNull
  public final RelativeLayout lnlValueDownVehicleBoo1ToVdtc;

  @NonNull
  public final RelativeLayout lnlValueUpRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final RelativeLayout lnlValueUpRatioVehicleCancelAccumulated;

  @NonNull
  public final RelativeLayout lnlValueUpVehicle;

  @NonNull
  public final RelativeLayout lnlValueUpVehiclePass;

  /**
   * pcRatioReasonCancel has the same CombinedChartUnit type as ccVehicleCancelInMonth, so both
   * take the same chart API.
   */
  @NonNull
  public final CombinedChartUnit pcRatioReasonCancel;

  /**
   * progress is typed as a LinearLayout, so only View and LinearLayout methods apply to it.
   */
  @NonNull
  public final LinearLayout progress;

  /**
   * No adapter or layout manager is set here, and a RecyclerView shows no items until the owning
   * code attaches both.
   */
  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RelativeLayout rltValueDownVehicle;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvDeltaRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final TextView tvDeltaRatioVehicleCancelAccumulated;

  @NonNull
  public final TextView tvDeltaValue;

  @NonNull
  public final TextView tvDeltaValueRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final TextView tvDeltaValueRatioVehicleCancelAccumulated;

  @NonNull
  public final TextView tvDeltaValueVehiclePass;

  @NonNull
  public final TextView tvDeltaVehicleBoo1ToVdtc;

  @NonNull
  public final TextView tvDeltaVehicleEpassToBoo1;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final TextView tvGrowthRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final TextView tvGrowthRatioVehicleCancelAccumulated;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvGrowthValueRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final TextView tvGrowthValueRatioVehicleCancelAccumulated;

  @NonNull
  public final TextView tvGrowthValueVehiclePass;

  @NonNull
  public final TextView tvNumberVehicleBoo1ToVdtc;

  @NonNull
  public final TextView tvNumberVehicleCancelAccumulated;

  @NonNull
  public final TextView tvNumberVehicleEpassToBoo1;

  @NonNull
  public final TextView tvRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final TextView tvRatioVehicleCancelAccumulated;

  @NonNull
  public final TextView tvTitleNumberVehicleCancelAccumulated;

  @NonNull
  public final TextView tvTitleRatioMoveContractBoo1ToBoo2;

  @NonNull
  public final TextView tvTitleRatioVehicleCancelAccumulated;

  @NonNull
  public final TextView tvValueVehicleBoo1ToVdtc;

  @NonNull
  public final TextView tvValueVehicleEpassToBoo1;

  @Bindable
  protected OtherManagementViewModel mViewModel;

  /**
   * Parameters are positional and many share a type, so two TextViews passed in swapped order
   * would compile and silently cross the references; the subclass call must follow this exact
   * order. _localFieldCount goes to the base class to size its observed-field slots.
   */
  protected FragmentOtherManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChartUnit ccVehicleCancelInMonth, Guideline glAll, Guideline glTop, ImageView icDeltaValue,
      ImageView icDeltaValueRatioMoveContractBoo1ToBoo2, ImageView icDeltaValueRatioVehicleCancelAccumulated,
      ImageView icDeltaValueVehiclePass, ImageView icGrowthValue,
      ImageView icGrowthValueRatioMoveContractBoo1ToBoo2, ImageView icGrowthValueRatioVehicleCancelAccumulated,
      ImageView icGrowthValueVehiclePass, LinearLayout lnlBack, LinearLayout lnlFilter, LinearLayout lnlLeft,
      LinearLayout lnlRight, LinearLayout lnlTopLeft, RelativeLayout lnlValueDownRatioMoveContractBoo1ToBoo2,
      RelativeLayout lnlValueDownRatioVehicleCancelAccumulated,
      RelativeLayout lnlValueDownVehicleBoo1ToVdtc, RelativeLayout lnlValueUpRatioMoveContractBoo1ToBoo2,
      RelativeLayout lnlValueUpRatioVehicleCancelAccumulated, RelativeLayout lnlValueUpVehicle,
      RelativeLayout lnlValueUpVehiclePass, CombinedChartUnit pcRatioReasonCancel, LinearLayout progress,
      RecyclerView rcvFilter, RelativeLayout rltValueDownVehicle, TextView tvDelta,
      TextView tvDeltaRatioMoveContractBoo1ToBoo2, TextView tvDeltaRatioVehicleCancelAccumulated,
      TextView tvDeltaValue, TextView tvDeltaValueRatioMoveContractBoo1ToBoo2,
      TextView tvDeltaValueRatioVehicleCancelAccumulated, TextView tvDeltaValueVehiclePass,
      TextView tvDeltaVehicleBoo1ToVdtc, TextView tvDeltaVehicleEpassToBoo1, TextView tvGrowth,
      TextView tvGrowthRatioMoveContractBoo1ToBoo2, TextView tvGrowthRatioVehicleCancelAccumulated,
      TextView tvGrowthValue, TextView tvGrowthValueRatioMoveContractBoo1ToBoo2,
      TextView tvGrowthValueRatioVehicleCancelAccumulated, TextView tvGrowthValueVehiclePass,
      TextView tvNumberVehicleBoo1ToVdtc, TextView tvNumberVehicleCancelAccumulated,
      TextView tvNumberVehicleEpassToBoo1, TextView tvRatioMoveContractBoo1ToBoo2,
      TextView tvRatioVehicleCancelAccumulated, TextView tvTitleNumberVehicleCancelAccumulated,
      TextView tvTitleRatioMoveContractBoo1ToBoo2, TextView tvTitleRatioVehicleCancelAccumulated,
      TextView tvValueVehicleBoo1ToVdtc, TextView tvValueVehicleEpassToBoo1) {
    // The base constructor runs first, as Java requires; each final field below must then be
    // assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccVehicleCancelInMonth = ccVehicleCancelInMonth;
    this.glAll = glAll;
    this.glTop = glTop;
    this.icDeltaValue = icDeltaValue;
    this.icDeltaValueRatioMoveContractBoo1ToBoo2 = icDeltaValueRatioMoveContractBoo1ToBoo2;
    this.icDeltaValueRatioVehicleCancelAccumulated = icDeltaValueRatioVehicleCancelAccumulated;
    this.icDeltaValueVehiclePass = icDeltaValueVehiclePass;
    this.icGrowthValue = icGrowthValue;
    this.icGrowthValueRatioMoveContractBoo1ToBoo2 = icGrowthValueRatioMoveContractBoo1ToBoo2;
    this.icGrowthValueRatioVehicleCancelAccumulated = icGrowthValueRatioVehicleCancelAccumulated;
    this.icGrowthValueVehiclePass = icGrowthValueVehiclePass;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.lnlLeft = lnlLeft;
    this.lnlRight = lnlRight;
    this.lnlTopLeft = lnlTopLeft;
    this.lnlValueDownRatioMoveContractBoo1ToBoo2 = lnlValueDownRatioMoveContractBoo1ToBoo2;
    this.lnlValueDownRatioVehicleCancelAccumulated = lnlValueDownRatioVehicleCancelAccumulated;
    this.lnlValueDownVehicleBoo1ToVdtc = lnlValueDownVehicleBoo1ToVdtc;
    this.lnlValueUpRatioMoveContractBoo1ToBoo2 = lnlValueUpRatioMoveContractBoo1ToBoo2;
    this.lnlValueUpRatioVehicleCancelAccumulated = lnlValueUpRatioVehicleCancelAccumulated;
    this.lnlValueUpVehicle = lnlValueUpVehicle;
    this.lnlValueUpVehiclePass = lnlValueUpVehiclePass;
    this.pcRatioReasonCancel = pcRatioReasonCancel;
    this.progress = progress;
    this.rcvFilter = rcvFilter;
    this.rltValueDownVehicle = rltValueDownVehicle;
    this.tvDelta = tvDelta;
    this.tvDeltaRatioMoveContractBoo1ToBoo2 = tvDeltaRatioMoveContractBoo1ToBoo2;
    this.tvDeltaRatioVehicleCancelAccumulated = tvDeltaRatioVehicleCancelAccumulated;
    this.tvDeltaValue = tvDeltaValue;
    this.tvDeltaValueRatioMoveContractBoo1ToBoo2 = tvDeltaValueRatioMoveContractBoo1ToBoo2;
    this.tvDeltaValueRatioVehicleCancelAccumulated = tvDeltaValueRatioVehicleCancelAccumulated;
    this.tvDeltaValueVehiclePass = tvDeltaValueVehiclePass;
    this.tvDeltaVehicleBoo1ToVdtc = tvDeltaVehicleBoo1ToVdtc;
    this.tvDeltaVehicleEpassToBoo1 = tvDeltaVehicleEpassToBoo1;
    this.tvGrowth = tvGrowth;
    this.tvGrowthRatioMoveContractBoo1ToBoo2 = tvGrowthRatioMoveContractBoo1ToBoo2;
    this.tvGrowthRatioVehicleCancelAccumulated = tvGrowthRatioVehicleCancelAccumulated;
    this.tvGrowthValue = tvGrowthValue;
    this.tvGrowthValueRatioMoveContractBoo1ToBoo2 = tvGrowthValueRatioMoveContractBoo1ToBoo2;
    this.tvGrowthValueRatioVehicleCancelAccumulated = tvGrowthValueRatioVehicleCancelAccumulated;
    this.tvGrowthValueVehiclePass = tvGrowthValueVehiclePass;
    this.tvNumberVehicleBoo1ToVdtc = tvNumberVehicleBoo1ToVdtc;
    this.tvNumberVehicleCancelAccumulated = tvNumberVehicleCancelAccumulated;
    this.tvNumberVehicleEpassToBoo1 = tvNumberVehicleEpassToBoo1;
    this.tvRatioMoveContractBoo1ToBoo2 = tvRatioMoveContractBoo1ToBoo2;
    this.tvRatioVehicleCancelAccumulated = tvRatioVehicleCancelAccumulated;
    this.tvTitleNumberVehicleCancelAccumulated = tvTitleNumberVehicleCancelAccumulated;
    this.tvTitleRatioMoveContractBoo1ToBoo2 = tvTitleRatioMoveContractBoo1ToBoo2;
    this.tvTitleRatioVehicleCancelAccumulated = tvTitleRatioVehicleCancelAccumulated;
    this.tvValueVehicleBoo1ToVdtc = tvValueVehicleBoo1ToVdtc;
    this.tvValueVehicleEpassToBoo1 = tvValueVehicleEpassToBoo1;
  }

  /**
   * Left to the concrete binding, which must also store the value in mViewModel for getViewModel
   * to return it.
   */
  public abstract void setViewModel(@Nullable OtherManagementViewModel viewModel);

  @Nullable
  public OtherManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtherManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherManagementBinding>inflateInternal(inflater, R.layout.fragment_other_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is detached.
    return ViewDataBinding.<FragmentOtherManagementBinding>inflateInternal(inflater, R.layout.fragment_other_management, null, false, component);
  }

  /**
   * Binds a view that is already inflated. It must be the root of fragment_other_management, since
   * the layout id below selects how it is mapped.
   */
  public static FragmentOtherManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast here to this type.
    return (FragmentOtherManagementBinding)bind(component, view, R.layout.fragment_other_management);
  }
}

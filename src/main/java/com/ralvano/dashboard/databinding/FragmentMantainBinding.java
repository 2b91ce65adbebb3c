/*
 * Abstract binding for the fragment_mantain layout: it keeps a final reference to each exposed
 * view, among them two pie charts and two combined charts, and the bindable MaintainViewModel
 * variable that the concrete subclass reads. Every static factory ends in inflateInternal or bind
 * with R.layout.fragment_mantain, passing the default component when none is given, and the
 * subclass supplies setViewModel.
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

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.featurestd.maintain.MaintainViewModel;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentMantainBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChartUnit ccInsuranceSubsystem;

  @NonNull
  public final CombinedChartUnit ccMaintainSubsystem;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView lbInsuranceSubsystem;

  @NonNull
  public final TextView lbMaintainSubsystem;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final PieChart pcInsuranceSubsystem;

  @NonNull
  public final PieChart pcMaintainSubsystem;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rltTime;

  @NonNull
  public final TextView spTime;

  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until then, and
   * getViewModel hands back exactly that value.
   */
  @Bindable
  protected MaintainViewModel mViewModel;

  /**
   * Views are assigned in parameter order, which the subclass must match when casting its bindings
   * array; _localFieldCount sizes the observable slots.
   */
  protected FragmentMantainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChartUnit ccInsuranceSubsystem, CombinedChartUnit ccMaintainSubsystem,
      ImageView imgTime, TextView lbInsuranceSubsystem, TextView lbMaintainSubsystem,
      LinearLayout lnlBack, LinearLayout lnlFilter, PieChart pcInsuranceSubsystem,
      PieChart pcMaintainSubsystem, LinearLayout progress, RelativeLayout rltTime,
      TextView spTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccInsuranceSubsystem = ccInsuranceSubsystem;
    this.ccMaintainSubsystem = ccMaintainSubsystem;
    this.imgTime = imgTime;
    this.lbInsuranceSubsystem = lbInsuranceSubsystem;
    this.lbMaintainSubsystem = lbMaintainSubsystem;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.pcInsuranceSubsystem = pcInsuranceSubsystem;
    this.pcMaintainSubsystem = pcMaintainSubsystem;
    this.progress = progress;
    this.rltTime = rltTime;
    this.spTime = spTime;
  }

  public abstract void setViewModel(@Nullable MaintainViewModel viewModel);

  @Nullable
  public MaintainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Factory using the default component; when attachToRoot is false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static FragmentMantainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMantainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMantainBinding>inflateInternal(inflater, R.layout.fragment_mantain, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static FragmentMantainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMantainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMantainBinding>inflateInternal(inflater, R.layout.fragment_mantain, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating; it is meant for views inflated from
   * fragment_mantain, the layout id passed here.
   */
  public static FragmentMantainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMantainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentMantainBinding)bind(component, view, R.layout.fragment_mantain);
  }
}

/*
 * Holds the views of the fragment_post_control layout as final fields: seven combined charts,
 * three line charts, a pie chart, header and station labels, and the back, filter, time and
 * progress views. It also holds a bindable PostControlViewModel. The static inflate methods build
 * the view tree from the fragment_post_control resource through ViewDataBinding.inflateInternal,
 * while the bind methods wrap a tree that was already inflated. Subclasses implement setViewModel,
 * which is the single entry point for giving the view model to this binding. A caller first
 * obtains the binding from inflate or bind, and only then assigns the view model.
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

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.featurestd.postcontrol.PostControlViewModel;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentPostControlBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChartUnit ccRatioAutoAudit;

  @NonNull
  public final CombinedChartUnit ccRatioHandlingTransactionIncredibleByStation;

  @NonNull
  public final CombinedChartUnit ccRatioHandlingTransactionIncredibleConnections;

  @NonNull
  public final CombinedChartUnit ccRatioTransactionIncredible;

  @NonNull
  public final CombinedChartUnit ccRevenueByStation;

  @NonNull
  public final CombinedChartUnit ccRevenueDeductFeeByStation;

  @NonNull
  public final CombinedChartUnit ccTraffic;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView lbHeader;

  @NonNull
  public final TextView lbStationConnectBe;

  @NonNull
  public final LineChartUnit lcRevenueDeductFee;

  @NonNull
  public final LineChartUnit lcTotalRevenuePassStation;

  @NonNull
  public final LineChartUnit lcTraffic;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final PieChart pcRatioTransactionEtcMtc;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rltTime;

  @NonNull
  public final TextView spTime;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel; it is null until one is
   * set.
   */
  @Bindable
  protected PostControlViewModel mViewModel;

  /**
   * Receives every view already cast to its final type, in a fixed parameter order, and assigns
   * each to its field. The _localFieldCount argument goes to the base class as the number of
   * observable values this binding may watch.
   */
  protected FragmentPostControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChartUnit ccRatioAutoAudit,
      CombinedChartUnit ccRatioHandlingTransactionIncredibleByStation,
      CombinedChartUnit ccRatioHandlingTransactionIncredibleConnections,
      CombinedChartUnit ccRatioTransactionIncredible, CombinedChartUnit ccRevenueByStation,
      CombinedChartUnit ccRevenueDeductFeeByStation, CombinedChartUnit ccTraffic, Guideline gl1,
      ImageView imgTime, TextView lbHeader, TextView lbStationConnectBe,
      LineChartUnit lcRevenueDeductFee, LineChartUnit lcTotalRevenuePassStation,
      LineChartUnit lcTraffic, LinearLayout lnlBack, LinearLayout lnlFilter,
      PieChart pcRatioTransactionEtcMtc, LinearLayout progress, RelativeLayout rltTime,
      TextView spTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRatioAutoAudit = ccRatioAutoAudit;
    this.ccRatioHandlingTransactionIncredibleByStation = ccRatioHandlingTransactionIncredibleByStation;
    this.ccRatioHandlingTransactionIncredibleConnections = ccRatioHandlingTransactionIncredibleConnections;
    this.ccRatioTransactionIncredible = ccRatioTransactionIncredible;
    this.ccRevenueByStation = ccRevenueByStation;
    this.ccRevenueDeductFeeByStation = ccRevenueDeductFeeByStation;
    this.ccTraffic = ccTraffic;
    this.gl1 = gl1;
    this.imgTime = imgTime;
    this.lbHeader = lbHeader;
    this.lbStationConnectBe = lbStationConnectBe;
    this.lcRevenueDeductFee = lcRevenueDeductFee;
    this.lcTotalRevenuePassStation = lcTotalRevenuePassStation;
    this.lcTraffic = lcTraffic;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.pcRatioTransactionEtcMtc = pcRatioTransactionEtcMtc;
    this.progress = progress;
    this.rltTime = rltTime;
    this.spTime = spTime;
  }

  /**
   * An implementation is expected to store the view model in mViewModel; this class declares only
   * the signature.
   */
  public abstract void setViewModel(@Nullable PostControlViewModel viewModel);

  /**
   * Returns whatever was last stored, which may be null before setViewModel runs or after null is
   * passed in.
   */
  @Nullable
  public PostControlViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPostControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The resource id is fixed to fragment_post_control, so the cast inside inflateInternal always
   * matches this type.
   */
  @NonNull
  @Deprecated
  public static FragmentPostControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostControlBinding>inflateInternal(inflater, R.layout.fragment_post_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentPostControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, which gives the same result as the overload above but with an
   * explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentPostControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostControlBinding>inflateInternal(inflater, R.layout.fragment_post_control, null, false, component);
  }

  /**
   * The view must be the root of a fragment_post_control tree, or the cast in the overload below
   * will not match.
   */
  public static FragmentPostControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class bind for the fixed layout id, then casts the result to this type.
   */
  @Deprecated
  public static FragmentPostControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPostControlBinding)bind(component, view, R.layout.fragment_post_control);
  }
}

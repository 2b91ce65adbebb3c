/*
 * Holds typed references to the views of the fragment_profit layout and the ProfitViewModel
 * variable that layout binds to, and supplies the static factories that build such a binding. Each
 * inflate overload ends in inflateInternal with R.layout.fragment_profit, and each bind overload
 * casts the base bind result for that same layout. FragmentProfitBindingImpl supplies setViewModel
 * and the rebinding logic. Callers create the binding through a factory, then set the view model
 * so the charts can receive data.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.featuresaf.profit.ProfitViewModel;

public abstract class FragmentProfitBinding extends ViewDataBinding {
  @NonNull
  public final LineChartUnit lcCashFlowR;

  @NonNull
  public final LineChartUnit lcProfitBeforeTax;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final LinearLayout lnlHeader;

  @NonNull
  public final RelativeLayout lnlRoot;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final SwipeRefreshLayout swContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * Backing field for the layout's viewModel variable. The subclass's setViewModel writes it and
   * getViewModel returns it, so it stays null until a model is set.
   */
  @Bindable
  protected ProfitViewModel mViewModel;

  /**
   * Receives views the subclass has already pulled from the inflated hierarchy. _localFieldCount
   * tells the base class how many observable fields it must track; FragmentProfitBindingImpl
   * passes 1.
   */
  protected FragmentProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChartUnit lcCashFlowR, LineChartUnit lcProfitBeforeTax, LinearLayout lnlBack,
      LinearLayout lnlFilter, LinearLayout lnlHeader, RelativeLayout lnlRoot,
      NestedScrollView nsvContent, LinearLayout progress, SwipeRefreshLayout swContent,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lcCashFlowR = lcCashFlowR;
    this.lcProfitBeforeTax = lcProfitBeforeTax;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.lnlHeader = lnlHeader;
    this.lnlRoot = lnlRoot;
    this.nsvContent = nsvContent;
    this.progress = progress;
    this.swContent = swContent;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable ProfitViewModel viewModel);

  @Nullable
  public ProfitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfitBinding>inflateInternal(inflater, R.layout.fragment_profit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfitBinding>inflateInternal(inflater, R.layout.fragment_profit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument form expects a view built
   * from fragment_profit.
   */
  public static FragmentProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfitBinding)bind(component, view, R.layout.fragment_profit);
  }
}

/*
 * Abstract binding for the fragment_cost layout. It holds final references to the layout's views,
 * including four nested bindings for included layouts, along with the bindable CostViewModel. The
 * static inflate and bind overloads all go through ViewDataBinding with R.layout.fragment_cost and
 * return the concrete subclass, which implements setViewModel and the binding pass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.featuresaf.cost.CostViewModel;

public abstract class FragmentCostBinding extends ViewDataBinding {
  /**
   * The four Layout…Binding fields are the bindings of included layouts. Their views are reached
   * through these objects, not through fields on this class.
   */
  @NonNull
  public final LayoutAllBinding costAll;

  @NonNull
  public final LayoutCostBusinessBinding costBusiness;

  @NonNull
  public final LayoutCostStationOperateBinding costStationOperate;

  @NonNull
  public final LayoutCostUsuallyBinding costUsually;

  @NonNull
  public final ImageView imgCost;

  @NonNull
  public final TextView lbHeader;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final LinearLayout lnlRoot;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rltCost;

  @NonNull
  public final TextView spCost;

  @Bindable
  protected CostViewModel mViewModel;

  /**
   * Every view field is final and set only here, from the array that the subclass maps.
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected FragmentCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAllBinding costAll, LayoutCostBusinessBinding costBusiness,
      LayoutCostStationOperateBinding costStationOperate, LayoutCostUsuallyBinding costUsually,
      ImageView imgCost, TextView lbHeader, LinearLayout lnlBack, LinearLayout lnlFilter,
      LinearLayout lnlRoot, NestedScrollView nsvContent, LinearLayout progress,
      RelativeLayout rltCost, TextView spCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costAll = costAll;
    this.costBusiness = costBusiness;
    this.costStationOperate = costStationOperate;
    this.costUsually = costUsually;
    this.imgCost = imgCost;
    this.lbHeader = lbHeader;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.lnlRoot = lnlRoot;
    this.nsvContent = nsvContent;
    this.progress = progress;
    this.rltCost = rltCost;
    this.spCost = spCost;
  }

  public abstract void setViewModel(@Nullable CostViewModel viewModel);

  @Nullable
  public CostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent set on DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the other deprecated overloads take an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCostBinding>inflateInternal(inflater, R.layout.fragment_cost, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCostBinding>inflateInternal(inflater, R.layout.fragment_cost, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_cost, again using the default component.
   */
  @NonNull
  public static FragmentCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCostBinding)bind(component, view, R.layout.fragment_cost);
  }
}

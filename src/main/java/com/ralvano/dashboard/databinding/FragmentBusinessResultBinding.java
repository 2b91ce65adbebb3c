/*
 * Exposes the views of the fragment_business_result layout, four nested bindings (one per included
 * tab layout), and the business result view model bound to the screen. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete binding. Its
 * constructor fills the final fields once, and setViewModel stays abstract so the subclass can
 * also forward the model to the tabs.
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
import com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel;

public abstract class FragmentBusinessResultBinding extends ViewDataBinding {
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

  /**
   * The tab fields are bindings, not views: each wraps one included layout, so that layout's views
   * are reached through the tab binding's own fields rather than through this class.
   */
  @NonNull
  public final LayoutBusinessResultTab1Binding tab1;

  @NonNull
  public final LayoutBusinessResultTab2Binding tab2;

  @NonNull
  public final LayoutBusinessResultTab3Binding tab3;

  @NonNull
  public final LayoutBusinessResultTab4Binding tab4;

  @NonNull
  public final TextView tvHeader;

  /**
   * Bindable property holding the screen's model; here only getViewModel reads it, and the
   * subclass's setViewModel assigns it.
   */
  @Bindable
  protected BusinessResultViewModel mViewModel;

  /**
   * Takes the views and tab bindings in field order after the base arguments; in
   * FragmentBusinessResultBindingImpl, lnlRoot receives slot 0, the layout's root view.
   */
  protected FragmentBusinessResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnlBack, LinearLayout lnlFilter, LinearLayout lnlHeader,
      RelativeLayout lnlRoot, NestedScrollView nsvContent, LinearLayout progress,
      SwipeRefreshLayout swContent, LayoutBusinessResultTab1Binding tab1,
      LayoutBusinessResultTab2Binding tab2, LayoutBusinessResultTab3Binding tab3,
      LayoutBusinessResultTab4Binding tab4, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.lnlHeader = lnlHeader;
    this.lnlRoot = lnlRoot;
    this.nsvContent = nsvContent;
    this.progress = progress;
    this.swContent = swContent;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract so the concrete binding can both store the model and push it into the four tab
   * bindings.
   */
  public abstract void setViewModel(@Nullable BusinessResultViewModel viewModel);

  @Nullable
  public BusinessResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new views are added to root, or
   * whether root only provides layout parameters.
   */
  @NonNull
  public static FragmentBusinessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessResultBinding>inflateInternal(inflater, R.layout.fragment_business_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessResultBinding>inflateInternal(inflater, R.layout.fragment_business_result, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_business_result, using the default component.
   */
  @NonNull
  public static FragmentBusinessResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBusinessResultBinding)bind(component, view, R.layout.fragment_business_result);
  }
}

/*
 * Declares the typed view handles and the CostViewModel variable of the layout_cost_business
 * layout. That layout groups six LineChartUnit charts with five LinearLayout containers, a
 * ConstraintLayout and two Guidelines. setViewModel stays abstract, so the binding subclass
 * decides how a new model reaches the charts. Instances come from the static inflate and bind
 * overloads, which call the base class helpers with the layout_cost_business id and use the
 * default component when none is given.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.featuresaf.cost.CostViewModel;

public abstract class LayoutCostBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBusinessCots;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final LineChartUnit lcCallCenterSupportCots;

  @NonNull
  public final LineChartUnit lcCardDevelopmentCots;

  @NonNull
  public final LineChartUnit lcCostOfCapital;

  @NonNull
  public final LineChartUnit lcMediaAdvertisement;

  @NonNull
  public final LineChartUnit lcSalesServiceCosts;

  @NonNull
  public final LineChartUnit lcSmsConnectionCots;

  @NonNull
  public final LinearLayout lnlCallCenterSupportCots;

  @NonNull
  public final LinearLayout lnlCardDevelopmentCots;

  @NonNull
  public final LinearLayout lnlMediaAdvertisement;

  @NonNull
  public final LinearLayout lnlSalesServiceCosts;

  @NonNull
  public final LinearLayout lnlSmsConnectionCots;

  /**
   * Marked Bindable so changes can be announced through the base class property callbacks; the
   * subclass's setViewModel writes it and getViewModel reads it back.
   */
  @Bindable
  protected CostViewModel mViewModel;

  /**
   * The fourteen views are looked up by the caller and stored in the matching final fields, while
   * the base class receives the root and the number of observed fields.
   */
  protected LayoutCostBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBusinessCots, Guideline gl1, Guideline gl2,
      LineChartUnit lcCallCenterSupportCots, LineChartUnit lcCardDevelopmentCots,
      LineChartUnit lcCostOfCapital, LineChartUnit lcMediaAdvertisement,
      LineChartUnit lcSalesServiceCosts, LineChartUnit lcSmsConnectionCots,
      LinearLayout lnlCallCenterSupportCots, LinearLayout lnlCardDevelopmentCots,
      LinearLayout lnlMediaAdvertisement, LinearLayout lnlSalesServiceCosts,
      LinearLayout lnlSmsConnectionCots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBusinessCots = ctlBusinessCots;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.lcCallCenterSupportCots = lcCallCenterSupportCots;
    this.lcCardDevelopmentCots = lcCardDevelopmentCots;
    this.lcCostOfCapital = lcCostOfCapital;
    this.lcMediaAdvertisement = lcMediaAdvertisement;
    this.lcSalesServiceCosts = lcSalesServiceCosts;
    this.lcSmsConnectionCots = lcSmsConnectionCots;
    this.lnlCallCenterSupportCots = lnlCallCenterSupportCots;
    this.lnlCardDevelopmentCots = lnlCardDevelopmentCots;
    this.lnlMediaAdvertisement = lnlMediaAdvertisement;
    this.lnlSalesServiceCosts = lnlSalesServiceCosts;
    this.lnlSmsConnectionCots = lnlSmsConnectionCots;
  }

  /**
   * LayoutCostBusinessBindingImpl stores the model, sets a dirty bit and requests a rebind; null
   * is allowed, and the next pass then gives every chart null data.
   */
  public abstract void setViewModel(@Nullable CostViewModel ViewModel);

  @Nullable
  public CostViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static LayoutCostBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCostBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot keep their usual LayoutInflater meaning, and the concrete binding type
    // comes from the base class lookup for this layout id.
    return ViewDataBinding.<LayoutCostBusinessBinding>inflateInternal(inflater, R.layout.layout_cost_business, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCostBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCostBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutCostBusinessBinding>inflateInternal(inflater, R.layout.layout_cost_business, null, false, component);
  }

  public static LayoutCostBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCostBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere and passes this layout id so the base class builds
    // the matching binding.
    return (LayoutCostBusinessBinding)bind(component, view, R.layout.layout_cost_business);
  }
}

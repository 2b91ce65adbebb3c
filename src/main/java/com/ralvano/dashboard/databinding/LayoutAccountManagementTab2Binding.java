/*
 * Holds typed references to every view of the account management tab-2 layout and links them to an
 * AccountManagementViewModel through Android data binding. Callers get an instance from one of the
 * static inflate or bind factories. Each factory passes the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass hands the views to the protected constructor and
 * implements setViewModel. The current view model is kept in one bindable field, which the
 * layout's binding expressions read after setViewModel is called.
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
import com.ralvano.dashboard.common.widget.PieChartCircle;
import com.ralvano.dashboard.features.account.AccountManagementViewModel;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * The class is abstract because setViewModel has no body here, so the concrete type returned by
 * the factories supplies it. Every view field is final and assigned exactly once in the
 * constructor.
 */
public abstract class LayoutAccountManagementTab2Binding extends ViewDataBinding {
  /**
   * Marked non-null, so callers may use these view references without null checks once the binding
   * exists.
   */
  @NonNull
  public final CombinedChartUnit ccAccountTopUp;

  @NonNull
  public final Guideline glAll;

  /**
   * The icDelta and icGrowth image views pair with the rltDelta and rltGrowth containers and the
   * tvDelta and tvGrowth texts below, one set each for top-up money, ARPU and revenue in month.
   */
  @NonNull
  public final ImageView icDeltaValueAccountTopupMoney;

  @NonNull
  public final ImageView icDeltaValueArpu;

  @NonNull
  public final ImageView icDeltaValueRevenueInMonth;

  @NonNull
  public final ImageView icGrowthValueAccountTopupMoney;

  @NonNull
  public final ImageView icGrowthValueArpu;

  @NonNull
  public final ImageView icGrowthValueRevenueInMonth;

  @NonNull
  public final LineChartUnit lcRatioTopupMoneyViettelPayEveryDay;

  @NonNull
  public final View lineCenterArpu;

  @NonNull
  public final View lineCenterRevenueInMonth;

  @NonNull
  public final View lineCenterTopupMoney;

  @NonNull
  public final LinearLayout lnlAccountChargeIn24h;

  @NonNull
  public final LinearLayout lnlAccountChargeInMonth;

  @NonNull
  public final LinearLayout lnlAccountKhmChargeInMonth;

  @NonNull
  public final LinearLayout lnlLeft;

  @NonNull
  public final LinearLayout lnlRight;

  @NonNull
  public final LinearLayout lnlTopLeft;

  @NonNull
  public final PieChartCircle pcRatioAccountTopupMoney;

  @NonNull
  public final RelativeLayout rltDeltaValueAccountTopupMoney;

  @NonNull
  public final RelativeLayout rltDeltaValueArpu;

  @NonNull
  public final RelativeLayout rltDeltaValueRevenueInMonth;

  @NonNull
  public final RelativeLayout rltGrowthValueAccountTopupMoney;

  @NonNull
  public final RelativeLayout rltGrowthValueArpu;

  @NonNull
  public final RelativeLayout rltGrowthValueRevenueInMonth;

  /**
   * Each of the three switches is stored next to the linear layout of the same suffix, so code
   * that toggles one can find its matching container by name.
   */
  @NonNull
  public final LabeledSwitch switchAccountChargeIn24h;

  @NonNull
  public final LabeledSwitch switchAccountChargeInMonth;

  @NonNull
  public final LabeledSwitch switchAccountKhmChargeInMonth;

  @NonNull
  public final TextView tvArpuValue;

  @NonNull
  public final TextView tvDeltaAccountTopupMoney;

  @NonNull
  public final TextView tvDeltaArpu;

  @NonNull
  public final TextView tvDeltaRevenueInMonth;

  @NonNull
  public final TextView tvDeltaValueAccountTopupMoney;

  @NonNull
  public final TextView tvDeltaValueArpu;

  @NonNull
  public final TextView tvDeltaValueRevenueInMonth;

  @NonNull
  public final TextView tvGrowthAccountTopupMoney;

  @NonNull
  public final TextView tvGrowthArpu;

  @NonNull
  public final TextView tvGrowthRevenueInMonth;

  @NonNull
  public final TextView tvGrowthValueAccountTopupMoney;

  @NonNull
  public final TextView tvGrowthValueArpu;

  @NonNull
  public final TextView tvGrowthValueRevenueInMonth;

  @NonNull
  public final TextView tvRevenueInMonthValue;

  @NonNull
  public final TextView tvTitleAccountBuyTicket;

  @NonNull
  public final TextView tvTitleArpu;

  @NonNull
  public final TextView tvTitleRevenueInMonth;

  @NonNull
  public final TextView tvValueAccountTopupMoney;

  @Bindable
  protected AccountManagementViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, since each is stored into the field of
   * the same name. Reordering the parameters would silently swap views of the same type.
   */
  protected LayoutAccountManagementTab2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartUnit ccAccountTopUp, Guideline glAll,
      ImageView icDeltaValueAccountTopupMoney, ImageView icDeltaValueArpu,
      ImageView icDeltaValueRevenueInMonth, ImageView icGrowthValueAccountTopupMoney,
      ImageView icGrowthValueArpu, ImageView icGrowthValueRevenueInMonth,
      LineChartUnit lcRatioTopupMoneyViettelPayEveryDay, View lineCenterArpu,
      View lineCenterRevenueInMonth, View lineCenterTopupMoney, LinearLayout lnlAccountChargeIn24h,
      LinearLayout lnlAccountChargeInMonth, LinearLayout lnlAccountKhmChargeInMonth,
      LinearLayout lnlLeft, LinearLayout lnlRight, LinearLayout lnlTopLeft,
      PieChartCircle pcRatioAccountTopupMoney, RelativeLayout rltDeltaValueAccountTopupMoney,
      RelativeLayout rltDeltaValueArpu, RelativeLayout rltDeltaValueRevenueInMonth,
      RelativeLayout rltGrowthValueAccountTopupMoney, RelativeLayout rltGrowthValueArpu,
      RelativeLayout rltGrowthValueRevenueInMonth, LabeledSwitch switchAccountChargeIn24h,
      LabeledSwitch switchAccountChargeInMonth, LabeledSwitch switchAccountKhmChargeInMonth,
      TextView tvArpuValue, TextView tvDeltaAccountTopupMoney, TextView tvDeltaArpu,
      TextView tvDeltaRevenueInMonth, TextView tvDeltaValueAccountTopupMoney,
      TextView tvDeltaValueArpu, TextView tvDeltaValueRevenueInMonth,
      TextView tvGrowthAccountTopupMoney, TextView tvGrowthArpu, TextView tvGrowthRevenueInMonth,
      TextView tvGrowthValueAccountTopupMoney, TextView tvGrowthValueArpu,
      TextView tvGrowthValueRevenueInMonth, TextView tvRevenueInMonthValue,
      TextView tvTitleAccountBuyTicket, TextView tvTitleArpu, TextView tvTitleRevenueInMonth,
      TextView tvValueAccountTopupMoney) {
    // This call must come before the field assignments because Java requires the superclass
    // constructor first. It passes the binding component, the root view and the count of observed
    // local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAccountTopUp = ccAccountTopUp;
    this.glAll = glAll;
    this.icDeltaValueAccountTopupMoney = icDeltaValueAccountTopupMoney;
    this.icDeltaValueArpu = icDeltaValueArpu;
    this.icDeltaValueRevenueInMonth = icDeltaValueRevenueInMonth;
    this.icGrowthValueAccountTopupMoney = icGrowthValueAccountTopupMoney;
    this.icGrowthValueArpu = icGrowthValueArpu;
    this.icGrowthValueRevenueInMonth = icGrowthValueRevenueInMonth;
    this.lcRatioTopupMoneyViettelPayEveryDay = lcRatioTopupMoneyViettelPayEveryDay;
    this.lineCenterArpu = lineCenterArpu;
    this.lineCenterRevenueInMonth = lineCenterRevenueInMonth;
    this.lineCenterTopupMoney = lineCenterTopupMoney;
    this.lnlAccountChargeIn24h = lnlAccountChargeIn24h;
    this.lnlAccountChargeInMonth = lnlAccountChargeInMonth;
    this.lnlAccountKhmChargeInMonth = lnlAccountKhmChargeInMonth;
    this.lnlLeft = lnlLeft;
    this.lnlRight = lnlRight;
    this.lnlTopLeft = lnlTopLeft;
    this.pcRatioAccountTopupMoney = pcRatioAccountTopupMoney;
    this.rltDeltaValueAccountTopupMoney = rltDeltaValueAccountTopupMoney;
    this.rltDeltaValueArpu = rltDeltaValueArpu;
    this.rltDeltaValueRevenueInMonth = rltDeltaValueRevenueInMonth;
    this.rltGrowthValueAccountTopupMoney = rltGrowthValueAccountTopupMoney;
    this.rltGrowthValueArpu = rltGrowthValueArpu;
    this.rltGrowthValueRevenueInMonth = rltGrowthValueRevenueInMonth;
    this.switchAccountChargeIn24h = switchAccountChargeIn24h;
    this.switchAccountChargeInMonth = switchAccountChargeInMonth;
    this.switchAccountKhmChargeInMonth = switchAccountKhmChargeInMonth;
    this.tvArpuValue = tvArpuValue;
    this.tvDeltaAccountTopupMoney = tvDeltaAccountTopupMoney;
    this.tvDeltaArpu = tvDeltaArpu;
    this.tvDeltaRevenueInMonth = tvDeltaRevenueInMonth;
    this.tvDeltaValueAccountTopupMoney = tvDeltaValueAccountTopupMoney;
    this.tvDeltaValueArpu = tvDeltaValueArpu;
    this.tvDeltaValueRevenueInMonth = tvDeltaValueRevenueInMonth;
    this.tvGrowthAccountTopupMoney = tvGrowthAccountTopupMoney;
    this.tvGrowthArpu = tvGrowthArpu;
    this.tvGrowthRevenueInMonth = tvGrowthRevenueInMonth;
    this.tvGrowthValueAccountTopupMoney = tvGrowthValueAccountTopupMoney;
    this.tvGrowthValueArpu = tvGrowthValueArpu;
    this.tvGrowthValueRevenueInMonth = tvGrowthValueRevenueInMonth;
    this.tvRevenueInMonthValue = tvRevenueInMonthValue;
    this.tvTitleAccountBuyTicket = tvTitleAccountBuyTicket;
    this.tvTitleArpu = tvTitleArpu;
    this.tvTitleRevenueInMonth = tvTitleRevenueInMonth;
    this.tvValueAccountTopupMoney = tvValueAccountTopupMoney;
  }

  /**
   * A null argument is allowed, so passing null clears the model the layout reads from. The
   * concrete subclass decides how the change reaches the views.
   */
  public abstract void setViewModel(@Nullable AccountManagementViewModel viewModel);

  /**
   * Returns the last model stored, or null if setViewModel has not been called or was last given
   * null.
   */
  @Nullable
  public AccountManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Here root is the parent used for layout parameters. When attachToRoot is true, the inflated
   * view is also added to root. The call goes through the four-argument overload with the default
   * binding component.
   */
  @NonNull
  public static LayoutAccountManagementTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set app-wide, if any. That
    // component is then handed on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload only to pass an explicit binding component. Callers should prefer the
   * overload that takes the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutAccountManagementTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding inflates. The result is typed by the explicit
    // type argument on inflateInternal.
    return ViewDataBinding.<LayoutAccountManagementTab2Binding>inflateInternal(inflater, R.layout.layout_account_management_tab_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container. The caller must attach the view itself.
   */
  @NonNull
  public static LayoutAccountManagementTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountManagementTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the view is created detached, matching the parentless overload
    // above.
    return ViewDataBinding.<LayoutAccountManagementTab2Binding>inflateInternal(inflater, R.layout.layout_account_management_tab_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. It uses the
   * default component, just as the inflate overloads do.
   */
  public static LayoutAccountManagementTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountManagementTab2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind works with the same layout id, and its result is cast to this type. The
    // view passed in therefore has to come from layout_account_management_tab_2.
    return (LayoutAccountManagementTab2Binding)bind(component, view, R.layout.layout_account_management_tab_2);
  }
}

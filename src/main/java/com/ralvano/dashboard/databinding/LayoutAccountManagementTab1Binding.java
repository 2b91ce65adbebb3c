/*
 * Declares the typed binding for the layout_account_management_tab_1 layout. It gives callers
 * final fields for two CombinedChartUnit charts, a PieChart from the MPAndroidChart library, a
 * Guideline, and the many text views, icons and containers of the layout. One bindable variable
 * holds an AccountManagementViewModel, and its setter is left to a subclass. The inflate overloads
 * build the layout into a parent or detached, and the bind overloads wrap an already inflated
 * root; each returns this type. Code that fills the charts and texts reaches the views through
 * these fields.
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
import com.ralvano.dashboard.features.account.AccountManagementViewModel;
import com.github.mikephil.charting.charts.PieChart;

public abstract class LayoutAccountManagementTab1Binding extends ViewDataBinding {
  /**
   * The two chart fields hold the project's own CombinedChartUnit widget, not a platform view, so
   * any chart setup goes through that widget's methods.
   */
  @NonNull
  public final CombinedChartUnit ccAccountLoginInMonth;

  @NonNull
  public final CombinedChartUnit ccNewAccountInMonth;

  /**
   * A ConstraintLayout Guideline is a layout helper with no drawing of its own. It is kept here so
   * code can read or move it at run time.
   */
  @NonNull
  public final Guideline glAll;

  /**
   * The image views follow the names of the text groups below, except icGrowthValue, which has no
   * matching suffix. They stay a separate field each, so every icon can be changed on its own.
   */
  @NonNull
  public final ImageView icDeltaValueAccountAccumulated;

  @NonNull
  public final ImageView icDeltaValueAccountLogin;

  @NonNull
  public final ImageView icDeltaValueAccountPay;

  @NonNull
  public final ImageView icGrowthValue;

  @NonNull
  public final ImageView icGrowthValueAccountLogin;

  @NonNull
  public final ImageView icGrowthValueAccountPay;

  /**
   * Three plain View fields, typed as View rather than a subclass, so only general View methods
   * are available on them.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final View lineCenterEtc;

  @NonNull
  public final View lineCenterLogin;

  /**
   * Three LinearLayout containers, which let code show, hide or fill a whole group of child views
   * at once.
   */
  @NonNull
  public final LinearLayout lnlContentRatioAccountLogin;

  @NonNull
  public final LinearLayout lnlLeft;

  @NonNull
  public final LinearLayout lnlRight;

  /**
   * The PieChart type comes from the charting library imported above, so its data and styling use
   * that library's API.
   */
  @NonNull
  public final PieChart pcRatioAccountLoginApp;

  /**
   * The RelativeLayout fields pair with the delta and growth text views and icons of the same
   * suffix. Hiding one of these containers hides its whole group.
   */
  @NonNull
  public final RelativeLayout rltDeltaValueAccountAccumulated;

  @NonNull
  public final RelativeLayout rltDeltaValueAccountLogin;

  @NonNull
  public final RelativeLayout rltDeltaValueAccountPay;

  @NonNull
  public final RelativeLayout rltGrowthValueAccountAccumulated;

  @NonNull
  public final RelativeLayout rltGrowthValueAccountLogin;

  @NonNull
  public final RelativeLayout rltGrowthValueAccountPay;

  /**
   * The text views form parallel sets for the Accumulated, Login and Pay suffixes: a title, a
   * number, a delta, a delta value, a growth and a growth value. Code that updates one set usually
   * needs the same change in the other two.
   */
  @NonNull
  public final TextView tvDeltaAccountAccumulated;

  @NonNull
  public final TextView tvDeltaAccountLogin;

  @NonNull
  public final TextView tvDeltaAccountPay;

  @NonNull
  public final TextView tvDeltaValueAccountAccumulated;

  @NonNull
  public final TextView tvDeltaValueAccountLogin;

  @NonNull
  public final TextView tvDeltaValueAccountPay;

  @NonNull
  public final TextView tvGrowthAccountAccumulated;

  @NonNull
  public final TextView tvGrowthAccountLogin;

  @NonNull
  public final TextView tvGrowthAccountPay;

  @NonNull
  public final TextView tvGrowthValueAccountAccumulated;

  @NonNull
  public final TextView tvGrowthValueAccountLogin;

  @NonNull
  public final TextView tvGrowthValueAccountPay;

  @NonNull
  public final TextView tvNumberAccountAccumulated;

  @NonNull
  public final TextView tvNumberAccountLogin;

  @NonNull
  public final TextView tvNumberAccountPay;

  @NonNull
  public final TextView tvTitleAccountAccumulated;

  @NonNull
  public final TextView tvTitleAccountLogin;

  @NonNull
  public final TextView tvTitleAccountPay;

  /**
   * Holds the value given to the subclass setter. The getter below returns it, or null before it
   * is set.
   */
  @Bindable
  protected AccountManagementViewModel mViewModel;

  /**
   * Every view is stored under the field of the same name. Many parameters share the TextView or
   * ImageView type, so a caller that passes them out of order compiles but wires the wrong views.
   * The order must follow this parameter list exactly.
   */
  protected LayoutAccountManagementTab1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChartUnit ccAccountLoginInMonth,
      CombinedChartUnit ccNewAccountInMonth, Guideline glAll,
      ImageView icDeltaValueAccountAccumulated, ImageView icDeltaValueAccountLogin,
      ImageView icDeltaValueAccountPay, ImageView icGrowthValue,
      ImageView icGrowthValueAccountLogin, ImageView icGrowthValueAccountPay, View lineCenter,
      View lineCenterEtc, View lineCenterLogin, LinearLayout lnlContentRatioAccountLogin,
      LinearLayout lnlLeft, LinearLayout lnlRight, PieChart pcRatioAccountLoginApp,
      RelativeLayout rltDeltaValueAccountAccumulated, RelativeLayout rltDeltaValueAccountLogin,
      RelativeLayout rltDeltaValueAccountPay, RelativeLayout rltGrowthValueAccountAccumulated,
      RelativeLayout rltGrowthValueAccountLogin, RelativeLayout rltGrowthValueAccountPay,
      TextView tvDeltaAccountAccumulated, TextView tvDeltaAccountLogin, TextView tvDeltaAccountPay,
      TextView tvDeltaValueAccountAccumulated, TextView tvDeltaValueAccountLogin,
      TextView tvDeltaValueAccountPay, TextView tvGrowthAccountAccumulated,
      TextView tvGrowthAccountLogin, TextView tvGrowthAccountPay,
      TextView tvGrowthValueAccountAccumulated, TextView tvGrowthValueAccountLogin,
      TextView tvGrowthValueAccountPay, TextView tvNumberAccountAccumulated,
      TextView tvNumberAccountLogin, TextView tvNumberAccountPay,
      TextView tvTitleAccountAccumulated, TextView tvTitleAccountLogin,
      TextView tvTitleAccountPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAccountLoginInMonth = ccAccountLoginInMonth;
    this.ccNewAccountInMonth = ccNewAccountInMonth;
    this.glAll = glAll;
    this.icDeltaValueAccountAccumulated = icDeltaValueAccountAccumulated;
    this.icDeltaValueAccountLogin = icDeltaValueAccountLogin;
    this.icDeltaValueAccountPay = icDeltaValueAccountPay;
    this.icGrowthValue = icGrowthValue;
    this.icGrowthValueAccountLogin = icGrowthValueAccountLogin;
    this.icGrowthValueAccountPay = icGrowthValueAccountPay;
    this.lineCenter = lineCenter;
    this.lineCenterEtc = lineCenterEtc;
    this.lineCenterLogin = lineCenterLogin;
    this.lnlContentRatioAccountLogin = lnlContentRatioAccountLogin;
    this.lnlLeft = lnlLeft;
    this.lnlRight = lnlRight;
    this.pcRatioAccountLoginApp = pcRatioAccountLoginApp;
    this.rltDeltaValueAccountAccumulated = rltDeltaValueAccountAccumulated;
    this.rltDeltaValueAccountLogin = rltDeltaValueAccountLogin;
    this.rltDeltaValueAccountPay = rltDeltaValueAccountPay;
    this.rltGrowthValueAccountAccumulated = rltGrowthValueAccountAccumulated;
    this.rltGrowthValueAccountLogin = rltGrowthValueAccountLogin;
    this.rltGrowthValueAccountPay = rltGrowthValueAccountPay;
    this.tvDeltaAccountAccumulated = tvDeltaAccountAccumulated;
    this.tvDeltaAccountLogin = tvDeltaAccountLogin;
    this.tvDeltaAccountPay = tvDeltaAccountPay;
    this.tvDeltaValueAccountAccumulated = tvDeltaValueAccountAccumulated;
    this.tvDeltaValueAccountLogin = tvDeltaValueAccountLogin;
    this.tvDeltaValueAccountPay = tvDeltaValueAccountPay;
    this.tvGrowthAccountAccumulated = tvGrowthAccountAccumulated;
    this.tvGrowthAccountLogin = tvGrowthAccountLogin;
    this.tvGrowthAccountPay = tvGrowthAccountPay;
    this.tvGrowthValueAccountAccumulated = tvGrowthValueAccountAccumulated;
    this.tvGrowthValueAccountLogin = tvGrowthValueAccountLogin;
    this.tvGrowthValueAccountPay = tvGrowthValueAccountPay;
    this.tvNumberAccountAccumulated = tvNumberAccountAccumulated;
    this.tvNumberAccountLogin = tvNumberAccountLogin;
    this.tvNumberAccountPay = tvNumberAccountPay;
    this.tvTitleAccountAccumulated = tvTitleAccountAccumulated;
    this.tvTitleAccountLogin = tvTitleAccountLogin;
    this.tvTitleAccountPay = tvTitleAccountPay;
  }

  /**
   * Abstract, so whether setting the view model also marks the binding dirty and schedules a
   * rebind is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable AccountManagementViewModel viewModel);

  @Nullable
  public AccountManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAccountManagementTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The parent and attach flag are forwarded as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountManagementTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here with the layout_account_management_tab_1 id. Renaming or
    // removing a view in that layout must be matched by the fields above.
    return ViewDataBinding.<LayoutAccountManagementTab1Binding>inflateInternal(inflater, R.layout.layout_account_management_tab_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountManagementTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountManagementTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is inflated detached, and the caller
    // adds it to a container itself.
    return ViewDataBinding.<LayoutAccountManagementTab1Binding>inflateInternal(inflater, R.layout.layout_account_management_tab_1, null, false, component);
  }

  public static LayoutAccountManagementTab1Binding bind(@NonNull View view) {
    // Fills in the default component for the bind path, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountManagementTab1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_account_management_tab_1 layout for the cast to this
    // type to hold.
    return (LayoutAccountManagementTab1Binding)bind(component, view, R.layout.layout_account_management_tab_1);
  }
}

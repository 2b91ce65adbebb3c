/*
 * Binds layout_popup_detail and holds final references to eight of its views: six TextViews, the
 * imgDelta ImageView and the rltDelta RelativeLayout. No bindable variable is declared, so texts
 * and images are set directly through these fields. The inflate and bind factories pass this
 * layout id to ViewDataBinding, with the default component unless one is supplied.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public abstract class LayoutPopupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelta;

  @NonNull
  public final TextView lbAccumulatedPay;

  @NonNull
  public final TextView lbDelta;

  @NonNull
  public final TextView lbTotal;

  @NonNull
  public final RelativeLayout rltDelta;

  @NonNull
  public final TextView tvAccumulatedPay;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvTotalAccount;

  /**
   * The views are kept exactly as the subclass resolved them, and _localFieldCount is handed to
   * the base class for its observable bookkeeping.
   */
  protected LayoutPopupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelta, TextView lbAccumulatedPay, TextView lbDelta, TextView lbTotal,
      RelativeLayout rltDelta, TextView tvAccumulatedPay, TextView tvDelta,
      TextView tvTotalAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelta = imgDelta;
    this.lbAccumulatedPay = lbAccumulatedPay;
    this.lbDelta = lbDelta;
    this.lbTotal = lbTotal;
    this.rltDelta = rltDelta;
    this.tvAccumulatedPay = tvAccumulatedPay;
    this.tvDelta = tvDelta;
    this.tvTotalAccount = tvTotalAccount;
  }

  /**
   * Attaches to root only when attachToRoot is true. Otherwise root just lends its layout
   * parameters to the inflated view.
   */
  @NonNull
  public static LayoutPopupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupDetailBinding>inflateInternal(inflater, R.layout.layout_popup_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the caller is responsible for adding the root view
   * somewhere.
   */
  @NonNull
  public static LayoutPopupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupDetailBinding>inflateInternal(inflater, R.layout.layout_popup_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated layout_popup_detail. The result of the lookup
   * is cast to this binding type.
   */
  public static LayoutPopupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopupDetailBinding)bind(component, view, R.layout.layout_popup_detail);
  }
}

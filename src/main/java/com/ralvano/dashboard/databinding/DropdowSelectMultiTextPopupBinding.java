/*
 * Abstract data-binding class for the dropdow_select_multi_text_popup layout, exposing its cancel
 * and OK text views, an action row and a MaxHeightRecyclerView as final fields. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that was already inflated from that layout. The overloads that take no component pass
 * DataBindingUtil's default component and delegate to the deprecated forms, so both paths share
 * one routine.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.MaxHeightRecyclerView;

public abstract class DropdowSelectMultiTextPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout lnlAction;

  @NonNull
  public final MaxHeightRecyclerView lvSelect;

  /**
   * A subclass passes in views it has already resolved from the root, and _localFieldCount goes to
   * ViewDataBinding unchanged; the fields are final, so they stay fixed for the life of the
   * binding.
   */
  protected DropdowSelectMultiTextPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, LinearLayout lnlAction,
      MaxHeightRecyclerView lvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.lnlAction = lnlAction;
    this.lvSelect = lvSelect;
  }

  @NonNull
  public static DropdowSelectMultiTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdowSelectMultiTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropdowSelectMultiTextPopupBinding>inflateInternal(inflater, R.layout.dropdow_select_multi_text_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DropdowSelectMultiTextPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdowSelectMultiTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DropdowSelectMultiTextPopupBinding>inflateInternal(inflater, R.layout.dropdow_select_multi_text_popup, null, false, component);
  }

  public static DropdowSelectMultiTextPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdowSelectMultiTextPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from dropdow_select_multi_text_popup, the
    // layout id passed to bind.
    return (DropdowSelectMultiTextPopupBinding)bind(component, view, R.layout.dropdow_select_multi_text_popup);
  }
}

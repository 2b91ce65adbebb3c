/*
 * Abstract data-binding class for fragment_app_info that exposes three LinearLayout rows as final
 * fields and declares no binding variables. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated
 * from it. The overloads that take no component use DataBindingUtil's default component and
 * delegate to the deprecated forms.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public abstract class FragmentAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemAcountFrmContact;

  @NonNull
  public final LinearLayout itemAcountFrmLogout;

  @NonNull
  public final LinearLayout itemAcountFrmVersionInfo;

  /**
   * A subclass passes in views it has already resolved, and the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected FragmentAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemAcountFrmContact, LinearLayout itemAcountFrmLogout,
      LinearLayout itemAcountFrmVersionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAcountFrmContact = itemAcountFrmContact;
    this.itemAcountFrmLogout = itemAcountFrmLogout;
    this.itemAcountFrmVersionInfo = itemAcountFrmVersionInfo;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, null, false, component);
  }

  public static FragmentAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_app_info.
    return (FragmentAppInfoBinding)bind(component, view, R.layout.fragment_app_info);
  }
}

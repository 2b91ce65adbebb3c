/*
 * Abstract data-binding base for fragment_account_management, holding the layout's views, the
 * bindings of its two included tabs and an AccountManagementViewModel variable. A concrete
 * subclass supplies the views through the constructor and implements setViewModel, while
 * getViewModel only returns the stored field. The static inflate overloads route through
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads wrap a view that was
 * already inflated. The overloads that take no component use DataBindingUtil's default component.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.features.account.AccountManagementViewModel;

public abstract class FragmentAccountManagementBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glTop;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final LinearLayout lnlFilter;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RecyclerView rcvFilter;

  /**
   * This is the binding of an included layout, not a raw view, so the views inside that tab are
   * reached through this object.
   */
  @NonNull
  public final LayoutAccountManagementTab1Binding tab1;

  @NonNull
  public final LayoutAccountManagementTab2Binding tab2;

  @Bindable
  protected AccountManagementViewModel mViewModel;

  protected FragmentAccountManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glTop, LinearLayout lnlBack, LinearLayout lnlFilter,
      LinearLayout progress, RecyclerView rcvFilter, LayoutAccountManagementTab1Binding tab1,
      LayoutAccountManagementTab2Binding tab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTop = glTop;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.progress = progress;
    this.rcvFilter = rcvFilter;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  /**
   * Abstract because storing the model must also set a dirty flag and schedule a rebind, and the
   * concrete subclass does that.
   */
  public abstract void setViewModel(@Nullable AccountManagementViewModel viewModel);

  @Nullable
  public AccountManagementViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_account_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_account_management, null, false, component);
  }

  public static FragmentAccountManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from the fragment_account_management layout.
    return (FragmentAccountManagementBinding)bind(component, view, R.layout.fragment_account_management);
  }
}

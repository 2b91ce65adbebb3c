/*
 * Declares the typed binding for the fragment_home_business layout, exposing the same five views
 * as the other home screens: status-bar spacer, TabLayout, centre view, tab bar RelativeLayout and
 * ViewPager2. Static inflate and bind helpers create or attach the binding for that layout id; the
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones, and a subclass supplies the concrete binding.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvano.dashboard.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBusinessBinding extends ViewDataBinding {
  public final View fakeStatusBar;

  public final TabLayout tlMain;

  public final View viewCenter;

  public final RelativeLayout viewTabbar;

  public final ViewPager2 vpMain;

  /**
   * The view references are final, so they are fixed here and never reassigned; _localFieldCount
   * goes to the base class for its observer table.
   */
  protected FragmentHomeBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, TabLayout tlMain, View viewCenter, RelativeLayout viewTabbar,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.tlMain = tlMain;
    this.viewCenter = viewCenter;
    this.viewTabbar = viewTabbar;
    this.vpMain = vpMain;
  }

  @NonNull
  public static FragmentHomeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentHomeBusinessBinding>inflateInternal(inflater, R.layout.fragment_home_business, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentHomeBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attachToRoot false: the returned binding's root is not in any hierarchy yet.
    return ViewDataBinding.<FragmentHomeBusinessBinding>inflateInternal(inflater, R.layout.fragment_home_business, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentHomeBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBusinessBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view that already exists; the result is cast, so the view must come from
    // fragment_home_business.
    return (FragmentHomeBusinessBinding)bind(_bindingComponent, view, R.layout.fragment_home_business);
  }
}

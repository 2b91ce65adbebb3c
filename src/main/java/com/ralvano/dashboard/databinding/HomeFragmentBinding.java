/*
 * Gives typed access to the views of the home_fragment layout, including a sliding drawer, a
 * circular avatar image and a function list. No bindable variables are declared, so the owner
 * fills each view directly through these fields. inflate creates the layout and bind wraps an
 * already inflated view, and every path passes R.layout.home_fragment to the data binding library.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvano.dashboard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout handler;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library and extends ImageView, so
   * images are set on it with the normal ImageView API.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout lnlLogout;

  @NonNull
  public final RecyclerView rcvFunction;

  @NonNull
  public final SlidingDrawer simpleSlidingDrawer;

  @NonNull
  public final TextView tvDepartments;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the ten views in declaration order and passes _localFieldCount straight to the base
   * class.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, RelativeLayout handler, CircleImageView imgAvatar,
      LinearLayout lnlLogout, RecyclerView rcvFunction, SlidingDrawer simpleSlidingDrawer,
      TextView tvDepartments, TextView tvHello, TextView tvName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.handler = handler;
    this.imgAvatar = imgAvatar;
    this.lnlLogout = lnlLogout;
    this.rcvFunction = rcvFunction;
    this.simpleSlidingDrawer = simpleSlidingDrawer;
    this.tvDepartments = tvDepartments;
    this.tvHello = tvHello;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Overload for inflating into a container, which takes its layout params from root.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated bind that accepts a component; the cast narrows the base-class result to this type.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}

/*
 * Typed binding for the item_text_check layout. It holds a check box, an image view, a linear
 * layout and a text view as final fields and has no bindable variables. The static methods either
 * inflate that layout, into a parent or detached, or attach to a view already inflated from it.
 * Both paths return this type, and the caller then drives the views directly.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public abstract class ItemTextCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout lnlSelect;

  @NonNull
  public final TextView text1;

  /**
   * The four views are assigned by position. A caller that swapped two parameters of the same type
   * would compile but wire the wrong view, so the order must match the parameter list.
   */
  protected ItemTextCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView imgSelected, LinearLayout lnlSelect, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.imgSelected = imgSelected;
    this.lnlSelect = lnlSelect;
    this.text1 = text1;
  }

  @NonNull
  public static ItemTextCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_text_check layout id, so the layout and this
    // class must name the same views.
    return ViewDataBinding.<ItemTextCheckBinding>inflateInternal(inflater, R.layout.item_text_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is created detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTextCheckBinding>inflateInternal(inflater, R.layout.item_text_check, null, false, component);
  }

  public static ItemTextCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_text_check layout for the cast to this type to hold.
    return (ItemTextCheckBinding)bind(component, view, R.layout.item_text_check);
  }
}

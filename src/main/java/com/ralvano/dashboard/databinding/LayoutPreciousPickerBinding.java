/*
 * Binds layout_precious_picker and exposes its two NumberPickers, npPrecious and npYear. Nothing
 * here sets their ranges or listeners, so callers configure both pickers after inflating. The
 * factories pass this layout id to ViewDataBinding, using the default component unless one is
 * given.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public abstract class LayoutPreciousPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker npPrecious;

  @NonNull
  public final NumberPicker npYear;

  /**
   * Both pickers are stored as the subclass resolved them, and _localFieldCount goes to the base
   * class unchanged.
   */
  protected LayoutPreciousPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker npPrecious, NumberPicker npYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npPrecious = npPrecious;
    this.npYear = npYear;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned root must
   * be added by the caller.
   */
  @NonNull
  public static LayoutPreciousPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreciousPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPreciousPickerBinding>inflateInternal(inflater, R.layout.layout_precious_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreciousPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static LayoutPreciousPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPreciousPickerBinding>inflateInternal(inflater, R.layout.layout_precious_picker, null, false, component);
  }

  public static LayoutPreciousPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_precious_picker, and the lookup result is cast
   * to this type.
   */
  @Deprecated
  public static LayoutPreciousPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPreciousPickerBinding)bind(component, view, R.layout.layout_precious_picker);
  }
}

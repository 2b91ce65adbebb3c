/*
 * Abstract binding for the login layout. It holds final references to the layout's views and a
 * LoginViewModel slot that a subclass fills through setLoginViewModel. Callers get an instance
 * through an inflate or bind factory. Every factory ends either in inflateInternal with
 * R.layout.fragment_login or in the base bind call for that layout, and the concrete subclass is
 * built from the slots it finds.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.LinearLayoutViewPress;
import com.ralvano.dashboard.common.widget.TextViewViewPress;
import com.ralvano.dashboard.featurescommon.login.LoginViewModel;

/**
 * Base binding for fragment_login. The two edit texts are bound to loginViewModel in the subclass.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText edtLoginAccount;

  @NonNull
  public final TextInputEditText edtLoginPass;

  @NonNull
  public final LinearLayout lnlInput;

  @NonNull
  public final LinearLayoutViewPress lnlLoginFingerprint;

  @NonNull
  public final LinearLayoutViewPress lnlLoginHotline;

  @NonNull
  public final TextInputLayout tilEdtLoginAccount;

  @NonNull
  public final TextInputLayout tilEdtLoginPass;

  @NonNull
  public final TextViewViewPress tvLoginForgetPass;

  @NonNull
  public final TextView tvLoginRegister;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view arguments are stored in
   * declaration order, so a subclass must pass them in exactly this order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btLogin, LinearLayout content, TextInputEditText edtLoginAccount,
      TextInputEditText edtLoginPass, LinearLayout lnlInput,
      LinearLayoutViewPress lnlLoginFingerprint, LinearLayoutViewPress lnlLoginHotline,
      TextInputLayout tilEdtLoginAccount, TextInputLayout tilEdtLoginPass,
      TextViewViewPress tvLoginForgetPass, TextView tvLoginRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.content = content;
    this.edtLoginAccount = edtLoginAccount;
    this.edtLoginPass = edtLoginPass;
    this.lnlInput = lnlInput;
    this.lnlLoginFingerprint = lnlLoginFingerprint;
    this.lnlLoginHotline = lnlLoginHotline;
    this.tilEdtLoginAccount = tilEdtLoginAccount;
    this.tilEdtLoginPass = tilEdtLoginPass;
    this.tvLoginForgetPass = tvLoginForgetPass;
    this.tvLoginRegister = tvLoginRegister;
  }

  /**
   * Implemented by the subclass, which stores the model in mLoginViewModel; null is allowed.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    // Returns whatever was last set, or null before any call.
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. When attachToRoot is true the view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from fragment_login; the base bind looks up the
    // binding class for that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}

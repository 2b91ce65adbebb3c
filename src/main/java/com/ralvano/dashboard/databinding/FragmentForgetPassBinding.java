/*
 * Holds typed references to the views of the fragment_forget_pass layout and a bindable
 * ForgetPassViewModel slot, plus static factories that inflate that layout or bind an existing
 * view. Subclasses supply setViewModel and pass every view to the constructor, which stores each
 * one once in a final field. Factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that name the
 * layout.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.featurescommon.login.ForgetPassViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentForgetPassBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btForgetPassCancel;
    @NonNull
    public final AppCompatButton btForgetPasswordSend;
    @NonNull
    public final TextInputEditText edtForgetPass;
    @NonNull
    public final TextInputEditText edtUser;
    /**
     * This is the binding of an included header layout, not a plain view; the header's own views
     * are reached through it.
     */
    @NonNull
    public final LayoutHeaderBinding headerView;
    @NonNull
    public final LinearLayout lnlInput;
    @NonNull
    public final LinearLayout mainView2;
    @NonNull
    public final TextInputLayout tilPhone;
    @NonNull
    public final TextInputLayout tilUser;
    /**
     * Subclasses write this through setViewModel. getViewModel returns it unchanged, and it stays
     * null until a model is set.
     */
    @Bindable
    protected ForgetPassViewModel mViewModel;

    protected FragmentForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btForgetPassCancel, AppCompatButton btForgetPasswordSend,
        TextInputEditText edtForgetPass, TextInputEditText edtUser,
        LayoutHeaderBinding headerView, LinearLayout lnlInput, LinearLayout mainView2,
        TextInputLayout tilPhone, TextInputLayout tilUser) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btForgetPassCancel = btForgetPassCancel;
        this.btForgetPasswordSend = btForgetPasswordSend;
        this.edtForgetPass = edtForgetPass;
        this.edtUser = edtUser;
        this.headerView = headerView;
        this.lnlInput = lnlInput;
        this.mainView2 = mainView2;
        this.tilPhone = tilPhone;
        this.tilUser = tilUser;
    }

    public abstract void setViewModel(@Nullable ForgetPassViewModel viewModel);

    @Nullable
    public ForgetPassViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root, which may be null,
     * only provides layout parameters.
     */
    @NonNull
    public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentForgetPassBinding>inflateInternal(inflater, com.ralvano.dashboard.R.layout.fragment_forget_pass, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, the same as passing null and false.
     */
    @NonNull
    public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentForgetPassBinding>inflateInternal(inflater, com.ralvano.dashboard.R.layout.fragment_forget_pass, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_forget_pass instead of inflating a new tree.
     */
    @NonNull
    public static FragmentForgetPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgetPassBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentForgetPassBinding)bind(component, view, com.ralvano.dashboard.R.layout.fragment_forget_pass);
    }
}

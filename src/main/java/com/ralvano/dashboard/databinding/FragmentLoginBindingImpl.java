/*
 * Concrete binding for the login layout that keeps the account and password fields in two-way sync
 * with the LoginViewModel and routes the button click and the password field's editor action to
 * the model. The model's passInput and usernameInput ObservableFields are observed in slots 0 and
 * 1; their changes, or a new model, set bits in mDirtyFlags and schedule executeBindings, which
 * copies the current strings into the fields. In the other direction, text watchers installed on
 * the first full pass run the inverse listeners, which write each field's text back into its
 * ObservableField. Click and editor-action stubs read mLoginViewModel at event time, so they
 * follow whichever model is current.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.ralvano.dashboard.generated.callback.OnEditorActionListener.Listener, com.ralvano.dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reachable only by id, mapped to their index in the bindings array; indices 0 to 3
        // are the root scroll view, the two text fields and the button, which carry bound
        // expressions.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.lnl_input, 5);
        sViewsWithIds.put(R.id.til_edt_login_account, 6);
        sViewsWithIds.put(R.id.til_edt_login_pass, 7);
        sViewsWithIds.put(R.id.tv_login_forget_pass, 8);
        sViewsWithIds.put(R.id.tv_login_register, 9);
        sViewsWithIds.put(R.id.lnl_login_fingerprint, 10);
        sViewsWithIds.put(R.id.lnl_login_hotline, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.widget.TextView.OnEditorActionListener mCallback1;
    /**
     * Like mCallback1, this listener is created once in the constructor, attached during the first
     * full pass, and forwards to one of the stub methods at the end of the class.
     */
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtLoginAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in the account field, since it is given to setTextWatcher as
        // the attribute-changed listener; it stores the current text in usernameInput and does
        // nothing when the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.usernameInput.get()
            //         is loginViewModel.usernameInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLoginAccount);
            // localize variables for thread safety
            // loginViewModel
            com.ralvano.dashboard.featurescommon.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.usernameInput
            androidx.databinding.ObservableField<java.lang.String> loginViewModelUsernameInput = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {




                loginViewModelUsernameInput = loginViewModel.getUsernameInput();
                // loginViewModel.usernameInput != null
                boolean loginViewModelUsernameInputJavaLangObjectNull = false;
                loginViewModelUsernameInputJavaLangObjectNull = (loginViewModelUsernameInput) != (null);
                if (loginViewModelUsernameInputJavaLangObjectNull) {



                    // Setting the field notifies its observers, this binding among them through
                    // slot 1, so the text is set back on the next pass; the adapter's setText
                    // leaves a view alone when its text already matches, which stops the loop
                    // there.
                    loginViewModelUsernameInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtLoginPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the account listener but for the password field and passInput; passInput sits in
        // slot 0, so the write comes back as bit 0x1 through onChangeLoginViewModelPassInput.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.passInput.get()
            //         is loginViewModel.passInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLoginPass);
            // localize variables for thread safety
            // loginViewModel.passInput != null
            boolean loginViewModelPassInputJavaLangObjectNull = false;
            // loginViewModel.passInput
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPassInput = null;
            // loginViewModel
            com.ralvano.dashboard.featurescommon.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {




                loginViewModelPassInput = loginViewModel.getPassInput();
                // loginViewModel.passInput != null
                loginViewModelPassInputJavaLangObjectNull = (loginViewModelPassInput) != (null);
                if (loginViewModelPassInputJavaLangObjectNull) {



                    loginViewModelPassInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers indices 0 to 11, the highest being the hotline row at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: passInput in 0 and usernameInput in 1, matching the onFieldChange
        // switch.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralvano.dashboard.common.widget.LinearLayoutViewPress) bindings[10]
            , (com.ralvano.dashboard.common.widget.LinearLayoutViewPress) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.ralvano.dashboard.common.widget.TextViewViewPress) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.btLogin.setTag(null);
        this.edtLoginAccount.setTag(null);
        this.edtLoginPass.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvano.dashboard.generated.callback.OnEditorActionListener(this, 1);
        // Ids 1 and 2 come back as sourceId; each stub serves a single listener, so the stubs
        // ignore it. Both are assigned before invalidateAll, so the first full pass attaches
        // non-null listeners.
        mCallback2 = new com.ralvano.dashboard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, the only bit that installs the listeners and text
                // watchers; 0x8 also falls inside 0xd and 0xe, so both texts are refreshed as
                // well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; for any other id the method reports false.
        if (3 == variableId) {
            setLoginViewModel((com.ralvano.dashboard.featurescommon.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.ralvano.dashboard.featurescommon.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads and re-registers both
            // fields, while the listeners, gated by 0x8 alone, stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings; an unknown slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelPassInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelUsernameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassInput(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassInput, int fieldId) {
        // Only fieldId 0 counts as a change; other ids set no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelUsernameInput(androidx.databinding.ObservableField<java.lang.String> LoginViewModelUsernameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPassInput = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLoginViewModelPassInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelUsernameInput = null;
        com.ralvano.dashboard.featurescommon.login.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLoginViewModelUsernameInputGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the password branch runs for a passInput change, a new model
            // or a full pass, but not for a username change alone, since 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.passInput
                        loginViewModelPassInput = loginViewModel.getPassInput();
                    }
                    // Registering even a null field drops the observer on the previous model's
                    // field, so slot 0 tracks only the current one.
                    updateRegistration(0, loginViewModelPassInput);


                    if (loginViewModelPassInput != null) {
                        // read loginViewModel.passInput.get()
                        androidxDatabindingViewDataBindingSafeUnboxLoginViewModelPassInputGet = loginViewModelPassInput.get();
                    }
            }
            // 0xe is bits 1, 2 and 3, the same rule for the username; a password change alone
            // skips it, since 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.usernameInput
                        loginViewModelUsernameInput = loginViewModel.getUsernameInput();
                    }
                    updateRegistration(1, loginViewModelUsernameInput);


                    if (loginViewModelUsernameInput != null) {
                        // read loginViewModel.usernameInput.get()
                        androidxDatabindingViewDataBindingSafeUnboxLoginViewModelUsernameInputGet = loginViewModelUsernameInput.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and watchers are set only under bit 0x8; the constructor's invalidateAll
            // sets it, so they are attached at start and again only on a later invalidateAll.
            this.btLogin.setOnClickListener(mCallback2);
            // The before and on-change hooks are null and only the attribute-changed listener is
            // passed, so the watcher just pushes text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLoginAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLoginAccountandroidTextAttrChanged);
            this.edtLoginPass.setOnEditorActionListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLoginPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLoginPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string reaches setText when the model or field is null; guarding with the
            // same mask as the read keeps a password-only change from rewriting the account field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLoginAccount, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelUsernameInputGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLoginPass, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelPassInputGet);
        }
    }
    // Listener Stub Implementations
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        com.ralvano.dashboard.featurescommon.login.LoginViewModel loginViewModel = mLoginViewModel;
        // loginViewModel.onDoneClicked(callbackArg_0, callbackArg_1, callbackArg_2)
        boolean loginViewModelOnDoneClickedCallbackArg_0CallbackArg_1CallbackArg_2 = false;



        // The model's onDoneClicked result is returned as the listener's answer on whether the
        // action was consumed; with no model it returns false, so the default handling goes ahead.
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {


            loginViewModelOnDoneClickedCallbackArg_0CallbackArg_1CallbackArg_2 = loginViewModel.onDoneClicked(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return loginViewModelOnDoneClickedCallbackArg_0CallbackArg_1CallbackArg_2;
    }
    /**
     * Forwards a button click to clickLogin with the clicked view; a click while no model is set
     * does nothing, and sourceId is unused because only one click listener exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        com.ralvano.dashboard.featurescommon.login.LoginViewModel loginViewModel = mLoginViewModel;



        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {


            loginViewModel.clickLogin(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.passInput
        flag 1 (0x2L): loginViewModel.usernameInput
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

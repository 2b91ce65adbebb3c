/*
 * Binds the forgot-password screen to a ForgetPassViewModel in both directions. The view model's
 * usernameInput and phoneInput observable strings fill edtUser and edtForgetPass, edits in those
 * fields are written back through inverse listeners, and the send button calls clickSendOTP.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the same lock and refreshes just the
 * views whose bits are set. The included header binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvano.dashboard.R;

public class FragmentForgetPassBindingImpl extends FragmentForgetPassBinding implements com.ralvano.dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the view at binding index 0 holds layout_header, whose
     * binding lands in slot 4 of the nine-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {R.layout.layout_header});
        // Views that have ids but no expressions, mapped to slots 5 to 8 so the constructor can
        // still pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnl_input, 5);
        sViewsWithIds.put(R.id.til_user, 6);
        sViewsWithIds.put(R.id.til_phone, 7);
        sViewsWithIds.put(R.id.bt_forget_pass_cancel, 8);
    }
    /**
     * Click listener for the send button, created with this object as its listener and source id
     * 1; it is attached only when the 0x10 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentForgetPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-element array indexed by binding
        // slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for usernameInput, 1 for the header binding and
        // 2 for phoneInput, the same slots onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.ralvano.dashboard.databinding.LayoutHeaderBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the layout tags that were used to find these views while mapping.
        this.btForgetPasswordSend.setTag(null);
        this.edtForgetPass.setTag(null);
        this.edtUser.setTag(null);
        setContainedBinding(this.headerView);
        this.mainView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralvano.dashboard.generated.callback.OnClickListener(this, 1);
        // Ends construction with only the 0x10 bit set, so the first executeBindings reads both
        // fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings (0x1d, 0x19,
                // 0x1c, 0x10) includes it, so all views refresh and the click listener and text
                // watchers are attached.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the header still has unbound
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4, the view model, is accepted; any other id returns false so the
        // caller knows it was not applied.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featurescommon.login.ForgetPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featurescommon.login.ForgetPassViewModel ViewModel) {
        // The field is assigned before bit 0x8 is set, so the next executeBindings re-reads both
        // observable fields from the new view model and re-registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers under the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes with the same lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsernameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.ralvano.dashboard.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsernameInput(androidx.databinding.ObservableField<java.lang.String> ViewModelUsernameInput, int fieldId) {
        // Only fieldId 0 marks usernameInput dirty with 0x1; other property ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.ralvano.dashboard.databinding.LayoutHeaderBinding HeaderView, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests, so a header change refreshes none of
        // this binding's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInput(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneInput, int fieldId) {
        // Bit 0x4 is tested only by the 0x1d and 0x1c masks, so only the phone text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a change arriving while views are being
        // updated sets fresh bits and is applied in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameInputGet = null;
        java.lang.String viewModelPhoneInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsernameInput = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneInput = null;
        com.ralvano.dashboard.featurescommon.login.ForgetPassViewModel viewModel = mViewModel;

        // Bits are 0x1 username, 0x4 phone, 0x8 view model and 0x10 full refresh; 0x19 guards the
        // username read and 0x1c the phone read. Example: a phone edit sets 0x4, so 0x1d and 0x1c
        // match but 0x19 does not, and only edtForgetPass is updated; setViewModel sets 0x8, which
        // matches both.
        if ((dirtyFlags & 0x1dL) != 0) {


                if((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.usernameInput
                        viewModelUsernameInput = viewModel.getUsernameInput();
                    }
                    // Points slot 0 at the current field; with no view model this passes null and
                    // the old field stops being observed.
                    updateRegistration(0, viewModelUsernameInput);

                    if(viewModelUsernameInput != null) {
                        // read ViewModel.usernameInput.get()
                        viewModelUsernameInputGet = viewModelUsernameInput.get();
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phoneInput
                        viewModelPhoneInput = viewModel.getPhoneInput();
                    }
                    updateRegistration(2, viewModelPhoneInput);

                    if(viewModelPhoneInput != null) {
                        // read ViewModel.phoneInput.get()
                        viewModelPhoneInputGet = viewModelPhoneInput.get();
                    }
                }
        }
        // The click listener and both text watchers are attached only on a full invalidation, so
        // ordinary field changes do not re-add them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btForgetPasswordSend.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtForgetPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtForgetPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserandroidTextAttrChanged);
        }
        // edtForgetPass is bound to phoneInput; when it already shows the same text the adapter
        // leaves it alone, so the watcher's own write-back does not loop.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtForgetPass, viewModelPhoneInputGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUser, viewModelUsernameInputGet);
        }
        // Runs the header's pending bindings after this binding's own views.
        executeBindingsOn(headerView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralvano.dashboard.featurescommon.login.ForgetPassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickSendOTP(callbackArg_0);
        }
    }
    /**
     * Text watcher target for edtForgetPass: copies its current text into viewModel.phoneInput,
     * and does nothing when the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener edtForgetPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneInput.get()
            //         is viewModel.phoneInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtForgetPass);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneInput != null
            boolean viewModelPhoneInputJavaLangObjectNull = false;
            // viewModel
            com.ralvano.dashboard.featurescommon.login.ForgetPassViewModel viewModel = mViewModel;
            // viewModel.phoneInput
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneInput = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneInput = viewModel.getPhoneInput();

                viewModelPhoneInputJavaLangObjectNull = (viewModelPhoneInput) != (null);
                if (viewModelPhoneInputJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelPhoneInput and marks 0x4; the
                    // resulting rebind finds the text already equal.
                    viewModelPhoneInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for edtUser, into viewModel.usernameInput.
     */
    private androidx.databinding.InverseBindingListener edtUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameInput.get()
            //         is viewModel.usernameInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUser);
            // viewModel.usernameInput != null
            boolean viewModelUsernameInputJavaLangObjectNull = false;
            // viewModel
            com.ralvano.dashboard.featurescommon.login.ForgetPassViewModel viewModel = mViewModel;
            // viewModel.usernameInput
            androidx.databinding.ObservableField<java.lang.String> viewModelUsernameInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsernameInput = viewModel.getUsernameInput();

                viewModelUsernameInputJavaLangObjectNull = (viewModelUsernameInput) != (null);
                if (viewModelUsernameInputJavaLangObjectNull) {





                    viewModelUsernameInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_account_management that maps the inflated views, wires in the two
 * included tab bindings and pushes AccountManagementViewModel data into them. Setters and change
 * callbacks set bits in mDirtyFlags under this object's lock and ask for a rebind. executeBindings
 * later takes and clears those bits, reads viewModel.getFilter(), registers that LiveData for
 * observation, passes its current value to FilterBinding.setItems on rcvFilter and hands the view
 * model to both tabs. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also forward to tab1 and tab2.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class FragmentAccountManagementBindingImpl extends FragmentAccountManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots, matching the count given to mapBindings, and the
        // LinearLayout at slot 2 contains the includes, with tab 1 at slot 3 and tab 2 at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_account_management_tab_1", "layout_account_management_tab_2"},
            new int[] {3, 4},
            new int[] {R.layout.layout_account_management_tab_1, R.layout.layout_account_management_tab_2});
        // Views that have ids but no binding expressions get fixed slots 5 to 8, which the private
        // constructor casts into the base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 5);
        sViewsWithIds.put(R.id.lnl_back, 6);
        sViewsWithIds.put(R.id.lnl_filter, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentAccountManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccountManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (tab2, tab1 and viewModel.filter), matching
        // the ids in onFieldChange, and slot 1 holds rcvFilter.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralvano.dashboard.databinding.LayoutAccountManagementTab1Binding) bindings[3]
            , (com.ralvano.dashboard.databinding.LayoutAccountManagementTab2Binding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used so that mapBindings could find
        // these bound views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rcvFilter.setTag(null);
        // Registers the included bindings as children, so their changes reach this binding.
        setContainedBinding(this.tab1);
        setContainedBinding(this.tab2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which is inside both masks used in executeBindings:
                // 0x10 & 0x1c and 0x10 & 0x18 are both nonzero, so every binding step runs again.
                mDirtyFlags = 0x10L;
        }
        tab1.invalidateAll();
        tab2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either included tab also counts as pending for this binding.
        if (tab1.hasPendingBindings()) {
            return true;
        }
        if (tab2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated property id for viewModel, the same id setViewModel reports. Any
        // other id returns false, which tells the caller the variable is not part of this layout.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.features.account.AccountManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.features.account.AccountManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is inside both 0x1c and 0x18, so a new view model re-reads the filter
            // and is also passed to both tabs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both tabs get the same owner, so LiveData observed inside them follows the same
        // lifecycle.
        tab1.setLifecycleOwner(lifecycleOwner);
        tab2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot: 0 is tab2, 1 is tab1, and 2 is the viewModel.filter
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTab2((com.ralvano.dashboard.databinding.LayoutAccountManagementTab2Binding) object, fieldId);
            case 1 :
                return onChangeTab1((com.ralvano.dashboard.databinding.LayoutAccountManagementTab1Binding) object, fieldId);
            case 2 :
                return onChangeViewModelFilter((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab2(com.ralvano.dashboard.databinding.LayoutAccountManagementTab2Binding Tab2, int fieldId) {
        // fieldId 0 means the whole object changed, and any other property id returns false
        // without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab1(com.ralvano.dashboard.databinding.LayoutAccountManagementTab1Binding Tab1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilter(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4) is inside mask 0x1c but not inside 0x18, so a new filter list
                    // reaches rcvFilter without the view model being sent to the tabs again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change made during this pass sets
        // fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralvano.dashboard.features.data.model.FilterModel> viewModelFilterGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> viewModelFilter = null;
        com.ralvano.dashboard.features.account.AccountManagementViewModel viewModel = mViewModel;

        // Mask 0x1c covers viewModel.filter, viewModel and invalidateAll. The tab-only flags 0x1
        // and 0x2 skip this block.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilter();
                }
                // Registration runs even when viewModelFilter is null, which stops observing the
                // previous LiveData once the view model changes or is cleared.
                updateLiveDataRegistration(2, viewModelFilter);


                // With no view model or no filter, the value stays null and setItems receives
                // null.
                if (viewModelFilter != null) {
                    // read viewModel.filter.getValue()
                    viewModelFilterGetValue = viewModelFilter.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ralvano.dashboard.features.common.FilterBinding.setItems(this.rcvFilter, viewModelFilterGetValue);
        }
        // Mask 0x18 is set only by a new view model or by invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

            this.tab1.setViewModel(viewModel);
            this.tab2.setViewModel(viewModel);
        }
        // The included bindings run their own pending work after the view model is pushed, so they
        // see the new model in the same pass.
        executeBindingsOn(tab1);
        executeBindingsOn(tab2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab2
        flag 1 (0x2L): tab1
        flag 2 (0x4L): viewModel.filter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

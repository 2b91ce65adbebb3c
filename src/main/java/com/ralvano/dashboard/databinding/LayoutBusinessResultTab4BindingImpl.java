/*
 * Binds the tab-4 business-result layout, which holds two combined charts and a label, to a
 * BusinessResultViewModel. After the constructor locates the views, invalidateAll queues a pass.
 * Later, setViewModel and updates to the view model's business LiveData mark bits in mDirtyFlags.
 * executeBindings clears those bits under the instance lock and re-observes the LiveData. It then
 * hands its current Business value to both charts through BusinessResultBinding.setCombinedData.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

/**
 * Holds the root LinearLayout and the dirty-flag state; its views are handed to the parent class
 * through the constructor.
 */
public class LayoutBusinessResultTab4BindingImpl extends LayoutBusinessResultTab4Binding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The label is located by id into slot 3, while slots 0 through 2 come from binding tags.
        sViewsWithIds.put(R.id.lb_profit_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBusinessResultTab4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessResultTab4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ccProfitName is slot 1, ccProfitTotalExpenses slot 2 and lbProfitName slot 3, matching
        // the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[1]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags from the tagged views; the id-found label keeps its tag.
        this.ccProfitName.setTag(null);
        this.ccProfitTotalExpenses.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which reads whatever view model is set by the time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, since every set bit causes the same full re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, so this stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; for other ids the method returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model reference changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 4 before asking for the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the business-data LiveData, is ever registered.
                return onChangeViewModelBusinessData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business> ViewModelBusinessData, int fieldId) {
        // Only fieldId 0 marks 0x1 and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset together under the lock, so an update during the pass
        // leaves bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business> viewModelBusinessData = null;
        com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel viewModel = mViewModel;
        com.ralvano.dashboard.featuresaf.data.model.Business viewModelBusinessDataGetValue = null;

        // Mask 0x7 covers every flag, so any single bit (for example 0x2 from setViewModel)
        // re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBusinessData()
                    viewModelBusinessData = viewModel.getBusinessData();
                }
                // Switches the slot-0 observer to the current LiveData, or removes it when that is
                // null.
                updateLiveDataRegistration(0, viewModelBusinessData);


                // If the LiveData is missing, both charts receive null.
                if (viewModelBusinessData != null) {
                    // read viewModel.getBusinessData().getValue()
                    viewModelBusinessDataGetValue = viewModelBusinessData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both charts receive the same Business object.
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setCombinedData(this.ccProfitName, viewModelBusinessDataGetValue);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setCombinedData(this.ccProfitTotalExpenses, viewModelBusinessDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.businessData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

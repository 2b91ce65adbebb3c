/*
 * Binds the tab-3 business-result layout, which holds three combined charts and a label, to a
 * BusinessResultViewModel. The constructor locates the views, clears their binding tags and calls
 * invalidateAll. setViewModel or a change to the view model's business LiveData then sets bits in
 * mDirtyFlags and requests a rebind. executeBindings swaps the flags out under the instance lock
 * and re-registers the LiveData observer. It then passes the current Business value to each chart
 * through BusinessResultBinding.setCombinedData.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

/**
 * Holds the root LinearLayout and the dirty-flag state; its views reach the parent class through
 * the constructor.
 */
public class LayoutBusinessResultTab3BindingImpl extends LayoutBusinessResultTab3Binding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The label has no binding expression, so it is found by id and placed in slot 4; slots 0
        // through 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.lb_revenue_by_station, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBusinessResultTab3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessResultTab3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent's parameters: ccAllotment is slot 3, ccNominalCost slot 2,
        // ccRevenueByStation slot 1 and the label slot 4.
        super(bindingComponent, root, 1
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[3]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags by which mapBindings found these views; the label in slot 4 was found by
        // id and is left alone.
        this.ccAllotment.setTag(null);
        this.ccNominalCost.setTag(null);
        this.ccRevenueByStation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs only after this request, so a view model set before it is still
        // picked up by the same pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops the initial all-ones value; one bit is enough to force a
                // full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 4, the same id used in notifyPropertyChanged below.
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
            // Flag 0x2 marks the view model reference itself as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Queues the pass; the flags set above tell it what to re-read.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable field, the LiveData registered in executeBindings.
                return onChangeViewModelBusinessData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business> ViewModelBusinessData, int fieldId) {
        // Flag 0x1 is set only for fieldId 0; any other id returns false and does not trigger a
        // rebind.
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
        // Taking a copy and zeroing the flags in one locked step means a concurrent change sets
        // new bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business> viewModelBusinessData = null;
        com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel viewModel = mViewModel;
        com.ralvano.dashboard.featuresaf.data.model.Business viewModelBusinessDataGetValue = null;

        // Any of the three flags falls inside 0x7, so even a LiveData-only change (0x1) re-reads
        // getBusinessData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBusinessData()
                    viewModelBusinessData = viewModel.getBusinessData();
                }
                // Replaces the observer in slot 0 with one on the current LiveData; null just
                // removes the old one.
                updateLiveDataRegistration(0, viewModelBusinessData);


                // With no LiveData, the value passed to the charts stays null.
                if (viewModelBusinessData != null) {
                    // read viewModel.getBusinessData().getValue()
                    viewModelBusinessDataGetValue = viewModelBusinessData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three charts receive the same value, which may be null.
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setCombinedData(this.ccAllotment, viewModelBusinessDataGetValue);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setCombinedData(this.ccNominalCost, viewModelBusinessDataGetValue);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setCombinedData(this.ccRevenueByStation, viewModelBusinessDataGetValue);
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

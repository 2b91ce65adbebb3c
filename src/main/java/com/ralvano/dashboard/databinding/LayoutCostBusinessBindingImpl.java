/*
 * Links a CostViewModel to the six charts of layout_cost_business. Setting the model, a change in
 * its costsData LiveData, or invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes the bits under the lock, moves the observer to the current costsData,
 * reads its value and passes that same pair to CostBinding.setLineData for each chart. The lock
 * guards only the flag word, so bits set by callbacks are not lost when a binding pass reads and
 * clears them.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.featuresaf.cost.CostBinding;

public class LayoutCostBusinessBindingImpl extends LayoutCostBusinessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_business_cots, 7);
        sViewsWithIds.put(R.id.gl1, 8);
        sViewsWithIds.put(R.id.lnl_media_advertisement, 9);
        sViewsWithIds.put(R.id.lnl_sales_service_costs, 10);
        sViewsWithIds.put(R.id.lnl_call_center_support_cots, 11);
        sViewsWithIds.put(R.id.lnl_card_development_cots, 12);
        sViewsWithIds.put(R.id.gl2, 13);
        sViewsWithIds.put(R.id.lnl_sms_connection_cots, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCostBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutCostBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the costsData LiveData at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[3]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[5]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[1]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The tags that mapBindings used to find the bound views are cleared once the references
        // are held.
        this.lcCallCenterSupportCots.setTag(null);
        this.lcCardDevelopmentCots.setTag(null);
        this.lcCostOfCapital.setTag(null);
        this.lcMediaAdvertisement.setTag(null);
        this.lcSalesServiceCosts.setTag(null);
        this.lcSmsConnectionCots.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this replaces them with the
        // full-refresh bit 0x4, so the first pass fills all the charts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featuresaf.cost.CostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featuresaf.cost.CostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the next pass reads costsData from it and moves the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the costsData LiveData, is the only observed field; returning true lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCostsData((androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCostsData(androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>> ViewModelCostsData, int fieldId) {
        // Only field id 0 is handled, and it sets bit 0x1 so the next pass reads the value again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets new bits and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>> viewModelCostsData = null;
        kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs> viewModelCostsDataGetValue = null;
        com.ralvano.dashboard.featuresaf.cost.CostViewModel viewModel = mViewModel;

        // Any of the bits 0x1, 0x2 or 0x4 reloads the data; for example, after setViewModel alone
        // dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.costsData
                    viewModelCostsData = viewModel.getCostsData();
                }
                // Runs even when the LiveData is null, which drops the observer on a former
                // model's LiveData; updates arrive only after the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelCostsData);


                if (viewModelCostsData != null) {
                    // read viewModel.costsData.getValue()
                    viewModelCostsDataGetValue = viewModelCostsData.getValue();
                }
        }
        // Uses the same mask, so the charts are written on every pass that read data; with no
        // model, each chart receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            CostBinding.setLineData(this.lcCallCenterSupportCots, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcCardDevelopmentCots, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcCostOfCapital, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcMediaAdvertisement, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcSalesServiceCosts, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcSmsConnectionCots, viewModelCostsDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

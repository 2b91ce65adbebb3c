/*
 * Binds layout_all by keeping three dirty bits and, while any bit is set, reading the current
 * value of the view model's costsData LiveData and passing it to CostBinding.setLineData for each
 * of the four line charts. setViewModel, a LiveData change reported through onFieldChange, and
 * invalidateAll each set a bit and request a rebind. executeBindings then copies and clears the
 * bits under the object lock before it reads the data. The constructor maps the inflated views
 * into an eight-slot array, hands them to the base class and schedules the first bind.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class LayoutAllBindingImpl extends LayoutAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to slots 5 to 7 of the bindings
        // array; slots 1 to 4 hold the charts that have expressions, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 5);
        sViewsWithIds.put(R.id.lnl_total_cost, 6);
        sViewsWithIds.put(R.id.lnl_depreciation_costs, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 8 slots, which the private
        // constructor then casts and passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the costsData LiveData, field 0. The casts
        // reorder slots, so lcTotalCost comes from slot 1 even though it is the fifth chart
        // argument.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[3]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags the mapped views carried, now that those views are held in fields.
        this.lcDepreciationCosts.setTag(null);
        this.lcFinanceCosts.setTag(null);
        this.lcOpexCosts.setTag(null);
        this.lcTotalCost.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups of the binding from the view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which leaves only bit 2 set; that still passes the 0x7
                // mask in executeBindings, so every chart is refreshed.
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
        // Accepts only the variable id that this class routes to setViewModel; any other id
        // returns false and leaves the binding unchanged.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners for the same id that setVariable accepts, then schedules a rebind.
        // For example, a new view model sets bit 1 (0x2); 0x2 & 0x7 is nonzero, so the next pass
        // re-reads costsData.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the costsData LiveData registered in executeBindings; no other local
        // field exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCostsData((androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCostsData(androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>> ViewModelCostsData, int fieldId) {
        // Only field id 0 counts as a change. After bit 0 (0x1) is set, returning true makes the
        // base class request a rebind.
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
            // Because the flags are copied and cleared under the lock, a change that arrives while
            // bindings run sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvano.dashboard.featuresaf.cost.CostViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>> viewModelCostsData = null;
        kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs> viewModelCostsDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.costsData
                    viewModelCostsData = viewModel.getCostsData();
                }
                // Runs even when viewModelCostsData is null, which drops the observer on any
                // LiveData bound before. Updates reach onFieldChange only once a lifecycle owner
                // has been set on the binding.
                updateLiveDataRegistration(0, viewModelCostsData);


                if (viewModelCostsData != null) {
                    // read viewModel.costsData.getValue()
                    viewModelCostsDataGetValue = viewModelCostsData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each chart gets the same Pair of filter and costs; if the view model, its LiveData
            // or the LiveData's value is null, null is passed.
            com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcDepreciationCosts, viewModelCostsDataGetValue);
            com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcFinanceCosts, viewModelCostsDataGetValue);
            com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcOpexCosts, viewModelCostsDataGetValue);
            com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcTotalCost, viewModelCostsDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.costsData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

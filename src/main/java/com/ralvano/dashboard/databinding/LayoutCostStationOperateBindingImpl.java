/*
 * Feeds the costsData of a CostViewModel into the six charts of layout_cost_station_operate. A new
 * model, a change in that LiveData, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the bits under the lock, points the observer at
 * the current LiveData and hands its value to CostBinding.setLineData once per chart. All six
 * charts always receive the same pair, or null when no model or value is present.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.featuresaf.cost.CostBinding;

public class LayoutCostStationOperateBindingImpl extends LayoutCostStationOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 in the bindings array are tied to the listed ids, and slots 0 to 6, the
        // root and the six charts, are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 7);
        sViewsWithIds.put(R.id.lnl_engine_fuel_costs, 8);
        sViewsWithIds.put(R.id.lnl_costs_electric_operate_station, 9);
        sViewsWithIds.put(R.id.lnl_device_swap_cots, 10);
        sViewsWithIds.put(R.id.lnl_maintain_device_cots, 11);
        sViewsWithIds.put(R.id.gl2, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCostStationOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the total slot count, 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCostStationOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the costsData LiveData at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[3]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[1]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[5]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.lcCostsElectricOperateStation.setTag(null);
        this.lcDeviceSwapCots.setTag(null);
        this.lcEngineFuelCosts.setTag(null);
        this.lcMaintainDeviceCots.setTag(null);
        this.lcRentLine.setTag(null);
        this.lcRentTtdlCosts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x4, so the first pass
        // refreshes every chart.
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
        // Only the id that setViewModel also sends to notifyPropertyChanged is handled, and any
        // other id returns false.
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
            // Bit 0x2 makes the next pass read costsData from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for the costsData field lets the base class schedule a rebind, while any
        // other local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCostsData((androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCostsData(androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>> ViewModelCostsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass read the LiveData value again.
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
            // Reading and clearing together under the lock keeps a change made during the pass for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>> viewModelCostsData = null;
        kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs> viewModelCostsDataGetValue = null;
        com.ralvano.dashboard.featuresaf.cost.CostViewModel viewModel = mViewModel;

        // Any of bits 0x1, 0x2 or 0x4 reloads the data; for example, a LiveData update alone gives
        // 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.costsData
                    viewModelCostsData = viewModel.getCostsData();
                }
                // Runs with null too, which stops observing the LiveData of a replaced model;
                // updates arrive only once a lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelCostsData);


                if (viewModelCostsData != null) {
                    // read viewModel.costsData.getValue()
                    viewModelCostsDataGetValue = viewModelCostsData.getValue();
                }
        }
        // The same mask as the read step, so every pass that reloads also redraws all six charts.
        if ((dirtyFlags & 0x7L) != 0) {

            CostBinding.setLineData(this.lcCostsElectricOperateStation, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcDeviceSwapCots, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcEngineFuelCosts, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcMaintainDeviceCots, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcRentLine, viewModelCostsDataGetValue);
            CostBinding.setLineData(this.lcRentTtdlCosts, viewModelCostsDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

/*
 * Drives the five line charts of the finance-by-station screen from one LiveData exposed by the
 * view model. setViewModel and LiveData updates only set bits in mDirtyFlags. executeBindings
 * clears those bits, re-reads viewModel.getFinanceByStationData(), re-registers the observer on
 * field 0, and passes the current value to FinanceByStationBinding.setLineData for every chart.
 * With no included layouts, pending work is tracked only by this binding's own flags.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFinanceByStationBindingImpl extends FragmentFinanceByStationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, because this layout has no included sub-layouts, unlike the cost screen.
        sIncludes = null;
        // Ids map to slots 6 through 17. Slots 0 to 5 are absent from this table; they hold the
        // root and the five charts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvano.dashboard.R.id.lnl_back, 6);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.lnl_filter, 7);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.rlt_Station, 8);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.sp_station, 9);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.img_station, 10);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.progress, 11);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.lb_header, 12);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.gl1, 13);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.lnl_revenue, 14);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.lnl_named_expenses, 15);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.lnl_total_allotment_expenses, 16);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.gl2, 17);
    }

    public FragmentFinanceByStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, five charts and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceByStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single LiveData watched as field 0. The charts come
        // from slots 2, 4, 5, 1 and 3 to match the parent's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[5]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[1]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each chart and on the root, leaving the other mapped views untouched.
        this.lcNamedExpenses.setTag(null);
        this.lcProfitNamedExpenses.setTag(null);
        this.lcProfitTotalAllotmentExpenses.setTag(null);
        this.lcRevenue.setTag(null);
        this.lcTotalAllotmentExpenses.setTag(null);
        this.lnlRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because bit 0x4 alone is enough to pass
                // the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes, so only this binding's own bits decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable id 4 as the notifyPropertyChanged call in setViewModel; any other
        // id returns false.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featuresaf.station.FinanceByStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featuresaf.station.FinanceByStationViewModel ViewModel) {
        // Null is accepted. The next pass then finds no LiveData, so nothing is observed on field
        // 0 and every chart receives null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; field 0 is registered only in executeBindings, with the
                // LiveData taken from the view model.
                return onChangeViewModelFinanceByStationData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.FinanceByStation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinanceByStationData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.FinanceByStation> ViewModelFinanceByStationData, int fieldId) {
        // Field id 0 marks a value change of the observed LiveData; setting 0x1 makes the next
        // pass read the value again.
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
            // Flags are taken and zeroed under the lock, so an update that arrives during the pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.FinanceByStation> viewModelFinanceByStationData = null;
        com.ralvano.dashboard.featuresaf.station.FinanceByStationViewModel viewModel = mViewModel;
        com.ralvano.dashboard.featuresaf.data.model.FinanceByStation viewModelFinanceByStationDataGetValue = null;

        // Any of the bits 0x1, 0x2 or 0x4 leads to a full re-read; a value change alone has no
        // narrower path. Example: the LiveData emits, the flags become 0x1, and 0x1 & 0x7 is
        // non-zero, so the LiveData is fetched from the view model and its value read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.financeByStationData
                    viewModelFinanceByStationData = viewModel.getFinanceByStationData();
                }
                // Registration runs on every pass through this branch, even with null. A replaced
                // view model moves the observer to its new LiveData, and a null one leaves field 0
                // observing nothing.
                updateLiveDataRegistration(0, viewModelFinanceByStationData);

                if (viewModelFinanceByStationData != null) {
                    // read viewModel.financeByStationData.getValue()
                    viewModelFinanceByStationDataGetValue = viewModelFinanceByStationData.getValue();
                }
        }
        // Uses the same mask as above, so every chart is updated whenever the LiveData was read.
        // All five receive the same value, which is null when the view model, the LiveData or its
        // current value is missing.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvano.dashboard.featuresaf.station.FinanceByStationBinding.setLineData(this.lcNamedExpenses, viewModelFinanceByStationDataGetValue);
            com.ralvano.dashboard.featuresaf.station.FinanceByStationBinding.setLineData(this.lcProfitNamedExpenses, viewModelFinanceByStationDataGetValue);
            com.ralvano.dashboard.featuresaf.station.FinanceByStationBinding.setLineData(this.lcProfitTotalAllotmentExpenses, viewModelFinanceByStationDataGetValue);
            com.ralvano.dashboard.featuresaf.station.FinanceByStationBinding.setLineData(this.lcRevenue, viewModelFinanceByStationDataGetValue);
            com.ralvano.dashboard.featuresaf.station.FinanceByStationBinding.setLineData(this.lcTotalAllotmentExpenses, viewModelFinanceByStationDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.financeByStationData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

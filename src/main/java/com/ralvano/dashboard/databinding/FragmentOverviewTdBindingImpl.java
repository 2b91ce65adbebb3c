/*
 * Concrete binding for fragment_overview_td. It collects the layout's views into a 13-slot array
 * and passes them to the parent constructor, keeping the root LinearLayout for itself. Pending
 * work is kept as a bitmask in mDirtyFlags, guarded by synchronized(this). A new view model sets
 * 0x2, a change in the view model's overview LiveData sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears that mask, re-subscribes to the current LiveData, and pushes
 * its value into the four charts through the OverviewTDBinding adapters.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class FragmentOverviewTdBindingImpl extends FragmentOverviewTdBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id. Slots 0 to 4 (the
        // root and the four charts) are absent here; the constructor clears those views' tags once
        // they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnl_back, 5);
        sViewsWithIds.put(R.id.lnl_filter, 6);
        sViewsWithIds.put(R.id.rlt_time, 7);
        sViewsWithIds.put(R.id.sp_time, 8);
        sViewsWithIds.put(R.id.img_time, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.gl1, 11);
        sViewsWithIds.put(R.id.lb_kpi_ratio_identification_etag, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOverviewTdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, which holds slots 0 through 12 as read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewTdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables: only the overview LiveData, which uses local
        // field 0. Each array index is fixed by the map above or the layout; for example,
        // bindings[4] becomes the bar chart and bindings[3] the pie chart.
        super(bindingComponent, root, 1
            , (com.ralvano.dashboard.common.widget.BarChartUnit) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // These views were located by their tags, so the tags are cleared once the views are
        // mapped.
        this.ccKpiRatioIdentificationEtag.setTag(null);
        this.lcRevenueStation.setTag(null);
        this.lcVehiclePassStation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcKpiRatioIdentificationEtag.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Queues a first binding pass, so the chart adapters run once even before setViewModel is
        // called.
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
            setViewModel((com.ralvano.dashboard.featurestd.overview.OverviewTDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the view model flag, then notifies observers of property 4 and requests a rebind.
     * Passing null is allowed: the next pass deregisters the LiveData and gives each chart adapter
     * a null value.
     */
    public void setViewModel(@Nullable com.ralvano.dashboard.featurestd.overview.OverviewTDViewModel ViewModel) {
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
                return onChangeViewModelOverviewData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.Overview>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. The bit 0x1 is set only for fieldId
     * 0; other field ids report no change.
     */
    private boolean onChangeViewModelOverviewData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.Overview> ViewModelOverviewData, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvano.dashboard.featurestd.overview.OverviewTDViewModel viewModel = mViewModel;
        com.ralvano.dashboard.featurestd.data.model.Overview viewModelOverviewDataGetValue = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.Overview> viewModelOverviewData = null;

        // The mask 0x7 covers all three flags, so any change re-reads the whole chain from the
        // view model down to the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.overviewData
                    viewModelOverviewData = viewModel.getOverviewData();
                }
                // Replaces the observer in slot 0 with one on the current LiveData. Passing null
                // only drops the old observer, so a replaced or cleared view model stops driving
                // the charts.
                updateLiveDataRegistration(0, viewModelOverviewData);


                // The value stays null when the view model is null, its LiveData is null, or no
                // value has been posted yet.
                if (viewModelOverviewData != null) {
                    // read viewModel.overviewData.getValue()
                    viewModelOverviewDataGetValue = viewModelOverviewData.getValue();
                }
        }
        // All four adapters receive the same Overview object. The two line charts both go through
        // setLineData with that single value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvano.dashboard.featurestd.overview.OverviewTDBinding.setBarData(this.ccKpiRatioIdentificationEtag, viewModelOverviewDataGetValue);
            com.ralvano.dashboard.featurestd.overview.OverviewTDBinding.setLineData(this.lcRevenueStation, viewModelOverviewDataGetValue);
            com.ralvano.dashboard.featurestd.overview.OverviewTDBinding.setLineData(this.lcVehiclePassStation, viewModelOverviewDataGetValue);
            com.ralvano.dashboard.featurestd.overview.OverviewTDBinding.setPieData(this.pcKpiRatioIdentificationEtag, viewModelOverviewDataGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately overwrites it
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.overviewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

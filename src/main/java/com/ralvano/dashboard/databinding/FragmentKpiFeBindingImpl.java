/*
 * Concrete binding for fragment_kpi_fe that feeds the view model's kpiFeData into two combined
 * charts and two pie charts. The constructor maps the view tree into an array, hands the views to
 * the superclass and requests a first pass. setViewModel or a change in the observed LiveData sets
 * bits in mDirtyFlags and schedules a rebind, and executeBindings then takes and clears the flags,
 * re-registers on the current kpiFeData LiveData in slot 0 and passes its latest value to
 * KpiFEBinding for each chart.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class FragmentKpiFeBindingImpl extends FragmentKpiFeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnl_back, 5);
        sViewsWithIds.put(R.id.lnl_filter, 6);
        sViewsWithIds.put(R.id.rlt_kpi, 7);
        sViewsWithIds.put(R.id.sp_kpi, 8);
        sViewsWithIds.put(R.id.img_kpi, 9);
        sViewsWithIds.put(R.id.rlt_time, 10);
        sViewsWithIds.put(R.id.sp_time, 11);
        sViewsWithIds.put(R.id.img_time, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.lb_header, 14);
        sViewsWithIds.put(R.id.lb_station_vdtc_operate, 15);
        sViewsWithIds.put(R.id.lb_station_connect_be, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentKpiFeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one more than the highest index used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentKpiFeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single LiveData registered in slot
        // 0 by executeBindings.
        super(bindingComponent, root, 1
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // The bound views and the root had their tags used only to locate them during mapping, so
        // the tags are reset to null.
        this.ccStationConnectBe.setTag(null);
        this.ccStationVdtcOperate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcStationConnectBe.setTag(null);
        this.pcStationVdtcOperate.setTag(null);
        setRootTag(root);
        // Queues the first pass, so each chart gets a first call even before a model is set, with
        // a null value in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 forces a full pass
                // and lies inside the 0x7 mask checked in executeBindings.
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
        // Only variable id 4 is routed to setViewModel; any other id returns false so the caller
        // learns the variable is unknown here.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featurestd.kpifrontend.KpiFEViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralvano.dashboard.featurestd.kpifrontend.KpiFEViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; notifyPropertyChanged then informs listeners on
            // this binding and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKpiFeData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKpiFeData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData> ViewModelKpiFeData, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a change arriving during this pass
        // raises a fresh bit and a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData> viewModelKpiFeData = null;
        com.ralvano.dashboard.featurestd.kpifrontend.KpiFEViewModel viewModel = mViewModel;
        com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData viewModelKpiFeDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.kpiFeData
                    viewModelKpiFeData = viewModel.getKpiFeData();
                }
                // Called even when the LiveData is null, so a null or different model drops the
                // observer on the old LiveData and slot 0 follows only the current one.
                updateLiveDataRegistration(0, viewModelKpiFeData);


                // A null model, null LiveData or unset value all leave the value null, and null is
                // still handed to each chart.
                if (viewModelKpiFeData != null) {
                    // read viewModel.kpiFeData.getValue()
                    viewModelKpiFeDataGetValue = viewModelKpiFeData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits triggers all four calls; a LiveData update sets only 0x1, yet
            // 0x1 & 0x7 is nonzero, so every chart is refreshed with the new value.
            com.ralvano.dashboard.featurestd.kpifrontend.KpiFEBinding.setCombinedData(this.ccStationConnectBe, viewModelKpiFeDataGetValue);
            com.ralvano.dashboard.featurestd.kpifrontend.KpiFEBinding.setCombinedData(this.ccStationVdtcOperate, viewModelKpiFeDataGetValue);
            com.ralvano.dashboard.featurestd.kpifrontend.KpiFEBinding.setPieData(this.pcStationConnectBe, viewModelKpiFeDataGetValue);
            com.ralvano.dashboard.featurestd.kpifrontend.KpiFEBinding.setPieData(this.pcStationVdtcOperate, viewModelKpiFeDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.kpiFeData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

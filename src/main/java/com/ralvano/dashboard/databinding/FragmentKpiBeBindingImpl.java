/*
 * Wires a KpiBEViewModel's kpiBeData LiveData to three line charts on the fragment_kpi_be layout.
 * setViewModel or setVariable stores the model and sets bit 0x2, a LiveData change sets bit 0x1,
 * and invalidateAll sets bit 0x4. When any of these bits is set, executeBindings snapshots them
 * under a lock, re-reads the LiveData, re-registers its observer in slot 0 and passes the same
 * value to KpiBEBinding.setLineData for each chart.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class FragmentKpiBeBindingImpl extends FragmentKpiBeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, and slots 4 to 14 are located by ID; slots 0 to 3 are the root and
        // the three charts, whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnl_back, 4);
        sViewsWithIds.put(R.id.lnl_filter, 5);
        sViewsWithIds.put(R.id.rlt_kpi, 6);
        sViewsWithIds.put(R.id.sp_kpi, 7);
        sViewsWithIds.put(R.id.img_kpi, 8);
        sViewsWithIds.put(R.id.rlt_time, 9);
        sViewsWithIds.put(R.id.sp_time, 10);
        sViewsWithIds.put(R.id.img_time, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.lb_header, 13);
        sViewsWithIds.put(R.id.lb_station_connect_be, 14);
    }
    /**
     * The root LinearLayout from slot 0; the constructor clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentKpiBeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentKpiBeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the single kpiBeData LiveData observed in slot 0. The chart slots run
        // opposite to the parameter order: lcViettelPay comes from slot 1, lcBoo1 from 2 and lcBe
        // from 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[3]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.lcBe.setTag(null);
        this.lcBoo1.setTag(null);
        this.lcViettelPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass bind all three charts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x4 lies in mask
                // 0x7, so no pending change is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, since a long field is not guaranteed to be read atomically.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted and cast to KpiBEViewModel; other ids return false.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featurestd.kpibe.KpiBEViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralvano.dashboard.featurestd.kpibe.KpiBEViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x7, so the next pass re-reads kpiBeData from the new model and
            // moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeViewModelKpiBeData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKpiBeData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData> ViewModelKpiBeData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class request a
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during binding get their own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData> viewModelKpiBeData = null;
        com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData viewModelKpiBeDataGetValue = null;
        com.ralvano.dashboard.featurestd.kpibe.KpiBEViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a data change, a new model or an invalidation each
        // re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.kpiBeData
                        viewModelKpiBeData = viewModel.getKpiBeData();
                    }
                    // Runs even for null, dropping the observation of a previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelKpiBeData);


                    if (viewModelKpiBeData != null) {
                        // read viewModel.kpiBeData.getValue()
                        viewModelKpiBeDataGetValue = viewModelKpiBeData.getValue();
                    }
        }
        // Same mask as the read, so the value here was just read; all three charts get the same
        // PrepareKpiBeData object, or null when there is no model, LiveData or value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvano.dashboard.featurestd.kpibe.KpiBEBinding.setLineData(this.lcBe, viewModelKpiBeDataGetValue);
            com.ralvano.dashboard.featurestd.kpibe.KpiBEBinding.setLineData(this.lcBoo1, viewModelKpiBeDataGetValue);
            com.ralvano.dashboard.featurestd.kpibe.KpiBEBinding.setLineData(this.lcViettelPay, viewModelKpiBeDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.kpiBeData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects an incident view model to eight chart views through Android data binding. The model
 * arrives through setViewModel or setVariable. Each of its eight LiveData sources is observed in
 * its own slot, and a change in slot N sets bit N of mDirtyFlags; bit 8 marks a new model and bit
 * 9 a full invalidation. executeBindings snapshots and clears those bits, re-reads only the
 * sources whose mask matches, and hands each current value to a static IncidentBinding method for
 * one CombinedChartUnit or PieChart. Every flag read and write holds the lock on this object, so
 * changes that arrive between passes pile up as bits.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

/**
 * Adds only the mDirtyFlags bit set and the static lookup tables; every view it writes and the
 * mViewModel field belong to FragmentIncidentBinding.
 */
public class FragmentIncidentBindingImpl extends FragmentIncidentBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to bindings slots 9 to 24 for views reached by ID; slots 0 to 8 are not
        // listed and are the views whose tags the constructor clears after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnl_back, 9);
        sViewsWithIds.put(R.id.lnl_filter, 10);
        sViewsWithIds.put(R.id.rlt_time, 11);
        sViewsWithIds.put(R.id.sp_time, 12);
        sViewsWithIds.put(R.id.img_time, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.lb_incident_number, 15);
        sViewsWithIds.put(R.id.tbv_incident_number, 16);
        sViewsWithIds.put(R.id.lb_incident_handling, 17);
        sViewsWithIds.put(R.id.tbv_incident_handling, 18);
        sViewsWithIds.put(R.id.gl1, 19);
        sViewsWithIds.put(R.id.gl2, 20);
        sViewsWithIds.put(R.id.lb_risk_level, 21);
        sViewsWithIds.put(R.id.lb_influence_level, 22);
        sViewsWithIds.put(R.id.lb_possibility, 23);
        sViewsWithIds.put(R.id.lb_status_handling, 24);
    }

    /**
     * mapBindings walks root and returns a 25-slot array, indices 0 to 24, which the private
     * constructor unpacks; root must be the inflated incident layout for the casts to hold.
     */
    public FragmentIncidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentIncidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, matching LiveData slots 0 to 7 in
        // updateLiveDataRegistration and onFieldChange. Each slot is cast to the type of the
        // parameter at its position, so moving a view to another slot or changing its class in the
        // layout fails here with ClassCastException.
        super(bindingComponent, root, 8
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.evrencoskun.tableview.TableView) bindings[18]
            , (com.evrencoskun.tableview.TableView) bindings[16]
            );
        // Clears the lookup tags on the nine views taken from slots 0 to 8 now that they have been
        // found.
        this.ccIncidentHandling.setTag(null);
        this.ccIncidentNumber.setTag(null);
        this.ccStatusRickHandling.setTag(null);
        this.lnlRoot.setTag(null);
        this.pcIncidentHandling.setTag(null);
        this.pcIncidentNumber.setTag(null);
        this.pcInfluenceLevel.setTag(null);
        this.pcPossibility.setTag(null);
        this.pcRiskLevel.setTag(null);
        // Attaches this binding to root so a later bind call on the same view finds it instead of
        // mapping again.
        setRootTag(root);
        // Sets bit 9, which every read mask includes, so the first executeBindings pass reads all
        // eight sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, which replaces the all-ones start value or any pending bits;
        // nothing is lost because 0x200 alone matches all eight masks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than binding on this thread right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, since a plain long field is not guaranteed to
        // be read atomically in Java; true while any bit waits for executeBindings, for example
        // 0x20 after a possibility change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted, cast to IncidentViewModel; any other id returns false
        // and changes nothing, and a value of another type throws ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featurestd.incident.IncidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralvano.dashboard.featurestd.incident.IncidentViewModel ViewModel) {
        // Bit 0x100 is part of all eight read masks, so the next pass re-reads every LiveData from
        // the new model and moves each observer onto it; a null model leaves every chart bound to
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property listeners on this binding that id 4 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and case N sets bit 1
        // shifted left by N, so slot 5 sets 0x20; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKpiIncidentHandlingData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandling>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusRickHandlingData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.StatusRickHandling>>) object, fieldId);
            case 2 :
                return onChangeViewModelInfluenceLevelData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.InfluenceLevel>) object, fieldId);
            case 3 :
                return onChangeViewModelKpiIncidentHandlingByStationData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandlingByStation>>) object, fieldId);
            case 4 :
                return onChangeViewModelIncidentNumberData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.IncidentNumber>) object, fieldId);
            case 5 :
                return onChangeViewModelPossibilityData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.Possibility>) object, fieldId);
            case 6 :
                return onChangeViewModelIncidentNumberByStationData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.IncidentNumberByStation>>) object, fieldId);
            case 7 :
                return onChangeViewModelRickLevelData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.RickLevel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true, which lets the base class request a rebind;
     * any other fieldId returns false and is ignored. Bit 0x1 matches only mask 0x301, so it
     * refreshes pcIncidentHandling alone.
     */
    private boolean onChangeViewModelKpiIncidentHandlingData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandling> ViewModelKpiIncidentHandlingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x302, so a change here refreshes ccStatusRickHandling alone.
     */
    private boolean onChangeViewModelStatusRickHandlingData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.StatusRickHandling>> ViewModelStatusRickHandlingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x304 and so refreshes pcInfluenceLevel alone.
     */
    private boolean onChangeViewModelInfluenceLevelData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.InfluenceLevel> ViewModelInfluenceLevelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x308 and so refreshes ccIncidentHandling alone.
     */
    private boolean onChangeViewModelKpiIncidentHandlingByStationData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandlingByStation>> ViewModelKpiIncidentHandlingByStationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0x310 and so refreshes pcIncidentNumber alone.
     */
    private boolean onChangeViewModelIncidentNumberData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.IncidentNumber> ViewModelIncidentNumberData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x320 and so refreshes pcPossibility alone.
     */
    private boolean onChangeViewModelPossibilityData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.Possibility> ViewModelPossibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in mask 0x340 and so refreshes ccIncidentNumber alone.
     */
    private boolean onChangeViewModelIncidentNumberByStationData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.IncidentNumberByStation>> ViewModelIncidentNumberByStationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears only in mask 0x380 and so refreshes pcRiskLevel alone.
     */
    private boolean onChangeViewModelRickLevelData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.RickLevel> ViewModelRickLevelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock in one step, so a change that arrives while the
        // views are being written sets a fresh bit and gets its own later pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null; a source skipped this pass stays null, but the same mask also skips
        // its output block below, so no chart receives that null.
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandling> viewModelKpiIncidentHandlingData = null;
        com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandling viewModelKpiIncidentHandlingDataGetValue = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.IncidentNumber> viewModelIncidentNumberData = null;
        com.ralvano.dashboard.featurestd.data.model.Possibility viewModelPossibilityDataGetValue = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.IncidentNumberByStation> viewModelIncidentNumberByStationDataGetValue = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.InfluenceLevel> viewModelInfluenceLevelData = null;
        com.ralvano.dashboard.featurestd.data.model.InfluenceLevel viewModelInfluenceLevelDataGetValue = null;
        // Read once so every read in this pass uses one model instance even if setViewModel runs
        // meanwhile.
        com.ralvano.dashboard.featurestd.incident.IncidentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.Possibility> viewModelPossibilityData = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandlingByStation> viewModelKpiIncidentHandlingByStationDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandlingByStation>> viewModelKpiIncidentHandlingByStationData = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.StatusRickHandling> viewModelStatusRickHandlingDataGetValue = null;
        com.ralvano.dashboard.featurestd.data.model.IncidentNumber viewModelIncidentNumberDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.StatusRickHandling>> viewModelStatusRickHandlingData = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.IncidentNumberByStation>> viewModelIncidentNumberByStationData = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.RickLevel> viewModelRickLevelData = null;
        com.ralvano.dashboard.featurestd.data.model.RickLevel viewModelRickLevelDataGetValue = null;

        // 0x3ff covers bits 0 to 9; with none set there is nothing to read, and each output mask
        // below is a subset of it, so those blocks are skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 plus bit 8 plus bit 9: re-read when this LiveData signalled, when the
            // model was replaced, or when everything was invalidated. A possibility change sets
            // only 0x20, and 0x20 & 0x301 is 0, so this block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    // A null view model leaves the LiveData null.
                    if (viewModel != null) {
                        // read viewModel.kpiIncidentHandlingData
                        viewModelKpiIncidentHandlingData = viewModel.getKpiIncidentHandlingData();
                    }
                    // Runs even for null: it moves observer slot 0 onto the LiveData just read and
                    // drops the previous one, so an old model's LiveData no longer sets bit 0.
                    updateLiveDataRegistration(0, viewModelKpiIncidentHandlingData);


                    // A null LiveData or an unset value leaves null, and that null is still passed
                    // to setPieData1 below.
                    if (viewModelKpiIncidentHandlingData != null) {
                        // read viewModel.kpiIncidentHandlingData.getValue()
                        viewModelKpiIncidentHandlingDataGetValue = viewModelKpiIncidentHandlingData.getValue();
                    }
            }
            // Same three steps for slot 1; this source is a List and feeds the combined chart
            // ccStatusRickHandling.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusRickHandlingData
                        viewModelStatusRickHandlingData = viewModel.getStatusRickHandlingData();
                    }
                    updateLiveDataRegistration(1, viewModelStatusRickHandlingData);


                    if (viewModelStatusRickHandlingData != null) {
                        // read viewModel.statusRickHandlingData.getValue()
                        viewModelStatusRickHandlingDataGetValue = viewModelStatusRickHandlingData.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.influenceLevelData
                        viewModelInfluenceLevelData = viewModel.getInfluenceLevelData();
                    }
                    updateLiveDataRegistration(2, viewModelInfluenceLevelData);


                    if (viewModelInfluenceLevelData != null) {
                        // read viewModel.influenceLevelData.getValue()
                        viewModelInfluenceLevelDataGetValue = viewModelInfluenceLevelData.getValue();
                    }
            }
            // Slot 3 is also a List and feeds ccIncidentHandling; the list sources use slots 1, 3
            // and 6, and the single-value sources feed the pie charts.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kpiIncidentHandlingByStationData
                        viewModelKpiIncidentHandlingByStationData = viewModel.getKpiIncidentHandlingByStationData();
                    }
                    updateLiveDataRegistration(3, viewModelKpiIncidentHandlingByStationData);


                    if (viewModelKpiIncidentHandlingByStationData != null) {
                        // read viewModel.kpiIncidentHandlingByStationData.getValue()
                        viewModelKpiIncidentHandlingByStationDataGetValue = viewModelKpiIncidentHandlingByStationData.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incidentNumberData
                        viewModelIncidentNumberData = viewModel.getIncidentNumberData();
                    }
                    updateLiveDataRegistration(4, viewModelIncidentNumberData);


                    if (viewModelIncidentNumberData != null) {
                        // read viewModel.incidentNumberData.getValue()
                        viewModelIncidentNumberDataGetValue = viewModelIncidentNumberData.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.possibilityData
                        viewModelPossibilityData = viewModel.getPossibilityData();
                    }
                    updateLiveDataRegistration(5, viewModelPossibilityData);


                    if (viewModelPossibilityData != null) {
                        // read viewModel.possibilityData.getValue()
                        viewModelPossibilityDataGetValue = viewModelPossibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incidentNumberByStationData
                        viewModelIncidentNumberByStationData = viewModel.getIncidentNumberByStationData();
                    }
                    updateLiveDataRegistration(6, viewModelIncidentNumberByStationData);


                    if (viewModelIncidentNumberByStationData != null) {
                        // read viewModel.incidentNumberByStationData.getValue()
                        viewModelIncidentNumberByStationDataGetValue = viewModelIncidentNumberByStationData.getValue();
                    }
            }
            // Slot 7 holds the rick level value that ends up in pcRiskLevel.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rickLevelData
                        viewModelRickLevelData = viewModel.getRickLevelData();
                    }
                    updateLiveDataRegistration(7, viewModelRickLevelData);


                    if (viewModelRickLevelData != null) {
                        // read viewModel.rickLevelData.getValue()
                        viewModelRickLevelDataGetValue = viewModelRickLevelData.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a chart is only touched in a pass where its
        // value was just read; other charts keep the data they already show.
        if ((dirtyFlags & 0x308L) != 0) {

            // setCombinedData1 receives the station list, or null if the read above produced none.
            com.ralvano.dashboard.featurestd.incident.IncidentBinding.setCombinedData1(this.ccIncidentHandling, viewModelKpiIncidentHandlingByStationDataGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.ralvano.dashboard.featurestd.incident.IncidentBinding.setCombinedData(this.ccIncidentNumber, viewModelIncidentNumberByStationDataGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.ralvano.dashboard.featurestd.incident.IncidentBinding.setCombinedData3(this.ccStatusRickHandling, viewModelStatusRickHandlingDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // pcIncidentHandling takes the single KpiIncidentHandling value through setPieData1.
            com.ralvano.dashboard.featurestd.incident.IncidentBinding.setPieData1(this.pcIncidentHandling, viewModelKpiIncidentHandlingDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.ralvano.dashboard.featurestd.incident.IncidentBinding.setPieData(this.pcIncidentNumber, viewModelIncidentNumberDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.ralvano.dashboard.featurestd.incident.IncidentBinding.setPieData3(this.pcInfluenceLevel, viewModelInfluenceLevelDataGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.ralvano.dashboard.featurestd.incident.IncidentBinding.setPieData4(this.pcPossibility, viewModelPossibilityDataGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The last write; pcRiskLevel gets the rickLevelData value through setPieData2.
            com.ralvano.dashboard.featurestd.incident.IncidentBinding.setPieData2(this.pcRiskLevel, viewModelRickLevelDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.kpiIncidentHandlingData
        flag 1 (0x2L): viewModel.statusRickHandlingData
        flag 2 (0x4L): viewModel.influenceLevelData
        flag 3 (0x8L): viewModel.kpiIncidentHandlingByStationData
        flag 4 (0x10L): viewModel.incidentNumberData
        flag 5 (0x20L): viewModel.possibilityData
        flag 6 (0x40L): viewModel.incidentNumberByStationData
        flag 7 (0x80L): viewModel.rickLevelData
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}

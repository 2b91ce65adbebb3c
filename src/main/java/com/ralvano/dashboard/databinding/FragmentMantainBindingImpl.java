/*
 * Binds the maintain fragment's views to a MaintainViewModel. The constructor maps the inflated
 * tree into a 13-slot array, hands the views to the superclass and schedules a first full bind.
 * Each of the view model's three LiveData sources owns one dirty bit (0x1, 0x2, 0x4), the view
 * model itself owns 0x8, and invalidateAll sets 0x10, all in mDirtyFlags under synchronized(this).
 * executeBindings takes and clears those bits, re-registers the observer of each source whose mask
 * matches, reads its current value and passes it to MaintainBinding's static chart setters.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvano.dashboard.R;

public class FragmentMantainBindingImpl extends FragmentMantainBinding  {

    /**
     * sIncludes is null because this layout has no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 5 to 12 come from ids,
        // while slots 0 to 4 (the root and the four charts) are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnl_back, 5);
        sViewsWithIds.put(R.id.lnl_filter, 6);
        sViewsWithIds.put(R.id.rlt_time, 7);
        sViewsWithIds.put(R.id.sp_time, 8);
        sViewsWithIds.put(R.id.img_time, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.lb_maintain_subsystem, 11);
        sViewsWithIds.put(R.id.lb_insurance_subsystem, 12);
    }
    /**
     * Root LinearLayout from slot 0, held here only to clear its tag, since the superclass
     * constructor does not receive it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMantainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, one slot per mapped view, indices 0 to 12, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMantainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed-field count: one LiveData slot each for 0 to 2, as used by
        // updateLiveDataRegistration and onFieldChange. Each array index below must match the slot
        // given in sViewsWithIds or by tag.
        super(bindingComponent, root, 3
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // These views were located by tag, not by id, so their tags are cleared once they are
        // mapped.
        this.ccInsuranceSubsystem.setTag(null);
        this.ccMaintainSubsystem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcInsuranceSubsystem.setTag(null);
        this.pcMaintainSubsystem.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll runs last so the first
        // bind sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 0x10 rather than OR-ing it in. Every mask in executeBindings
        // includes 0x10, so the next pass rereads all three sources.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set from another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4, the same id notified in setViewModel, is accepted. Any other id
        // changes nothing and returns false, so the caller knows it was not consumed.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featurestd.maintain.MaintainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featurestd.maintain.MaintainViewModel ViewModel) {
        // Bit 0x8 is set after the field is written, and executeBindings reads mViewModel only
        // after taking the bits, so the pass this schedules uses the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInsuranceSubSystemByStationData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.InsuranceSubSystemByStation>>) object, fieldId);
            case 1 :
                return onChangeViewModelMaintainSubSystemData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.MaintainSubSystem>) object, fieldId);
            case 2 :
                return onChangeViewModelMaintainSubSystemByStationData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.MaintainSubSystemByStation>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInsuranceSubSystemByStationData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.InsuranceSubSystemByStation>> ViewModelInsuranceSubSystemByStationData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintainSubSystemData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.MaintainSubSystem> ViewModelMaintainSubSystemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintainSubSystemByStationData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.MaintainSubSystemByStation>> ViewModelMaintainSubSystemByStationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change arriving during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.InsuranceSubSystemByStation>> viewModelInsuranceSubSystemByStationData = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.InsuranceSubSystemByStation> viewModelInsuranceSubSystemByStationDataGetValue = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.MaintainSubSystem> viewModelMaintainSubSystemData = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.MaintainSubSystemByStation>> viewModelMaintainSubSystemByStationData = null;
        com.ralvano.dashboard.featurestd.maintain.MaintainViewModel viewModel = mViewModel;
        com.ralvano.dashboard.featurestd.data.model.MaintainSubSystem viewModelMaintainSubSystemDataGetValue = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.MaintainSubSystemByStation> viewModelMaintainSubSystemByStationDataGetValue = null;

        // 0x1f covers all five bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so this source is reread on a full invalidate, a new view
            // model, or its own change. Example: if only 0x2 is set, 0x2 & 0x19 is 0 and this
            // block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insuranceSubSystemByStationData
                        viewModelInsuranceSubSystemByStationData = viewModel.getInsuranceSubSystemByStationData();
                    }
                    // Called even when the LiveData is null, so a removed or replaced view model
                    // drops the old observer. The value then stays null, and null is what reaches
                    // the chart setter.
                    updateLiveDataRegistration(0, viewModelInsuranceSubSystemByStationData);


                    if (viewModelInsuranceSubSystemByStationData != null) {
                        // read viewModel.insuranceSubSystemByStationData.getValue()
                        viewModelInsuranceSubSystemByStationDataGetValue = viewModelInsuranceSubSystemByStationData.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the same pattern for slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintainSubSystemData
                        viewModelMaintainSubSystemData = viewModel.getMaintainSubSystemData();
                    }
                    updateLiveDataRegistration(1, viewModelMaintainSubSystemData);


                    if (viewModelMaintainSubSystemData != null) {
                        // read viewModel.maintainSubSystemData.getValue()
                        viewModelMaintainSubSystemDataGetValue = viewModelMaintainSubSystemData.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the same pattern for slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintainSubSystemByStationData
                        viewModelMaintainSubSystemByStationData = viewModel.getMaintainSubSystemByStationData();
                    }
                    updateLiveDataRegistration(2, viewModelMaintainSubSystemByStationData);


                    if (viewModelMaintainSubSystemByStationData != null) {
                        // read viewModel.maintainSubSystemByStationData.getValue()
                        viewModelMaintainSubSystemByStationDataGetValue = viewModelMaintainSubSystemByStationData.getValue();
                    }
            }
        }
        // Each view update reuses the mask of the source it reads, so a chart is set only in a
        // pass where that value was reread above.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ralvano.dashboard.featurestd.maintain.MaintainBinding.setCombinedData1(this.ccInsuranceSubsystem, viewModelInsuranceSubSystemByStationDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ralvano.dashboard.featurestd.maintain.MaintainBinding.setCombinedData(this.ccMaintainSubsystem, viewModelMaintainSubSystemByStationDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ralvano.dashboard.featurestd.maintain.MaintainBinding.setPieData(this.pcInsuranceSubsystem, viewModelMaintainSubSystemDataGetValue);
            com.ralvano.dashboard.featurestd.maintain.MaintainBinding.setPieData(this.pcMaintainSubsystem, viewModelMaintainSubSystemDataGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any bind. After that it is read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.insuranceSubSystemByStationData
        flag 1 (0x2L): viewModel.maintainSubSystemData
        flag 2 (0x4L): viewModel.maintainSubSystemByStationData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

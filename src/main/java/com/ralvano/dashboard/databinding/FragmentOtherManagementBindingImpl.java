/*
 * Connects an other-management view model to a dashboard layout of charts, indicator icons, text
 * fields and a filter list, and keeps those views in step with six LiveData values. The view model
 * and each LiveData set their own bit in one dirty-flag word, and a rebind is then requested.
 * executeBindings takes a snapshot of that word and clears it under the object's lock. It re-reads
 * only the LiveData whose bits are set, re-registers observers on them, and then pushes the
 * derived values into the views through static binding adapters. The constructor must map the view
 * tree before invalidateAll schedules the first full pass.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ralvano.dashboard.R;

/**
 * Binding for one fixed layout whose only variable is the view model. All mutable state is the
 * mViewModel reference and the mDirtyFlags bit set, and every read or write of the flags happens
 * inside synchronized(this).
 */
public class FragmentOtherManagementBindingImpl extends FragmentOtherManagementBinding {

    /**
     * Null because the layout includes no child layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array. Slots 0 to 24 are the views that carry expressions or are the root, and
     * these are found by their binding tags, not through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run without gaps from 25 to 53, and the array size of 54 passed to mapBindings in
        // the constructor depends on that. Adding an id view here means using slot 54 and raising
        // that size to match.
        sViewsWithIds.put(R.id.gl_top, 25);
        sViewsWithIds.put(R.id.lnl_back, 26);
        sViewsWithIds.put(R.id.lnl_filter, 27);
        sViewsWithIds.put(R.id.progress, 28);
        sViewsWithIds.put(R.id.gl_all, 29);
        sViewsWithIds.put(R.id.lnl_top_left, 30);
        sViewsWithIds.put(R.id.lnl_left, 31);
        sViewsWithIds.put(R.id.tv_title_number_vehicle_cancel_accumulated, 32);
        sViewsWithIds.put(R.id.tv_delta, 33);
        sViewsWithIds.put(R.id.rlt_value_down_vehicle, 34);
        sViewsWithIds.put(R.id.tv_growth, 35);
        sViewsWithIds.put(R.id.lnl_value_up_vehicle, 36);
        sViewsWithIds.put(R.id.tv_title_ratio_vehicle_cancel_accumulated, 37);
        sViewsWithIds.put(R.id.tv_delta_ratio_vehicle_cancel_accumulated, 38);
        sViewsWithIds.put(R.id.lnl_value_down_ratio_vehicle_cancel_accumulated, 39);
        sViewsWithIds.put(R.id.tv_growth_ratio_vehicle_cancel_accumulated, 40);
        sViewsWithIds.put(R.id.lnl_value_up_ratio_vehicle_cancel_accumulated, 41);
        sViewsWithIds.put(R.id.tv_title_ratio_move_contract_boo1_to_boo2, 42);
        sViewsWithIds.put(R.id.tv_delta_ratio_move_contract_boo1_to_boo2, 43);
        sViewsWithIds.put(R.id.lnl_value_down_ratio_move_contract_boo1_to_boo2, 44);
        sViewsWithIds.put(R.id.tv_growth_ratio_move_contract_boo1_to_boo2, 45);
        sViewsWithIds.put(R.id.lnl_value_up_ratio_move_contract_boo1_to_boo2, 46);
        sViewsWithIds.put(R.id.tv_number_vehicle_epass_to_boo1, 47);
        sViewsWithIds.put(R.id.tv_delta_vehicle_epass_to_boo1, 48);
        sViewsWithIds.put(R.id.lnl_value_up_vehicle_pass, 49);
        sViewsWithIds.put(R.id.tv_number_vehicle_boo1_to_vdtc, 50);
        sViewsWithIds.put(R.id.tv_delta_vehicle_boo1_to_vdtc, 51);
        sViewsWithIds.put(R.id.lnl_value_down_vehicle_boo1_to_vdtc, 52);
        // Highest slot in use, 53. Any slot larger than this falls outside the 54-element array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.lnl_right, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point used when the layout is inflated. mapBindings walks the view tree under
     * root and fills an array of 54 slots, with tagged views placed by their tag index and id-only
     * views placed by sViewsWithIds. That array is then handed to the private constructor.
     */
    public FragmentOtherManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 54 must equal the highest slot index plus one, here 53 + 1. A smaller value would
        // leave the later casts reading past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped view array, passes the typed views to the base class, clears binding
     * tags, attaches this binding to the root and schedules the first complete bind.
     */
    private FragmentOtherManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, one for each LiveData handled by
        // onFieldChange cases 0 to 5. The order of the casts has to match the base class
        // constructor's parameter order exactly, because each cast both checks the view type and
        // decides which base field receives that view.
        super(bindingComponent, root, 6
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tag that mapBindings used to locate each expression-bearing view, so
        // the tag does not stay on the view after mapping. Only views in the tagged slots are
        // cleared here, not the id-only views.
        this.ccVehicleCancelInMonth.setTag(null);
        this.icDeltaValue.setTag(null);
        this.icDeltaValueRatioMoveContractBoo1ToBoo2.setTag(null);
        this.icDeltaValueRatioVehicleCancelAccumulated.setTag(null);
        this.icDeltaValueVehiclePass.setTag(null);
        this.icGrowthValue.setTag(null);
        this.icGrowthValueRatioMoveContractBoo1ToBoo2.setTag(null);
        this.icGrowthValueRatioVehicleCancelAccumulated.setTag(null);
        this.icGrowthValueVehiclePass.setTag(null);
        // The root LinearLayout in slot 0 is kept in a field of this class because it is not among
        // the views passed to the base constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcRatioReasonCancel.setTag(null);
        this.rcvFilter.setTag(null);
        this.tvDeltaValue.setTag(null);
        this.tvDeltaValueRatioMoveContractBoo1ToBoo2.setTag(null);
        this.tvDeltaValueRatioVehicleCancelAccumulated.setTag(null);
        this.tvDeltaValueVehiclePass.setTag(null);
        this.tvGrowthValue.setTag(null);
        this.tvGrowthValueRatioMoveContractBoo1ToBoo2.setTag(null);
        this.tvGrowthValueRatioVehicleCancelAccumulated.setTag(null);
        this.tvGrowthValueVehiclePass.setTag(null);
        this.tvNumberVehicleCancelAccumulated.setTag(null);
        this.tvRatioMoveContractBoo1ToBoo2.setTag(null);
        this.tvRatioVehicleCancelAccumulated.setTag(null);
        this.tvValueVehicleBoo1ToVdtc.setTag(null);
        this.tvValueVehicleEpassToBoo1.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last in the constructor, after every view field has been assigned. The first
        // executeBindings pass dereferences all of those fields, so scheduling it earlier would
        // risk touching a view that is still null.
        invalidateAll();
    }

    /**
     * Forces every binding block to run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 7 instead of OR-ing it in. Every mask tested in executeBindings
                // includes 0x80, so this single bit makes each of the six read blocks and each
                // view-update block run. The overwrite also replaces the initial all-ones value of
                // the field.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than calling it directly, so several invalidations made
        // before the next frame are merged into one pass.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, whether it came from invalidateAll, setViewModel
     * or a LiveData change. No child bindings exist, so this binding's own flags are the only ones
     * that need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is identified by its id. Id 4 is the view model
     * variable, the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
     * state unchanged and returns false, so the caller can tell that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not an OtherManagementViewModel, and not null, fails the cast inside
        // this branch with a ClassCastException.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.features.other.OtherManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and marks bit 6. Because bit 6 is in every
     * mask, the next pass re-reads all six LiveData from the new instance and moves the observers
     * to them.
     */
    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.features.other.OtherManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed. With a null view model, the next pass passes null
            // to each updateLiveDataRegistration, which drops the old observers, and every view
            // receives the default values of 0 or null.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property-change listeners on this binding that variable 4 changed, separately
        // from rebinding the views.
        notifyPropertyChanged(4);
        // Called through super so that a subclass override of requestRebind is skipped. The actual
        // update still waits for the scheduled executeBindings pass.
        super.requestRebind();
    }

    /**
     * Callback for a change in an observed LiveData. localFieldId is the slot number that was
     * given to updateLiveDataRegistration in executeBindings, and that number selects the handler
     * that sets the matching dirty bit. A true result tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the cumulative cancel data and maps to bit 0x1. These slot numbers must
            // stay equal to the first argument of the matching updateLiveDataRegistration calls,
            // or a change would mark the wrong block.
            case 0 :
                return onChangeViewModelVehicleCancelCumulativeData((LiveData<com.ralvano.dashboard.features.data.model.VehicleCancelCumulative>) object, fieldId);
            case 1 :
                return onChangeViewModelRatioVehicleMoveBoo1Boo2Data((LiveData<com.ralvano.dashboard.features.data.model.RatioVehicleMoveBoo1Boo2>) object, fieldId);
            case 2 :
                return onChangeViewModelFilter((LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelVehicleCancelMonthData((LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancelMonth>>) object, fieldId);
            case 4 :
                return onChangeViewModelRatioVehicleCancelCumulativeData((LiveData<com.ralvano.dashboard.features.data.model.RatioVehicleCancelCumulative>) object, fieldId);
            // Slot 5 is the cancel-reason list and maps to bit 0x20, the last LiveData bit before
            // the view-model bit 0x40.
            case 5 :
                return onChangeViewModelVehicleCancelReasonData((LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancelReason>>) object, fieldId);
        }
        // Slot ids outside 0 to 5 are reported as unhandled and cause no rebind.
        return false;
    }
    /**
     * Marks the cumulative-cancel block as dirty. It handles only fieldId 0, which stands for a
     * change to the whole value, and a LiveData emission is reported in that form.
     */
    private boolean onChangeViewModelVehicleCancelCumulativeData(LiveData<com.ralvano.dashboard.features.data.model.VehicleCancelCumulative> ViewModelVehicleCancelCumulativeData, int fieldId) {
        // Every other fieldId returns false without touching the flags, so only a whole-value
        // change triggers a rebind. The five handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so that only the Boo1/Boo2 move block and its view updates run on the next
     * pass.
     */
    private boolean onChangeViewModelRatioVehicleMoveBoo1Boo2Data(LiveData<com.ralvano.dashboard.features.data.model.RatioVehicleMoveBoo1Boo2> ViewModelRatioVehicleMoveBoo1Boo2Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4. On the next pass the filter list is read again and handed to the RecyclerView
     * adapter.
     */
    private boolean onChangeViewModelFilter(LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which is checked by the read block for the monthly list and by the block that
     * updates the monthly chart.
     */
    private boolean onChangeViewModelVehicleCancelMonthData(LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancelMonth>> ViewModelVehicleCancelMonthData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the cancel-ratio block, whose three float values are formatted by the
     * NoRound percent helpers.
     */
    private boolean onChangeViewModelRatioVehicleCancelCumulativeData(LiveData<com.ralvano.dashboard.features.data.model.RatioVehicleCancelCumulative> ViewModelRatioVehicleCancelCumulativeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which leads to the cancel-reason list being read again and passed to the
     * reason chart.
     */
    private boolean onChangeViewModelVehicleCancelReasonData(LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancelReason>> ViewModelVehicleCancelReasonData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads and converts the values for each dirty group into locals,
     * and then writes those locals into views under the same masks. Every mask is one LiveData bit
     * OR 0xc0, where 0x40 is the view-model bit and 0x80 is the invalidateAll bit. For example, if
     * only the monthly list emits, dirtyFlags is 0x8, and only the 0xc8 blocks run because 0x8 &
     * 0xc1 is 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock. A bit that is set while this pass is
        // running is then kept for the following pass, and the already-handled bits are not run
        // twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at 0, 0f or null. When the view model, a LiveData or its current value
        // is null, these defaults are what the views receive, so a missing value is shown as zero,
        // or as a formatted zero in the case of percent strings.
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleMoveBoo1AndBoo2 = 0f;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataTotalVehicleCancel = 0;
        java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancelMonth> androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelMonthDataGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataPercentageVehicleCancel = 0f;
        java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancelReason> androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelReasonDataGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentNoRoundViewModelRatioVehicleCancelCumulativeDataDeltaVehicleCancel = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> viewModelFilter = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataPercentageVehicleMoveBoo1AndBoo2 = 0f;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentNoRoundViewModelRatioVehicleCancelCumulativeDataPercentageVehicleCancel = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleMoveBoo1AndBoo2 = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataPercentageVehicleCancel = 0f;
        java.util.List<com.ralvano.dashboard.features.data.model.FilterModel> viewModelFilterGetValue = null;
        com.ralvano.dashboard.features.data.model.RatioVehicleMoveBoo1Boo2 viewModelRatioVehicleMoveBoo1Boo2DataGetValue = null;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataVehicleBoo1ToBoo2 = 0;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataVehicleBoo2ToBoo1 = 0;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataVehicleMoveBoo1AndBoo2 = 0f;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleCancelCumulative> viewModelVehicleCancelCumulativeData = null;
        com.ralvano.dashboard.features.data.model.VehicleCancelCumulative viewModelVehicleCancelCumulativeDataGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataDeltaVehicleCancel = 0f;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelRatioVehicleMoveBoo1Boo2DataVehicleMoveBoo1AndBoo2 = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleBoo1ToBoo2 = 0f;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelRatioVehicleMoveBoo1Boo2DataPercentageVehicleMoveBoo1AndBoo2 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentNoPlusMathNoRoundViewModelRatioVehicleCancelCumulativeDataTotalVehicleCancel = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancelReason>> viewModelVehicleCancelReasonData = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataDeltaVehicleCancel = 0f;
        com.ralvano.dashboard.features.data.model.RatioVehicleCancelCumulative viewModelRatioVehicleCancelCumulativeDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancelMonth>> viewModelVehicleCancelMonthData = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RatioVehicleMoveBoo1Boo2> viewModelRatioVehicleMoveBoo1Boo2Data = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RatioVehicleCancelCumulative> viewModelRatioVehicleCancelCumulativeData = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleBoo2ToBoo1 = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataTotalVehicleCancel = 0f;
        // Reads the field once into a local, so one pass works with a single view-model instance
        // even if setViewModel runs on another thread at the same time.
        com.ralvano.dashboard.features.other.OtherManagementViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelVehicleCancelCumulativeDataPercentageVehicleCancel = null;

        // Handles cumulative cancel data for bit 0x1, a new view model or invalidateAll.
        if ((dirtyFlags & 0xc1) != 0) {


                // With a null view model the LiveData stays null. The registration call below then
                // stops observing the LiveData it held before.
                if (viewModel != null) {
                    // read viewModel.vehicleCancelCumulativeData
                    viewModelVehicleCancelCumulativeData = viewModel.getVehicleCancelCumulativeData();
                }
                // Observes this LiveData under slot 0, replacing any LiveData previously held in
                // that slot. Its later emissions reach onFieldChange case 0 and set bit 0x1.
                updateLiveDataRegistration(0, viewModelVehicleCancelCumulativeData);


                // getValue may return null before the first emission, and in that case the numeric
                // locals keep their zero defaults.
                if (viewModelVehicleCancelCumulativeData != null) {
                    // read viewModel.vehicleCancelCumulativeData.getValue()
                    viewModelVehicleCancelCumulativeDataGetValue = viewModelVehicleCancelCumulativeData.getValue();
                }


                // Copies the three primitive values out of the current value. TotalVehicleCancel
                // is a long, while the delta and percentage are floats, so each view adapter below
                // receives its own numeric type.
                if (viewModelVehicleCancelCumulativeDataGetValue != null) {
                    // read viewModel.vehicleCancelCumulativeData.getValue().TotalVehicleCancel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataTotalVehicleCancel = viewModelVehicleCancelCumulativeDataGetValue.getTotalVehicleCancel();
                    // read viewModel.vehicleCancelCumulativeData.getValue().DeltaVehicleCancel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataDeltaVehicleCancel = viewModelVehicleCancelCumulativeDataGetValue.getDeltaVehicleCancel();
                    // read viewModel.vehicleCancelCumulativeData.getValue().PercentageVehicleCancel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataPercentageVehicleCancel = viewModelVehicleCancelCumulativeDataGetValue.getPercentageVehicleCancel();
                }
                // read ConversionKt.floatToStringPercent(viewModel.vehicleCancelCumulativeData.getValue().PercentageVehicleCancel)
                androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelVehicleCancelCumulativeDataPercentageVehicleCancel = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataPercentageVehicleCancel);
        }
        // Handles the Boo1/Boo2 move data for bit 0x2. Seven values are read, and three of them
        // are formatted as percent strings.
        if ((dirtyFlags & 0xc2) != 0) {


                if (viewModel != null) {
                    // read viewModel.ratioVehicleMoveBoo1Boo2Data
                    viewModelRatioVehicleMoveBoo1Boo2Data = viewModel.getRatioVehicleMoveBoo1Boo2Data();
                }
                // Observes this LiveData under slot 1, so its changes reach onFieldChange case 1
                // and set bit 0x2.
                updateLiveDataRegistration(1, viewModelRatioVehicleMoveBoo1Boo2Data);


                if (viewModelRatioVehicleMoveBoo1Boo2Data != null) {
                    // read viewModel.ratioVehicleMoveBoo1Boo2Data.getValue()
                    viewModelRatioVehicleMoveBoo1Boo2DataGetValue = viewModelRatioVehicleMoveBoo1Boo2Data.getValue();
                }


                // The unboxed values feed two kinds of views: the raw floats drive icon choice and
                // duration text, and the longs drive the Vdtc and Epass count texts.
                if (viewModelRatioVehicleMoveBoo1Boo2DataGetValue != null) {
                    // read viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().VehicleMoveBoo1AndBoo2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataVehicleMoveBoo1AndBoo2 = viewModelRatioVehicleMoveBoo1Boo2DataGetValue.getVehicleMoveBoo1AndBoo2();
                    // read viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().DeltaVehicleMoveBoo1AndBoo2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleMoveBoo1AndBoo2 = viewModelRatioVehicleMoveBoo1Boo2DataGetValue.getDeltaVehicleMoveBoo1AndBoo2();
                    // read viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().DeltaVehicleBoo1ToBoo2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleBoo1ToBoo2 = viewModelRatioVehicleMoveBoo1Boo2DataGetValue.getDeltaVehicleBoo1ToBoo2();
                    // read viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().DeltaVehicleBoo2ToBoo1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleBoo2ToBoo1 = viewModelRatioVehicleMoveBoo1Boo2DataGetValue.getDeltaVehicleBoo2ToBoo1();
                    // read viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().PercentageVehicleMoveBoo1AndBoo2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataPercentageVehicleMoveBoo1AndBoo2 = viewModelRatioVehicleMoveBoo1Boo2DataGetValue.getPercentageVehicleMoveBoo1AndBoo2();
                    // read viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().VehicleBoo2ToBoo1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataVehicleBoo2ToBoo1 = viewModelRatioVehicleMoveBoo1Boo2DataGetValue.getVehicleBoo2ToBoo1();
                    // read viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().VehicleBoo1ToBoo2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataVehicleBoo1ToBoo2 = viewModelRatioVehicleMoveBoo1Boo2DataGetValue.getVehicleBoo1ToBoo2();
                }
                // read ConversionKt.floatToStringPercent(viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().VehicleMoveBoo1AndBoo2)
                androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelRatioVehicleMoveBoo1Boo2DataVehicleMoveBoo1AndBoo2 = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataVehicleMoveBoo1AndBoo2);
                // read ConversionKt.floatToStringPercent(viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().DeltaVehicleMoveBoo1AndBoo2)
                androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleMoveBoo1AndBoo2 = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleMoveBoo1AndBoo2);
                // read ConversionKt.floatToStringPercent(viewModel.ratioVehicleMoveBoo1Boo2Data.getValue().PercentageVehicleMoveBoo1AndBoo2)
                androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelRatioVehicleMoveBoo1Boo2DataPercentageVehicleMoveBoo1AndBoo2 = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataPercentageVehicleMoveBoo1AndBoo2);
        }
        // Handles the filter list for bit 0x4. The list is only read here and is not converted.
        if ((dirtyFlags & 0xc4) != 0) {


                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilter();
                }
                // Observes the filter LiveData under slot 2. A changed list arrives through
                // onFieldChange case 2 and bit 0x4.
                updateLiveDataRegistration(2, viewModelFilter);


                if (viewModelFilter != null) {
                    // read viewModel.filter.getValue()
                    viewModelFilterGetValue = viewModelFilter.getValue();
                }
        }
        // Handles the monthly cancel list for bit 0x8. The list is passed on without conversion
        // and may be null.
        if ((dirtyFlags & 0xc8) != 0) {


                if (viewModel != null) {
                    // read viewModel.vehicleCancelMonthData
                    viewModelVehicleCancelMonthData = viewModel.getVehicleCancelMonthData();
                }
                updateLiveDataRegistration(3, viewModelVehicleCancelMonthData);


                if (viewModelVehicleCancelMonthData != null) {
                    // read viewModel.vehicleCancelMonthData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelMonthDataGetValue = viewModelVehicleCancelMonthData.getValue();
                }
        }
        // Handles cumulative cancel ratios for bit 0x10. All three values are floats, including
        // TotalVehicleCancel, unlike the long with the same name in the first block.
        if ((dirtyFlags & 0xd0) != 0) {


                if (viewModel != null) {
                    // read viewModel.ratioVehicleCancelCumulativeData
                    viewModelRatioVehicleCancelCumulativeData = viewModel.getRatioVehicleCancelCumulativeData();
                }
                updateLiveDataRegistration(4, viewModelRatioVehicleCancelCumulativeData);


                if (viewModelRatioVehicleCancelCumulativeData != null) {
                    // read viewModel.ratioVehicleCancelCumulativeData.getValue()
                    viewModelRatioVehicleCancelCumulativeDataGetValue = viewModelRatioVehicleCancelCumulativeData.getValue();
                }


                // When the current value is null, the NoRound and NoPlusMathNoRound formatters
                // below still run, with 0f as input.
                if (viewModelRatioVehicleCancelCumulativeDataGetValue != null) {
                    // read viewModel.ratioVehicleCancelCumulativeData.getValue().PercentageVehicleCancel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataPercentageVehicleCancel = viewModelRatioVehicleCancelCumulativeDataGetValue.getPercentageVehicleCancel();
                    // read viewModel.ratioVehicleCancelCumulativeData.getValue().DeltaVehicleCancel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataDeltaVehicleCancel = viewModelRatioVehicleCancelCumulativeDataGetValue.getDeltaVehicleCancel();
                    // read viewModel.ratioVehicleCancelCumulativeData.getValue().TotalVehicleCancel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataTotalVehicleCancel = viewModelRatioVehicleCancelCumulativeDataGetValue.getTotalVehicleCancel();
                }
                // read ConversionKt.floatToStringPercentNoRound(viewModel.ratioVehicleCancelCumulativeData.getValue().PercentageVehicleCancel)
                androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentNoRoundViewModelRatioVehicleCancelCumulativeDataPercentageVehicleCancel = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercentNoRound(androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataPercentageVehicleCancel);
                // read ConversionKt.floatToStringPercentNoRound(viewModel.ratioVehicleCancelCumulativeData.getValue().DeltaVehicleCancel)
                androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentNoRoundViewModelRatioVehicleCancelCumulativeDataDeltaVehicleCancel = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercentNoRound(androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataDeltaVehicleCancel);
                // read ConversionKt.floatToStringPercentNoPlusMathNoRound(viewModel.ratioVehicleCancelCumulativeData.getValue().TotalVehicleCancel)
                androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentNoPlusMathNoRoundViewModelRatioVehicleCancelCumulativeDataTotalVehicleCancel = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercentNoPlusMathNoRound(androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataTotalVehicleCancel);
        }
        // Handles the cancel-reason list for bit 0x20, the input for the pie-style reason chart.
        if ((dirtyFlags & 0xe0) != 0) {


                if (viewModel != null) {
                    // read viewModel.vehicleCancelReasonData
                    viewModelVehicleCancelReasonData = viewModel.getVehicleCancelReasonData();
                }
                updateLiveDataRegistration(5, viewModelVehicleCancelReasonData);


                if (viewModelVehicleCancelReasonData != null) {
                    // read viewModel.vehicleCancelReasonData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelReasonDataGetValue = viewModelVehicleCancelReasonData.getValue();
                }
        }

        // Pushes the monthly list, possibly null, into the combined chart. It uses the same mask
        // as the read block, so it runs exactly when that block refreshed the value.
        if ((dirtyFlags & 0xc8) != 0) {

            com.ralvano.dashboard.features.other.OtherManagementBinding.setCombinedData1(this.ccVehicleCancelInMonth, androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelMonthDataGetValue);
        }
        // Updates the five cumulative-cancel views. Both icons are chosen from raw float values,
        // while the growth text uses the formatted percent string.
        if ((dirtyFlags & 0xc1) != 0) {

            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValue, androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataDeltaVehicleCancel);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValue, androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataPercentageVehicleCancel);
            // Passes the raw delta float to a custom duration adapter rather than to a
            // preformatted string, so the formatting happens inside that adapter.
            com.ralvano.dashboard.features.other.OtherManagementBinding.setTextViewDurationVehicle(this.tvDeltaValue, androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataDeltaVehicleCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValue, androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelVehicleCancelCumulativeDataPercentageVehicleCancel);
            // The accumulated count is shown from the long TotalVehicleCancel through the
            // setTextView adapter.
            com.ralvano.dashboard.features.other.OtherManagementBinding.setTextView(this.tvNumberVehicleCancelAccumulated, androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelCumulativeDataTotalVehicleCancel);
        }
        // Updates the eleven views fed by the Boo1/Boo2 move data: four icons, four delta or
        // growth texts, the ratio text and the two vehicle counts.
        if ((dirtyFlags & 0xc2) != 0) {

            // The icon picked for each delta or growth value depends on that value, with the same
            // CommonBinding adapter used for every icon in this pass.
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueRatioMoveContractBoo1ToBoo2, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleMoveBoo1AndBoo2);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueVehiclePass, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleBoo1ToBoo2);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueRatioMoveContractBoo1ToBoo2, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataPercentageVehicleMoveBoo1AndBoo2);
            // The growth icon and the growth text for vehicle pass both take
            // DeltaVehicleBoo2ToBoo1. The matching delta icon and delta text both take
            // DeltaVehicleBoo1ToBoo2.
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueVehiclePass, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleBoo2ToBoo1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeltaValueRatioMoveContractBoo1ToBoo2, androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleMoveBoo1AndBoo2);
            com.ralvano.dashboard.features.other.OtherManagementBinding.setTextViewDurationVehicle(this.tvDeltaValueVehiclePass, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleBoo1ToBoo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueRatioMoveContractBoo1ToBoo2, androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelRatioVehicleMoveBoo1Boo2DataPercentageVehicleMoveBoo1AndBoo2);
            com.ralvano.dashboard.features.other.OtherManagementBinding.setTextViewDurationVehicle(this.tvGrowthValueVehiclePass, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataDeltaVehicleBoo2ToBoo1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioMoveContractBoo1ToBoo2, androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentViewModelRatioVehicleMoveBoo1Boo2DataVehicleMoveBoo1AndBoo2);
            // tvValueVehicleBoo1ToVdtc shows VehicleBoo1ToBoo2, and tvValueVehicleEpassToBoo1
            // shows VehicleBoo2ToBoo1. Both are longs sent through setTextView.
            com.ralvano.dashboard.features.other.OtherManagementBinding.setTextView(this.tvValueVehicleBoo1ToVdtc, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataVehicleBoo1ToBoo2);
            com.ralvano.dashboard.features.other.OtherManagementBinding.setTextView(this.tvValueVehicleEpassToBoo1, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleMoveBoo1Boo2DataVehicleBoo2ToBoo1);
        }
        // Updates the views for cumulative cancel ratios. The icons use raw floats, and the three
        // texts use the strings formatted in the 0xd0 read block.
        if ((dirtyFlags & 0xd0) != 0) {

            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueRatioVehicleCancelAccumulated, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataDeltaVehicleCancel);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueRatioVehicleCancelAccumulated, androidxDatabindingViewDataBindingSafeUnboxViewModelRatioVehicleCancelCumulativeDataPercentageVehicleCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeltaValueRatioVehicleCancelAccumulated, androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentNoRoundViewModelRatioVehicleCancelCumulativeDataDeltaVehicleCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueRatioVehicleCancelAccumulated, androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentNoRoundViewModelRatioVehicleCancelCumulativeDataPercentageVehicleCancel);
            // The total ratio goes through the NoPlusMathNoRound formatter, while the delta and
            // growth texts beside it use NoRound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioVehicleCancelAccumulated, androidxDatabindingViewDataBindingSafeUnboxConversionKtFloatToStringPercentNoPlusMathNoRoundViewModelRatioVehicleCancelCumulativeDataTotalVehicleCancel);
        }
        // Passes the cancel-reason list, possibly null, to the reason chart adapter.
        if ((dirtyFlags & 0xe0) != 0) {

            com.ralvano.dashboard.features.other.OtherManagementBinding.setCombinedData(this.pcRatioReasonCancel, androidxDatabindingViewDataBindingSafeUnboxViewModelVehicleCancelReasonDataGetValue);
        }
        // The filter block is written last among the view updates. It depends only on the filter
        // bit, the view-model bit or invalidateAll.
        if ((dirtyFlags & 0xc4) != 0) {

            // Passes the current filter list, or null, to the RecyclerView's adapter through
            // FilterBinding.setItems.
            com.ralvano.dashboard.features.common.FilterBinding.setItems(this.rcvFilter, viewModelFilterGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleCancelCumulativeData
        flag 1 (0x2L): viewModel.ratioVehicleMoveBoo1Boo2Data
        flag 2 (0x4L): viewModel.filter
        flag 3 (0x8L): viewModel.vehicleCancelMonthData
        flag 4 (0x10L): viewModel.ratioVehicleCancelCumulativeData
        flag 5 (0x20L): viewModel.vehicleCancelReasonData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Keeps the widgets of a vehicle-management layout in step with a VehicleManagementViewModel
 * through its six LiveData streams: indicator data, cancellations, MTC passes, filter items,
 * ETag-to-MTC transactions and ticket purchases. The constructor pulls every view out of the
 * inflated root with mapBindings, clears the tags used to find them and calls invalidateAll.
 * setViewModel and the LiveData change callbacks only set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings takes and clears those bits, re-reads and re-observes
 * only the streams whose bit, the view-model bit (0x40) or the full-refresh bit (0x80) is set, and
 * pushes the results into charts, icons and text through binding adapter methods.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvano.dashboard.R;

/**
 * The view fields and mViewModel used below are not declared here, so they come from
 * FragmentVehicleManagementBinding, whose constructor receives the views this class resolves.
 */
public class FragmentVehicleManagementBindingImpl extends FragmentVehicleManagementBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve as nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 29 to 55 of the bindings array for views that have an id but no
     * bound expression; slots 0 to 28 hold the bound views, and those are exactly the ones whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a resource id and each value a slot index, so two entries must never share a
        // slot and every slot here must match the index the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        // As a traced example, R.id.lnl_back lands in slot 29, which the private constructor casts
        // to LinearLayout and hands to the super constructor.
        sViewsWithIds.put(R.id.lnl_back, 29);
        sViewsWithIds.put(R.id.lnl_filter, 30);
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.tv_title_vehicle_accumulated, 32);
        sViewsWithIds.put(R.id.rlt_growth_value_vehicle_accumulated, 33);
        sViewsWithIds.put(R.id.line_center, 34);
        sViewsWithIds.put(R.id.tv_growth_vehicle_accumulated, 35);
        sViewsWithIds.put(R.id.rlt_delta_value_vehicle_accumulated, 36);
        sViewsWithIds.put(R.id.tv_delta_vehicle_accumulated, 37);
        sViewsWithIds.put(R.id.tv_title_vehicle_etc, 38);
        sViewsWithIds.put(R.id.rlt_growth_value_vehicle_etc, 39);
        sViewsWithIds.put(R.id.line_center_etc, 40);
        sViewsWithIds.put(R.id.tv_growth_vehicle_etc, 41);
        sViewsWithIds.put(R.id.rlt_delta_value_vehicle_etc, 42);
        sViewsWithIds.put(R.id.tv_delta_vehicle_etc, 43);
        sViewsWithIds.put(R.id.tv_title_vehicle_etag_to_mtc, 44);
        sViewsWithIds.put(R.id.rlt_growth_value_vehicle_etag_to_mtc, 45);
        sViewsWithIds.put(R.id.line_center_etag_to_mtc, 46);
        sViewsWithIds.put(R.id.tv_growth_vehicle_etag_to_mtc, 47);
        sViewsWithIds.put(R.id.rlt_delta_value_vehicle_etag_to_mtc, 48);
        sViewsWithIds.put(R.id.tv_delta_vehicle_etag_to_mtc, 49);
        sViewsWithIds.put(R.id.tv_title_vehicle_buy_ticket, 50);
        sViewsWithIds.put(R.id.rlt_growth_value_vehicle_buy_ticket, 51);
        sViewsWithIds.put(R.id.line_center_buy_ticket, 52);
        sViewsWithIds.put(R.id.tv_growth_vehicle_buy_ticket, 53);
        sViewsWithIds.put(R.id.rlt_delta_value_vehicle_buy_ticket, 54);
        sViewsWithIds.put(R.id.tv_delta_vehicle_buy_ticket, 55);
    }
    /**
     * The root LinearLayout from slot 0; it is kept here because it is not among the views passed
     * to the super constructor.
     */
    @NonNull
    private final android.widget.LinearLayout boundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 56 slots, one more than the
     * highest index used (55), so adding a view means raising this count as well.
     */
    public FragmentVehicleManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating to the private constructor lets the array be built before super runs, since
        // Java allows no statements ahead of the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the super constructor expects; a slot that holds a
     * different view type fails here with ClassCastException at inflation time.
     */
    private FragmentVehicleManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observable slots to reserve, matching the
        // registration slots 0 to 5 used in executeBindings and the cases handled by
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[28]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[26]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[25]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (com.github.mikephil.charting.charts.PieChart) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[24]
            , (com.github.mikephil.charting.charts.PieChart) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            );
        // Clearing the tags of the bound views (slots 0 to 28) leaves their tags free for app code
        // once mapBindings has used them to locate the views.
        this.ccVehicleCancel.setTag(null);
        this.ccVehicleEtc.setTag(null);
        this.ccVehicleKhm.setTag(null);
        this.ccVehicleMtc.setTag(null);
        this.icDeltaValueVehicleAccumulated.setTag(null);
        this.icDeltaValueVehicleBuyTicket.setTag(null);
        this.icDeltaValueVehicleEtagToMtc.setTag(null);
        this.icDeltaValueVehicleEtc.setTag(null);
        this.icGrowthValue.setTag(null);
        this.icGrowthValueVehicleBuyTicket.setTag(null);
        this.icGrowthValueVehicleEtagToMtc.setTag(null);
        this.icGrowthValueVehicleEtc.setTag(null);
        // Assigned here rather than through super because the root layout is not one of the
        // superclass fields.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.pcRatioInVehicle.setTag(null);
        this.pcRatioInVehicleBuyTicket.setTag(null);
        this.pcRatioInVehicleEtagToMtc.setTag(null);
        this.rcvFilter.setTag(null);
        this.tvDeltaValueVehicleAccumulated.setTag(null);
        this.tvDeltaValueVehicleBuyTicket.setTag(null);
        this.tvDeltaValueVehicleEtagToMtc.setTag(null);
        this.tvDeltaValueVehicleEtc.setTag(null);
        this.tvGrowthValueVehicleAccumulated.setTag(null);
        this.tvGrowthValueVehicleBuyTicket.setTag(null);
        this.tvGrowthValueVehicleEtagToMtc.setTag(null);
        this.tvGrowthValueVehicleEtc.setTag(null);
        this.tvNumberVehicleAccumulated.setTag(null);
        this.tvNumberVehicleBuyTicket.setTag(null);
        this.tvNumberVehicleEtagToMtc.setTag(null);
        this.tvNumberVehicleEtc.setTag(null);
        // Attaches this binding to the root view so the data binding library can later find the
        // binding from that view.
        setRootTag(root);
        // Schedules the first full bind; until a view model is set that pass feeds every adapter
        // its null or zero default.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x80 only; that is enough for a full refresh
     * because every group mask in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a flag set while a pass is running is
        // not lost when the pass clears the field.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Only schedules a rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting; the field starts as all ones, so this is true
     * even before the constructor's invalidateAll narrows it to 0x80.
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
     * Variable id 4 is the only one this binding accepts, the same id setViewModel announces
     * through notifyPropertyChanged; any other id returns false so the caller knows nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object of another type under id 4 throws ClassCastException in the cast below; null
        // is passed through and clears the view model.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.features.vehicle.VehicleManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting null is allowed: the next pass registers null in every slot, which stops observing
     * the old streams, and each view gets its default value.
     */
    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.features.vehicle.VehicleManagementViewModel ViewModel) {
        // The reference is written outside the lock; executeBindings reads it once into a local,
        // so a single pass always uses one consistent view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every group mask, so replacing the view model re-reads and
            // re-registers all six LiveData streams.
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners on this binding that variable 4 changed, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData in slot localFieldId changes; slot n
     * maps to dirty bit 1 << n, and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the first argument of each updateLiveDataRegistration call
        // in executeBindings, or changes set the wrong bit and redraw the wrong views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleIndicatorData((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleIndicator>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleCancelData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancel>>) object, fieldId);
            case 2 :
                return onChangeViewModelVehiclePassMtcsData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehiclePassMtc>>) object, fieldId);
            case 3 :
                return onChangeViewModelFilter((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelTransOnlyEtagToMtcData((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.TransOnlyEtagToMtc>) object, fieldId);
            case 5 :
                return onChangeViewModelVehicleByTicketData((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleByTicket>) object, fieldId);
        }
        // Slots outside 0 to 5 return false, so no rebind is requested for them.
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, so that is the only case that marks bit 0x1; the
     * indicator groups (mask 0xc1) then refresh both combined charts, the first pie chart and the
     * accumulated and ETC texts and icons.
     */
    private boolean onChangeViewModelVehicleIndicatorData(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleIndicator> ViewModelVehicleIndicatorData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId leaves the flags alone and returns false, so no pass is scheduled.
        return false;
    }
    /**
     * Marks bit 0x2; only the 0xc2 groups test it, so a cancellation update redraws
     * ccVehicleCancel and nothing else.
     */
    private boolean onChangeViewModelVehicleCancelData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancel>> ViewModelVehicleCancelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, read only by the 0xc4 groups, which feed ccVehicleMtc.
     */
    private boolean onChangeViewModelVehiclePassMtcsData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehiclePassMtc>> ViewModelVehiclePassMtcsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, read only by the 0xc8 groups, which hand the new list to rcvFilter.
     */
    private boolean onChangeViewModelFilter(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, read only by the 0xd0 groups, which refresh the ETag-to-MTC pie chart, icons
     * and texts.
     */
    private boolean onChangeViewModelTransOnlyEtagToMtcData(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.TransOnlyEtagToMtc> ViewModelTransOnlyEtagToMtcData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, read only by the 0xe0 groups, which refresh the ticket-purchase pie chart,
     * icons and texts.
     */
    private boolean onChangeViewModelVehicleByTicketData(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleByTicket> ViewModelVehicleByTicketData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads each dirty stream into locals and computes derived
     * strings, then it applies those locals to views; both phases repeat the same bit masks, so a
     * view is only touched when its source, the view model or the full-refresh bit changed.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or 0.0f, so when the view model, a LiveData or its value
        // is null, the adapters below receive these defaults instead of the views being skipped.
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleIndicator> viewModelVehicleIndicatorData = null;
        java.lang.String viewModelVehicleIndicatorDataVehicleAccumulatedEtcDurationFloatToStringPercent = null;
        float viewModelVehicleIndicatorDataVehicleAccumulatedDuration = 0.0f;
        java.lang.String viewModelVehicleIndicatorDataVehicleAccumulatedDurationFloatToStringPercent = null;
        long viewModelVehicleIndicatorDataVehicleAccumulatedCurrentPeriod = 0;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancel>> viewModelVehicleCancelData = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehiclePassMtc>> viewModelVehiclePassMtcsData = null;
        float viewModelVehicleByTicketDataPercentTransGrowUp = 0.0f;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> viewModelFilter = null;
        float viewModelVehicleIndicatorDataVehicleAccumulatedEtcDuration = 0.0f;
        long viewModelVehicleIndicatorDataVehicleAccumulatedEtcTotalTransETC = 0;
        java.lang.String viewModelVehicleByTicketDataPercentTransGrowUpFloatToStringPercent = null;
        float viewModelVehicleIndicatorDataVehicleAccumulatedDurationPercent = 0.0f;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.TransOnlyEtagToMtc> viewModelTransOnlyEtagToMtcData = null;
        float viewModelVehicleIndicatorDataVehicleAccumulatedEtcDurationPercent = 0.0f;
        long viewModelVehicleByTicketDataTotalTrans = 0;
        float viewModelTransOnlyEtagToMtcDataPercentVehicleOnlyMTC = 0.0f;
        float viewModelVehicleByTicketDataDeltaTrans = 0.0f;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleByTicket> viewModelVehicleByTicketData = null;
        long viewModelTransOnlyEtagToMtcDataTotalVehicleOnlyMTC = 0;
        java.util.List<com.ralvano.dashboard.features.data.model.FilterModel> viewModelFilterGetValue = null;
        com.ralvano.dashboard.features.data.model.VehicleIndicator viewModelVehicleIndicatorDataGetValue = null;
        // Read once so the whole pass works from the same view model even if setViewModel runs
        // concurrently.
        com.ralvano.dashboard.features.vehicle.VehicleManagementViewModel viewModel = mViewModel;
        com.ralvano.dashboard.features.data.model.TransOnlyEtagToMtc viewModelTransOnlyEtagToMtcDataGetValue = null;
        java.lang.String transOnlyEtagToMtcDataFloatToStringPercent = null;
        java.lang.String transOnlyEtagToMtcDataFloatToStringDuration = null;
        com.ralvano.dashboard.features.data.model.VehicleIndicator.VehicleAccumulatedEtc vehicleAccumulatedEtc = null;
        com.ralvano.dashboard.features.data.model.VehicleIndicator.VehicleAccumulated vehicleAccumulated = null;
        com.ralvano.dashboard.features.data.model.VehicleByTicket viewModelVehicleByTicketDataGetValue = null;
        java.util.List<com.ralvano.dashboard.features.data.model.VehicleCancel> viewModelVehicleCancelDataGetValue = null;
        java.util.List<com.ralvano.dashboard.features.data.model.VehiclePassMtc> viewModelVehiclePassMtcsDataGetValue = null;

        // 0xc1 is bit 0 plus the view-model and full-refresh bits; for example, after setViewModel
        // the flags are 0x40 and 0x40 & 0xc1 = 0x40, so this group runs.
        if ((dirtyFlags & 0xc1L) != 0) {



                // With no view model the LiveData stays null and the registration below then stops
                // observing slot 0.
                if (viewModel != null) {
                    // read viewModel.vehicleIndicatorData
                    viewModelVehicleIndicatorData = viewModel.getVehicleIndicatorData();
                }
                // Registration comes before reading the value so that a replaced view model's new
                // stream is observed and the old one dropped; leaving it out would freeze the
                // indicator views on the first stream.
                updateLiveDataRegistration(0, viewModelVehicleIndicatorData);


                // getValue may still be null if the stream has not emitted yet, in which case
                // every indicator local keeps its default.
                if (viewModelVehicleIndicatorData != null) {
                    // read viewModel.vehicleIndicatorData.getValue()
                    viewModelVehicleIndicatorDataGetValue = viewModelVehicleIndicatorData.getValue();
                }


                // Both nested objects are read from the same value, so the accumulated and ETC
                // figures always come from one emission.
                if (viewModelVehicleIndicatorDataGetValue != null) {
                    // read viewModel.vehicleIndicatorData.getValue().vehicleAccumulatedEtc
                    vehicleAccumulatedEtc = viewModelVehicleIndicatorDataGetValue.getVehicleAccumulatedEtc();
                    // read viewModel.vehicleIndicatorData.getValue().vehicleAccumulated
                    vehicleAccumulated = viewModelVehicleIndicatorDataGetValue.getVehicleAccumulated();
                }


                // If any link in this chain is null the floats stay 0.0f and are still passed to
                // floatToStringPercent, so the texts show that function's output for zero rather
                // than being emptied.
                if (vehicleAccumulatedEtc != null) {
                    // read viewModel.vehicleIndicatorData.getValue().vehicleAccumulatedEtc.duration
                    viewModelVehicleIndicatorDataVehicleAccumulatedEtcDuration = vehicleAccumulatedEtc.getDuration();
                    // read viewModel.vehicleIndicatorData.getValue().vehicleAccumulatedEtc.totalTransETC
                    viewModelVehicleIndicatorDataVehicleAccumulatedEtcTotalTransETC = vehicleAccumulatedEtc.getTotalTransETC();
                    // read viewModel.vehicleIndicatorData.getValue().vehicleAccumulatedEtc.durationPercent
                    viewModelVehicleIndicatorDataVehicleAccumulatedEtcDurationPercent = vehicleAccumulatedEtc.getDurationPercent();
                }
                // currentPeriod stays 0 when vehicleAccumulated is null, and that 0 is what
                // setTextView later receives for the accumulated number text.
                if (vehicleAccumulated != null) {
                    // read viewModel.vehicleIndicatorData.getValue().vehicleAccumulated.currentPeriod
                    viewModelVehicleIndicatorDataVehicleAccumulatedCurrentPeriod = vehicleAccumulated.getCurrentPeriod();
                    // read viewModel.vehicleIndicatorData.getValue().vehicleAccumulated.duration
                    viewModelVehicleIndicatorDataVehicleAccumulatedDuration = vehicleAccumulated.getDuration();
                    // read viewModel.vehicleIndicatorData.getValue().vehicleAccumulated.durationPercent
                    viewModelVehicleIndicatorDataVehicleAccumulatedDurationPercent = vehicleAccumulated.getDurationPercent();
                }


                // read ConversionKt.floatToStringPercent(viewModel.vehicleIndicatorData.getValue().vehicleAccumulatedEtc.durationPercent)
                viewModelVehicleIndicatorDataVehicleAccumulatedEtcDurationFloatToStringPercent = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelVehicleIndicatorDataVehicleAccumulatedEtcDurationPercent);
                // read ConversionKt.floatToStringPercent(viewModel.vehicleIndicatorData.getValue().vehicleAccumulated.durationPercent)
                viewModelVehicleIndicatorDataVehicleAccumulatedDurationFloatToStringPercent = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelVehicleIndicatorDataVehicleAccumulatedDurationPercent);
        }
        // 0xc2 is the cancellation bit plus the view-model and full-refresh bits; the list may be
        // null and is passed on as is.
        if ((dirtyFlags & 0xc2L) != 0) {



                // A null view model leaves the LiveData null, which unregisters slot 1 in the next
                // call.
                if (viewModel != null) {
                    // read viewModel.vehicleCancelData
                    viewModelVehicleCancelData = viewModel.getVehicleCancelData();
                }
                updateLiveDataRegistration(1, viewModelVehicleCancelData);


                if (viewModelVehicleCancelData != null) {
                    // read viewModel.vehicleCancelData.getValue()
                    viewModelVehicleCancelDataGetValue = viewModelVehicleCancelData.getValue();
                }
        }
        // 0xc4 selects the MTC pass stream in slot 2 the same way; a null list reaches the chart
        // adapter unchanged.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vehiclePassMtcsData
                    viewModelVehiclePassMtcsData = viewModel.getVehiclePassMtcsData();
                }
                updateLiveDataRegistration(2, viewModelVehiclePassMtcsData);


                if (viewModelVehiclePassMtcsData != null) {
                    // read viewModel.vehiclePassMtcsData.getValue()
                    viewModelVehiclePassMtcsDataGetValue = viewModelVehiclePassMtcsData.getValue();
                }
        }
        // 0xc8 selects the filter stream in slot 3; a null list is handed to the RecyclerView
        // adapter method as is.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilter();
                }
                updateLiveDataRegistration(3, viewModelFilter);


                if (viewModelFilter != null) {
                    // read viewModel.filter.getValue()
                    viewModelFilterGetValue = viewModelFilter.getValue();
                }
        }
        // 0xd0 is bit 4 plus the view-model and full-refresh bits, covering the ETag-to-MTC stream
        // in slot 4.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.transOnlyEtagToMtcData
                    viewModelTransOnlyEtagToMtcData = viewModel.getTransOnlyEtagToMtcData();
                }
                // Slot 4 here must stay aligned with case 4 in onFieldChange and bit 0x10.
                updateLiveDataRegistration(4, viewModelTransOnlyEtagToMtcData);


                if (viewModelTransOnlyEtagToMtcData != null) {
                    // read viewModel.transOnlyEtagToMtcData.getValue()
                    viewModelTransOnlyEtagToMtcDataGetValue = viewModelTransOnlyEtagToMtcData.getValue();
                }


                // When no value has been emitted, both fields keep 0, and the two formatting calls
                // below still run on 0.0f.
                if (viewModelTransOnlyEtagToMtcDataGetValue != null) {
                    // read viewModel.transOnlyEtagToMtcData.getValue().percentVehicleOnlyMTC
                    viewModelTransOnlyEtagToMtcDataPercentVehicleOnlyMTC = viewModelTransOnlyEtagToMtcDataGetValue.getPercentVehicleOnlyMTC();
                    // read viewModel.transOnlyEtagToMtcData.getValue().totalVehicleOnlyMTC
                    viewModelTransOnlyEtagToMtcDataTotalVehicleOnlyMTC = viewModelTransOnlyEtagToMtcDataGetValue.getTotalVehicleOnlyMTC();
                }


                // read ConversionKt.floatToStringPercent(viewModel.transOnlyEtagToMtcData.getValue().percentVehicleOnlyMTC)
                transOnlyEtagToMtcDataFloatToStringPercent = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelTransOnlyEtagToMtcDataPercentVehicleOnlyMTC);
                // read ConversionKt.floatToStringDuration(viewModel.transOnlyEtagToMtcData.getValue().percentVehicleOnlyMTC)
                transOnlyEtagToMtcDataFloatToStringDuration = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringDuration(viewModelTransOnlyEtagToMtcDataPercentVehicleOnlyMTC);
        }
        // 0xe0 is bit 5 plus the view-model and full-refresh bits, covering the ticket-purchase
        // stream in slot 5.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vehicleByTicketData
                    viewModelVehicleByTicketData = viewModel.getVehicleByTicketData();
                }
                // Slot 5 must stay aligned with case 5 in onFieldChange and bit 0x20.
                updateLiveDataRegistration(5, viewModelVehicleByTicketData);


                if (viewModelVehicleByTicketData != null) {
                    // read viewModel.vehicleByTicketData.getValue()
                    viewModelVehicleByTicketDataGetValue = viewModelVehicleByTicketData.getValue();
                }


                // deltaTrans, percentTransGrowUp and totalTrans all come from the same emitted
                // value, so the ticket texts never mix two emissions.
                if (viewModelVehicleByTicketDataGetValue != null) {
                    // read viewModel.vehicleByTicketData.getValue().deltaTrans
                    viewModelVehicleByTicketDataDeltaTrans = viewModelVehicleByTicketDataGetValue.getDeltaTrans();
                    // read viewModel.vehicleByTicketData.getValue().percentTransGrowUp
                    viewModelVehicleByTicketDataPercentTransGrowUp = viewModelVehicleByTicketDataGetValue.getPercentTransGrowUp();
                    // read viewModel.vehicleByTicketData.getValue().totalTrans
                    viewModelVehicleByTicketDataTotalTrans = viewModelVehicleByTicketDataGetValue.getTotalTrans();
                }


                // read ConversionKt.floatToStringPercent(viewModel.vehicleByTicketData.getValue().percentTransGrowUp)
                viewModelVehicleByTicketDataPercentTransGrowUpFloatToStringPercent = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelVehicleByTicketDataPercentTransGrowUp);
        }
        // The apply phase starts here; its order differs from the read phase, which is harmless
        // because each block writes to its own views only.
        if ((dirtyFlags & 0xc2L) != 0) {

            // setCombinedData2 gets the list, or null when nothing has been emitted or no view
            // model is set.
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setCombinedData2(this.ccVehicleCancel, viewModelVehicleCancelDataGetValue);
        }
        // The same indicator object feeds two combined charts and the first pie chart, while its
        // durations and percentages feed the icons and texts of the accumulated and ETC cards.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setCombinedData(this.ccVehicleEtc, viewModelVehicleIndicatorDataGetValue);
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setCombinedData(this.ccVehicleKhm, viewModelVehicleIndicatorDataGetValue);
            // setSrcByData takes the raw float; with no data it receives 0.0f.
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueVehicleAccumulated, viewModelVehicleIndicatorDataVehicleAccumulatedDuration);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueVehicleEtc, viewModelVehicleIndicatorDataVehicleAccumulatedEtcDuration);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValue, viewModelVehicleIndicatorDataVehicleAccumulatedDurationPercent);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueVehicleEtc, viewModelVehicleIndicatorDataVehicleAccumulatedEtcDurationPercent);
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setPieData(this.pcRatioInVehicle, viewModelVehicleIndicatorDataGetValue);
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setTextDurationVehicle(this.tvDeltaValueVehicleAccumulated, viewModelVehicleIndicatorDataVehicleAccumulatedDuration);
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setTextDurationVehicle(this.tvDeltaValueVehicleEtc, viewModelVehicleIndicatorDataVehicleAccumulatedEtcDuration);
            // The library setText adapter leaves the view untouched when the new text equals the
            // current one, so repeated full passes do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueVehicleAccumulated, viewModelVehicleIndicatorDataVehicleAccumulatedDurationFloatToStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueVehicleEtc, viewModelVehicleIndicatorDataVehicleAccumulatedEtcDurationFloatToStringPercent);
            // setTextView receives a long count, which is 0 when the indicator value or its nested
            // object is missing.
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setTextView(this.tvNumberVehicleAccumulated, viewModelVehicleIndicatorDataVehicleAccumulatedCurrentPeriod);
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setTextView(this.tvNumberVehicleEtc, viewModelVehicleIndicatorDataVehicleAccumulatedEtcTotalTransETC);
        }
        // Only a cancellation-free, MTC-pass-related change (bit 0x4) or a view-model or full
        // refresh reaches this chart.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setCombinedData1(this.ccVehicleMtc, viewModelVehiclePassMtcsDataGetValue);
        }
        // The ticket-purchase value drives one pie chart, two icons and three texts; deltaTrans
        // feeds both an icon and the duration text.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueVehicleBuyTicket, viewModelVehicleByTicketDataDeltaTrans);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueVehicleBuyTicket, viewModelVehicleByTicketDataPercentTransGrowUp);
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setPieData(this.pcRatioInVehicleBuyTicket, viewModelVehicleByTicketDataGetValue);
            // setTextDurationVehicle is given deltaTrans here, the same adapter the indicator
            // block gives a duration.
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setTextDurationVehicle(this.tvDeltaValueVehicleBuyTicket, viewModelVehicleByTicketDataDeltaTrans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueVehicleBuyTicket, viewModelVehicleByTicketDataPercentTransGrowUpFloatToStringPercent);
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setTextView(this.tvNumberVehicleBuyTicket, viewModelVehicleByTicketDataTotalTrans);
        }
        // Applies the ETag-to-MTC locals computed under the same 0xd0 mask, including the two
        // strings formatted above.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueVehicleEtagToMtc, viewModelTransOnlyEtagToMtcDataPercentVehicleOnlyMTC);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueVehicleEtagToMtc, viewModelTransOnlyEtagToMtcDataPercentVehicleOnlyMTC);
            // setPieData takes the whole emitted object, which is null when the stream has not
            // emitted.
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setPieData(this.pcRatioInVehicleEtagToMtc, viewModelTransOnlyEtagToMtcDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeltaValueVehicleEtagToMtc, transOnlyEtagToMtcDataFloatToStringDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueVehicleEtagToMtc, transOnlyEtagToMtcDataFloatToStringPercent);
            // The total reaches setTextView as 0 when no value has been emitted.
            com.ralvano.dashboard.features.vehicle.VehicleManagementBinding.setTextView(this.tvNumberVehicleEtagToMtc, viewModelTransOnlyEtagToMtcDataTotalVehicleOnlyMTC);
        }
        // The filter list replaces the RecyclerView items only when bit 0x8, the view model or a
        // full refresh is marked.
        if ((dirtyFlags & 0xc8L) != 0) {

            // FilterBinding.setItems receives the list exactly as read, including null.
            com.ralvano.dashboard.features.common.FilterBinding.setItems(this.rcvFilter, viewModelFilterGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleIndicatorData
        flag 1 (0x2L): viewModel.vehicleCancelData
        flag 2 (0x4L): viewModel.vehiclePassMtcsData
        flag 3 (0x8L): viewModel.filter
        flag 4 (0x10L): viewModel.transOnlyEtagToMtcData
        flag 5 (0x20L): viewModel.vehicleByTicketData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

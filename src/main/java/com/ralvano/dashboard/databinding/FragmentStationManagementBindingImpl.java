/*
 * Keeps the station management screen's charts, images and text views in step with a
 * StationManagementViewModel. Each of the view model's eleven LiveData fields is observed under a
 * local slot 0–10. When one changes, its handler sets the matching bit of mDirtyFlags and a rebind
 * is requested. executeBindings then takes and clears those bits, re-reads only the LiveData
 * groups whose mask overlaps them, and passes the current values to static binding adapters that
 * draw the views. Bit 11 marks a new view model and bit 12 a full invalidation; both are in every
 * mask, so either one refreshes every view.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvano.dashboard.R;

/**
 * Binds one variable, the view model, to a layout of 40 mapped views. The superclass holds the
 * typed view fields and mViewModel, which this class fills and reads.
 */
public class FragmentStationManagementBindingImpl extends FragmentStationManagementBinding {

    /**
     * Always null: the layout nests no other binding layouts, so mapBindings gets nothing to
     * include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots
     * 14–39 come from this table; slots 0–13 are views with expressions, which mapBindings finds
     * by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the cast at the same position in the private constructor, e.g.
        // lnl_back goes to slot 14, which is cast to LinearLayout there.
        sViewsWithIds.put(R.id.lnl_back, 14);
        sViewsWithIds.put(R.id.rlt_filter, 15);
        sViewsWithIds.put(R.id.sp_station, 16);
        sViewsWithIds.put(R.id.sp_time, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.layout_note, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.ln_percent, 21);
        sViewsWithIds.put(R.id.ln_amount, 22);
        sViewsWithIds.put(R.id.lnl_vehicle_new, 23);
        sViewsWithIds.put(R.id.lnl_account_charge_in_month, 24);
        sViewsWithIds.put(R.id.switch_account_charge_in_month, 25);
        sViewsWithIds.put(R.id.lnl_account_charge_in_24h, 26);
        sViewsWithIds.put(R.id.switch_account_charge_in_24h, 27);
        sViewsWithIds.put(R.id.lnl_account_khm_charge_in_month, 28);
        sViewsWithIds.put(R.id.switch_account_khm_charge_in_month, 29);
        sViewsWithIds.put(R.id.line_yellow, 30);
        sViewsWithIds.put(R.id.line_orange, 31);
        sViewsWithIds.put(R.id.switch_buy_month_amount, 32);
        sViewsWithIds.put(R.id.switch_buy_quarter_amount, 33);
        sViewsWithIds.put(R.id.switch_prioritize_amount, 34);
        sViewsWithIds.put(R.id.line_yellow_1, 35);
        sViewsWithIds.put(R.id.layout_line, 36);
        sViewsWithIds.put(R.id.line_orange_1, 37);
        sViewsWithIds.put(R.id.switch_station_total_traffic, 38);
        sViewsWithIds.put(R.id.switch_etc_traffic, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 and 4 of the bindings array; executeBindings picks their images with setSrcByData
     * from the eTag error growth percent and delta.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Walks root once with mapBindings into an array of 40 slots (indices 0–39, matching the
     * highest table index 39) and hands it to the private constructor.
     */
    public FragmentStationManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The argument order must follow the superclass
     * constructor's parameters, so swapping two slots binds the wrong view or throws
     * ClassCastException at runtime.
     */
    private FragmentStationManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed fields, local slots 0–10, matching the cases in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 11
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[9]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[13]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[12]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ralvano.dashboard.common.widget.PieChartProcessBar) bindings[6]
            , (com.ralvano.dashboard.common.widget.PieChartProcessBar) bindings[7]
            , (com.ralvano.dashboard.common.widget.PieChartCircle) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ralvano.dashboard.features.station.FixedSpinner) bindings[16]
            , (com.ralvano.dashboard.features.station.FixedSpinner) bindings[17]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[27]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[25]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[29]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[32]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[33]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[39]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[34]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[38]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each view found by its binding tag (slots 0–13) has that tag cleared once it is stored
        // in a field.
        this.ccAccountTopUp.setTag(null);
        this.ccStationTraffic.setTag(null);
        this.ccVehicleBuyTicket.setTag(null);
        this.ccVehicleInMonth.setTag(null);
        this.lcRatioTopupMoneyViettelPayEveryDay.setTag(null);
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.pcChangedEtag.setTag(null);
        this.pcEtc.setTag(null);
        this.pcRatioAccountTopupMoney.setTag(null);
        this.tvCarAmount.setTag(null);
        this.tvDeltaErrorEtag.setTag(null);
        this.tvPercent.setTag(null);
        // Ties this binding to root, so the library can look it up again from that view, e.g.
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set. In that case the adapters receive nulls and zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 12 alone rather than OR-ing it in. Bit 12 is in
                // every mask tested in executeBindings, so this one bit forces every group to be
                // re-read and every view to be rebound.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a change or invalidation until executeBindings
     * takes the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and its value must be a StationManagementViewModel or
        // the cast throws. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.features.station.StationManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. executeBindings then skips every getter, drops all eleven observers and
     * passes nulls or zeros to the adapters.
     */
    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.features.station.StationManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in all eight group masks. A new model therefore has every LiveData fetched
            // from it again, and each observer moves to the new instance.
            mDirtyFlags |= 0x800L;
        }
        // Tells property listeners that variable 4 changed (the id setVariable dispatches on)
        // before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot it was registered under
     * in executeBindings, so these case numbers must match those calls, e.g. slot 6 is
     * transactionFollow. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeTraffic((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeBuyTicket((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelVehicleEtc((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleEtc>) object, fieldId);
            case 3 :
                return onChangeViewModelTopUpModel((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeContractCharge((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEtagError((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.EtagError>) object, fieldId);
            case 6 :
                return onChangeViewModelTransactionFollow((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TransactionFollow>>) object, fieldId);
            case 7 :
                return onChangeViewModelTopUpVTPayList((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpVTPayModel>>) object, fieldId);
            case 8 :
                return onChangeViewModelVehiclePtm((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehiclePtmModel>>) object, fieldId);
            case 9 :
                return onChangeViewModelTopUpVTPay((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.TopUpVTPayModel>) object, fieldId);
            case 10 :
                return onChangeViewModelVehicleTicket((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleTicketModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. For fieldId 0, the whole-value change id, it ORs
     * its own bit (slot n sets 1<<n, here 0x1) into mDirtyFlags under the lock. It then returns
     * true so a rebind is requested; other field ids are ignored.
     */
    private boolean onChangeViewModelTypeTraffic(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeTraffic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2. executeBindings tests that bit in mask 0x1c02 together with the vehicle
     * ticket bit 0x400, so either change redraws the same chart.
     */
    private boolean onChangeViewModelTypeBuyTicket(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeBuyTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which only mask 0x1804 contains, so only the pcEtc half pie is redrawn.
     */
    private boolean onChangeViewModelVehicleEtc(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleEtc> ViewModelVehicleEtc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 shares mask 0x1818 with typeContractCharge's 0x10; these are the two inputs of the
     * account top-up chart.
     */
    private boolean onChangeViewModelTopUpModel(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpModel>> ViewModelTopUpModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeContractCharge(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeContractCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 drives the largest group: both images, the pcChangedEtag half pie and three text views.
     */
    private boolean onChangeViewModelEtagError(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.EtagError> ViewModelEtagError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 shares mask 0x1841 with typeTraffic's 0x1 for the station traffic chart.
     */
    private boolean onChangeViewModelTransactionFollow(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TransactionFollow>> ViewModelTransactionFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 feeds only the line chart, through mask 0x1880.
     */
    private boolean onChangeViewModelTopUpVTPayList(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpVTPayModel>> ViewModelTopUpVTPayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 feeds only ccVehicleInMonth, through mask 0x1900.
     */
    private boolean onChangeViewModelVehiclePtm(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehiclePtmModel>> ViewModelVehiclePtm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 feeds only the pcRatioAccountTopupMoney half pie, through mask 0x1a00.
     */
    private boolean onChangeViewModelTopUpVTPay(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.TopUpVTPayModel> ViewModelTopUpVTPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 shares mask 0x1c02 with typeBuyTicket's 0x2.
     */
    private boolean onChangeViewModelVehicleTicket(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleTicketModel>> ViewModelVehicleTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass, reading the view model and pushing its values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock before any work. A LiveData change that
        // arrives during the pass then sets fresh bits for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0f or 0L. A missing model, LiveData or value therefore
        // reaches the adapters as that default rather than failing here.
        java.lang.Integer viewModelTypeBuyTicketGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeTraffic = null;
        float viewModelEtagErrorPercentErrorEtagGrowUp = 0f;
        com.ralvano.dashboard.features.data.model.EtagError viewModelEtagErrorGetValue = null;
        java.lang.Integer viewModelTypeTrafficGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeBuyTicket = null;
        java.util.List<com.ralvano.dashboard.features.data.model.TopUpVTPayModel> viewModelTopUpVTPayListGetValue = null;
        java.util.List<com.ralvano.dashboard.features.data.model.TopUpModel> viewModelTopUpModelGetValue = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.VehicleEtc> viewModelVehicleEtc = null;
        com.ralvano.dashboard.features.data.model.VehicleEtc viewModelVehicleEtcGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpModel>> viewModelTopUpModel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeContractCharge = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.EtagError> viewModelEtagError = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TransactionFollow>> viewModelTransactionFollow = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpVTPayModel>> viewModelTopUpVTPayList = null;
        java.util.List<com.ralvano.dashboard.features.data.model.TransactionFollow> viewModelTransactionFollowGetValue = null;
        long viewModelEtagErrorTotalErrorEtagInMonth = 0L;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehiclePtmModel>> viewModelVehiclePtm = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.TopUpVTPayModel> viewModelTopUpVTPay = null;
        long viewModelEtagErrorDeltaErrorEtag = 0L;
        java.lang.Integer viewModelTypeContractChargeGetValue = null;
        java.util.List<com.ralvano.dashboard.features.data.model.VehiclePtmModel> viewModelVehiclePtmGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleTicketModel>> viewModelVehicleTicket = null;
        java.util.List<com.ralvano.dashboard.features.data.model.VehicleTicketModel> viewModelVehicleTicketGetValue = null;
        // Read once, so the whole pass works against a single model instance.
        com.ralvano.dashboard.features.station.StationManagementViewModel viewModel = mViewModel;
        com.ralvano.dashboard.features.data.model.TopUpVTPayModel viewModelTopUpVTPayGetValue = null;
        java.util.List<com.ralvano.dashboard.features.data.model.TransactionFollow> transactionFollowList;
        java.util.List<com.ralvano.dashboard.features.data.model.VehiclePtmModel> vehiclePtmList;
        java.util.List<com.ralvano.dashboard.features.data.model.VehicleTicketModel> vehicleTicketList;

        // 0x1fff covers bits 0–12. With no bit set, nothing is read here, and every adapter block
        // below is skipped as well.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1841 holds bit 0 (typeTraffic), bit 6 (transactionFollow), bit 11 (model) and
            // bit 12 (invalidate). Example: only typeTraffic emits, so the flags are 0x1. 0x1 &
            // 0x1841 is nonzero, but 0x1 ANDed with each other mask is zero, so only this group is
            // read and only ccStationTraffic is rebound.
            if ((dirtyFlags & 0x1841L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeTraffic
                        viewModelTypeTraffic = viewModel.getTypeTraffic();
                        // read viewModel.transactionFollow
                        viewModelTransactionFollow = viewModel.getTransactionFollow();
                    }
                    // Registering again on each pass keeps the observer on whatever LiveData the
                    // model now returns. Passing null, as when the model is null, drops that
                    // slot's observer.
                    updateLiveDataRegistration(0, viewModelTypeTraffic);
                    updateLiveDataRegistration(6, viewModelTransactionFollow);


                    // getValue is null until the LiveData has been given a value; that null is
                    // passed on to the chart adapter unchanged.
                    if (viewModelTypeTraffic != null) {
                        // read viewModel.typeTraffic.getValue()
                        viewModelTypeTrafficGetValue = viewModelTypeTraffic.getValue();
                    }
                    if (viewModelTransactionFollow != null) {
                        // read viewModel.transactionFollow.getValue()
                        viewModelTransactionFollowGetValue = viewModelTransactionFollow.getValue();
                    }
            }
            // Mask 0x1c02: typeBuyTicket (bit 1) and vehicleTicket (bit 10), both for
            // ccVehicleBuyTicket.
            if ((dirtyFlags & 0x1c02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeBuyTicket
                        viewModelTypeBuyTicket = viewModel.getTypeBuyTicket();
                        // read viewModel.vehicleTicket
                        viewModelVehicleTicket = viewModel.getVehicleTicket();
                    }
                    updateLiveDataRegistration(1, viewModelTypeBuyTicket);
                    updateLiveDataRegistration(10, viewModelVehicleTicket);


                    if (viewModelTypeBuyTicket != null) {
                        // read viewModel.typeBuyTicket.getValue()
                        viewModelTypeBuyTicketGetValue = viewModelTypeBuyTicket.getValue();
                    }
                    if (viewModelVehicleTicket != null) {
                        // read viewModel.vehicleTicket.getValue()
                        viewModelVehicleTicketGetValue = viewModelVehicleTicket.getValue();
                    }
            }
            // Mask 0x1804: vehicleEtc alone (bit 2).
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleEtc
                        viewModelVehicleEtc = viewModel.getVehicleEtc();
                    }
                    updateLiveDataRegistration(2, viewModelVehicleEtc);


                    if (viewModelVehicleEtc != null) {
                        // read viewModel.vehicleEtc.getValue()
                        viewModelVehicleEtcGetValue = viewModelVehicleEtc.getValue();
                    }
            }
            // Mask 0x1818: topUpModel (bit 3) and typeContractCharge (bit 4), both for
            // ccAccountTopUp.
            if ((dirtyFlags & 0x1818L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topUpModel
                        viewModelTopUpModel = viewModel.getTopUpModel();
                        // read viewModel.typeContractCharge
                        viewModelTypeContractCharge = viewModel.getTypeContractCharge();
                    }
                    updateLiveDataRegistration(3, viewModelTopUpModel);
                    updateLiveDataRegistration(4, viewModelTypeContractCharge);


                    if (viewModelTopUpModel != null) {
                        // read viewModel.topUpModel.getValue()
                        viewModelTopUpModelGetValue = viewModelTopUpModel.getValue();
                    }
                    if (viewModelTypeContractCharge != null) {
                        // read viewModel.typeContractCharge.getValue()
                        viewModelTypeContractChargeGetValue = viewModelTypeContractCharge.getValue();
                    }
            }
            // Mask 0x1820: etagError alone (bit 5).
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etagError
                        viewModelEtagError = viewModel.getEtagError();
                    }
                    updateLiveDataRegistration(5, viewModelEtagError);


                    if (viewModelEtagError != null) {
                        // read viewModel.etagError.getValue()
                        viewModelEtagErrorGetValue = viewModelEtagError.getValue();
                    }


                    // The three primitives are unpacked only when a value exists. Otherwise they
                    // stay 0f and 0L, so the text and image adapters get zeros while
                    // setHalfPieData gets null.
                    if (viewModelEtagErrorGetValue != null) {
                        // read viewModel.etagError.getValue().percentErrorEtagGrowUp
                        viewModelEtagErrorPercentErrorEtagGrowUp = viewModelEtagErrorGetValue.getPercentErrorEtagGrowUp();
                        // read viewModel.etagError.getValue().totalErrorEtagInMonth
                        viewModelEtagErrorTotalErrorEtagInMonth = viewModelEtagErrorGetValue.getTotalErrorEtagInMonth();
                        // read viewModel.etagError.getValue().deltaErrorEtag
                        viewModelEtagErrorDeltaErrorEtag = viewModelEtagErrorGetValue.getDeltaErrorEtag();
                    }
            }
            // Mask 0x1880: topUpVTPayList alone (bit 7).
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topUpVTPayList
                        viewModelTopUpVTPayList = viewModel.getTopUpVTPayList();
                    }
                    updateLiveDataRegistration(7, viewModelTopUpVTPayList);


                    if (viewModelTopUpVTPayList != null) {
                        // read viewModel.topUpVTPayList.getValue()
                        viewModelTopUpVTPayListGetValue = viewModelTopUpVTPayList.getValue();
                    }
            }
            // Mask 0x1900: vehiclePtm alone (bit 8).
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehiclePtm
                        viewModelVehiclePtm = viewModel.getVehiclePtm();
                    }
                    updateLiveDataRegistration(8, viewModelVehiclePtm);


                    if (viewModelVehiclePtm != null) {
                        // read viewModel.vehiclePtm.getValue()
                        viewModelVehiclePtmGetValue = viewModelVehiclePtm.getValue();
                    }
            }
            // Mask 0x1a00: topUpVTPay alone (bit 9).
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topUpVTPay
                        viewModelTopUpVTPay = viewModel.getTopUpVTPay();
                    }
                    updateLiveDataRegistration(9, viewModelTopUpVTPay);


                    if (viewModelTopUpVTPay != null) {
                        // read viewModel.topUpVTPay.getValue()
                        viewModelTopUpVTPayGetValue = viewModelTopUpVTPay.getValue();
                    }
            }
        }
        // These aliases are assigned whether or not their group was read, so they may hold null.
        // They are only used below under the same mask that filled them.
        transactionFollowList = viewModelTransactionFollowGetValue;
        vehiclePtmList = viewModelVehiclePtmGetValue;
        vehicleTicketList = viewModelVehicleTicketGetValue;
        // Each adapter block tests the same mask as its read block above. A view is therefore
        // rebound only in a pass that re-read its inputs, never with the defaults of a skipped
        // group.
        if ((dirtyFlags & 0x1818L) != 0) {

            com.ralvano.dashboard.features.station.StationManagementBinding.setCombinedData1(this.ccAccountTopUp, viewModelTopUpModelGetValue, viewModelTypeContractChargeGetValue);
        }
        if ((dirtyFlags & 0x1841L) != 0) {

            // The station traffic chart takes the transactionFollow list plus the typeTraffic
            // value.
            com.ralvano.dashboard.features.station.StationManagementBinding.setCombinedData3(this.ccStationTraffic, transactionFollowList, viewModelTypeTrafficGetValue);
        }
        if ((dirtyFlags & 0x1c02L) != 0) {

            // The ticket purchase chart takes the vehicleTicket list plus the typeBuyTicket value.
            com.ralvano.dashboard.features.station.StationManagementBinding.setCombinedData2(this.ccVehicleBuyTicket, vehicleTicketList, viewModelTypeBuyTicketGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Unlike the other combined charts, ccVehicleInMonth takes only a list, with no type
            // value.
            com.ralvano.dashboard.features.station.StationManagementBinding.setCombinedData(this.ccVehicleInMonth, vehiclePtmList);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.ralvano.dashboard.features.station.StationManagementBinding.setLineData(this.lcRatioTopupMoneyViettelPayEveryDay, viewModelTopUpVTPayListGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // All six adapters in this block read the same etagError value. The two images are
            // chosen from the growth percent and the delta, which are both 0 when no value is set.
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.mboundView2, viewModelEtagErrorPercentErrorEtagGrowUp);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.mboundView4, viewModelEtagErrorDeltaErrorEtag);
            com.ralvano.dashboard.features.station.StationManagementBinding.setHalfPieData(this.pcChangedEtag, viewModelEtagErrorGetValue);
            // The text views show the monthly total, the delta and the percent, each 0 when no
            // value is set.
            com.ralvano.dashboard.features.station.StationManagementBinding.setTextView(this.tvCarAmount, viewModelEtagErrorTotalErrorEtagInMonth);
            com.ralvano.dashboard.features.station.StationManagementBinding.setTextView(this.tvDeltaErrorEtag, viewModelEtagErrorDeltaErrorEtag);
            com.ralvano.dashboard.features.station.StationManagementBinding.setTextView(this.tvPercent, viewModelEtagErrorPercentErrorEtagGrowUp);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The pcEtc half pie gets the vehicleEtc value, which may be null.
            com.ralvano.dashboard.features.station.StationManagementBinding.setHalfPieData(this.pcEtc, viewModelVehicleEtcGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The pcRatioAccountTopupMoney half pie gets the single topUpVTPay value, not the list
            // used by the line chart.
            com.ralvano.dashboard.features.station.StationManagementBinding.setHalfPieData(this.pcRatioAccountTopupMoney, viewModelTopUpVTPayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeTraffic
        flag 1 (0x2L): viewModel.typeBuyTicket
        flag 2 (0x4L): viewModel.vehicleEtc
        flag 3 (0x8L): viewModel.topUpModel
        flag 4 (0x10L): viewModel.typeContractCharge
        flag 5 (0x20L): viewModel.etagError
        flag 6 (0x40L): viewModel.transactionFollow
        flag 7 (0x80L): viewModel.topUpVTPayList
        flag 8 (0x100L): viewModel.vehiclePtm
        flag 9 (0x200L): viewModel.topUpVTPay
        flag 10 (0x400L): viewModel.vehicleTicket
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}

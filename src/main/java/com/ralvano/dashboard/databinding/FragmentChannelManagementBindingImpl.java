/*
 * Connects the views of the channel-management layout to a ChannelManagementViewModel. The
 * constructor maps the inflated view tree into a 42-slot array, passes it to the superclass
 * fields, clears view tags and marks everything dirty. Setting the view model, or a change in one
 * of its seven LiveData values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes a copy of the flags and clears them, re-reads only the LiveData whose bits are set,
 * re-registers their observers, and pushes the values into charts and a RecyclerView through
 * static binding adapters. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvano.dashboard.R;

/**
 * Concrete binding that the superclass's static inflate/bind helpers return. It observes seven
 * LiveData slots (ids 0–6) and one bindable variable, the view model.
 */
public class FragmentChannelManagementBindingImpl extends FragmentChannelManagementBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include data to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array. Slots 0–6 are not listed: they are the root and the six bound views,
     * which mapBindings locates by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnl_back, 7);
        sViewsWithIds.put(R.id.lnl_filter, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.tv_title_account_topup_money_accumulate, 10);
        sViewsWithIds.put(R.id.tv_value_account_topup_money_accumulate, 11);
        sViewsWithIds.put(R.id.rlt_growth_value_account_topup_money_accumulate, 12);
        sViewsWithIds.put(R.id.ic_growth_value_account_topup_money_accumulate, 13);
        sViewsWithIds.put(R.id.tv_growth_value_account_topup_money_accumulate, 14);
        sViewsWithIds.put(R.id.line_center_topup_money, 15);
        sViewsWithIds.put(R.id.tv_growth_account_topup_money_accumulate, 16);
        sViewsWithIds.put(R.id.rlt_delta_value_account_topup_money_accumulate, 17);
        sViewsWithIds.put(R.id.ic_delta_value_account_topup_money_accumulate, 18);
        sViewsWithIds.put(R.id.tv_delta_value_account_topup_money_accumulate, 19);
        sViewsWithIds.put(R.id.tv_delta_account_topup_money_accumulate, 20);
        sViewsWithIds.put(R.id.tv_title_account_topup_money_new, 21);
        sViewsWithIds.put(R.id.lnl_1, 22);
        sViewsWithIds.put(R.id.lnl_VTT, 23);
        sViewsWithIds.put(R.id.switch_VTT, 24);
        sViewsWithIds.put(R.id.lnl_agency, 25);
        sViewsWithIds.put(R.id.switch_agency, 26);
        sViewsWithIds.put(R.id.lnl_VTL, 27);
        sViewsWithIds.put(R.id.switch_VTL, 28);
        sViewsWithIds.put(R.id.lnl_2, 29);
        sViewsWithIds.put(R.id.lnl_registry, 30);
        sViewsWithIds.put(R.id.switch_registry, 31);
        sViewsWithIds.put(R.id.lnl_VCC, 32);
        sViewsWithIds.put(R.id.switch_VCC, 33);
        sViewsWithIds.put(R.id.lnl_departments, 34);
        sViewsWithIds.put(R.id.switch_departments, 35);
        sViewsWithIds.put(R.id.lnl_3, 36);
        sViewsWithIds.put(R.id.lnl_VTP, 37);
        sViewsWithIds.put(R.id.switch_VTP, 38);
        sViewsWithIds.put(R.id.lnl_VDTC, 39);
        sViewsWithIds.put(R.id.switch_VDTC, 40);
        sViewsWithIds.put(R.id.tv_title_vehicle_accumulated_by_channel, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it to 0x100 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * 42 is the array size: the highest slot used, 41, plus one.
     */
    public FragmentChannelManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 tells the base class how many observable local fields to track, matching cases 0–6 in
     * onFieldChange. The superclass expects the views in this order, and each cast must match the
     * view type in the layout, otherwise construction throws ClassCastException.
     */
    private FragmentChannelManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.ralvano.dashboard.common.widget.HorizontalBarChart) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[6]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ralvano.dashboard.common.widget.PieChartCircle) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[26]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[35]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[31]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[33]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[40]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[28]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[38]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find the bound views (slots 0–6), so those tags
        // do not stay on the views.
        this.hrbcNumberVehicleNewByChannel.setTag(null);
        this.lcAccountKhmViettelPay.setTag(null);
        this.lcRatioTopupMoneyByChannel.setTag(null);
        // mboundView0 is slot 0, the root LinearLayout. It is kept here because the superclass has
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcRatioAccountTopupMoneyNew.setTag(null);
        this.pcVehicleAccumulatedByChannel.setTag(null);
        this.rcvFilter.setTag(null);
        // Links this binding to the root view, so later lookups on that view return this instance.
        setRootTag(root);
        // Forces the first executeBindings pass to read every value and run every adapter.
        invalidateAll();
    }

    /**
     * Sets only flag 8 (0x100), which is part of every mask that executeBindings tests. For
     * example, 0x100 & 0x182 = 0x100 is non-zero, so all seven reads and all six adapters run. The
     * plain assignment drops any bits already pending, which is harmless because 0x100 already
     * covers all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true as long as any dirty bit is set, which means a binding pass is still owed. With
     * no included bindings, there are no children to check.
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
     * Variable id 4 is the same id that setViewModel passes to notifyPropertyChanged. For any
     * other id the method returns false, telling the caller the variable does not belong to this
     * layout, and no state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.features.channel.ChannelManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80). Every LiveData mask in executeBindings contains 0x80, so changing the
     * view model re-reads all seven LiveData and moves the observers to the new model's instances.
     * A null view model leaves every local null: the registrations are cleared, the adapters
     * receive nulls, and the type filter becomes 0.
     */
    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.features.channel.ChannelManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and each slot sets its
     * own dirty bit, from 0x1 for slot 0 to 0x40 for slot 6. Returning true tells the base class
     * to schedule a rebind. Any unknown slot returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeFilter((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleChannelData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleChannel>>) object, fieldId);
            case 2 :
                return onChangeViewModelTopUpNewData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpNew>>) object, fieldId);
            case 3 :
                return onChangeViewModelFilter((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelContractTopUpData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.ContractTopUp>>) object, fieldId);
            case 5 :
                return onChangeViewModelVehiclePtmData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehiclePtm>>) object, fieldId);
            case 6 :
                return onChangeViewModelTopUpByDayData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpByDay>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, meaning the whole value changed. Only that id marks
     * the slot dirty. The six handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelTypeFilter(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleChannelData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleChannel>> ViewModelVehicleChannelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopUpNewData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpNew>> ViewModelTopUpNewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilter(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractTopUpData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.ContractTopUp>> ViewModelContractTopUpData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehiclePtmData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehiclePtm>> ViewModelVehiclePtmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopUpByDayData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpByDay>> ViewModelTopUpByDayData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the binding pass on the flags captured here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and clearing them under the lock means a change arriving
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its mask matches. An adapter only runs under the same mask
        // as the value it reads, so an adapter sees null only when the view model or its LiveData
        // is null.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeFilter = null;
        java.util.List<com.ralvano.dashboard.features.data.model.ContractTopUp> viewModelContractTopUpDataGetValue = null;
        java.util.List<com.ralvano.dashboard.features.data.model.FilterModel> viewModelFilterGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehicleChannel>> viewModelVehicleChannelData = null;
        java.util.List<com.ralvano.dashboard.features.data.model.TopUpByDay> viewModelTopUpByDayDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpNew>> viewModelTopUpNewData = null;
        int typeFilterValue = 0;
        java.lang.Integer viewModelTypeFilterGetValue = null;
        java.util.List<com.ralvano.dashboard.features.data.model.VehicleChannel> viewModelVehicleChannelDataGetValue = null;
        java.util.List<com.ralvano.dashboard.features.data.model.VehiclePtm> viewModelVehiclePtmDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> viewModelFilter = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.ContractTopUp>> viewModelContractTopUpData = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.VehiclePtm>> viewModelVehiclePtmData = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.TopUpByDay>> viewModelTopUpByDayData = null;
        com.ralvano.dashboard.features.channel.ChannelManagementViewModel viewModel = mViewModel;
        java.util.List<com.ralvano.dashboard.features.data.model.TopUpNew> viewModelTopUpNewDataGetValue = null;

        // 0x1ff is the union of all nine flags, so this skips everything when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c5 = 0x100 + 0x80 + 0x40 + 0x4 + 0x1. The type filter is read whenever either
            // adapter that takes it, setLineData (0x40) or setHalfPieData (0x4), is about to run.
            // For example, a topUpNewData change sets 0x4, and 0x4 & 0x1c5 is non-zero, so the
            // filter is re-read too.
            if ((dirtyFlags & 0x1c5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeFilter
                        viewModelTypeFilter = viewModel.getTypeFilter();
                    }
                    // Observes this LiveData in slot 0 and replaces any earlier registration; a
                    // null argument removes it. In the data binding library, LiveData changes only
                    // reach onFieldChange once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelTypeFilter);


                    if (viewModelTypeFilter != null) {
                        // read viewModel.typeFilter.getValue()
                        viewModelTypeFilterGetValue = viewModelTypeFilter.getValue();
                    }


                    // read safeUnbox(viewModel.typeFilter.getValue())
                    typeFilterValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeFilterGetValue);
            }
            // The vehicle-channel bit (0x2) plus the view-model and invalidate bits. The same
            // pattern of reading, registering and taking the value repeats for every LiveData
            // below.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleChannelData
                        viewModelVehicleChannelData = viewModel.getVehicleChannelData();
                    }
                    updateLiveDataRegistration(1, viewModelVehicleChannelData);


                    if (viewModelVehicleChannelData != null) {
                        // read viewModel.vehicleChannelData.getValue()
                        viewModelVehicleChannelDataGetValue = viewModelVehicleChannelData.getValue();
                    }
            }
            // 0x185 also contains 0x1, so a type-filter change alone re-reads topUpNewData.
            // setHalfPieData needs both values, and the two must be read in the same pass.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topUpNewData
                        viewModelTopUpNewData = viewModel.getTopUpNewData();
                    }
                    updateLiveDataRegistration(2, viewModelTopUpNewData);


                    if (viewModelTopUpNewData != null) {
                        // read viewModel.topUpNewData.getValue()
                        viewModelTopUpNewDataGetValue = viewModelTopUpNewData.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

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
            // 0x190 holds only the contract top-up bit with the view-model and invalidate bits, so
            // a type-filter change does not touch this value.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contractTopUpData
                        viewModelContractTopUpData = viewModel.getContractTopUpData();
                    }
                    updateLiveDataRegistration(4, viewModelContractTopUpData);


                    if (viewModelContractTopUpData != null) {
                        // read viewModel.contractTopUpData.getValue()
                        viewModelContractTopUpDataGetValue = viewModelContractTopUpData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehiclePtmData
                        viewModelVehiclePtmData = viewModel.getVehiclePtmData();
                    }
                    updateLiveDataRegistration(5, viewModelVehiclePtmData);


                    if (viewModelVehiclePtmData != null) {
                        // read viewModel.vehiclePtmData.getValue()
                        viewModelVehiclePtmDataGetValue = viewModelVehiclePtmData.getValue();
                    }
            }
            // 0x1c1 likewise includes the type-filter bit, because setLineData takes
            // typeFilterValue together with this list.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topUpByDayData
                        viewModelTopUpByDayData = viewModel.getTopUpByDayData();
                    }
                    updateLiveDataRegistration(6, viewModelTopUpByDayData);


                    if (viewModelTopUpByDayData != null) {
                        // read viewModel.topUpByDayData.getValue()
                        viewModelTopUpByDayDataGetValue = viewModelTopUpByDayData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Every adapter call below is guarded by exactly the mask used to read its inputs, so
            // it never receives a value that was skipped in this pass.
            com.ralvano.dashboard.features.channel.ChannelManagementBinding.setHorizontalData(this.hrbcNumberVehicleNewByChannel, viewModelVehiclePtmDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.ralvano.dashboard.features.channel.ChannelManagementBinding.setLineData1(this.lcAccountKhmViettelPay, viewModelContractTopUpDataGetValue);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // A type-filter change alone reaches here (0x1 is part of 0x1c1), so the line chart is
            // redrawn with the same daily list but the new filter value.
            com.ralvano.dashboard.features.channel.ChannelManagementBinding.setLineData(this.lcRatioTopupMoneyByChannel, viewModelTopUpByDayDataGetValue, typeFilterValue);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // The half pie chart is redrawn both when topUpNewData changes and when the type
            // filter changes.
            com.ralvano.dashboard.features.channel.ChannelManagementBinding.setHalfPieData(this.pcRatioAccountTopupMoneyNew, viewModelTopUpNewDataGetValue, typeFilterValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.ralvano.dashboard.features.channel.ChannelManagementBinding.setPieData(this.pcVehicleAccumulatedByChannel, viewModelVehicleChannelDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Sends the filter list to the RecyclerView through FilterBinding.setItems. A null
            // view model or null LiveData passes null.
            com.ralvano.dashboard.features.common.FilterBinding.setItems(this.rcvFilter, viewModelFilterGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.typeFilter
        flag 1 (0x2L): viewModel.vehicleChannelData
        flag 2 (0x4L): viewModel.topUpNewData
        flag 3 (0x8L): viewModel.filter
        flag 4 (0x10L): viewModel.contractTopUpData
        flag 5 (0x20L): viewModel.vehiclePtmData
        flag 6 (0x40L): viewModel.topUpByDayData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

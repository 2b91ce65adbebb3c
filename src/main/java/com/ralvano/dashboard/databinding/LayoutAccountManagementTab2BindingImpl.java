/*
 * Connects a dashboard tab layout to an AccountManagementViewModel, keeping its charts, arrow
 * icons and text views in step with five LiveData sources. Construction finds 47 views into one
 * array and hands them to the base class. Setting the view model, or any of the observed LiveData
 * emitting, sets bits in the shared mDirtyFlags mask under the object's lock and asks for a
 * rebind. executeBindings then takes and clears the mask, re-reads only the groups whose bits are
 * set, and re-registers each LiveData observer. It formats numbers through ConversionKt and pushes
 * the results into views through static binding adapters. Bits 0x1 to 0x10 track the five LiveData
 * slots, 0x20 the view model itself and 0x40 a full invalidate.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

/**
 * The only instance state kept here is mboundView0 and mDirtyFlags; mViewModel and the named view
 * fields such as ccAccountTopUp are inherited from the base class.
 */
public class LayoutAccountManagementTab2BindingImpl extends LayoutAccountManagementTab2Binding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slot in the bindings
     * array, slots 19 to 46. Slots 0 to 18 are the views with expressions, which mapBindings finds
     * by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, gl_all lands in slot 19, and the private constructor passes bindings[19] as
        // the Guideline argument.
        sViewsWithIds.put(R.id.gl_all, 19);
        sViewsWithIds.put(R.id.lnl_top_left, 20);
        sViewsWithIds.put(R.id.tv_title_account_buy_ticket, 21);
        sViewsWithIds.put(R.id.rlt_growth_value_account_topup_money, 22);
        sViewsWithIds.put(R.id.line_center_topup_money, 23);
        sViewsWithIds.put(R.id.tv_growth_account_topup_money, 24);
        sViewsWithIds.put(R.id.rlt_delta_value_account_topup_money, 25);
        sViewsWithIds.put(R.id.tv_delta_account_topup_money, 26);
        sViewsWithIds.put(R.id.lnl_left, 27);
        sViewsWithIds.put(R.id.tv_title_revenue_in_month, 28);
        sViewsWithIds.put(R.id.rlt_growth_value_revenue_in_month, 29);
        sViewsWithIds.put(R.id.line_center_revenue_in_month, 30);
        sViewsWithIds.put(R.id.tv_growth_revenue_in_month, 31);
        sViewsWithIds.put(R.id.rlt_delta_value_revenue_in_month, 32);
        sViewsWithIds.put(R.id.tv_delta_revenue_in_month, 33);
        sViewsWithIds.put(R.id.tv_title_arpu, 34);
        sViewsWithIds.put(R.id.rlt_growth_value_arpu, 35);
        sViewsWithIds.put(R.id.line_center_arpu, 36);
        sViewsWithIds.put(R.id.tv_growth_arpu, 37);
        sViewsWithIds.put(R.id.rlt_delta_value_arpu, 38);
        sViewsWithIds.put(R.id.tv_delta_arpu, 39);
        sViewsWithIds.put(R.id.lnl_right, 40);
        sViewsWithIds.put(R.id.lnl_account_charge_in_month, 41);
        // The three switches in slots 42, 44 and 46 are only exposed as fields; no expression in
        // executeBindings ever writes to them.
        sViewsWithIds.put(R.id.switch_account_charge_in_month, 42);
        sViewsWithIds.put(R.id.lnl_account_charge_in_24h, 43);
        sViewsWithIds.put(R.id.switch_account_charge_in_24h, 44);
        sViewsWithIds.put(R.id.lnl_account_khm_charge_in_month, 45);
        sViewsWithIds.put(R.id.switch_account_khm_charge_in_month, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 47 is the array length, one more than the highest slot used, 46.
     */
    public LayoutAccountManagementTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a fixed slot out of the array, so a slot number must match both the map
     * above and the view type in the layout, or inflation fails with a ClassCastException.
     */
    private LayoutAccountManagementTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, matching localFieldId 0 to 4 in onFieldChange and
        // the first argument of every updateLiveDataRegistration call. Arguments must stay in the
        // base constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[17]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[20]
            , (com.ralvano.dashboard.common.widget.PieChartCircle) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[44]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[42]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the 19 views in slots 0 to 18 once they are found, so the
        // tags do not stay on the views as their data.
        this.ccAccountTopUp.setTag(null);
        this.icDeltaValueAccountTopupMoney.setTag(null);
        this.icDeltaValueArpu.setTag(null);
        this.icDeltaValueRevenueInMonth.setTag(null);
        this.icGrowthValueAccountTopupMoney.setTag(null);
        this.icGrowthValueArpu.setTag(null);
        this.icGrowthValueRevenueInMonth.setTag(null);
        this.lcRatioTopupMoneyViettelPayEveryDay.setTag(null);
        // The root ConstraintLayout has no field in the base class, so this class keeps its own
        // reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcRatioAccountTopupMoney.setTag(null);
        this.tvArpuValue.setTag(null);
        this.tvDeltaValueAccountTopupMoney.setTag(null);
        this.tvDeltaValueArpu.setTag(null);
        this.tvDeltaValueRevenueInMonth.setTag(null);
        this.tvGrowthValueAccountTopupMoney.setTag(null);
        this.tvGrowthValueArpu.setTag(null);
        this.tvGrowthValueRevenueInMonth.setTag(null);
        this.tvRevenueInMonthValue.setTag(null);
        this.tvValueAccountTopupMoney.setTag(null);
        // Links the root view back to this binding object, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Forces a first full pass, so views show formatted zero defaults even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x40 is part of every group mask in executeBindings, so
        // every group reruns anyway and the earlier bits are not needed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as every writer of mDirtyFlags, so a bit set on another thread is
        // seen; any nonzero bit means a pass is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        // Id 4 is the only variable in this layout and is the same id notified in setViewModel.
        if (4 == variableId) {
            // A null view model is accepted; an object of another type throws ClassCastException
            // here.
            setViewModel((com.ralvano.dashboard.features.account.AccountManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.features.account.AccountManagementViewModel ViewModel) {
        // The field is written before the bit is set, so a pass started by the bit sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four group masks, so a new view model makes every group re-read its
            // LiveData and move each observer slot to the new instances.
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding that variable 4 changed.
        notifyPropertyChanged(4);
        // Queues the rebind that applies the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here are the first arguments given to updateLiveDataRegistration. An
        // unknown slot returns false, which reports that the change is not relevant.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeContractCharge((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRevenueChargeEpassData((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RevenueChargeEpass>) object, fieldId);
            case 2 :
                return onChangeViewModelGrowthRatioChargeDailyData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthRatioChargeDaily>>) object, fieldId);
            case 3 :
                return onChangeViewModelGrowthRatioChargeMonthData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthRatioChargeMonth>>) object, fieldId);
            case 4 :
                return onChangeViewModelRatioChargeEpassData((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RatioChargeEpass>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeContractCharge(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeContractCharge, int fieldId) {
        // LiveData reports its changes with field id 0; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 only falls inside mask 0x69, so only the combined-chart group
                    // reruns.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRevenueChargeEpassData(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RevenueChargeEpass> ViewModelRevenueChargeEpassData, int fieldId) {
        // Same pattern as slot 0, for slot 1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 only falls inside mask 0x62, so only the revenue icons and texts are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGrowthRatioChargeDailyData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthRatioChargeDaily>> ViewModelGrowthRatioChargeDailyData, int fieldId) {
        // Same pattern as slot 0, for slot 2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 only falls inside mask 0x64, which drives the line chart alone.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGrowthRatioChargeMonthData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthRatioChargeMonth>> ViewModelGrowthRatioChargeMonthData, int fieldId) {
        // Same pattern as slot 0, for slot 3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x8 shares mask 0x69 with bit 0x1, because both values feed the single
                    // setCombinedData3 call.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRatioChargeEpassData(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RatioChargeEpass> ViewModelRatioChargeEpassData, int fieldId) {
        // Same pattern as slot 0, for slot 4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x10 only falls inside mask 0x70, the top-up pie chart, icons and texts.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so a change that arrives while views are
        // being set adds new bits and triggers a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and zero defaults are what reach the views whenever the view model or a
        // LiveData value is absent.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeContractCharge = null;
        float viewModelRatioChargeEpassDataDeltaContractCharge = 0f;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RevenueChargeEpass> viewModelRevenueChargeEpassData = null;
        float viewModelRevenueChargeEpassDataPercentageTotalAmountCharge = 0f;
        java.lang.String conversionKtFloatToStringMoneyAccountViewModelRevenueChargeEpassDataArpuChargeContract = null;
        java.util.List<com.ralvano.dashboard.features.data.model.GrowthRatioChargeMonth> viewModelGrowthRatioChargeMonthDataGetValue = null;
        float viewModelRevenueChargeEpassDataArpuChargeContract = 0f;
        java.lang.String conversionKtFloatToStringPercentViewModelRevenueChargeEpassDataPercentageTotalAmountCharge = null;
        double viewModelRevenueChargeEpassDataDetalARPUCharge = 0;
        double viewModelRevenueChargeEpassDataTotalAmountCharge = 0;
        java.lang.String conversionKtFloatToStringDurationMoneyViewModelRevenueChargeEpassDataDetalTotalAmountCharge = null;
        com.ralvano.dashboard.features.data.model.RatioChargeEpass viewModelRatioChargeEpassDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthRatioChargeDaily>> viewModelGrowthRatioChargeDailyData = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthRatioChargeMonth>> viewModelGrowthRatioChargeMonthData = null;
        java.lang.String conversionKtFloatToStringPercentViewModelRatioChargeEpassDataDeltaContractCharge = null;
        float viewModelRevenueChargeEpassDataPercentageARPUCharge = 0f;
        java.lang.String conversionKtFloatToStringDurationMoneyAccountViewModelRevenueChargeEpassDataDetalARPUCharge = null;
        float viewModelRatioChargeEpassDataPercentageContractToup = 0f;
        java.lang.String conversionKtFloatToStringPercentViewModelRatioChargeEpassDataPercentageContractGrowthCharge = null;
        com.ralvano.dashboard.features.data.model.RevenueChargeEpass viewModelRevenueChargeEpassDataGetValue = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RatioChargeEpass> viewModelRatioChargeEpassData = null;
        float viewModelRatioChargeEpassDataPercentageContractGrowthCharge = 0f;
        java.util.List<com.ralvano.dashboard.features.data.model.GrowthRatioChargeDaily> viewModelGrowthRatioChargeDailyDataGetValue = null;
        java.lang.Integer viewModelTypeContractChargeGetValue = null;
        java.lang.String conversionKtFloatToStringMoneyViewModelRevenueChargeEpassDataTotalAmountCharge = null;
        java.lang.String conversionKtFloatToStringPercentViewModelRevenueChargeEpassDataPercentageARPUCharge = null;
        double viewModelRevenueChargeEpassDataDetalTotalAmountCharge = 0;

        // Reads the field once so the whole pass works with one view model, even if setViewModel
        // replaces it meanwhile.
        com.ralvano.dashboard.features.account.AccountManagementViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 is 0x40, 0x20, 0x8 and 0x1. For example, a mask of just 0x2 gives 0x2 & 0x69 =
            // 0, so this group is skipped.
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeContractCharge
                    viewModelTypeContractCharge = viewModel.getTypeContractCharge();
                    // read viewModel.growthRatioChargeMonthData
                    viewModelGrowthRatioChargeMonthData = viewModel.getGrowthRatioChargeMonthData();
                }
                // Runs even when the view model is null, so the observer on the old LiveData is
                // dropped rather than left attached.
                updateLiveDataRegistration(0, viewModelTypeContractCharge);
                updateLiveDataRegistration(3, viewModelGrowthRatioChargeMonthData);


                // getValue can still be null before the first emission; the local then stays null.
                if (viewModelTypeContractCharge != null) {
                    // read viewModel.typeContractCharge.getValue()
                    viewModelTypeContractChargeGetValue = viewModelTypeContractCharge.getValue();
                }
                if (viewModelGrowthRatioChargeMonthData != null) {
                    // read viewModel.growthRatioChargeMonthData.getValue()
                    viewModelGrowthRatioChargeMonthDataGetValue = viewModelGrowthRatioChargeMonthData.getValue();
                }
            }
            // 0x62 is 0x40, 0x20 and 0x2. The mask 0x2 from a revenue emission gives 0x2 here, so
            // only this group runs.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.revenueChargeEpassData
                    viewModelRevenueChargeEpassData = viewModel.getRevenueChargeEpassData();
                }
                // Slot 1 must match case 1 in onFieldChange, or emissions would set the wrong bit.
                updateLiveDataRegistration(1, viewModelRevenueChargeEpassData);


                if (viewModelRevenueChargeEpassData != null) {
                    // read viewModel.revenueChargeEpassData.getValue()
                    viewModelRevenueChargeEpassDataGetValue = viewModelRevenueChargeEpassData.getValue();
                }


                // When there is no value, all six numbers keep their zero defaults and are still
                // formatted below, so the texts show formatted zeros rather than stale text.
                if (viewModelRevenueChargeEpassDataGetValue != null) {
                    viewModelRevenueChargeEpassDataDetalARPUCharge = viewModelRevenueChargeEpassDataGetValue.getDetalARPUCharge();
                    viewModelRevenueChargeEpassDataPercentageTotalAmountCharge = viewModelRevenueChargeEpassDataGetValue.getPercentageTotalAmountCharge();
                    viewModelRevenueChargeEpassDataArpuChargeContract = viewModelRevenueChargeEpassDataGetValue.getArpuChargeContract();
                    viewModelRevenueChargeEpassDataTotalAmountCharge = viewModelRevenueChargeEpassDataGetValue.getTotalAmountCharge();
                    viewModelRevenueChargeEpassDataPercentageARPUCharge = viewModelRevenueChargeEpassDataGetValue.getPercentageARPUCharge();
                    viewModelRevenueChargeEpassDataDetalTotalAmountCharge = viewModelRevenueChargeEpassDataGetValue.getDetalTotalAmountCharge();
                }

                // The two delta fields go through the duration formatters and the two percentages
                // through floatToStringPercent. The ARPU value uses the account money formatter
                // and the total uses floatToStringMoney; the results feed the text setters in the
                // 0x62 block.
                conversionKtFloatToStringDurationMoneyAccountViewModelRevenueChargeEpassDataDetalARPUCharge = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringDurationMoneyAccount(viewModelRevenueChargeEpassDataDetalARPUCharge);
                conversionKtFloatToStringPercentViewModelRevenueChargeEpassDataPercentageTotalAmountCharge = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelRevenueChargeEpassDataPercentageTotalAmountCharge);
                conversionKtFloatToStringMoneyAccountViewModelRevenueChargeEpassDataArpuChargeContract = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringMoneyAccount(viewModelRevenueChargeEpassDataArpuChargeContract);
                conversionKtFloatToStringMoneyViewModelRevenueChargeEpassDataTotalAmountCharge = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringMoney(viewModelRevenueChargeEpassDataTotalAmountCharge);
                conversionKtFloatToStringPercentViewModelRevenueChargeEpassDataPercentageARPUCharge = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelRevenueChargeEpassDataPercentageARPUCharge);
                conversionKtFloatToStringDurationMoneyViewModelRevenueChargeEpassDataDetalTotalAmountCharge = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringDurationMoney(viewModelRevenueChargeEpassDataDetalTotalAmountCharge);
            }
            // 0x64 is 0x40, 0x20 and 0x4; only the daily list is read here, with no number
            // formatting.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.growthRatioChargeDailyData
                    viewModelGrowthRatioChargeDailyData = viewModel.getGrowthRatioChargeDailyData();
                }
                // Uses slot 2, which is handled by case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelGrowthRatioChargeDailyData);


                if (viewModelGrowthRatioChargeDailyData != null) {
                    // read viewModel.growthRatioChargeDailyData.getValue()
                    viewModelGrowthRatioChargeDailyDataGetValue = viewModelGrowthRatioChargeDailyData.getValue();
                }
            }
            // 0x70 is 0x40, 0x20 and 0x10.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ratioChargeEpassData
                    viewModelRatioChargeEpassData = viewModel.getRatioChargeEpassData();
                }
                // Uses slot 4, which is handled by case 4 in onFieldChange.
                updateLiveDataRegistration(4, viewModelRatioChargeEpassData);


                if (viewModelRatioChargeEpassData != null) {
                    // read viewModel.ratioChargeEpassData.getValue()
                    viewModelRatioChargeEpassDataGetValue = viewModelRatioChargeEpassData.getValue();
                }


                // With no value, the three floats stay 0f; percentageContractToup is passed on
                // unformatted, while the other two are turned into percent strings.
                if (viewModelRatioChargeEpassDataGetValue != null) {
                    // read viewModel.ratioChargeEpassData.getValue().getDeltaContractCharge()
                    viewModelRatioChargeEpassDataDeltaContractCharge = viewModelRatioChargeEpassDataGetValue.getDeltaContractCharge();
                    // read viewModel.ratioChargeEpassData.getValue().getPercentageContractToup()
                    viewModelRatioChargeEpassDataPercentageContractToup = viewModelRatioChargeEpassDataGetValue.getPercentageContractToup();
                    // read viewModel.ratioChargeEpassData.getValue().getPercentageContractGrowthCharge()
                    viewModelRatioChargeEpassDataPercentageContractGrowthCharge = viewModelRatioChargeEpassDataGetValue.getPercentageContractGrowthCharge();
                }

                // read ConversionKt.floatToStringPercent(viewModel.ratioChargeEpassData.getValue().getDeltaContractCharge())
                conversionKtFloatToStringPercentViewModelRatioChargeEpassDataDeltaContractCharge = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelRatioChargeEpassDataDeltaContractCharge);
                // read ConversionKt.floatToStringPercent(viewModel.ratioChargeEpassData.getValue().getPercentageContractGrowthCharge())
                conversionKtFloatToStringPercentViewModelRatioChargeEpassDataPercentageContractGrowthCharge = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelRatioChargeEpassDataPercentageContractGrowthCharge);
            }
        }
        // Each setter block uses the same mask as its read block, so a view is only written when
        // its inputs were just recomputed. Locals outside the set bits keep defaults but are never
        // used.
        if ((dirtyFlags & 0x69L) != 0) {

            // Either argument may be null, when the view model or the LiveData value is missing;
            // setCombinedData3 receives them as they are.
            com.ralvano.dashboard.features.account.AccountManagementBinding.setCombinedData3(this.ccAccountTopUp, viewModelGrowthRatioChargeMonthDataGetValue, viewModelTypeContractChargeGetValue);
        }
        // Icons are chosen from the raw numbers, while the texts beside them get the formatted
        // strings.
        if ((dirtyFlags & 0x70L) != 0) {

            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueAccountTopupMoney, viewModelRatioChargeEpassDataDeltaContractCharge);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueAccountTopupMoney, viewModelRatioChargeEpassDataPercentageContractGrowthCharge);
            // The whole top-up ratio object, possibly null, goes to the pie chart adapter rather
            // than single fields.
            com.ralvano.dashboard.features.account.AccountManagementBinding.setHalfPieData(this.pcRatioAccountTopupMoney, viewModelRatioChargeEpassDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeltaValueAccountTopupMoney, conversionKtFloatToStringPercentViewModelRatioChargeEpassDataDeltaContractCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueAccountTopupMoney, conversionKtFloatToStringPercentViewModelRatioChargeEpassDataPercentageContractGrowthCharge);
            // Gets the raw float rather than a formatted string, so any formatting is left to
            // setTextView.
            com.ralvano.dashboard.features.account.AccountManagementBinding.setTextView(this.tvValueAccountTopupMoney, viewModelRatioChargeEpassDataPercentageContractToup);
        }
        // Runs after any revenue emission, view model change or full invalidate, writing four
        // icons and six texts from one snapshot.
        if ((dirtyFlags & 0x62L) != 0) {

            // Each icon gets the same number whose formatted text is set below, so icon and text
            // stay consistent.
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueArpu, viewModelRevenueChargeEpassDataDetalARPUCharge);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueRevenueInMonth, viewModelRevenueChargeEpassDataDetalTotalAmountCharge);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueArpu, viewModelRevenueChargeEpassDataPercentageARPUCharge);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueRevenueInMonth, viewModelRevenueChargeEpassDataPercentageTotalAmountCharge);
            // Money strings go to the two value views, while delta and growth views get the
            // duration and percent strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArpuValue, conversionKtFloatToStringMoneyAccountViewModelRevenueChargeEpassDataArpuChargeContract);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeltaValueArpu, conversionKtFloatToStringDurationMoneyAccountViewModelRevenueChargeEpassDataDetalARPUCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeltaValueRevenueInMonth, conversionKtFloatToStringDurationMoneyViewModelRevenueChargeEpassDataDetalTotalAmountCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueArpu, conversionKtFloatToStringPercentViewModelRevenueChargeEpassDataPercentageARPUCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueRevenueInMonth, conversionKtFloatToStringPercentViewModelRevenueChargeEpassDataPercentageTotalAmountCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRevenueInMonthValue, conversionKtFloatToStringMoneyViewModelRevenueChargeEpassDataTotalAmountCharge);
        }
        // Only the daily list feeds this chart; it is null when the view model or value is absent.
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the list as is, with no copy or filtering in this class.
            com.ralvano.dashboard.features.account.AccountManagementBinding.setLineData(this.lcRatioTopupMoneyViettelPayEveryDay, viewModelGrowthRatioChargeDailyDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeContractCharge
        flag 1 (0x2L): viewModel.revenueChargeEpassData
        flag 2 (0x4L): viewModel.growthRatioChargeDailyData
        flag 3 (0x8L): viewModel.growthRatioChargeMonthData
        flag 4 (0x10L): viewModel.ratioChargeEpassData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

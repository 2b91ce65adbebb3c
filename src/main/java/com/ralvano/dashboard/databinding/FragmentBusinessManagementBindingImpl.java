/*
 * Binds the business-management dashboard layout to a BusinessManagementViewModel, pushing four
 * LiveData sources (key indicators, key business details, a filter list and revenue) into charts,
 * icons, texts and a filter RecyclerView. The constructor resolves 60 views into an array, by
 * binding tag for slots 0 to 29 and by the id table below for slots 30 to 59, hands most of them
 * to the superclass, and ends with invalidateAll so the first pass binds everything. Changes
 * arrive as bits in mDirtyFlags: 0x1, 0x2, 0x4 and 0x8 come from onFieldChange for the four
 * LiveData sources, 0x10 from setViewModel and 0x20 from invalidateAll. executeBindings takes and
 * clears those bits under the object's lock, reads only the sources whose masks match,
 * re-registers their observers, and pushes the values through static binding adapters. All flag
 * access is synchronized on this binding, because observer callbacks and setters can mark flags
 * while a pass is being prepared.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

/**
 * Holds the view references the superclass does not keep, the pending-change bits, and the logic
 * that maps each bit to the views it refreshes.
 */
public class FragmentBusinessManagementBindingImpl extends FragmentBusinessManagementBinding {

    /**
     * Stays null because this layout binds no included sub-layouts, so mapBindings has no include
     * table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views that carry no binding expression but must still be reachable as
     * fields; it is filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must agree with the cast at the same index in the private
        // constructor. For example, R.id.ctl_top goes to slot 51, which is cast to
        // ConstraintLayout, and R.id.gl_top goes to slot 30, which is cast to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 30);
        sViewsWithIds.put(R.id.lnl_back, 31);
        sViewsWithIds.put(R.id.lnl_filter, 32);
        sViewsWithIds.put(R.id.progress, 33);
        sViewsWithIds.put(R.id.gl_all, 34);
        sViewsWithIds.put(R.id.lnl_top_left, 35);
        sViewsWithIds.put(R.id.lnl_left, 36);
        sViewsWithIds.put(R.id.tv_title_vehicle, 37);
        sViewsWithIds.put(R.id.tv_growth, 38);
        sViewsWithIds.put(R.id.lnl_value_up_vehicle, 39);
        sViewsWithIds.put(R.id.tv_delta, 40);
        sViewsWithIds.put(R.id.rlt_value_down_vehicle, 41);
        sViewsWithIds.put(R.id.lnl_vehicle_new, 42);
        sViewsWithIds.put(R.id.tv_title_accumulated, 43);
        sViewsWithIds.put(R.id.tv_title_quantity_by_channel, 44);
        sViewsWithIds.put(R.id.tv_title_total_revenue, 45);
        sViewsWithIds.put(R.id.rl_content, 46);
        sViewsWithIds.put(R.id.tv_growth_total_revenue, 47);
        sViewsWithIds.put(R.id.lnl_value_up_total_revenue, 48);
        sViewsWithIds.put(R.id.tv_delta_total_revenue, 49);
        sViewsWithIds.put(R.id.lnl_value_down_total_revenue, 50);
        sViewsWithIds.put(R.id.ctl_top, 51);
        sViewsWithIds.put(R.id.line_vertical, 52);
        sViewsWithIds.put(R.id.lnl_container_top, 53);
        sViewsWithIds.put(R.id.lnl_ratio_accumulated_pay, 54);
        sViewsWithIds.put(R.id.lnl_ratio_contract_pay_24h, 55);
        sViewsWithIds.put(R.id.lnl_ratio_contract_pay_in_period, 56);
        sViewsWithIds.put(R.id.lnl_ratio_error, 57);
        sViewsWithIds.put(R.id.lnl_ratio_cancel, 58);
        sViewsWithIds.put(R.id.lnl_right, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container in slot 22 whose visibility follows whether the key business detail has a
     * ratioError object.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;

    /**
     * Inflation entry point: resolves the views from the root first, then delegates to the private
     * constructor with the filled array.
     */
    public FragmentBusinessManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the array length, one slot for each index from 0 to 59, covering the tagged views
        // at 0 to 29 and the id-mapped views at 30 to 59.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved view array, assigns views to fields by slot, and prepares every bound
     * view for the first pass.
     */
    private FragmentBusinessManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the superclass how many observed fields to track, matching local field ids 0
        // to 3 used by updateLiveDataRegistration and onFieldChange. Each cast must match the real
        // view type at that slot; a mismatch throws ClassCastException while the layout is being
        // bound.
        super(bindingComponent, root, 4
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[28]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[52]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            , (com.ralvano.dashboard.common.widget.PieChartProcessBar) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tag removes the marker mapBindings used to find each view that receives
        // bound values, so the tag is free again once lookup is done.
        this.ccQuantityAndRatio.setTag(null);
        this.ccRevenue.setTag(null);
        this.icDeltaValue.setTag(null);
        this.icDeltaValueTotalRevenue.setTag(null);
        this.icGrowthValue.setTag(null);
        this.icGrowthValueTotalRevenue.setTag(null);
        this.icValueRatioCancel.setTag(null);
        this.icValueRatioError.setTag(null);
        this.icValueRatioMoneyKhm.setTag(null);
        this.icValueRatioMoneyKhmInPeriod.setTag(null);
        // Slots 0 and 22 are not passed to the superclass, so they are kept in this class's own
        // fields; slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.pcQuantityByChannel.setTag(null);
        this.pcTotalRevenue.setTag(null);
        this.pcVehicleNew.setTag(null);
        this.rcvFilter.setTag(null);
        this.tvDeltaValue.setTag(null);
        this.tvDeltaValueTotalRevenue.setTag(null);
        this.tvGrowthValue.setTag(null);
        this.tvGrowthValueTotalRevenue.setTag(null);
        this.tvRatioAccumulatedPay.setTag(null);
        this.tvRatioCancel.setTag(null);
        this.tvRatioContractPay24h.setTag(null);
        this.tvRatioContractPayInPeriod.setTag(null);
        this.tvRatioError.setTag(null);
        this.tvValueRatioCancel.setTag(null);
        this.tvValueRatioError.setTag(null);
        this.tvValueRatioMoneyKhm.setTag(null);
        this.tvValueRatioMoneyKhmInPeriod.setTag(null);
        this.tvVehicleAccumulated.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; it also replaces the all-ones initial value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    /**
     * Sets, rather than ORs, the pending bits to 0x20, which is in every group mask in
     * executeBindings (0x31, 0x32, 0x34, 0x38), so the next pass re-reads all four sources and
     * refreshes every bound view. Any more specific bits pending at that moment are covered by
     * this full refresh. requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, including the 0x20 set at construction before the
     * first pass has run.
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
     * Only variable id 4 is handled and routed to setViewModel. Any other id returns false and
     * leaves the binding unchanged, and the value is cast without a check, so passing a non-model
     * object for id 4 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.features.business.BusinessManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x10, so the pass started by requestRebind reads the new
     * one. Because 0x10 is in every group mask, all four LiveData are fetched again from the new
     * model and their observers move to them. A null model is accepted: each value then falls back
     * to 0 or null in executeBindings. notifyPropertyChanged(4) tells listeners on this binding
     * that variable 4 changed.
     */
    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.features.business.BusinessManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each case number must equal
     * the id passed to updateLiveDataRegistration for that source: 0 key indicators, 1 key
     * business details, 2 filter, 3 revenue. Unknown ids return false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyIndicatorData((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.KeyIndicator>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyBusinessDetailData((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.KeyBusinessDetail>) object, fieldId);
            case 2 :
                return onChangeViewModelFilter((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelRevenueData((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RevenueFee>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a change of the LiveData value as a whole. Only that case sets bit 0x1 and
     * returns true so a rebind follows; any other fieldId is ignored.
     */
    private boolean onChangeViewModelKeyIndicatorData(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.KeyIndicator> ViewModelKeyIndicatorData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the key-indicator handler, but marks bit 0x2, which only the 0x32 group in
     * executeBindings picks up.
     */
    private boolean onChangeViewModelKeyBusinessDetailData(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.KeyBusinessDetail> ViewModelKeyBusinessDetailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which only the 0x34 group reads, so a filter change refreshes rcvFilter
     * alone.
     */
    private boolean onChangeViewModelFilter(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which only the 0x38 group reads, so a revenue change rebinds only ccRevenue.
     */
    private boolean onChangeViewModelRevenueData(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RevenueFee> ViewModelRevenueData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the flagged sources into locals, then it pushes those
     * locals into views, so each view is written once per pass from one consistent snapshot of the
     * data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets fresh bits in mDirtyFlags and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, 0f, 0.0 or null. When the model, a LiveData or its value is null, the
        // views are bound with these defaults. For example, a null KeyIndicator value leaves
        // percent at 0f, so tvGrowthValueTotalRevenue shows floatToStringPercent(0f).
        float viewModelKeyIndicatorDataNewVehicleGrowthDuration = 0f;
        long viewModelKeyIndicatorDataVehicleAccumulatedCurrentPeriod = 0L;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.KeyIndicator> viewModelKeyIndicatorData = null;
        float viewModelKeyBusinessDetailDataRatioContractPayInPeriodPercent = 0f;
        float viewModelKeyBusinessDetailDataRatioErrorPercent = 0f;
        float viewModelKeyBusinessDetailDataRatioCancelDurationPercent = 0f;
        float viewModelKeyBusinessDetailDataRatioErrorDurationPercent = 0f;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.KeyBusinessDetail> viewModelKeyBusinessDetailData = null;
        int viewModelKeyBusinessDetailDataRatioErrorRatioErrorJavaLangObjectNullViewGONEViewVISIBLE = 0;
        float viewModelKeyBusinessDetailDataRatioContractPay24hPercent = 0f;
        java.util.List<com.ralvano.dashboard.features.data.model.QuantityByChannel> viewModelKeyIndicatorDataQuantityByChannel = null;
        float viewModelKeyBusinessDetailDataRatioContractPay24hDurationPercent = 0f;
        float viewModelKeyIndicatorDataPercent = 0f;
        java.lang.String viewModelKeyBusinessDetailDataRatioContractPayInPeriodPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioContractPayInPeriodPercent2 = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.FilterModel>> viewModelFilter = null;
        double viewModelKeyIndicatorDataDuration = 0.0;
        float viewModelKeyBusinessDetailDataRatioContractPayInPeriodDurationPercent = 0f;
        float viewModelKeyIndicatorDataNewVehicleGrowthPercent = 0f;
        com.ralvano.dashboard.features.data.model.KeyBusinessDetail.RatioError viewModelKeyBusinessDetailDataRatioError = null;
        java.lang.String viewModelKeyBusinessDetailDataRatioAccumulatedPayPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioAccumulatedPayPercent2 = null;
        java.util.List<com.ralvano.dashboard.features.data.model.FilterModel> viewModelFilterGetValue = null;
        com.ralvano.dashboard.features.data.model.KeyBusinessDetail viewModelKeyBusinessDetailDataGetValue = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.RevenueFee> viewModelRevenueData = null;
        com.ralvano.dashboard.features.data.model.RevenueFee viewModelRevenueDataGetValue = null;
        float viewModelKeyBusinessDetailDataRatioAccumulatedPayPercent = 0f;
        java.lang.String viewModelKeyBusinessDetailDataRatioErrorPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioErrorPercent2 = null;
        java.lang.String viewModelKeyBusinessDetailDataRatioContractPay24hPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioContractPay24hPercent2 = null;
        // Read once, so a setViewModel call during the pass cannot mix two models within one
        // snapshot; that call sets 0x10 and triggers a later pass.
        com.ralvano.dashboard.features.business.BusinessManagementViewModel viewModel = mViewModel;
        java.lang.String viewModelKeyIndicatorDataPercentViewFloatToStringPercentViewModelKeyIndicatorDataPercent = null;
        float viewModelKeyBusinessDetailDataRatioCancelPercent = 0f;
        java.lang.String viewModelKeyIndicatorDataNewVehicleGrowthViewFloatToStringPercentViewModelKeyIndicatorDataNewVehicleGrowthPercent = null;
        com.ralvano.dashboard.features.data.model.Period viewModelKeyIndicatorDataVehicleAccumulated = null;
        com.ralvano.dashboard.features.data.model.Period viewModelKeyIndicatorDataNewVehicleGrowth = null;
        java.lang.String viewModelKeyBusinessDetailDataRatioCancelPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioCancelPercent2 = null;
        com.ralvano.dashboard.features.data.model.KeyBusinessDetail.RatioContractPay24h viewModelKeyBusinessDetailDataRatioContractPay24h = null;
        com.ralvano.dashboard.features.data.model.KeyIndicator viewModelKeyIndicatorDataGetValue = null;
        com.ralvano.dashboard.features.data.model.KeyBusinessDetail.RatioContractPayInPeriod viewModelKeyBusinessDetailDataRatioContractPayInPeriod = null;
        com.ralvano.dashboard.features.data.model.KeyBusinessDetail.RatioAccumulatedPay viewModelKeyBusinessDetailDataRatioAccumulatedPay = null;
        com.ralvano.dashboard.features.data.model.KeyBusinessDetail.RatioCancel viewModelKeyBusinessDetailDataRatioCancel = null;

        // 0x3f covers the six bits this pass can receive. Each nested block below reads its source
        // only when that source's own bit, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines a key-indicator change (0x1), a new model (0x10) and a full invalidate
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyIndicatorData
                    viewModelKeyIndicatorData = viewModel.getKeyIndicatorData();
                }
                // Registers the observer under local id 0 on whatever LiveData the model now
                // returns, even null, so only the current source's changes reach onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelKeyIndicatorData);

                if (viewModelKeyIndicatorData != null) {
                    // read viewModelKeyIndicatorData.getValue()
                    viewModelKeyIndicatorDataGetValue = viewModelKeyIndicatorData.getValue();
                }

                // With a null value, percent, growth, channel list, accumulated period and
                // duration all keep their defaults.
                if (viewModelKeyIndicatorDataGetValue != null) {
                    // read viewModelKeyIndicatorDataGetValue.getPercent()
                    viewModelKeyIndicatorDataPercent = viewModelKeyIndicatorDataGetValue.getPercent();
                    // read viewModelKeyIndicatorDataGetValue.getNewVehicleGrowth()
                    viewModelKeyIndicatorDataNewVehicleGrowth = viewModelKeyIndicatorDataGetValue.getNewVehicleGrowth();
                    // read viewModelKeyIndicatorDataGetValue.getQuantityByChannel()
                    viewModelKeyIndicatorDataQuantityByChannel = viewModelKeyIndicatorDataGetValue.getQuantityByChannel();
                    // read viewModelKeyIndicatorDataGetValue.getVehicleAccumulated()
                    viewModelKeyIndicatorDataVehicleAccumulated = viewModelKeyIndicatorDataGetValue.getVehicleAccumulated();
                    // read viewModelKeyIndicatorDataGetValue.getDuration()
                    viewModelKeyIndicatorDataDuration = viewModelKeyIndicatorDataGetValue.getDuration();
                }

                // read ConversionKt.floatToStringPercent(viewModelKeyIndicatorDataPercent)
                viewModelKeyIndicatorDataPercentViewFloatToStringPercentViewModelKeyIndicatorDataPercent = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelKeyIndicatorDataPercent);
                // A null NewVehicleGrowth leaves both duration and percent at 0f; the percent is
                // still formatted below, so tvGrowthValue shows the formatted zero rather than
                // staying blank.
                if (viewModelKeyIndicatorDataNewVehicleGrowth != null) {
                    // read viewModelKeyIndicatorDataNewVehicleGrowth.getDuration()
                    viewModelKeyIndicatorDataNewVehicleGrowthDuration = viewModelKeyIndicatorDataNewVehicleGrowth.getDuration();
                    // read viewModelKeyIndicatorDataNewVehicleGrowth.getPercent()
                    viewModelKeyIndicatorDataNewVehicleGrowthPercent = viewModelKeyIndicatorDataNewVehicleGrowth.getPercent();
                }
                // read viewModelKeyIndicatorDataVehicleAccumulated.getCurrentPeriod()
                if (viewModelKeyIndicatorDataVehicleAccumulated != null) {
                    // Without an accumulated period the count stays 0L, and that 0 is what
                    // setTextView receives for tvVehicleAccumulated.
                    viewModelKeyIndicatorDataVehicleAccumulatedCurrentPeriod = viewModelKeyIndicatorDataVehicleAccumulated.getCurrentPeriod();
                }

                // read ConversionKt.floatToStringPercent(viewModelKeyIndicatorDataNewVehicleGrowthPercent)
                viewModelKeyIndicatorDataNewVehicleGrowthViewFloatToStringPercentViewModelKeyIndicatorDataNewVehicleGrowthPercent = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelKeyIndicatorDataNewVehicleGrowthPercent);
            }
            // 0x32 combines a key-business-detail change (0x2) with 0x10 and 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyBusinessDetailData
                    viewModelKeyBusinessDetailData = viewModel.getKeyBusinessDetailData();
                }
                // Starts true, so a null model, a null value or a null ratioError all count as
                // missing and hide the error row.
                boolean viewModelKeyBusinessDetailDataRatioErrorJavaLangObjectNull = true;
                // Registration under local id 1 must match case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelKeyBusinessDetailData);

                if (viewModelKeyBusinessDetailData != null) {
                    // read viewModelKeyBusinessDetailData.getValue()
                    viewModelKeyBusinessDetailDataGetValue = viewModelKeyBusinessDetailData.getValue();
                }

                // When the value is null, all five ratio objects stay null and every percent below
                // remains 0f.
                if (viewModelKeyBusinessDetailDataGetValue != null) {
                    // read viewModelKeyBusinessDetailDataGetValue.getRatioCancel()
                    viewModelKeyBusinessDetailDataRatioCancel = viewModelKeyBusinessDetailDataGetValue.getRatioCancel();
                    // read viewModelKeyBusinessDetailDataGetValue.getRatioContractPayInPeriod()
                    viewModelKeyBusinessDetailDataRatioContractPayInPeriod = viewModelKeyBusinessDetailDataGetValue.getRatioContractPayInPeriod();
                    // read viewModelKeyBusinessDetailDataGetValue.getRatioContractPay24h()
                    viewModelKeyBusinessDetailDataRatioContractPay24h = viewModelKeyBusinessDetailDataGetValue.getRatioContractPay24h();
                    // read viewModelKeyBusinessDetailDataGetValue.getRatioAccumulatedPay()
                    viewModelKeyBusinessDetailDataRatioAccumulatedPay = viewModelKeyBusinessDetailDataGetValue.getRatioAccumulatedPay();
                    // read viewModelKeyBusinessDetailDataGetValue.getRatioError()
                    viewModelKeyBusinessDetailDataRatioError = viewModelKeyBusinessDetailDataGetValue.getRatioError();
                }

                // Each ratio object is checked separately: a null one leaves its percent and
                // durationPercent at 0f, so its text shows the formatted zero and its icon is
                // chosen for 0.
                if (viewModelKeyBusinessDetailDataRatioCancel != null) {
                    // read viewModelKeyBusinessDetailDataRatioCancel.getDurationPercent()
                    viewModelKeyBusinessDetailDataRatioCancelDurationPercent = viewModelKeyBusinessDetailDataRatioCancel.getDurationPercent();
                    // read viewModelKeyBusinessDetailDataRatioCancel.getPercent()
                    viewModelKeyBusinessDetailDataRatioCancelPercent = viewModelKeyBusinessDetailDataRatioCancel.getPercent();
                }
                if (viewModelKeyBusinessDetailDataRatioContractPayInPeriod != null) {
                    // read viewModelKeyBusinessDetailDataRatioContractPayInPeriod.getPercent()
                    viewModelKeyBusinessDetailDataRatioContractPayInPeriodPercent = viewModelKeyBusinessDetailDataRatioContractPayInPeriod.getPercent();
                    // read viewModelKeyBusinessDetailDataRatioContractPayInPeriod.getDurationPercent()
                    viewModelKeyBusinessDetailDataRatioContractPayInPeriodDurationPercent = viewModelKeyBusinessDetailDataRatioContractPayInPeriod.getDurationPercent();
                }
                if (viewModelKeyBusinessDetailDataRatioContractPay24h != null) {
                    // read viewModelKeyBusinessDetailDataRatioContractPay24h.getDurationPercent()
                    viewModelKeyBusinessDetailDataRatioContractPay24hDurationPercent = viewModelKeyBusinessDetailDataRatioContractPay24h.getDurationPercent();
                    // read viewModelKeyBusinessDetailDataRatioContractPay24h.getPercent()
                    viewModelKeyBusinessDetailDataRatioContractPay24hPercent = viewModelKeyBusinessDetailDataRatioContractPay24h.getPercent();
                }
                if (viewModelKeyBusinessDetailDataRatioAccumulatedPay != null) {
                    // read viewModelKeyBusinessDetailDataRatioAccumulatedPay.getPercent()
                    viewModelKeyBusinessDetailDataRatioAccumulatedPayPercent = viewModelKeyBusinessDetailDataRatioAccumulatedPay.getPercent();
                }
                // ratioError is the only ratio whose presence also decides visibility further
                // down.
                if (viewModelKeyBusinessDetailDataRatioError != null) {
                    // read viewModelKeyBusinessDetailDataRatioError.getPercent()
                    viewModelKeyBusinessDetailDataRatioErrorPercent = viewModelKeyBusinessDetailDataRatioError.getPercent();
                    // read viewModelKeyBusinessDetailDataRatioError.getDurationPercent()
                    viewModelKeyBusinessDetailDataRatioErrorDurationPercent = viewModelKeyBusinessDetailDataRatioError.getDurationPercent();
                }

                // read (viewModelKeyBusinessDetailDataRatioError == null)
                if (viewModelKeyBusinessDetailDataRatioError != null) {
                    // The flag turns false only when a ratioError object exists, even if its
                    // percentages are 0.
                    viewModelKeyBusinessDetailDataRatioErrorJavaLangObjectNull = false;
                }
            // Records the null outcome in the local copy as 0x80 when ratioError is missing and
            // 0x40 when it exists; these bits stay in the local dirtyFlags, which was already
            // cleared from mDirtyFlags.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelKeyBusinessDetailDataRatioErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioCancelPercent, 2)
                viewModelKeyBusinessDetailDataRatioCancelPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioCancelPercent2 = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioCancelPercent, 2);
                // read ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioContractPayInPeriodPercent, 2)
                viewModelKeyBusinessDetailDataRatioContractPayInPeriodPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioContractPayInPeriodPercent2 = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioContractPayInPeriodPercent, 2);
                // read ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioContractPay24hPercent, 2)
                viewModelKeyBusinessDetailDataRatioContractPay24hPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioContractPay24hPercent2 = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioContractPay24hPercent, 2);
                // read ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioAccumulatedPayPercent, 2)
                viewModelKeyBusinessDetailDataRatioAccumulatedPayPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioAccumulatedPayPercent2 = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioAccumulatedPayPercent, 2);
                // read ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioErrorPercent, 2)
                viewModelKeyBusinessDetailDataRatioErrorPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioErrorPercent2 = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercentNoPlusMath(viewModelKeyBusinessDetailDataRatioErrorPercent, 2);

                // read (viewModelKeyBusinessDetailDataRatioErrorJavaLangObjectNull ? View.GONE : View.VISIBLE)
                viewModelKeyBusinessDetailDataRatioErrorRatioErrorJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelKeyBusinessDetailDataRatioErrorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x34 combines a filter change (0x4) with 0x10 and 0x20; only the list itself is read
            // here.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilter();
                }
                // Registration under local id 2 must match case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelFilter);

                if (viewModelFilter != null) {
                    // read viewModelFilter.getValue()
                    viewModelFilterGetValue = viewModelFilter.getValue();
                }
            }
            // 0x38 combines a revenue change (0x8) with 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.revenueData
                    viewModelRevenueData = viewModel.getRevenueData();
                }
                // Registration under local id 3 must match case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelRevenueData);

                if (viewModelRevenueData != null) {
                    // read viewModelRevenueData.getValue()
                    viewModelRevenueDataGetValue = viewModelRevenueData.getValue();
                }
            }
        }
        // Writes to views use the same masks as the read phase, so each view gets only values read
        // in this pass. Trace for a lone filter change, dirtyFlags 0x4: 0x4 & 0x32 = 0, 0x4 & 0x38
        // = 0, 0x4 & 0x31 = 0, 0x4 & 0x34 = 0x4, so only rcvFilter is updated.
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the whole KeyBusinessDetail value, null included, rather than one of its
            // ratios.
            com.ralvano.dashboard.features.business.BusinessManagementBinding.setCombinedData1(this.ccQuantityAndRatio, viewModelKeyBusinessDetailDataGetValue);
            // Icons take the durationPercent values while the tvRatio texts take percent; both
            // come from the same ratio objects.
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icValueRatioCancel, viewModelKeyBusinessDetailDataRatioCancelDurationPercent);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icValueRatioError, viewModelKeyBusinessDetailDataRatioErrorDurationPercent);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icValueRatioMoneyKhm, viewModelKeyBusinessDetailDataRatioContractPay24hDurationPercent);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icValueRatioMoneyKhmInPeriod, viewModelKeyBusinessDetailDataRatioContractPayInPeriodDurationPercent);
            // GONE when ratioError was missing, VISIBLE otherwise; tvRatioError uses the same
            // value, so the container and its text hide and show together.
            this.mboundView22.setVisibility(viewModelKeyBusinessDetailDataRatioErrorRatioErrorJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioAccumulatedPay, viewModelKeyBusinessDetailDataRatioAccumulatedPayPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioAccumulatedPayPercent2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioCancel, viewModelKeyBusinessDetailDataRatioCancelPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioCancelPercent2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioContractPay24h, viewModelKeyBusinessDetailDataRatioContractPay24hPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioContractPay24hPercent2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioContractPayInPeriod, viewModelKeyBusinessDetailDataRatioContractPayInPeriodPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioContractPayInPeriodPercent2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioError, viewModelKeyBusinessDetailDataRatioErrorPercentViewFloatToStringPercentNoPlusMathViewModelKeyBusinessDetailDataRatioErrorPercent2);
            this.tvRatioError.setVisibility(viewModelKeyBusinessDetailDataRatioErrorRatioErrorJavaLangObjectNullViewGONEViewVISIBLE);
            // Each text here pairs with the icon set from the same durationPercent above, e.g.
            // tvValueRatioCancel with icValueRatioCancel.
            com.ralvano.dashboard.features.common.CommonBinding.setTextDurationData(this.tvValueRatioCancel, viewModelKeyBusinessDetailDataRatioCancelDurationPercent);
            com.ralvano.dashboard.features.common.CommonBinding.setTextDurationData(this.tvValueRatioError, viewModelKeyBusinessDetailDataRatioErrorDurationPercent);
            com.ralvano.dashboard.features.common.CommonBinding.setTextDurationData(this.tvValueRatioMoneyKhm, viewModelKeyBusinessDetailDataRatioContractPay24hDurationPercent);
            com.ralvano.dashboard.features.common.CommonBinding.setTextDurationData(this.tvValueRatioMoneyKhmInPeriod, viewModelKeyBusinessDetailDataRatioContractPayInPeriodDurationPercent);
        }
        // Revenue has a single target; a null RevenueFee value is passed through as null.
        if ((dirtyFlags & 0x38L) != 0) {

            // ccRevenue is the only view bound to revenue data, so setCombinedData receives every
            // revenue update unchanged, including a null value.
            com.ralvano.dashboard.features.business.BusinessManagementBinding.setCombinedData(this.ccRevenue, viewModelRevenueDataGetValue);
        }
        // Key-indicator views; this block runs after the revenue block, but no view is written by
        // more than one block, so the order does not change the result.
        if ((dirtyFlags & 0x31L) != 0) {

            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValue, viewModelKeyIndicatorDataNewVehicleGrowthDuration);
            // The total-revenue icon is chosen from KeyIndicator's own duration (a double), while
            // the vehicle icon uses NewVehicleGrowth's float duration.
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueTotalRevenue, viewModelKeyIndicatorDataDuration);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValue, viewModelKeyIndicatorDataNewVehicleGrowthPercent);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueTotalRevenue, viewModelKeyIndicatorDataPercent);
            // The channel pie gets only the quantityByChannel list, while pcTotalRevenue on the
            // next line gets the whole KeyIndicator value.
            com.ralvano.dashboard.features.business.BusinessManagementBinding.setPieData(this.pcQuantityByChannel, viewModelKeyIndicatorDataQuantityByChannel);
            com.ralvano.dashboard.features.business.BusinessManagementBinding.setPieData(this.pcTotalRevenue, viewModelKeyIndicatorDataGetValue);
            // The half pie receives the NewVehicleGrowth object itself, null when it is missing.
            com.ralvano.dashboard.features.business.BusinessManagementBinding.setHalfPieData(this.pcVehicleNew, viewModelKeyIndicatorDataNewVehicleGrowth);
            com.ralvano.dashboard.features.business.BusinessManagementBinding.setTextDurationVehicle(this.tvDeltaValue, viewModelKeyIndicatorDataNewVehicleGrowthDuration);
            com.ralvano.dashboard.features.business.BusinessManagementBinding.setTextDurationFee(this.tvDeltaValueTotalRevenue, viewModelKeyIndicatorDataDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValue, viewModelKeyIndicatorDataNewVehicleGrowthViewFloatToStringPercentViewModelKeyIndicatorDataNewVehicleGrowthPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueTotalRevenue, viewModelKeyIndicatorDataPercentViewFloatToStringPercentViewModelKeyIndicatorDataPercent);
            // Receives the current-period count, 0 when the accumulated period or the value is
            // missing.
            com.ralvano.dashboard.features.business.BusinessManagementBinding.setTextView(this.tvVehicleAccumulated, viewModelKeyIndicatorDataVehicleAccumulatedCurrentPeriod);
        }
        // Filter block, run for bit 0x4, a new model or a full invalidate.
        if ((dirtyFlags & 0x34L) != 0) {

            // The RecyclerView gets the current list from the filter LiveData, or null when the
            // model or the value is missing.
            com.ralvano.dashboard.features.common.FilterBinding.setItems(this.rcvFilter, viewModelFilterGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}

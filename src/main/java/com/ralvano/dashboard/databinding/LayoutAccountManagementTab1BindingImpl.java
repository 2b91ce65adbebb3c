/*
 * Binds an account-management view model to the views of one dashboard tab. The constructor pulls
 * the layout's views into a 41-slot array, hands them to the superclass, clears their tags and
 * marks everything dirty. Setting the view model or a change in any of its three LiveData sources
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the object lock. For each source whose bit is set, it re-reads the LiveData, moves
 * the observer to it and pushes the values into two combined charts, a pie chart, six icons and
 * nine text views.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralvano.dashboard.BR;
import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.utils.ConversionKt;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.features.account.AccountManagementBinding;
import com.ralvano.dashboard.features.account.AccountManagementViewModel;
import com.ralvano.dashboard.features.common.CommonBinding;
import com.ralvano.dashboard.features.data.model.GrowthContract;
import com.ralvano.dashboard.features.data.model.GrowthContractDetail;
import com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail;
import com.github.mikephil.charting.charts.PieChart;

import java.util.List;

public class LayoutAccountManagementTab1BindingImpl extends LayoutAccountManagementTab1Binding {

    /**
     * No included layouts, so mapBindings receives null and resolves only views in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slot in the bindings array; the views that carry bindings take the
     * lower slots 0 to 18, and these id-only views take 19 to 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 becomes the Guideline argument passed to the superclass constructor; each entry
        // here must agree with the cast applied to that slot there.
        sViewsWithIds.put(R.id.gl_all, 19);
        sViewsWithIds.put(R.id.lnl_left, 20);
        sViewsWithIds.put(R.id.tv_title_account_accumulated, 21);
        sViewsWithIds.put(R.id.rlt_growth_value_account_accumulated, 22);
        sViewsWithIds.put(R.id.line_center, 23);
        sViewsWithIds.put(R.id.tv_growth_account_accumulated, 24);
        sViewsWithIds.put(R.id.rlt_delta_value_account_accumulated, 25);
        sViewsWithIds.put(R.id.tv_delta_account_accumulated, 26);
        sViewsWithIds.put(R.id.tv_title_account_pay, 27);
        sViewsWithIds.put(R.id.rlt_growth_value_account_pay, 28);
        sViewsWithIds.put(R.id.line_center_etc, 29);
        sViewsWithIds.put(R.id.tv_growth_account_pay, 30);
        sViewsWithIds.put(R.id.rlt_delta_value_account_pay, 31);
        sViewsWithIds.put(R.id.tv_delta_account_pay, 32);
        sViewsWithIds.put(R.id.tv_title_account_login, 33);
        sViewsWithIds.put(R.id.lnl_content_ratio_account_login, 34);
        sViewsWithIds.put(R.id.rlt_growth_value_account_login, 35);
        sViewsWithIds.put(R.id.line_center_login, 36);
        sViewsWithIds.put(R.id.tv_growth_account_login, 37);
        sViewsWithIds.put(R.id.rlt_delta_value_account_login, 38);
        sViewsWithIds.put(R.id.tv_delta_account_login, 39);
        // Slot 40 is the highest index, which is why the array is created with 41 entries.
        sViewsWithIds.put(R.id.lnl_right, 40);
    }
    /**
     * Root view from slot 0; it is kept here only so its tag can be cleared, since the superclass
     * receives no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 41 is the array length, one more than the largest slot (40) registered in sViewsWithIds.
     */
    public LayoutAccountManagementTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed LiveData slots, matching local field ids 0,
     * 1 and 2 used by onFieldChange and updateLiveDataRegistration. The cast list must follow the
     * superclass constructor's parameter order exactly, or a view lands in the wrong field or the
     * cast fails.
     */
    private LayoutAccountManagementTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[18]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[40]
            , (com.github.mikephil.charting.charts.PieChart) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            );
        // The layout tags only served to locate these views while mapping; clearing them leaves
        // getTag() free for other use once binding is set up.
        this.ccAccountLoginInMonth.setTag(null);
        this.ccNewAccountInMonth.setTag(null);
        this.icDeltaValueAccountAccumulated.setTag(null);
        this.icDeltaValueAccountLogin.setTag(null);
        this.icDeltaValueAccountPay.setTag(null);
        this.icGrowthValue.setTag(null);
        this.icGrowthValueAccountLogin.setTag(null);
        this.icGrowthValueAccountPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcRatioAccountLoginApp.setTag(null);
        this.tvDeltaValueAccountAccumulated.setTag(null);
        this.tvDeltaValueAccountLogin.setTag(null);
        this.tvDeltaValueAccountPay.setTag(null);
        this.tvGrowthValueAccountAccumulated.setTag(null);
        this.tvGrowthValueAccountLogin.setTag(null);
        this.tvGrowthValueAccountPay.setTag(null);
        this.tvNumberAccountAccumulated.setTag(null);
        this.tvNumberAccountLogin.setTag(null);
        this.tvNumberAccountPay.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings pass to push every value, including zero and empty
        // states when no view model is set yet.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 4 (0x10), which appears in every mask (0x19, 0x1a, 0x1c), so
     * every read and apply branch runs; for example, 0x10 & 0x19 = 0x10, which is not zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between a change and the next executeBindings,
     * which zeroes the flags.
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
     * Id 4 is the viewModel variable, the same id passed to notifyPropertyChanged below. Any other
     * id returns false so the caller knows this layout has no such variable. A null value is
     * accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.features.account.AccountManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three masks, so a new model, or null, makes the next pass re-read and
     * re-register all three LiveData sources. The field is assigned outside the lock, while the
     * flag is set inside it.
     */
    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.features.account.AccountManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the viewModel variable (id 4) changed before the
        // rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so 0, 1 and 2 select the
     * details list, the login details list and the contract. Returning true reports that a rebind
     * is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrowthContractDetailsData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthContractDetail>>) object, fieldId);
            case 1 :
                return onChangeViewModelGrowthContractLoginDetailsData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail>>) object, fieldId);
            case 2 :
                return onChangeViewModelGrowthContractData((androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.GrowthContract>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData emissions arrive as BR._all; bit 0x1 re-runs only the branches masked with 0x19.
     */
    private boolean onChangeViewModelGrowthContractDetailsData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthContractDetail>> ViewModelGrowthContractDetailsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs only the branches masked with 0x1a, which drive the login chart.
     */
    private boolean onChangeViewModelGrowthContractLoginDetailsData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail>> ViewModelGrowthContractLoginDetailsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs only the branches masked with 0x1c, which drive every view fed by the
     * contract object.
     */
    private boolean onChangeViewModelGrowthContractData(androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.GrowthContract> ViewModelGrowthContractData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A change that arrives while views are
     * being written sets a fresh bit and triggers another pass, rather than being wiped by this
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply whenever the view model, a LiveData or its current value is null: the
        // charts receive null lists or objects, icons and texts receive 0, and the percentages are
        // formatted from 0.0f.
        java.util.List<com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail> viewModelGrowthContractLoginDetailsDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthContractDetail>> viewModelGrowthContractDetailsData = null;
        float viewModelGrowthContractDataPercentagegrowthContractLogin = 0.0f;
        java.util.List<com.ralvano.dashboard.features.data.model.GrowthContractDetail> viewModelGrowthContractDetailsDataGetValue = null;
        float viewModelGrowthContractDataGrowthContractPay = 0.0f;
        long viewModelGrowthContractDataTotalContractPay = 0L;
        float viewModelGrowthContractDataPercentagegrowthContract = 0.0f;
        long viewModelGrowthContractDataTotalContract = 0L;
        float viewModelGrowthContractDataPercentagegrowthContractPay = 0.0f;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail>> viewModelGrowthContractLoginDetailsData = null;
        long viewModelGrowthContractDataTotalContractLogin = 0L;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.features.data.model.GrowthContract> viewModelGrowthContractData = null;
        com.ralvano.dashboard.features.data.model.GrowthContract viewModelGrowthContractDataGetValue = null;
        java.lang.String conversionKtFloatToStringPercentViewModelGrowthContractDataPercentagegrowthContractPay = null;
        float viewModelGrowthContractDataGrowthContractLogin = 0.0f;
        float viewModelGrowthContractDataGrowthContract = 0.0f;
        java.lang.String conversionKtFloatToStringPercentViewModelGrowthContractDataPercentagegrowthContract = null;
        // Read once so the whole pass uses one view model, even if setViewModel runs in the
        // middle.
        com.ralvano.dashboard.features.account.AccountManagementViewModel viewModel = mViewModel;
        java.lang.String conversionKtFloatToStringPercentViewModelGrowthContractDataPercentagegrowthContractLogin = null;

        // 0x19 = 0x1 (details changed) | 0x8 (new view model) | 0x10 (invalidate all). After only
        // a login-details change (flags 0x2), 0x2 & 0x19 = 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                // With no view model, viewModelGrowthContractDetailsData stays null, and the
                // registration below then removes any observer left on slot 0.
                if (viewModel != null) {
                    // read viewModel.growthContractDetailsData
                    viewModelGrowthContractDetailsData = viewModel.getGrowthContractDetailsData();
                }
                // Moves the slot-0 observer to the current LiveData, so later emissions reach
                // onFieldChange with id 0; it runs even when the value is null, which detaches the
                // old source.
                updateLiveDataRegistration(0, viewModelGrowthContractDetailsData);


                // The LiveData may exist before it holds data; getValue() can then be null, and
                // the chart receives null.
                if (viewModelGrowthContractDetailsData != null) {
                    // read viewModel.growthContractDetailsData.getValue()
                    viewModelGrowthContractDetailsDataGetValue = viewModelGrowthContractDetailsData.getValue();
                }
        }
        // 0x1a = 0x2 (login details changed) | 0x8 | 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.growthContractLoginDetailsData
                    viewModelGrowthContractLoginDetailsData = viewModel.getGrowthContractLoginDetailsData();
                }
                // Keeps slot 1 observing whichever login-details LiveData the current model
                // exposes.
                updateLiveDataRegistration(1, viewModelGrowthContractLoginDetailsData);


                if (viewModelGrowthContractLoginDetailsData != null) {
                    // read viewModel.growthContractLoginDetailsData.getValue()
                    viewModelGrowthContractLoginDetailsDataGetValue = viewModelGrowthContractLoginDetailsData.getValue();
                }
        }
        // 0x1c = 0x4 (contract changed) | 0x8 | 0x10; every value below comes from one
        // GrowthContract snapshot.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.growthContractData
                    viewModelGrowthContractData = viewModel.getGrowthContractData();
                }
                // Keeps slot 2 observing the current contract LiveData, or detaches it when there
                // is none.
                updateLiveDataRegistration(2, viewModelGrowthContractData);


                if (viewModelGrowthContractData != null) {
                    // read viewModel.growthContractData.getValue()
                    viewModelGrowthContractDataGetValue = viewModelGrowthContractData.getValue();
                }


                // Without a contract value, every total stays 0L and every growth and percentage
                // stays 0.0f, so the views show zero rather than stale numbers.
                if (viewModelGrowthContractDataGetValue != null) {
                    // read viewModel.growthContractData.getValue().getPercentagegrowthContractLogin()
                    viewModelGrowthContractDataPercentagegrowthContractLogin = viewModelGrowthContractDataGetValue.getPercentagegrowthContractLogin();
                    // read viewModel.growthContractData.getValue().getGrowthContractPay()
                    viewModelGrowthContractDataGrowthContractPay = viewModelGrowthContractDataGetValue.getGrowthContractPay();
                    // read viewModel.growthContractData.getValue().getTotalContractPay()
                    viewModelGrowthContractDataTotalContractPay = viewModelGrowthContractDataGetValue.getTotalContractPay();
                    // read viewModel.growthContractData.getValue().getPercentagegrowthContract()
                    viewModelGrowthContractDataPercentagegrowthContract = viewModelGrowthContractDataGetValue.getPercentagegrowthContract();
                    // read viewModel.growthContractData.getValue().getTotalContract()
                    viewModelGrowthContractDataTotalContract = viewModelGrowthContractDataGetValue.getTotalContract();
                    // read viewModel.growthContractData.getValue().getPercentagegrowthContractPay()
                    viewModelGrowthContractDataPercentagegrowthContractPay = viewModelGrowthContractDataGetValue.getPercentagegrowthContractPay();
                    // read viewModel.growthContractData.getValue().getTotalContractLogin()
                    viewModelGrowthContractDataTotalContractLogin = viewModelGrowthContractDataGetValue.getTotalContractLogin();
                    // read viewModel.growthContractData.getValue().getGrowthContractLogin()
                    viewModelGrowthContractDataGrowthContractLogin = viewModelGrowthContractDataGetValue.getGrowthContractLogin();
                    // read viewModel.growthContractData.getValue().getGrowthContract()
                    viewModelGrowthContractDataGrowthContract = viewModelGrowthContractDataGetValue.getGrowthContract();
                }


                // read ConversionKt.floatToStringPercent(viewModel.growthContractData.getValue().getPercentagegrowthContractLogin())
                conversionKtFloatToStringPercentViewModelGrowthContractDataPercentagegrowthContractLogin = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelGrowthContractDataPercentagegrowthContractLogin);
                // read ConversionKt.floatToStringPercent(viewModel.growthContractData.getValue().getPercentagegrowthContract())
                conversionKtFloatToStringPercentViewModelGrowthContractDataPercentagegrowthContract = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelGrowthContractDataPercentagegrowthContract);
                // read ConversionKt.floatToStringPercent(viewModel.growthContractData.getValue().getPercentagegrowthContractPay())
                conversionKtFloatToStringPercentViewModelGrowthContractDataPercentagegrowthContractPay = com.ralvano.dashboard.common.utils.ConversionKt.floatToStringPercent(viewModelGrowthContractDataPercentagegrowthContractPay);
        }
        // The apply stage reuses the read-stage masks, so a view is rewritten only when its source
        // was re-read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the login-details list, which may be null when the model, the LiveData or
            // its value is missing.
            com.ralvano.dashboard.features.account.AccountManagementBinding.setCombinedData2(this.ccAccountLoginInMonth, viewModelGrowthContractLoginDetailsDataGetValue);
        }
        // Receives the plain details list under the same null rules, driven by bit 0x1 rather than
        // 0x2.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ralvano.dashboard.features.account.AccountManagementBinding.setCombinedData1(this.ccNewAccountInMonth, viewModelGrowthContractDetailsDataGetValue);
        }
        // Each contract figure feeds an icon and a text view: getGrowthContract() drives both
        // icDeltaValueAccountAccumulated and tvDeltaValueAccountAccumulated, and
        // getPercentagegrowthContract() drives icGrowthValue and tvGrowthValueAccountAccumulated.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueAccountAccumulated, viewModelGrowthContractDataGrowthContract);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueAccountLogin, viewModelGrowthContractDataGrowthContractLogin);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icDeltaValueAccountPay, viewModelGrowthContractDataGrowthContractPay);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValue, viewModelGrowthContractDataPercentagegrowthContract);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueAccountLogin, viewModelGrowthContractDataPercentagegrowthContractLogin);
            com.ralvano.dashboard.features.common.CommonBinding.setSrcByData(this.icGrowthValueAccountPay, viewModelGrowthContractDataPercentagegrowthContractPay);
            // The pie chart gets the whole GrowthContract object, not single fields, and receives
            // null when the LiveData holds no value.
            com.ralvano.dashboard.features.account.AccountManagementBinding.setPieData(this.pcRatioAccountLoginApp, viewModelGrowthContractDataGetValue);
            // The same float that chose the delta icon above is passed here to set the delta text,
            // so icon and text always come from one value.
            com.ralvano.dashboard.features.account.AccountManagementBinding.setTextDuration(this.tvDeltaValueAccountAccumulated, viewModelGrowthContractDataGrowthContract);
            com.ralvano.dashboard.features.account.AccountManagementBinding.setTextDuration(this.tvDeltaValueAccountLogin, viewModelGrowthContractDataGrowthContractLogin);
            com.ralvano.dashboard.features.account.AccountManagementBinding.setTextDuration(this.tvDeltaValueAccountPay, viewModelGrowthContractDataGrowthContractPay);
            // Percent strings were built in the read stage from the same floats that chose the
            // growth icons; TextViewBindingAdapter.setText skips the write when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueAccountAccumulated, conversionKtFloatToStringPercentViewModelGrowthContractDataPercentagegrowthContract);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueAccountLogin, conversionKtFloatToStringPercentViewModelGrowthContractDataPercentagegrowthContractLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValueAccountPay, conversionKtFloatToStringPercentViewModelGrowthContractDataPercentagegrowthContractPay);
            // Totals are longs, kept as 0L when no contract is present, and passed to setTextView
            // rather than formatted here.
            com.ralvano.dashboard.features.account.AccountManagementBinding.setTextView(this.tvNumberAccountAccumulated, viewModelGrowthContractDataTotalContract);
            com.ralvano.dashboard.features.account.AccountManagementBinding.setTextView(this.tvNumberAccountLogin, viewModelGrowthContractDataTotalContractLogin);
            com.ralvano.dashboard.features.account.AccountManagementBinding.setTextView(this.tvNumberAccountPay, viewModelGrowthContractDataTotalContractPay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.growthContractDetailsData
        flag 1 (0x2L): viewModel.growthContractLoginDetailsData
        flag 2 (0x4L): viewModel.growthContractData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

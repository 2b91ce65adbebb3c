/*
 * Feeds the Revenue value from RevenueViewModel's LiveData into the five line charts of the
 * revenue screen. The constructor resolves all 19 view slots and marks the binding dirty.
 * setViewModel sets bit 0x2, and a LiveData change reported through onFieldChange sets bit 0x1.
 * executeBindings consumes the bits under the instance lock, re-registers the observer on the
 * model's current LiveData, and calls RevenueBinding.setLineData once per chart with the same
 * value. mDirtyFlags is the only state these methods share.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class FragmentRevenueBindingImpl extends FragmentRevenueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 18 come from ids. Slots 0 to 5, which are the root and the five charts, are
        // not listed and are filled from the other views that mapBindings finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnl_header, 6);
        sViewsWithIds.put(R.id.lnl_back, 7);
        sViewsWithIds.put(R.id.lnl_filter, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.sw_content, 10);
        sViewsWithIds.put(R.id.nsv_content, 11);
        sViewsWithIds.put(R.id.gl1, 12);
        sViewsWithIds.put(R.id.lnl_total_revenue, 13);
        sViewsWithIds.put(R.id.lnl_revenue_service_fee, 14);
        sViewsWithIds.put(R.id.lnl_revenue_sale_etag, 15);
        sViewsWithIds.put(R.id.lnl_revenue_finance, 16);
        sViewsWithIds.put(R.id.gl2, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }

    public FragmentRevenueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRevenueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is lcTotalRevenue, 2 is lcRevenueServiceFee, 3 is lcRevenueSaleEtag, 4 is
        // lcRevenueFinance and 5 is lcRevenueOther. Changing the superclass parameter order means
        // changing these indexes too, or the wrong view lands in a field. The count 1 is the
        // single observed LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[5]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[3]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The five charts and the root are the views found without the id map, and their tags are
        // reset to null after lookup.
        this.lcRevenueFinance.setTag(null);
        this.lcRevenueOther.setTag(null);
        this.lcRevenueSaleEtag.setTag(null);
        this.lcRevenueServiceFee.setTag(null);
        this.lcTotalRevenue.setTag(null);
        this.lnlRoot.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the charts are bound even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone still passes the 0x7 mask, so the next
                // pass rereads the model and its value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags. The all-ones initial value means
            // a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featuresaf.revenue.RevenueViewModel) variable);
        }
        else {
            // Any id other than 4 leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featuresaf.revenue.RevenueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags 0x0 become 0x2, and 0x2 & 0x7 is non-zero, so the next pass reads
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 4 before requesting the rebind that applies the new
        // model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and no other local
                // field exists.
                return onChangeViewModelRevenueData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Revenue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRevenueData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Revenue> ViewModelRevenueData, int fieldId) {
        // Only field id 0 counts as a value change. Other ids return false and set no bit.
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
            // Copying and then zeroing under the lock means that a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Revenue> viewModelRevenueData = null;
        com.ralvano.dashboard.featuresaf.data.model.Revenue viewModelRevenueDataGetValue = null;
        com.ralvano.dashboard.featuresaf.revenue.RevenueViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.revenueData
                viewModelRevenueData = viewModel.getRevenueData();
            }
            // Moves observation to the current LiveData. A null view model passes null, which
            // drops any earlier observer.
            updateLiveDataRegistration(0, viewModelRevenueData);


            // A missing LiveData leaves the value null, and every chart then receives null.
            if (viewModelRevenueData != null) {
                // read viewModel.revenueData.getValue()
                viewModelRevenueDataGetValue = viewModelRevenueData.getValue();
            }
        }
        // Uses the same mask as the read block, so any one of the three bits rewrites all five
        // charts.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvano.dashboard.featuresaf.revenue.RevenueBinding.setLineData(this.lcRevenueFinance, viewModelRevenueDataGetValue);
            com.ralvano.dashboard.featuresaf.revenue.RevenueBinding.setLineData(this.lcRevenueOther, viewModelRevenueDataGetValue);
            com.ralvano.dashboard.featuresaf.revenue.RevenueBinding.setLineData(this.lcRevenueSaleEtag, viewModelRevenueDataGetValue);
            com.ralvano.dashboard.featuresaf.revenue.RevenueBinding.setLineData(this.lcRevenueServiceFee, viewModelRevenueDataGetValue);
            com.ralvano.dashboard.featuresaf.revenue.RevenueBinding.setLineData(this.lcTotalRevenue, viewModelRevenueDataGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.revenueData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

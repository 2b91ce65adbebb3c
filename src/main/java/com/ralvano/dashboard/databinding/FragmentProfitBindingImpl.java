/*
 * Feeds the ProfitAndCashFlow value from ProfitViewModel's profit-before-tax LiveData into the two
 * line charts of the profit screen. The constructor finds views through the id-to-slot map and
 * then marks the binding dirty. setViewModel and LiveData changes each set a bit in mDirtyFlags,
 * which is read and written under the instance lock. executeBindings later consumes those bits,
 * re-registers the observer on the current LiveData, and pushes its value into both charts through
 * ProfitBinding.setLineData.
 */
package com.ralvano.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class FragmentProfitBindingImpl extends FragmentProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed;
        // the constructor takes the root and both charts from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnl_header, 3);
        sViewsWithIds.put(R.id.lnl_back, 4);
        sViewsWithIds.put(R.id.lnl_filter, 5);
        sViewsWithIds.put(R.id.tv_header, 6);
        sViewsWithIds.put(R.id.sw_content, 7);
        sViewsWithIds.put(R.id.nsv_content, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    public FragmentProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the single LiveData at local field 0. Parameter
        // order must match the superclass constructor, so each index here picks the view for that
        // position.
        super(bindingComponent, root, 1
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[2]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the two charts are the views found without the id map, and their tags are
        // reset to null once lookup is done.
        this.lcCashFlowR.setTag(null);
        this.lcProfitBeforeTax.setTag(null);
        this.lnlRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the charts are bound even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 on its own falls inside the 0x7 mask in
                // executeBindings, so the next pass rereads every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags, and the all-ones initial value
            // makes a new binding report pending work.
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
            setViewModel((com.ralvano.dashboard.featuresaf.profit.ProfitViewModel) variable);
        }
        else {
            // False tells the caller that this binding holds no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featuresaf.profit.ProfitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model. For example, flags 0x0 become 0x2, which passes
            // the 0x7 test in executeBindings.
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
                return onChangeViewModelProfitBeforeTaxData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfitBeforeTaxData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow> ViewModelProfitBeforeTaxData, int fieldId) {
        // Only field id 0 counts as a value change. Any other id returns false and sets no bit.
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
            // Copying and then zeroing under the lock means that a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow> viewModelProfitBeforeTaxData = null;
        com.ralvano.dashboard.featuresaf.profit.ProfitViewModel viewModel = mViewModel;
        com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow viewModelProfitBeforeTaxDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.profitBeforeTaxData
                viewModelProfitBeforeTaxData = viewModel.getProfitBeforeTaxData();
            }
            // Moves observation to the current LiveData. With a null view model it passes null,
            // which drops any earlier observer.
            updateLiveDataRegistration(0, viewModelProfitBeforeTaxData);


            if (viewModelProfitBeforeTaxData != null) {
                // read viewModel.profitBeforeTaxData.getValue()
                viewModelProfitBeforeTaxDataGetValue = viewModelProfitBeforeTaxData.getValue();
            }
        }
        // Uses the same mask as the read block, so any of the three bits rewrites both charts. A
        // null model or a null value reaches setLineData as null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvano.dashboard.featuresaf.profit.ProfitBinding.setLineData(this.lcCashFlowR, viewModelProfitBeforeTaxDataGetValue);
            com.ralvano.dashboard.featuresaf.profit.ProfitBinding.setLineData(this.lcProfitBeforeTax, viewModelProfitBeforeTaxDataGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profitBeforeTaxData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

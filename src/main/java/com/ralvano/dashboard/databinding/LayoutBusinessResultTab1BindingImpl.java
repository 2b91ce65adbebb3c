/*
 * Binds layout_business_result_tab_1 by watching the view model's businessData LiveData and,
 * whenever any of three dirty bits is set, passing its current Business value to seven charts. The
 * charts are filled through BusinessResultBinding: two combined charts, two half-pie bars, and
 * three pie charts that also receive their legend containers. setViewModel, a LiveData change
 * reported through onFieldChange, and invalidateAll each set a bit and request a rebind.
 * executeBindings snapshots and clears the bits under the object lock and then does the work. The
 * constructor maps nineteen view slots, hands them to the base class and schedules the first bind.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class LayoutBusinessResultTab1BindingImpl extends LayoutBusinessResultTab1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression fill slots 8 to 18; slots 1 to 7 hold
        // the charts that have expressions, and slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_all, 8);
        sViewsWithIds.put(R.id.lnl_left, 9);
        sViewsWithIds.put(R.id.lb_accumulated_revenue, 10);
        sViewsWithIds.put(R.id.lb_accumulated_fee, 11);
        sViewsWithIds.put(R.id.lnl_right, 12);
        sViewsWithIds.put(R.id.gl1, 13);
        sViewsWithIds.put(R.id.gl, 14);
        sViewsWithIds.put(R.id.gl2, 15);
        sViewsWithIds.put(R.id.lnlLegendStructureDt, 16);
        sViewsWithIds.put(R.id.lnlLegendStructureCp, 17);
        sViewsWithIds.put(R.id.lnlLegendStructureCpOpex, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBusinessResultTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views of the root's tree into 19 slots, which the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessResultTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the businessData LiveData. The slot order differs from the
        // parameter order: ccTotalFee comes from slot 4, ccTotalRevenue from slot 3, and
        // pcAccumulatedRevenue from slot 1.
        super(bindingComponent, root, 1
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ralvano.dashboard.common.widget.PieChartProcessBar) bindings[2]
            , (com.ralvano.dashboard.common.widget.PieChartProcessBar) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            );
        // Clears the tags on the views that carry binding expressions once they are held in
        // fields.
        this.ccTotalFee.setTag(null);
        this.ccTotalRevenue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcAccumulatedFee.setTag(null);
        this.pcAccumulatedRevenue.setTag(null);
        this.pcStructureCp.setTag(null);
        this.pcStructureCpOpex.setTag(null);
        this.pcStructureDt.setTag(null);
        // Tags the root with this binding so that the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 2 alone; the 0x7 mask in executeBindings still
                // matches it, so all seven charts are redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Accepts only the variable id that this class routes to setViewModel; any other id
        // returns false.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Example: setting a view model makes the flags 0x2. Since 0x2 & 0x7 is nonzero, the next
        // pass fetches businessData again and re-registers the observer.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the businessData LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business> ViewModelBusinessData, int fieldId) {
        // Field id 0 marks bit 0 (0x1); returning true makes the base class schedule a rebind.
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
            // Because the flags are copied and cleared under the lock, changes that arrive during
            // the pass set new bits and are handled by another pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business> viewModelBusinessData = null;
        com.ralvano.dashboard.featuresaf.data.model.Business viewModelBusinessDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.businessData
                    viewModelBusinessData = viewModel.getBusinessData();
                }
                // Called even with null, which drops the observer on any earlier LiveData. Changes
                // reach onFieldChange only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelBusinessData);


                if (viewModelBusinessData != null) {
                    // read viewModel.businessData.getValue()
                    viewModelBusinessDataGetValue = viewModelBusinessData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All seven setters receive the same Business value, which is null if the view model,
            // its LiveData or the LiveData's value is null.
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setCombinedData(this.ccTotalFee, viewModelBusinessDataGetValue);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setCombinedData(this.ccTotalRevenue, viewModelBusinessDataGetValue);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setHalfPieData(this.pcAccumulatedFee, viewModelBusinessDataGetValue);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setHalfPieData(this.pcAccumulatedRevenue, viewModelBusinessDataGetValue);
            // Each pie chart is passed together with its own legend container.
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setPieData(this.pcStructureCp, viewModelBusinessDataGetValue, lnlLegendStructureCp);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setPieData(this.pcStructureCpOpex, viewModelBusinessDataGetValue, lnlLegendStructureCpOpex);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setPieData(this.pcStructureDt, viewModelBusinessDataGetValue, lnlLegendStructureDt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.businessData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

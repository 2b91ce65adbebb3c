/*
 * Binds a business-result tab layout to a BusinessResultViewModel, feeding two combined charts and
 * two pie-style progress bars. The constructor finds the views and then calls invalidateAll to
 * schedule the first pass. After that, setViewModel and changes to the view model's business
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings takes the flags and
 * re-registers the LiveData observer in local slot 0. It then reads the current Business value and
 * passes that one value to every chart through BusinessResultBinding. Every read and write of
 * mDirtyFlags is synchronized on the instance.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

/**
 * Holds the root ConstraintLayout and the dirty-flag state; its views come from the parent through
 * the constructor.
 */
public class LayoutBusinessResultTab2BindingImpl extends LayoutBusinessResultTab2Binding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id, not by binding tag, to slots 5 through 9 of the bindings array;
        // slots 0 through 4 are filled from views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_all, 5);
        sViewsWithIds.put(R.id.lnl_left, 6);
        sViewsWithIds.put(R.id.lb_accumulated_lntt, 7);
        sViewsWithIds.put(R.id.lb_accumulated_cash_flow, 8);
        sViewsWithIds.put(R.id.lnl_right, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBusinessResultTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 through 9, one more than the highest slot
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessResultTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; slot 0 holds the business-data LiveData.
        super(bindingComponent, root, 1
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralvano.dashboard.common.widget.PieChartProcessBar) bindings[2]
            , (com.ralvano.dashboard.common.widget.PieChartProcessBar) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, freeing each view's
        // tag.
        this.ccCashFlow.setTag(null);
        this.ccProfitBeforeTax.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcAccumulatedCashFlow.setTag(null);
        this.pcAccumulatedLntt.setTag(null);
        // Links the root view back to this binding so a later lookup on that view finds it.
        setRootTag(root);
        // Replaces the field's initial all-ones value with the invalidate-all bit and queues the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because executeBindings treats each of the three
                // bits the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x4 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller learns this layout has no such variable.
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
        // Only the flag update below is synchronized; the field itself is written outside the
        // lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners about the new view model before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business> ViewModelBusinessData, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true to ask for a rebind. Any other id is
        // ignored.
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
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featuresaf.data.model.Business> viewModelBusinessData = null;
        com.ralvano.dashboard.featuresaf.data.model.Business viewModelBusinessDataGetValue = null;
        com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any change re-reads the whole chain. For example, a
        // dirtyFlags of 0x1 from a LiveData update still calls getBusinessData again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, viewModelBusinessData stays null.
                if (viewModel != null) {
                    // read viewModel.getBusinessData()
                    viewModelBusinessData = viewModel.getBusinessData();
                }
                // Observes the current LiveData in slot 0 and drops the observer on any earlier
                // one; passing null only drops the old observer.
                updateLiveDataRegistration(0, viewModelBusinessData);


                // A null LiveData, or one with no value yet, leaves the Business value null.
                if (viewModelBusinessData != null) {
                    // read viewModel.getBusinessData().getValue()
                    viewModelBusinessDataGetValue = viewModelBusinessData.getValue();
                }
        }
        // Uses the same mask, so the charts are updated whenever the reads above ran.
        if ((dirtyFlags & 0x7L) != 0) {

            // Every chart gets the same Business object, which may be null; each adapter decides
            // what to draw from it.
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setCombinedData(this.ccCashFlow, viewModelBusinessDataGetValue);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setCombinedData(this.ccProfitBeforeTax, viewModelBusinessDataGetValue);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setHalfPieData(this.pcAccumulatedCashFlow, viewModelBusinessDataGetValue);
            com.ralvano.dashboard.featuresaf.businessresults.BusinessResultBinding.setHalfPieData(this.pcAccumulatedLntt, viewModelBusinessDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.businessData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

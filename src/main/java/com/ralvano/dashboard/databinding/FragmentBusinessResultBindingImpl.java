/*
 * Binds fragment_business_result by locating its views, linking the four included tab bindings,
 * and keeping one view model in step across them. mapBindings fills a 13-slot array from the view
 * tree, and the constructor hands those slots to the parent. setViewModel and the tab change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, pushes the model into each tab when bit 0x10 or 0x20 is set, and runs the tabs'
 * pending bindings.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class FragmentBusinessResultBindingImpl extends FragmentBusinessResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover the root (0), the untagged container (1), the four tab bindings (2
        // to 5) and the seven views with ids (6 to 12).
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The four tab layouts sit inside the view in slot 1, and their bindings go to slots 2, 3,
        // 4 and 5 in the order the names are listed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_business_result_tab_1", "layout_business_result_tab_2", "layout_business_result_tab_3", "layout_business_result_tab_4"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_business_result_tab_1,
                R.layout.layout_business_result_tab_2,
                R.layout.layout_business_result_tab_3,
                R.layout.layout_business_result_tab_4});
        // Maps each view id to its slot; for example lnl_header goes to slot 6, which the
        // constructor then passes on as lnlHeader.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnl_header, 6);
        sViewsWithIds.put(R.id.lnl_back, 7);
        sViewsWithIds.put(R.id.lnl_filter, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.sw_content, 10);
        sViewsWithIds.put(R.id.nsv_content, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBusinessResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, one per tab, matching the four cases in
        // onFieldChange; the slot indexes must agree with the tables above, e.g. lnlBack is slot 7
        // because lnl_back was mapped to 7.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.ralvano.dashboard.databinding.LayoutBusinessResultTab1Binding) bindings[2]
            , (com.ralvano.dashboard.databinding.LayoutBusinessResultTab2Binding) bindings[3]
            , (com.ralvano.dashboard.databinding.LayoutBusinessResultTab3Binding) bindings[4]
            , (com.ralvano.dashboard.databinding.LayoutBusinessResultTab4Binding) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.lnlRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each tab binding as contained in this one, so the tabs are rebound from this
        // binding's executeBindings.
        setContainedBinding(this.tab1);
        setContainedBinding(this.tab2);
        setContainedBinding(this.tab3);
        setContainedBinding(this.tab4);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass, which pushes the still-null model into every tab.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside the 0x30 mask used by executeBindings, so a full invalidate
                // reassigns the model to the tabs even if setViewModel was never called.
                mDirtyFlags = 0x20L;
        }
        tab1.invalidateAll();
        tab2.invalidateAll();
        tab3.invalidateAll();
        tab4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tab1.hasPendingBindings()) {
            return true;
        }
        if (tab2.hasPendingBindings()) {
            return true;
        }
        if (tab3.hasPendingBindings()) {
            return true;
        }
        if (tab4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the id setViewModel notifies, is handled; any other id returns false. A value
        // of the wrong type for id 4 fails with ClassCastException at the cast.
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
            // Bit 0x10 marks the model as changed for the next executeBindings, while
            // notifyPropertyChanged(4) tells observers of this binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tab1.setLifecycleOwner(lifecycleOwner);
        tab2.setLifecycleOwner(lifecycleOwner);
        tab3.setLifecycleOwner(lifecycleOwner);
        tab4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to tab2, tab1, tab4 and tab3, not in tab-number order, and
        // dirty bits 0x1, 0x2, 0x4 and 0x8 follow that same order.
        switch (localFieldId) {
            case 0 :
                return onChangeTab2((com.ralvano.dashboard.databinding.LayoutBusinessResultTab2Binding) object, fieldId);
            case 1 :
                return onChangeTab1((com.ralvano.dashboard.databinding.LayoutBusinessResultTab1Binding) object, fieldId);
            case 2 :
                return onChangeTab4((com.ralvano.dashboard.databinding.LayoutBusinessResultTab4Binding) object, fieldId);
            case 3 :
                return onChangeTab3((com.ralvano.dashboard.databinding.LayoutBusinessResultTab3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab2(com.ralvano.dashboard.databinding.LayoutBusinessResultTab2Binding Tab2, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit and returns true; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab1(com.ralvano.dashboard.databinding.LayoutBusinessResultTab1Binding Tab1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab4(com.ralvano.dashboard.databinding.LayoutBusinessResultTab4Binding Tab4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab3(com.ralvano.dashboard.databinding.LayoutBusinessResultTab3Binding Tab3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags inside the lock, so a change arriving while the tabs are
        // being bound sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x10, and 0x10 & 0x30 is nonzero, so every tab
        // gets the model; if only tab2 changed, the flags are 0x1, 0x1 & 0x30 is 0, and the model
        // is not reassigned.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tab1.setViewModel(viewModel);
            this.tab2.setViewModel(viewModel);
            this.tab3.setViewModel(viewModel);
            this.tab4.setViewModel(viewModel);
        }
        // Runs each tab's pending bindings on every pass, whether or not the model was reassigned
        // above.
        executeBindingsOn(tab1);
        executeBindingsOn(tab2);
        executeBindingsOn(tab3);
        executeBindingsOn(tab4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab2
        flag 1 (0x2L): tab1
        flag 2 (0x4L): tab4
        flag 3 (0x8L): tab3
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds the cost fragment layout to a CostViewModel by handing that view model to four included
 * sub-layout bindings, which do the view updates themselves. The constructor maps the inflated
 * view tree into a fixed array of fourteen slots, registers the included bindings as children and
 * invalidates everything so a first bind is queued. setViewModel, invalidateAll and child change
 * callbacks only set bits in mDirtyFlags under a lock. executeBindings later reads and clears
 * those bits, pushes the view model to the children when needed, and then runs each child's
 * pending bindings.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCostBindingImpl extends FragmentCostBinding {

    /**
     * Describes the four included layouts. All sit under binding slot 1 and land in slots 2
     * through 5 of the mapped array, in the same order as the layout names and layout ids listed
     * with them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 through 13, so those views get fixed positions in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_all", "layout_cost_business", "layout_cost_usually", "layout_cost_station_operate"},
            new int[] {2, 3, 4, 5},
            new int[] {com.ralvano.dashboard.R.layout.layout_all, com.ralvano.dashboard.R.layout.layout_cost_business,
                com.ralvano.dashboard.R.layout.layout_cost_usually, com.ralvano.dashboard.R.layout.layout_cost_station_operate});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvano.dashboard.R.id.lnl_back, 6);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.lnl_filter, 7);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.rlt_cost, 8);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.sp_cost, 9);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.img_cost, 10);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.progress, 11);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.lb_header, 12);
        sViewsWithIds.put(com.ralvano.dashboard.R.id.nsv_content, 13);
    }
    /**
     * Container at slot 1 that hosts the included layouts; it has no public field, so only this
     * class holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills a 14-element array whose indexes match sIncludes and
     * sViewsWithIds. Slot 0 appears in neither table; it is handed to the parent as lnlRoot.
     */
    public FragmentCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields, one per included binding, matching ids 0 to 3 in
        // onFieldChange. Arguments follow the parent constructor's order, so the indexes are not
        // sequential: the station-operate binding comes from slot 5 before the usually binding
        // from slot 4.
        super(bindingComponent, root, 4
            , (com.ralvano.dashboard.databinding.LayoutAllBinding) bindings[2]
            , (com.ralvano.dashboard.databinding.LayoutCostBusinessBinding) bindings[3]
            , (com.ralvano.dashboard.databinding.LayoutCostStationOperateBinding) bindings[5]
            , (com.ralvano.dashboard.databinding.LayoutCostUsuallyBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Ties each include to this binding so that later changes inside it are reported back
        // through onFieldChange.
        setContainedBinding(this.costAll);
        setContainedBinding(this.costBusiness);
        setContainedBinding(this.costStationOperate);
        setContainedBinding(this.costUsually);
        this.lnlRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any earlier bits are dropped; bit 0x20 alone
        // already makes executeBindings push the view model.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, because executeBindings only runs their pending work
        // and never forces a full rebind of them.
        costAll.invalidateAll();
        costBusiness.invalidateAll();
        costUsually.invalidateAll();
        costStationOperate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the four includes still
        // has work; the first hit returns without checking the rest.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (costAll.hasPendingBindings()) {
            return true;
        }
        if (costBusiness.hasPendingBindings()) {
            return true;
        }
        if (costUsually.hasPendingBindings()) {
            return true;
        }
        if (costStationOperate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id leaves state unchanged and returns false. A non-null value of
        // the wrong type fails at the cast with a ClassCastException.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featuresaf.cost.CostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featuresaf.cost.CostViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded. Null is allowed
        // and is then handed on to every include.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to all four includes so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        costAll.setLifecycleOwner(lifecycleOwner);
        costBusiness.setLifecycleOwner(lifecycleOwner);
        costUsually.setLifecycleOwner(lifecycleOwner);
        costStationOperate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 follow the order costAll, costBusiness, costStationOperate,
        // costUsually, which differs from the order used in executeBindings. An unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCostAll((com.ralvano.dashboard.databinding.LayoutAllBinding) object, fieldId);
            case 1 :
                return onChangeCostBusiness((com.ralvano.dashboard.databinding.LayoutCostBusinessBinding) object, fieldId);
            case 2 :
                return onChangeCostStationOperate((com.ralvano.dashboard.databinding.LayoutCostStationOperateBinding) object, fieldId);
            case 3 :
                return onChangeCostUsually((com.ralvano.dashboard.databinding.LayoutCostUsuallyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCostAll(com.ralvano.dashboard.databinding.LayoutAllBinding CostAll, int fieldId) {
        // Only field id 0 of the child counts as a change. It sets bit 0x1, which on its own does
        // not push the view model again in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostBusiness(com.ralvano.dashboard.databinding.LayoutCostBusinessBinding CostBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostStationOperate(com.ralvano.dashboard.databinding.LayoutCostStationOperateBinding CostStationOperate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostUsually(com.ralvano.dashboard.databinding.LayoutCostUsuallyBinding CostUsually, int fieldId) {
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
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while binding
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvano.dashboard.featuresaf.cost.CostViewModel viewModel = mViewModel;
        // Mask 0x30 covers the view-model bit and the invalidate-all bit. Example: after
        // setViewModel the flags are 0x10, and 0x10 & 0x30 is 0x10, so all four includes receive
        // the model. If only costAll changed, the flags are 0x1 and nothing is pushed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.costAll.setViewModel(viewModel);
            this.costBusiness.setViewModel(viewModel);
            this.costStationOperate.setViewModel(viewModel);
            this.costUsually.setViewModel(viewModel);
        }
        // Runs regardless of the flags, so each include applies whatever it has pending, including
        // a view model just set above.
        executeBindingsOn(costAll);
        executeBindingsOn(costBusiness);
        executeBindingsOn(costUsually);
        executeBindingsOn(costStationOperate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): costAll
        flag 1 (0x2L): costBusiness
        flag 2 (0x4L): costStationOperate
        flag 3 (0x8L): costUsually
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Feeds the current value of the view model's costsData LiveData into all nine cost line charts.
 * The constructor finds every view once, through mapBindings into a 20-slot array, and then calls
 * invalidateAll. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the LiveData as
 * local field 0, reads its current Pair and passes it to CostBinding.setLineData for each chart.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;

public class LayoutCostUsuallyBindingImpl extends LayoutCostUsuallyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to fixed array slots 10 to 19, for views that have an id but no binding
   * expression. Slots 0 to 9 hold the root layout and the nine charts.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gl3, 10);
    sViewsWithIds.put(R.id.lnl_tools_costs, 11);
    sViewsWithIds.put(R.id.lnl_rent_office_ware_hours_car_costs, 12);
    sViewsWithIds.put(R.id.ctl_operate_cots, 13);
    sViewsWithIds.put(R.id.gl2, 14);
    sViewsWithIds.put(R.id.lnl_vp_costs, 15);
    sViewsWithIds.put(R.id.lnl_tv_costs, 16);
    sViewsWithIds.put(R.id.lnl_hc_costs, 17);
    sViewsWithIds.put(R.id.lnl_bank_costs, 18);
    sViewsWithIds.put(R.id.gl4, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The bits are 0x1 for a costsData emission, 0x2 for a replaced view model and 0x4 for full
   * invalidation. Every read and write happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public LayoutCostUsuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private LayoutCostUsuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: the costsData LiveData at id 0. The casts must follow the base
    // constructor's parameter order; for example, bindings[8] becomes lcBankCosts and bindings[1]
    // becomes lcToolsCosts.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[8]
        , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[9]
        , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[3]
        , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[4]
        , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[7]
        , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[2]
        , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[1]
        , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[6]
        , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[5]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        );
    // Tags on the charts and the root are cleared once mapBindings has placed these views in the
    // array, and setRootTag then marks the root with this binding.
    this.lcBankCosts.setTag(null);
    this.lcCostsOther.setTag(null);
    this.lcFixMaintainCosts.setTag(null);
    this.lcGoOnBusinessCosts.setTag(null);
    this.lcHcCosts.setTag(null);
    this.lcRentOfficeWareHoursCarCosts.setTag(null);
    this.lcToolsCosts.setTag(null);
    this.lcTvCosts.setTag(null);
    this.lcVpCosts.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the 0x4 bit so the first binding pass runs before any view model is set. That pass
    // gives every chart null data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for any id other than the viewModel one, so the caller can tell the variable
    // does not belong to this layout. A non-CostViewModel object passed for id 4 fails at the
    // cast.
    boolean variableSet = true;
    // 4 is the generated id of the viewModel variable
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
    // The field is written before the flag is set, so the next binding pass reads the new model.
    // Null is accepted and leads to null chart data.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCostsData((androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCostsData(androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>> ViewModelCostsData, int fieldId) {
    // fieldId 0 means the LiveData itself emitted, and returning true lets the base class schedule
    // a rebind. Other field ids are ignored.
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
    // The snapshot and the clear happen together under the lock. A bit set while the charts are
    // being updated therefore survives for a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs>> viewModelCostsData = null;
    kotlin.Pair<com.ralvano.dashboard.featurescommon.data.model.FilterCostModel, com.ralvano.dashboard.featuresaf.data.model.Costs> viewModelCostsDataGetValue = null;
    com.ralvano.dashboard.featuresaf.cost.CostViewModel viewModel = mViewModel;

    // The 0x7 mask covers all three bits, so any dirty reason reruns the whole read. For example,
    // a new emission alone gives 0x1 & 0x7 = 1, which is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.costsData
          viewModelCostsData = viewModel.getCostsData();
        }
        // When there is no view model, this registers a null LiveData. That drops observation of
        // whatever slot 0 held before, so a replaced model stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelCostsData);


        // The value stays null until the LiveData has emitted, and that null is passed on to the
        // charts.
        if (viewModelCostsData != null) {
          // read viewModel.costsData.getValue()
          viewModelCostsDataGetValue = viewModelCostsData.getValue();
        }
    }
    // Every chart receives the same Pair of FilterCostModel and Costs, or null.
    if ((dirtyFlags & 0x7L) != 0) {

      com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcBankCosts, viewModelCostsDataGetValue);
      com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcCostsOther, viewModelCostsDataGetValue);
      com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcFixMaintainCosts, viewModelCostsDataGetValue);
      com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcGoOnBusinessCosts, viewModelCostsDataGetValue);
      com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcHcCosts, viewModelCostsDataGetValue);
      com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcRentOfficeWareHoursCarCosts, viewModelCostsDataGetValue);
      com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcToolsCosts, viewModelCostsDataGetValue);
      com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcTvCosts, viewModelCostsDataGetValue);
      com.ralvano.dashboard.featuresaf.cost.CostBinding.setLineData(this.lcVpCosts, viewModelCostsDataGetValue);
    }
  }
}

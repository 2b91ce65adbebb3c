/*
 * Binds a view model's eleven LiveData streams to the chart widgets of a linear-layout screen, one
 * chart per stream. Each change ends up as a bit in mDirtyFlags: a LiveData emission goes through
 * onFieldChange, setViewModel sets its own bit, and invalidateAll sets another. executeBindings
 * then takes a snapshot of those bits and clears them under the object lock. It runs only the
 * blocks whose mask overlaps the snapshot, and each block reads its LiveData, re-registers the
 * observer and passes the value to a static PostControlBinding setter. Local field ids 0–10, dirty
 * bits 0x1–0x400 and updateLiveDataRegistration slots match one to one.
 */
package com.ralvano.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvano.dashboard.R;

/**
 * Concrete binding that holds the view references passed to FragmentPostControlBinding and
 * decides, bit by bit, which charts to refresh on each rebind pass.
 */
public class FragmentPostControlBindingImpl extends FragmentPostControlBinding  {

    /**
     * Stays null because this layout has no included sub-layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array; only slots 12–20 are found
        // by id, while slots 0–11 are the bound views located during mapBindings by their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor, for example slot 12
        // is cast to the LinearLayout and slot 19 to the Guideline; changing either side alone
        // passes the wrong view to the superclass.
        sViewsWithIds.put(R.id.lnl_back, 12);
        sViewsWithIds.put(R.id.lnl_filter, 13);
        sViewsWithIds.put(R.id.rlt_time, 14);
        sViewsWithIds.put(R.id.sp_time, 15);
        sViewsWithIds.put(R.id.img_time, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.lb_header, 18);
        sViewsWithIds.put(R.id.gl1, 19);
        sViewsWithIds.put(R.id.lb_station_connect_be, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: it scans the inflated root once, collects every view into an array and
     * hands that array to the private constructor.
     */
    public FragmentPostControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, enough for slots 0 through 20, the highest index in
        // sViewsWithIds; a larger slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array, passes the views to the superclass in its expected parameter
     * order, then prepares the bound views and schedules the first bind.
     */
    private FragmentPostControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, which matches localFieldId values 0–10 in
        // onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 11
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[4]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[7]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[5]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[6]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[8]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[10]
            , (com.ralvano.dashboard.common.widget.CombinedChartUnit) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[11]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[9]
            , (com.ralvano.dashboard.common.widget.LineChartUnit) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the bound charts once they are captured, so the layout-time tags are
        // not left on the views.
        this.ccRatioAutoAudit.setTag(null);
        this.ccRatioHandlingTransactionIncredibleByStation.setTag(null);
        this.ccRatioHandlingTransactionIncredibleConnections.setTag(null);
        this.ccRatioTransactionIncredible.setTag(null);
        this.ccRevenueByStation.setTag(null);
        this.ccRevenueDeductFeeByStation.setTag(null);
        this.ccTraffic.setTag(null);
        this.lcRevenueDeductFee.setTag(null);
        this.lcTotalRevenuePassStation.setTag(null);
        this.lcTraffic.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept only here and is not passed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcRatioTransactionEtcMtc.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Forces a full first pass; without it the charts would stay empty until some LiveData
        // happened to emit.
        invalidateAll();
    }

    /**
     * Marks every binding stale and asks for a rebind, which is what the constructor relies on for
     * the initial fill.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value; every
                // executeBindings mask contains 0x1000, so each of the eleven blocks runs on the
                // next pass.
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock, so the flag write is finished before a rebind is scheduled.
        requestRebind();
    }

    /**
     * Reports whether any bit is still waiting for executeBindings; a nonzero value from any
     * source, including the initial all-ones, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock that executeBindings uses to take and clear its
            // snapshot, so a half-finished swap is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id; it accepts id 4 only and
     * returns false for any other id, leaving the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id passed to notifyPropertyChanged in setViewModel; a value that is not
        // a PostControlViewModel fails the cast here with a ClassCastException.
        if (4 == variableId) {
            setViewModel((com.ralvano.dashboard.featurestd.postcontrol.PostControlViewModel) variable);
        }
        else {
            // Unknown ids are not an error; the false return tells the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks it changed; null is accepted, in which case the next pass
     * reads no LiveData and each chart setter receives null.
     */
    @Override
    public void setViewModel(@Nullable com.ralvano.dashboard.featurestd.postcontrol.PostControlViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x800 always
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every mask in executeBindings, so a new view model refreshes
            // all eleven charts and re-registers all eleven observers; for example 0x800 & 0x1840
            // is nonzero.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of property id 4 before the rebind request, matching the id checked
        // in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case n dispatches to a helper that sets bit 1<<n; for example case 6 sets 0x40, so
        // only the trafficVehiclePassStationData block and setBarData run next time.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRevenueDeductFeeByStationData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueDeductFeeByStation>>) object, fieldId);
            case 1 :
                return onChangeViewModelRatioHandlingTransactionIncredibleConnections((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnections>>) object, fieldId);
            case 2 :
                return onChangeViewModelRevenueByStationData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueByStation>>) object, fieldId);
            case 3 :
                return onChangeViewModelRevenueStation((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueStation>>>) object, fieldId);
            case 4 :
                return onChangeViewModelTrafficVehiclePassStationByDayData((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.util.List<com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationByDay>>>) object, fieldId);
            case 5 :
                return onChangeViewModelPostControlByStationData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.AutoAuditByStation>>) object, fieldId);
            case 6 :
                return onChangeViewModelTrafficVehiclePassStationData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStation>>) object, fieldId);
            case 7 :
                return onChangeViewModelRatioHandlingTransactionIncredibleByStation((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByStation>>) object, fieldId);
            case 8 :
                return onChangeViewModelRatioTransactionIncredible((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredible>>) object, fieldId);
            case 9 :
                return onChangeViewModelRevenueDeductFeeData((androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueDeductFee>>) object, fieldId);
            case 10 :
                return onChangeViewModelRatioTransactionData((androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.RatioTransaction>) object, fieldId);
        }
        // Any slot outside 0–10 is not observed by this binding, so nothing is marked and no
        // rebind follows.
        return false;
    }
    /**
     * Slot 0 handler; only fieldId 0, meaning the LiveData value itself changed, marks bit 0x1,
     * and other field ids are ignored.
     */
    private boolean onChangeViewModelRevenueDeductFeeByStationData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueDeductFeeByStation>> ViewModelRevenueDeductFeeByStationData, int fieldId) {
        // The same fieldId 0 test appears in every handler below, so only whole-value changes
        // cause a redraw.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler; it sets 0x2, which selects only the masks 0x1802, so only
     * ccRatioHandlingTransactionIncredibleConnections is redrawn.
     */
    private boolean onChangeViewModelRatioHandlingTransactionIncredibleConnections(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnections>> ViewModelRatioHandlingTransactionIncredibleConnections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRevenueByStationData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueByStation>> ViewModelRevenueByStationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler; the LiveData carries a Pair of a String and a list, and the whole Pair goes
     * unchanged to setLineData1.
     */
    private boolean onChangeViewModelRevenueStation(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueStation>>> ViewModelRevenueStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrafficVehiclePassStationByDayData(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.util.List<com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationByDay>>> ViewModelTrafficVehiclePassStationByDayData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 handler; it is tied to getPostControlByStationData, whose list feeds ccRatioAutoAudit
     * through setCombinedData1.
     */
    private boolean onChangeViewModelPostControlByStationData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.AutoAuditByStation>> ViewModelPostControlByStationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrafficVehiclePassStationData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStation>> ViewModelTrafficVehiclePassStationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatioHandlingTransactionIncredibleByStation(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByStation>> ViewModelRatioHandlingTransactionIncredibleByStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatioTransactionIncredible(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredible>> ViewModelRatioTransactionIncredible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRevenueDeductFeeData(androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueDeductFee>> ViewModelRevenueDeductFeeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 handler; unlike the others it watches a single RatioTransaction value, not a list,
     * and bit 0x400 leads to the pie chart.
     */
    private boolean onChangeViewModelRatioTransactionData(androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.RatioTransaction> ViewModelRatioTransactionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: it snapshots the flags, fetches and re-registers each LiveData whose
     * bit is set, then pushes the fetched values into the matching charts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a LiveData that emits during this
        // pass sets its bit again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnections> viewModelRatioHandlingTransactionIncredibleConnectionsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueDeductFeeByStation>> viewModelRevenueDeductFeeByStationData = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnections>> viewModelRatioHandlingTransactionIncredibleConnections = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueByStation>> viewModelRevenueByStationData = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueStation>>> viewModelRevenueStation = null;
        kotlin.Pair<java.lang.String, java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueStation>> viewModelRevenueStationGetValue = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByStation> viewModelRatioHandlingTransactionIncredibleByStationGetValue = null;
        com.ralvano.dashboard.featurestd.data.model.RatioTransaction viewModelRatioTransactionDataGetValue = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStation> viewModelTrafficVehiclePassStationDataGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.util.List<com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationByDay>>> viewModelTrafficVehiclePassStationByDayData = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueByStation> viewModelRevenueByStationDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.AutoAuditByStation>> viewModelPostControlByStationData = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStation>> viewModelTrafficVehiclePassStationData = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredible> viewModelRatioTransactionIncredibleGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByStation>> viewModelRatioHandlingTransactionIncredibleByStation = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.AutoAuditByStation> viewModelPostControlByStationDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredible>> viewModelRatioTransactionIncredible = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueDeductFee>> viewModelRevenueDeductFeeData = null;
        kotlin.Pair<java.lang.String, java.util.List<com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationByDay>> viewModelTrafficVehiclePassStationByDayDataGetValue = null;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueDeductFee> viewModelRevenueDeductFeeDataGetValue = null;
        // The view model is read once into a local, so all blocks in this pass use the same
        // instance even if setViewModel runs in between.
        com.ralvano.dashboard.featurestd.postcontrol.PostControlViewModel viewModel = mViewModel;
        java.util.List<com.ralvano.dashboard.featurestd.data.model.RevenueDeductFeeByStation> viewModelRevenueDeductFeeByStationDataGetValue = null;
        androidx.lifecycle.LiveData<com.ralvano.dashboard.featurestd.data.model.RatioTransaction> viewModelRatioTransactionData = null;

        // 0x1801 combines the full-invalidate bit 0x1000, the view model bit 0x800 and the bit 0x1
        // for revenueDeductFeeByStationData; a lone emission on slot 0 gives 0x1 & 0x1801 = 0x1,
        // so the block runs.
        if ((dirtyFlags & 0x1801L) != 0) {



                // With a null view model the LiveData stays null and so does the value below, so
                // the chart setter is called with null.
                if (viewModel != null) {
                    // read viewModel.revenueDeductFeeByStationData
                    viewModelRevenueDeductFeeByStationData = viewModel.getRevenueDeductFeeByStationData();
                }
            // Registers slot 0 with the current LiveData, even when it is null, so the listener
            // follows whichever instance the view model now exposes.
            updateLiveDataRegistration(0, viewModelRevenueDeductFeeByStationData);


                // getValue may return null before the first emission; the null is passed on
                // unchanged.
                if (viewModelRevenueDeductFeeByStationData != null) {
                    // read viewModel.revenueDeductFeeByStationData.getValue()
                    viewModelRevenueDeductFeeByStationDataGetValue = viewModelRevenueDeductFeeByStationData.getValue();
                }
        }
        // Same sequence for slot 1; for example an emission on slot 2 (0x4) gives 0x4 & 0x1802 =
        // 0, so this block is skipped.
        if ((dirtyFlags & 0x1802L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ratioHandlingTransactionIncredibleConnections
                    viewModelRatioHandlingTransactionIncredibleConnections = viewModel.getRatioHandlingTransactionIncredibleConnections();
                }
            updateLiveDataRegistration(1, viewModelRatioHandlingTransactionIncredibleConnections);


                if (viewModelRatioHandlingTransactionIncredibleConnections != null) {
                    // read viewModel.ratioHandlingTransactionIncredibleConnections.getValue()
                    viewModelRatioHandlingTransactionIncredibleConnectionsGetValue = viewModelRatioHandlingTransactionIncredibleConnections.getValue();
                }
        }
        // Slot 2 block; its bit 0x4 also selects setCombinedData5 further down.
        if ((dirtyFlags & 0x1804L) != 0) {



                if (viewModel != null) {
                    // read viewModel.revenueByStationData
                    viewModelRevenueByStationData = viewModel.getRevenueByStationData();
                }
            updateLiveDataRegistration(2, viewModelRevenueByStationData);


                if (viewModelRevenueByStationData != null) {
                    // read viewModel.revenueByStationData.getValue()
                    viewModelRevenueByStationDataGetValue = viewModelRevenueByStationData.getValue();
                }
        }
        // Slot 3 block, reading the String–list Pair for the total revenue line chart.
        if ((dirtyFlags & 0x1808L) != 0) {



                if (viewModel != null) {
                    // read viewModel.revenueStation
                    viewModelRevenueStation = viewModel.getRevenueStation();
                }
            updateLiveDataRegistration(3, viewModelRevenueStation);


                if (viewModelRevenueStation != null) {
                    // read viewModel.revenueStation.getValue()
                    viewModelRevenueStationGetValue = viewModelRevenueStation.getValue();
                }
        }
        // Slot 4 block; bit 0x10 feeds lcTraffic through setLineData.
        if ((dirtyFlags & 0x1810L) != 0) {



                if (viewModel != null) {
                    // read viewModel.trafficVehiclePassStationByDayData
                    viewModelTrafficVehiclePassStationByDayData = viewModel.getTrafficVehiclePassStationByDayData();
                }
            updateLiveDataRegistration(4, viewModelTrafficVehiclePassStationByDayData);


                if (viewModelTrafficVehiclePassStationByDayData != null) {
                    // read viewModel.trafficVehiclePassStationByDayData.getValue()
                    viewModelTrafficVehiclePassStationByDayDataGetValue = viewModelTrafficVehiclePassStationByDayData.getValue();
                }
        }
        // Slot 5 block; the same mask 0x1820 later chooses setCombinedData1.
        if ((dirtyFlags & 0x1820L) != 0) {



                if (viewModel != null) {
                    // read viewModel.postControlByStationData
                    viewModelPostControlByStationData = viewModel.getPostControlByStationData();
                }
            updateLiveDataRegistration(5, viewModelPostControlByStationData);


                if (viewModelPostControlByStationData != null) {
                    // read viewModel.postControlByStationData.getValue()
                    viewModelPostControlByStationDataGetValue = viewModelPostControlByStationData.getValue();
                }
        }
        // Slot 6 block; its value is used by setBarData on ccTraffic.
        if ((dirtyFlags & 0x1840L) != 0) {



                if (viewModel != null) {
                    // read viewModel.trafficVehiclePassStationData
                    viewModelTrafficVehiclePassStationData = viewModel.getTrafficVehiclePassStationData();
                }
            updateLiveDataRegistration(6, viewModelTrafficVehiclePassStationData);


                if (viewModelTrafficVehiclePassStationData != null) {
                    // read viewModel.trafficVehiclePassStationData.getValue()
                    viewModelTrafficVehiclePassStationDataGetValue = viewModelTrafficVehiclePassStationData.getValue();
                }
        }
        // Slot 7 block, mask 0x1000 | 0x800 | 0x80 = 0x1880.
        if ((dirtyFlags & 0x1880L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ratioHandlingTransactionIncredibleByStation
                    viewModelRatioHandlingTransactionIncredibleByStation = viewModel.getRatioHandlingTransactionIncredibleByStation();
                }
            updateLiveDataRegistration(7, viewModelRatioHandlingTransactionIncredibleByStation);


                if (viewModelRatioHandlingTransactionIncredibleByStation != null) {
                    // read viewModel.ratioHandlingTransactionIncredibleByStation.getValue()
                    viewModelRatioHandlingTransactionIncredibleByStationGetValue = viewModelRatioHandlingTransactionIncredibleByStation.getValue();
                }
        }
        // 0x1900 is 0x1000 | 0x800 | 0x100, so slot 8 is refreshed on a full invalidate, a new
        // view model or its own emission.
        if ((dirtyFlags & 0x1900L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ratioTransactionIncredible
                    viewModelRatioTransactionIncredible = viewModel.getRatioTransactionIncredible();
                }
            updateLiveDataRegistration(8, viewModelRatioTransactionIncredible);


                if (viewModelRatioTransactionIncredible != null) {
                    // read viewModel.ratioTransactionIncredible.getValue()
                    viewModelRatioTransactionIncredibleGetValue = viewModelRatioTransactionIncredible.getValue();
                }
        }
        // 0x1a00 is 0x1000 | 0x800 | 0x200 for slot 9.
        if ((dirtyFlags & 0x1a00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.revenueDeductFeeData
                    viewModelRevenueDeductFeeData = viewModel.getRevenueDeductFeeData();
                }
            updateLiveDataRegistration(9, viewModelRevenueDeductFeeData);


                if (viewModelRevenueDeductFeeData != null) {
                    // read viewModel.revenueDeductFeeData.getValue()
                    viewModelRevenueDeductFeeDataGetValue = viewModelRevenueDeductFeeData.getValue();
                }
        }
        // 0x1c00 is 0x1000 | 0x800 | 0x400 for slot 10, the single-value stream feeding the pie
        // chart.
        if ((dirtyFlags & 0x1c00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ratioTransactionData
                    viewModelRatioTransactionData = viewModel.getRatioTransactionData();
                }
            updateLiveDataRegistration(10, viewModelRatioTransactionData);


                if (viewModelRatioTransactionData != null) {
                    // read viewModel.ratioTransactionData.getValue()
                    viewModelRatioTransactionDataGetValue = viewModelRatioTransactionData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {

            // All reads and registrations finish before any chart is touched; each setter below
            // reuses the same mask as its read block, so a chart is redrawn only when its own
            // value was fetched.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setCombinedData1(this.ccRatioAutoAudit, viewModelPostControlByStationDataGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Slot 7 value to its combined chart through setCombinedData4.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setCombinedData4(this.ccRatioHandlingTransactionIncredibleByStation, viewModelRatioHandlingTransactionIncredibleByStationGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The setters are not called in slot order, since each is picked only by its own mask;
            // reordering these calls does not change which charts are redrawn.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setCombinedData2(this.ccRatioHandlingTransactionIncredibleConnections, viewModelRatioHandlingTransactionIncredibleConnectionsGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Slot 8 value to ccRatioTransactionIncredible through setCombinedData3.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setCombinedData3(this.ccRatioTransactionIncredible, viewModelRatioTransactionIncredibleGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Slot 2 value to ccRevenueByStation through setCombinedData5.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setCombinedData5(this.ccRevenueByStation, viewModelRevenueByStationDataGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Slot 0 value to ccRevenueDeductFeeByStation through setCombinedData6.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setCombinedData6(this.ccRevenueDeductFeeByStation, viewModelRevenueDeductFeeByStationDataGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Slot 6 list to ccTraffic through setBarData, even though ccTraffic is held as a
            // CombinedChartUnit.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setBarData(this.ccTraffic, viewModelTrafficVehiclePassStationDataGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Slot 9 list to the revenue-deduct-fee line chart through setLineData2.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setLineData2(this.lcRevenueDeductFee, viewModelRevenueDeductFeeDataGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Slot 3 Pair to lcTotalRevenuePassStation through setLineData1.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setLineData1(this.lcTotalRevenuePassStation, viewModelRevenueStationGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Slot 4 Pair to lcTraffic through setLineData.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setLineData(this.lcTraffic, viewModelTrafficVehiclePassStationByDayDataGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Slot 10 value to the PieChart; as with every chart here, the value may be null when
            // the view model or its LiveData has nothing yet.
            com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding.setPieData(this.pcRatioTransactionEtcMtc, viewModelRatioTransactionDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.revenueDeductFeeByStationData
        flag 1 (0x2L): viewModel.ratioHandlingTransactionIncredibleConnections
        flag 2 (0x4L): viewModel.revenueByStationData
        flag 3 (0x8L): viewModel.revenueStation
        flag 4 (0x10L): viewModel.trafficVehiclePassStationByDayData
        flag 5 (0x20L): viewModel.postControlByStationData
        flag 6 (0x40L): viewModel.trafficVehiclePassStationData
        flag 7 (0x80L): viewModel.ratioHandlingTransactionIncredibleByStation
        flag 8 (0x100L): viewModel.ratioTransactionIncredible
        flag 9 (0x200L): viewModel.revenueDeductFeeData
        flag 10 (0x400L): viewModel.ratioTransactionData
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}

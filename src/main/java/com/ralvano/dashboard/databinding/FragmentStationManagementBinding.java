/*
 * Holds typed references to the views of the fragment_station_management layout and a bindable
 * StationManagementViewModel, so a fragment can reach charts, spinners, switches and text views
 * without looking them up by id. A static inflate or bind call is the usual way in: inflate
 * creates the views from the layout, bind attaches to views that already exist, and both end by
 * building this binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The view model reference
 * is written only through the abstract setViewModel and read back through getViewModel.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.common.widget.PieChartCircle;
import com.ralvano.dashboard.common.widget.PieChartProcessBar;
import com.ralvano.dashboard.features.station.FixedSpinner;
import com.ralvano.dashboard.features.station.StationManagementViewModel;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply how a new
 * view model is stored and pushed into the views. Fragments use it through the static factories
 * below rather than calling the protected constructor.
 */
public abstract class FragmentStationManagementBinding extends ViewDataBinding {

    @NonNull
    public final CombinedChartUnit ccAccountTopUp;

    @NonNull
    public final CombinedChartUnit ccStationTraffic;

    @NonNull
    public final CombinedChartUnit ccVehicleBuyTicket;

    @NonNull
    public final CombinedChartUnit ccVehicleInMonth;

    @NonNull
    public final LinearLayout layoutLine;

    @NonNull
    public final ConstraintLayout layoutNote;

    @NonNull
    public final LineChartUnit lcRatioTopupMoneyViettelPayEveryDay;

    @NonNull
    public final View line;

    @NonNull
    public final View lineOrange;

    @NonNull
    public final View lineOrange1;

    @NonNull
    public final View lineYellow;

    @NonNull
    public final View lineYellow1;

    @NonNull
    public final LinearLayout lnAmount;

    @NonNull
    public final LinearLayout lnPercent;

    @NonNull
    public final LinearLayout lnlAccountChargeIn24h;

    @NonNull
    public final LinearLayout lnlAccountChargeInMonth;

    @NonNull
    public final LinearLayout lnlAccountKhmChargeInMonth;

    @NonNull
    public final LinearLayout lnlBack;

    @NonNull
    public final LinearLayout lnlVehicleNew;

    @NonNull
    public final PieChartProcessBar pcChangedEtag;

    @NonNull
    public final PieChartProcessBar pcEtc;

    @NonNull
    public final PieChartCircle pcRatioAccountTopupMoney;

    @NonNull
    public final LinearLayout progress;

    @NonNull
    public final RelativeLayout rltFilter;

    /**
     * Both spinners use the FixedSpinner type from the station feature rather than a platform
     * spinner, so code that reads or changes their selection goes through that class.
     */
    @NonNull
    public final FixedSpinner spStation;

    @NonNull
    public final FixedSpinner spTime;

    @NonNull
    public final LabeledSwitch switchAccountChargeIn24h;

    @NonNull
    public final LabeledSwitch switchAccountChargeInMonth;

    @NonNull
    public final LabeledSwitch switchAccountKhmChargeInMonth;

    @NonNull
    public final LabeledSwitch switchBuyMonthAmount;

    @NonNull
    public final LabeledSwitch switchBuyQuarterAmount;

    @NonNull
    public final LabeledSwitch switchEtcTraffic;

    @NonNull
    public final LabeledSwitch switchPrioritizeAmount;

    @NonNull
    public final LabeledSwitch switchStationTotalTraffic;

    @NonNull
    public final TextView tvCarAmount;

    @NonNull
    public final TextView tvDeltaErrorEtag;

    @NonNull
    public final TextView tvPercent;

    @Bindable
    protected StationManagementViewModel mViewModel;

    /**
     * Arguments must arrive in the same order as the fields they fill. Many share a type, for
     * example ten LinearLayouts, eight LabeledSwitches and five plain Views, so swapping two of
     * them still compiles but silently wires the wrong view to a field.
     */
    protected FragmentStationManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CombinedChartUnit ccAccountTopUp, CombinedChartUnit ccStationTraffic,
        CombinedChartUnit ccVehicleBuyTicket, CombinedChartUnit ccVehicleInMonth,
        LinearLayout layoutLine, ConstraintLayout layoutNote,
        LineChartUnit lcRatioTopupMoneyViettelPayEveryDay, View line, View lineOrange,
        View lineOrange1, View lineYellow, View lineYellow1, LinearLayout lnAmount,
        LinearLayout lnPercent, LinearLayout lnlAccountChargeIn24h,
        LinearLayout lnlAccountChargeInMonth, LinearLayout lnlAccountKhmChargeInMonth,
        LinearLayout lnlBack, LinearLayout lnlVehicleNew, PieChartProcessBar pcChangedEtag,
        PieChartProcessBar pcEtc, PieChartCircle pcRatioAccountTopupMoney, LinearLayout progress,
        RelativeLayout rltFilter, FixedSpinner spStation, FixedSpinner spTime,
        LabeledSwitch switchAccountChargeIn24h, LabeledSwitch switchAccountChargeInMonth,
        LabeledSwitch switchAccountKhmChargeInMonth, LabeledSwitch switchBuyMonthAmount,
        LabeledSwitch switchBuyQuarterAmount, LabeledSwitch switchEtcTraffic,
        LabeledSwitch switchPrioritizeAmount, LabeledSwitch switchStationTotalTraffic,
        TextView tvCarAmount, TextView tvDeltaErrorEtag, TextView tvPercent) {
        // Java requires the superclass constructor to run before any field assignment.
        // _localFieldCount passes the base class the number of observable local fields this
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ccAccountTopUp = ccAccountTopUp;
        this.ccStationTraffic = ccStationTraffic;
        this.ccVehicleBuyTicket = ccVehicleBuyTicket;
        this.ccVehicleInMonth = ccVehicleInMonth;
        this.layoutLine = layoutLine;
        this.layoutNote = layoutNote;
        this.lcRatioTopupMoneyViettelPayEveryDay = lcRatioTopupMoneyViettelPayEveryDay;
        this.line = line;
        this.lineOrange = lineOrange;
        this.lineOrange1 = lineOrange1;
        this.lineYellow = lineYellow;
        this.lineYellow1 = lineYellow1;
        this.lnAmount = lnAmount;
        this.lnPercent = lnPercent;
        this.lnlAccountChargeIn24h = lnlAccountChargeIn24h;
        this.lnlAccountChargeInMonth = lnlAccountChargeInMonth;
        this.lnlAccountKhmChargeInMonth = lnlAccountKhmChargeInMonth;
        this.lnlBack = lnlBack;
        this.lnlVehicleNew = lnlVehicleNew;
        this.pcChangedEtag = pcChangedEtag;
        this.pcEtc = pcEtc;
        this.pcRatioAccountTopupMoney = pcRatioAccountTopupMoney;
        this.progress = progress;
        this.rltFilter = rltFilter;
        this.spStation = spStation;
        this.spTime = spTime;
        this.switchAccountChargeIn24h = switchAccountChargeIn24h;
        this.switchAccountChargeInMonth = switchAccountChargeInMonth;
        this.switchAccountKhmChargeInMonth = switchAccountKhmChargeInMonth;
        this.switchBuyMonthAmount = switchBuyMonthAmount;
        this.switchBuyQuarterAmount = switchBuyQuarterAmount;
        this.switchEtcTraffic = switchEtcTraffic;
        this.switchPrioritizeAmount = switchPrioritizeAmount;
        this.switchStationTotalTraffic = switchStationTotalTraffic;
        this.tvCarAmount = tvCarAmount;
        this.tvDeltaErrorEtag = tvDeltaErrorEtag;
        this.tvPercent = tvPercent;
    }

    /**
     * Concrete subclasses implement this; null is allowed, which clears the current view model.
     */
    public abstract void setViewModel(@Nullable StationManagementViewModel viewModel);

    /**
     * Returns the last value stored in mViewModel, or null if setViewModel has not been called
     * yet.
     */
    @Nullable
    public StationManagementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStationManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers only choose the parent and whether to
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentStationManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_station_management under root and returns the
        // binding for the new views; when attachToRoot is true, the inflated hierarchy is added to
        // root.
        return ViewDataBinding.<FragmentStationManagementBinding>inflateInternal(inflater, R.layout.fragment_station_management, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStationManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the call passes on only the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentStationManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the views are created detached; as with
        // LayoutInflater in general, layout parameters that would come from a parent are not
        // applied.
        return ViewDataBinding.<FragmentStationManagementBinding>inflateInternal(inflater, R.layout.fragment_station_management, null, false, component);
    }

    /**
     * Use this when the view hierarchy already exists, for example when it was inflated elsewhere;
     * it applies the default component.
     */
    public static FragmentStationManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentStationManagementBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind call is told the layout id, so the given view is expected to be the root
        // inflated from fragment_station_management. The cast narrows the base binding type it
        // returns to this class.
        return (FragmentStationManagementBinding)bind(component, view, R.layout.fragment_station_management);
    }
}

/*
 * Declares typed view references and a view-model slot for the finance-by-station screen, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The abstract setViewModel is supplied by FragmentFinanceByStationBindingImpl, whose constructor
 * passes every view here in this constructor's parameter order. Each factory without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload,
 * which names the fragment_finance_by_station layout.
 */
package com.ralvano.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.common.widget.LineChartUnit;
import com.ralvano.dashboard.featuresaf.station.FinanceByStationViewModel;

public abstract class FragmentFinanceByStationBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor. The subclass casts each one from
     * its mapped array before handing it here.
     */
    @NonNull
    public final Guideline gl1;
    @NonNull
    public final Guideline gl2;
    @NonNull
    public final ImageView imgStation;
    @NonNull
    public final TextView lbHeader;
    @NonNull
    public final LineChartUnit lcNamedExpenses;
    @NonNull
    public final LineChartUnit lcProfitNamedExpenses;
    @NonNull
    public final LineChartUnit lcProfitTotalAllotmentExpenses;
    @NonNull
    public final LineChartUnit lcRevenue;
    @NonNull
    public final LineChartUnit lcTotalAllotmentExpenses;
    @NonNull
    public final LinearLayout lnlBack;
    @NonNull
    public final LinearLayout lnlFilter;
    @NonNull
    public final LinearLayout lnlNamedExpenses;
    @NonNull
    public final LinearLayout lnlRevenue;
    @NonNull
    public final LinearLayout lnlRoot;
    @NonNull
    public final LinearLayout lnlTotalAllotmentExpenses;
    /**
     * The progress reference is typed as a LinearLayout, not as a progress widget.
     */
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final RelativeLayout rltStation;
    @NonNull
    public final TextView spStation;
    /**
     * The field is protected and bindable. The subclass writes it in setViewModel and reads it
     * during binding; getViewModel returns it as is, and it stays null until set.
     */
    @Bindable
    protected FinanceByStationViewModel mViewModel;

    protected FragmentFinanceByStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline gl1, Guideline gl2, ImageView imgStation, TextView lbHeader,
        LineChartUnit lcNamedExpenses, LineChartUnit lcProfitNamedExpenses,
        LineChartUnit lcProfitTotalAllotmentExpenses, LineChartUnit lcRevenue,
        LineChartUnit lcTotalAllotmentExpenses, LinearLayout lnlBack, LinearLayout lnlFilter,
        LinearLayout lnlNamedExpenses, LinearLayout lnlRevenue, LinearLayout lnlRoot,
        LinearLayout lnlTotalAllotmentExpenses, LinearLayout progress,
        RelativeLayout rltStation, TextView spStation) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // FragmentFinanceByStationBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.imgStation = imgStation;
        this.lbHeader = lbHeader;
        this.lcNamedExpenses = lcNamedExpenses;
        this.lcProfitNamedExpenses = lcProfitNamedExpenses;
        this.lcProfitTotalAllotmentExpenses = lcProfitTotalAllotmentExpenses;
        this.lcRevenue = lcRevenue;
        this.lcTotalAllotmentExpenses = lcTotalAllotmentExpenses;
        this.lnlBack = lnlBack;
        this.lnlFilter = lnlFilter;
        this.lnlNamedExpenses = lnlNamedExpenses;
        this.lnlRevenue = lnlRevenue;
        this.lnlRoot = lnlRoot;
        this.lnlTotalAllotmentExpenses = lnlTotalAllotmentExpenses;
        this.progress = progress;
        this.rltStation = rltStation;
        this.spStation = spStation;
    }

    /**
     * FragmentFinanceByStationBindingImpl stores the model, marks it dirty and schedules a rebind,
     * so the new value reaches the charts only at the next binding pass.
     */
    public abstract void setViewModel(@Nullable FinanceByStationViewModel viewModel);

    @Nullable
    public FinanceByStationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with root as parent. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentFinanceByStationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFinanceByStationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFinanceByStationBinding>inflateInternal(inflater, com.ralvano.dashboard.R.layout.fragment_finance_by_station, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root has no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentFinanceByStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFinanceByStationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFinanceByStationBinding>inflateInternal(inflater, com.ralvano.dashboard.R.layout.fragment_finance_by_station, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_finance_by_station rather than inflating a new
     * tree.
     */
    @NonNull
    public static FragmentFinanceByStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFinanceByStationBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentFinanceByStationBinding)bind(component, view, com.ralvano.dashboard.R.layout.fragment_finance_by_station);
    }
}

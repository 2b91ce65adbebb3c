/*
 * Declares the typed binding for the fragment_incident layout, an incident screen with combined
 * charts, pie charts, table views, labels, a time filter row and a progress layout, all exposed as
 * public final view references. It also holds a bindable IncidentViewModel whose setter is left
 * abstract, so the concrete subclass decides how a new model updates the views, while getViewModel
 * only reads back the stored field. Static inflate and bind helpers create or attach the binding
 * for the fragment_incident layout id, the component-free overloads using DataBindingUtil's
 * default component.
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

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.widget.CombinedChartUnit;
import com.ralvano.dashboard.featurestd.incident.IncidentViewModel;
import com.evrencoskun.tableview.TableView;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentIncidentBinding extends ViewDataBinding {
  /**
   * Three CombinedChartUnit widgets for incident handling, incident number and status handling.
   */
  public final CombinedChartUnit ccIncidentHandling;

  public final CombinedChartUnit ccIncidentNumber;

  public final CombinedChartUnit ccStatusRickHandling;

  /**
   * Constraint-layout guidelines, which position other views and draw nothing themselves.
   */
  public final Guideline gl1;

  public final Guideline gl2;

  public final ImageView imgTime;

  public final TextView lbIncidentHandling;

  public final TextView lbIncidentNumber;

  public final TextView lbInfluenceLevel;

  public final TextView lbPossibility;

  public final TextView lbRiskLevel;

  public final TextView lbStatusHandling;

  public final LinearLayout lnlBack;

  public final LinearLayout lnlFilter;

  public final LinearLayout lnlRoot;

  /**
   * Five PieChart views, one for each breakdown labelled by the lb* text views.
   */
  public final PieChart pcIncidentHandling;

  public final PieChart pcIncidentNumber;

  public final PieChart pcInfluenceLevel;

  public final PieChart pcPossibility;

  public final PieChart pcRiskLevel;

  /**
   * A LinearLayout named progress, kept as a reference so code can show or hide it.
   */
  public final LinearLayout progress;

  public final RelativeLayout rltTime;

  public final TextView spTime;

  /**
   * Two TableView widgets for the incident handling and incident number data.
   */
  public final TableView tbvIncidentHandling;

  public final TableView tbvIncidentNumber;

  @Bindable
  protected IncidentViewModel mViewModel;

  /**
   * Stores every view reference once; _localFieldCount goes to the base class to size its table of
   * observed objects.
   */
  protected FragmentIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChartUnit ccIncidentHandling, CombinedChartUnit ccIncidentNumber,
      CombinedChartUnit ccStatusRickHandling, Guideline gl1, Guideline gl2, ImageView imgTime,
      TextView lbIncidentHandling, TextView lbIncidentNumber, TextView lbInfluenceLevel,
      TextView lbPossibility, TextView lbRiskLevel, TextView lbStatusHandling, LinearLayout lnlBack,
      LinearLayout lnlFilter, LinearLayout lnlRoot, PieChart pcIncidentHandling,
      PieChart pcIncidentNumber, PieChart pcInfluenceLevel, PieChart pcPossibility,
      PieChart pcRiskLevel, LinearLayout progress, RelativeLayout rltTime, TextView spTime,
      TableView tbvIncidentHandling, TableView tbvIncidentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccIncidentHandling = ccIncidentHandling;
    this.ccIncidentNumber = ccIncidentNumber;
    this.ccStatusRickHandling = ccStatusRickHandling;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.imgTime = imgTime;
    this.lbIncidentHandling = lbIncidentHandling;
    this.lbIncidentNumber = lbIncidentNumber;
    this.lbInfluenceLevel = lbInfluenceLevel;
    this.lbPossibility = lbPossibility;
    this.lbRiskLevel = lbRiskLevel;
    this.lbStatusHandling = lbStatusHandling;
    this.lnlBack = lnlBack;
    this.lnlFilter = lnlFilter;
    this.lnlRoot = lnlRoot;
    this.pcIncidentHandling = pcIncidentHandling;
    this.pcIncidentNumber = pcIncidentNumber;
    this.pcInfluenceLevel = pcInfluenceLevel;
    this.pcPossibility = pcPossibility;
    this.pcRiskLevel = pcRiskLevel;
    this.progress = progress;
    this.rltTime = rltTime;
    this.spTime = spTime;
    this.tbvIncidentHandling = tbvIncidentHandling;
    this.tbvIncidentNumber = tbvIncidentNumber;
  }

  /**
   * Abstract so the subclass, which knows which views depend on the model, can store it and
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable IncidentViewModel viewModel);

  @Nullable
  public IncidentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated tree joins root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentIncidentBinding>inflateInternal(inflater, R.layout.fragment_incident, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentIncidentBinding>inflateInternal(inflater, R.layout.fragment_incident, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncidentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from fragment_incident.
    return (FragmentIncidentBinding)bind(_bindingComponent, view, R.layout.fragment_incident);
  }
}

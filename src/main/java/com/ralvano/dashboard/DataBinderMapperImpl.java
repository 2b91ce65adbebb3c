/*
 * Maps layout resource IDs and root views to binding classes for 52 layouts, and maps tag strings
 * and small integer IDs back to layout IDs and property names. getDataBinder turns a resource ID
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding object.
 * getLayoutId works in the reverse direction through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All three tables are static, filled once during class initialization, and
 * never written by any method afterwards. A layout is fully handled only when its constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case and its InnerLayoutIdLookup entry all agree.
 */
package com.ralvano.dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvano.dashboard.databinding.DropdowSelectMultiTextPopupBindingImpl;
import com.ralvano.dashboard.databinding.FragmentAccountManagementBindingImpl;
import com.ralvano.dashboard.databinding.FragmentAppInfoBindingImpl;
import com.ralvano.dashboard.databinding.FragmentBusinessManagementBindingImpl;
import com.ralvano.dashboard.databinding.FragmentBusinessResultBindingImpl;
import com.ralvano.dashboard.databinding.FragmentChannelManagementBindingImpl;
import com.ralvano.dashboard.databinding.FragmentCostBindingImpl;
import com.ralvano.dashboard.databinding.FragmentFinanceByStationBindingImpl;
import com.ralvano.dashboard.databinding.FragmentForgetPassBindingImpl;
import com.ralvano.dashboard.databinding.FragmentHomeAfBindingImpl;
import com.ralvano.dashboard.databinding.FragmentHomeBusinessBindingImpl;
import com.ralvano.dashboard.databinding.FragmentHomeTdBindingImpl;
import com.ralvano.dashboard.databinding.FragmentIncidentBindingImpl;
import com.ralvano.dashboard.databinding.FragmentKpiBeBindingImpl;
import com.ralvano.dashboard.databinding.FragmentKpiFeBindingImpl;
import com.ralvano.dashboard.databinding.FragmentLoginBindingImpl;
import com.ralvano.dashboard.databinding.FragmentMainBindingImpl;
import com.ralvano.dashboard.databinding.FragmentMantainBindingImpl;
import com.ralvano.dashboard.databinding.FragmentOtherManagementBindingImpl;
import com.ralvano.dashboard.databinding.FragmentOverviewTdBindingImpl;
import com.ralvano.dashboard.databinding.FragmentPostControlBindingImpl;
import com.ralvano.dashboard.databinding.FragmentProfitBindingImpl;
import com.ralvano.dashboard.databinding.FragmentRevenueBindingImpl;
import com.ralvano.dashboard.databinding.FragmentStationManagementBindingImpl;
import com.ralvano.dashboard.databinding.FragmentVehicleManagementBindingImpl;
import com.ralvano.dashboard.databinding.HomeFragmentBindingImpl;
import com.ralvano.dashboard.databinding.ItemDateFromToBindingImpl;
import com.ralvano.dashboard.databinding.ItemFilterButtonBindingImpl;
import com.ralvano.dashboard.databinding.ItemFilterEdittextBindingImpl;
import com.ralvano.dashboard.databinding.ItemFunctionBindingImpl;
import com.ralvano.dashboard.databinding.ItemTextBindingImpl;
import com.ralvano.dashboard.databinding.ItemTextCheckBindingImpl;
import com.ralvano.dashboard.databinding.ItemTextGraphBindingImpl;
import com.ralvano.dashboard.databinding.LayoutAccountManagementTab1BindingImpl;
import com.ralvano.dashboard.databinding.LayoutAccountManagementTab2BindingImpl;
import com.ralvano.dashboard.databinding.LayoutAllBindingImpl;
import com.ralvano.dashboard.databinding.LayoutBusinessResultTab1BindingImpl;
import com.ralvano.dashboard.databinding.LayoutBusinessResultTab2BindingImpl;
import com.ralvano.dashboard.databinding.LayoutBusinessResultTab3BindingImpl;
import com.ralvano.dashboard.databinding.LayoutBusinessResultTab4BindingImpl;
import com.ralvano.dashboard.databinding.LayoutCellIncidentBindingImpl;
import com.ralvano.dashboard.databinding.LayoutColumnHeaderIncidentBindingImpl;
import com.ralvano.dashboard.databinding.LayoutCornerIncidentBindingImpl;
import com.ralvano.dashboard.databinding.LayoutCostBusinessBindingImpl;
import com.ralvano.dashboard.databinding.LayoutCostStationOperateBindingImpl;
import com.ralvano.dashboard.databinding.LayoutCostUsuallyBindingImpl;
import com.ralvano.dashboard.databinding.LayoutDialogCombineChartBindingImpl;
import com.ralvano.dashboard.databinding.LayoutHeaderBindingImpl;
import com.ralvano.dashboard.databinding.LayoutHorizoltalBarChartBindingImpl;
import com.ralvano.dashboard.databinding.LayoutPopupDetailBindingImpl;
import com.ralvano.dashboard.databinding.LayoutPreciousPickerBindingImpl;
import com.ralvano.dashboard.databinding.LayoutRowHeaderIncidentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, and the lookup methods read only the static tables below, so any two
 * instances give the same answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local IDs run from 1 to 52 with no gaps and no repeats. 0 is left free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". A new layout needs the next number, 53, plus a put in the static block, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DROPDOWSELECTMULTITEXTPOPUP = 1;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 2;

  private static final int LAYOUT_FRAGMENTAPPINFO = 3;

  private static final int LAYOUT_FRAGMENTBUSINESSMANAGEMENT = 4;

  private static final int LAYOUT_FRAGMENTBUSINESSRESULT = 5;

  private static final int LAYOUT_FRAGMENTCHANNELMANAGEMENT = 6;

  private static final int LAYOUT_FRAGMENTCOST = 7;

  private static final int LAYOUT_FRAGMENTFINANCEBYSTATION = 8;

  private static final int LAYOUT_FRAGMENTFORGETPASS = 9;

  private static final int LAYOUT_FRAGMENTHOMEAF = 10;

  private static final int LAYOUT_FRAGMENTHOMEBUSINESS = 11;

  private static final int LAYOUT_FRAGMENTHOMETD = 12;

  private static final int LAYOUT_FRAGMENTINCIDENT = 13;

  private static final int LAYOUT_FRAGMENTKPIBE = 14;

  private static final int LAYOUT_FRAGMENTKPIFE = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTMAIN = 17;

  private static final int LAYOUT_FRAGMENTMANTAIN = 18;

  private static final int LAYOUT_FRAGMENTOTHERMANAGEMENT = 19;

  private static final int LAYOUT_FRAGMENTOVERVIEWTD = 20;

  private static final int LAYOUT_FRAGMENTPOSTCONTROL = 21;

  private static final int LAYOUT_FRAGMENTPROFIT = 22;

  private static final int LAYOUT_FRAGMENTREVENUE = 23;

  private static final int LAYOUT_FRAGMENTSTATIONMANAGEMENT = 24;

  private static final int LAYOUT_FRAGMENTVEHICLEMANAGEMENT = 25;

  /**
   * home_fragment is a layout separate from the fragment_home_af, fragment_home_business and
   * fragment_home_td constants above; the words are in the other order, and it has its own
   * constant and tag string.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 26;

  private static final int LAYOUT_ITEMDATEFROMTO = 27;

  private static final int LAYOUT_ITEMFILTERBUTTON = 28;

  private static final int LAYOUT_ITEMFILTEREDITTEXT = 29;

  private static final int LAYOUT_ITEMFUNCTION = 30;

  private static final int LAYOUT_ITEMTEXT = 31;

  private static final int LAYOUT_ITEMTEXTCHECK = 32;

  private static final int LAYOUT_ITEMTEXTGRAPH = 33;

  private static final int LAYOUT_LAYOUTACCOUNTMANAGEMENTTAB1 = 34;

  private static final int LAYOUT_LAYOUTACCOUNTMANAGEMENTTAB2 = 35;

  private static final int LAYOUT_LAYOUTALL = 36;

  private static final int LAYOUT_LAYOUTBUSINESSRESULTTAB1 = 37;

  private static final int LAYOUT_LAYOUTBUSINESSRESULTTAB2 = 38;

  private static final int LAYOUT_LAYOUTBUSINESSRESULTTAB3 = 39;

  private static final int LAYOUT_LAYOUTBUSINESSRESULTTAB4 = 40;

  private static final int LAYOUT_LAYOUTCELLINCIDENT = 41;

  private static final int LAYOUT_LAYOUTCOLUMNHEADERINCIDENT = 42;

  private static final int LAYOUT_LAYOUTCORNERINCIDENT = 43;

  private static final int LAYOUT_LAYOUTCOSTBUSINESS = 44;

  private static final int LAYOUT_LAYOUTCOSTSTATIONOPERATE = 45;

  private static final int LAYOUT_LAYOUTCOSTUSUALLY = 46;

  private static final int LAYOUT_LAYOUTDIALOGCOMBINECHART = 47;

  private static final int LAYOUT_LAYOUTHEADER = 48;

  private static final int LAYOUT_LAYOUTHORIZOLTALBARCHART = 49;

  private static final int LAYOUT_LAYOUTPOPUPDETAIL = 50;

  private static final int LAYOUT_LAYOUTPRECIOUSPICKER = 51;

  /**
   * Highest local ID. It equals the 52 given as initial capacity to both lookup tables, but that
   * capacity is only a sizing hint, so adding layouts past this number lets the tables grow
   * without changing any result.
   */
  private static final int LAYOUT_LAYOUTROWHEADERINCIDENT = 52;

  /**
   * Keys are R.layout resource IDs and values are the local constants above. The static block
   * below fills it once, and both getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs a resource ID with its constant. If two layouts shared a constant, the switch
    // would build the wrong binding class for one of them. If a layout were left out here, its
    // views would fall through to the null return even with a correct tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdow_select_multi_text_popup, LAYOUT_DROPDOWSELECTMULTITEXTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_management, LAYOUT_FRAGMENTBUSINESSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_result, LAYOUT_FRAGMENTBUSINESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_management, LAYOUT_FRAGMENTCHANNELMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cost, LAYOUT_FRAGMENTCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_by_station, LAYOUT_FRAGMENTFINANCEBYSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pass, LAYOUT_FRAGMENTFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_af, LAYOUT_FRAGMENTHOMEAF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_business, LAYOUT_FRAGMENTHOMEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_td, LAYOUT_FRAGMENTHOMETD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident, LAYOUT_FRAGMENTINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kpi_be, LAYOUT_FRAGMENTKPIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kpi_fe, LAYOUT_FRAGMENTKPIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mantain, LAYOUT_FRAGMENTMANTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_management, LAYOUT_FRAGMENTOTHERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview_td, LAYOUT_FRAGMENTOVERVIEWTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_control, LAYOUT_FRAGMENTPOSTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit, LAYOUT_FRAGMENTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revenue, LAYOUT_FRAGMENTREVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_management, LAYOUT_FRAGMENTSTATIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_management, LAYOUT_FRAGMENTVEHICLEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_from_to, LAYOUT_ITEMDATEFROMTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_button, LAYOUT_ITEMFILTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_edittext, LAYOUT_ITEMFILTEREDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_check, LAYOUT_ITEMTEXTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_graph, LAYOUT_ITEMTEXTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_management_tab_1, LAYOUT_LAYOUTACCOUNTMANAGEMENTTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_management_tab_2, LAYOUT_LAYOUTACCOUNTMANAGEMENTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all, LAYOUT_LAYOUTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_result_tab_1, LAYOUT_LAYOUTBUSINESSRESULTTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_result_tab_2, LAYOUT_LAYOUTBUSINESSRESULTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_result_tab_3, LAYOUT_LAYOUTBUSINESSRESULTTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_result_tab_4, LAYOUT_LAYOUTBUSINESSRESULTTAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cell_incident, LAYOUT_LAYOUTCELLINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_column_header_incident, LAYOUT_LAYOUTCOLUMNHEADERINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_corner_incident, LAYOUT_LAYOUTCORNERINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cost_business, LAYOUT_LAYOUTCOSTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cost_station_operate, LAYOUT_LAYOUTCOSTSTATIONOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cost_usually, LAYOUT_LAYOUTCOSTUSUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_combine_chart, LAYOUT_LAYOUTDIALOGCOMBINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_horizoltal_bar_chart, LAYOUT_LAYOUTHORIZOLTALBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_detail, LAYOUT_LAYOUTPOPUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_precious_picker, LAYOUT_LAYOUTPRECIOUSPICKER);
    // Last entry. Each constant from 1 to 52 appears exactly once in this block, so the switch in
    // getDataBinder has a case for any positive lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_header_incident, LAYOUT_LAYOUTROWHEADERINCIDENT);
  }

  /**
   * Builds the binding object for one root view. It returns null when layoutId is not one of the
   * 52 layouts. For a known layout it either returns a new binding or throws, so it never returns
   * null in that case. The component argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_login the lookup gives 16 (LAYOUT_FRAGMENTLOGIN). For a
    // resource ID not put in the table, it gives the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this mapper. A result of 0 skips the whole block, including
    // the tag check, so views of unknown layouts never throw here.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view was built from, and the switch compares it
      // with what layoutId claims. view must not be null, because getTag is called on it for every
      // known layout.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so the method stops with a
      // RuntimeException and does not build a binding over views it cannot match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns or throws, and the cases cover all 52 constants. Control
      // therefore never leaves this switch for a positive lookup result.
      switch(localizedLayoutId) {
        case  LAYOUT_DROPDOWSELECTMULTITEXTPOPUP: {
          // The string literal is the receiver of equals. A tag that is not a String, such as an
          // Integer, compares false and leads to the IllegalArgumentException instead of a
          // ClassCastException. The match is exact and case-sensitive.
          if ("layout/dropdow_select_multi_text_popup_0".equals(tag)) {
            return new DropdowSelectMultiTextPopupBindingImpl(component, view);
          }
          // The message includes the received tag, so a log shows both the layout requested and
          // the layout the view came from. Example: the layoutId for
          // dropdow_select_multi_text_popup with tag "layout/item_text_0" gives "The tag for
          // dropdow_select_multi_text_popup is invalid. Received: layout/item_text_0".
          throw new IllegalArgumentException("The tag for dropdow_select_multi_text_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
          if ("layout/fragment_account_management_0".equals(tag)) {
            return new FragmentAccountManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINFO: {
          if ("layout/fragment_app_info_0".equals(tag)) {
            return new FragmentAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSMANAGEMENT: {
          if ("layout/fragment_business_management_0".equals(tag)) {
            return new FragmentBusinessManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSRESULT: {
          if ("layout/fragment_business_result_0".equals(tag)) {
            return new FragmentBusinessResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELMANAGEMENT: {
          if ("layout/fragment_channel_management_0".equals(tag)) {
            return new FragmentChannelManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOST: {
          if ("layout/fragment_cost_0".equals(tag)) {
            return new FragmentCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCEBYSTATION: {
          if ("layout/fragment_finance_by_station_0".equals(tag)) {
            return new FragmentFinanceByStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_by_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASS: {
          if ("layout/fragment_forget_pass_0".equals(tag)) {
            return new FragmentForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEAF: {
          // fragment_home_af, fragment_home_business and fragment_home_td each have their own
          // constant (10, 11, 12) and their own tag. A shared prefix is not enough, so a view
          // tagged for one of them is rejected by the other two cases.
          if ("layout/fragment_home_af_0".equals(tag)) {
            return new FragmentHomeAfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_af is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBUSINESS: {
          if ("layout/fragment_home_business_0".equals(tag)) {
            return new FragmentHomeBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETD: {
          if ("layout/fragment_home_td_0".equals(tag)) {
            return new FragmentHomeTdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_td is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENT: {
          if ("layout/fragment_incident_0".equals(tag)) {
            return new FragmentIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKPIBE: {
          if ("layout/fragment_kpi_be_0".equals(tag)) {
            return new FragmentKpiBeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kpi_be is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKPIFE: {
          if ("layout/fragment_kpi_fe_0".equals(tag)) {
            return new FragmentKpiFeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kpi_fe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          // Worked case: R.layout.fragment_login maps to 16. A root tagged
          // "layout/fragment_login_0" gives a new FragmentLoginBindingImpl. A root tagged
          // "layout/fragment_main_0" goes on to the throw below.
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANTAIN: {
          if ("layout/fragment_mantain_0".equals(tag)) {
            return new FragmentMantainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mantain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERMANAGEMENT: {
          if ("layout/fragment_other_management_0".equals(tag)) {
            return new FragmentOtherManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWTD: {
          if ("layout/fragment_overview_td_0".equals(tag)) {
            return new FragmentOverviewTdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_td is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTCONTROL: {
          if ("layout/fragment_post_control_0".equals(tag)) {
            return new FragmentPostControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFIT: {
          if ("layout/fragment_profit_0".equals(tag)) {
            return new FragmentProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVENUE: {
          if ("layout/fragment_revenue_0".equals(tag)) {
            return new FragmentRevenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revenue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIONMANAGEMENT: {
          if ("layout/fragment_station_management_0".equals(tag)) {
            return new FragmentStationManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEMANAGEMENT: {
          if ("layout/fragment_vehicle_management_0".equals(tag)) {
            return new FragmentVehicleManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_management is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          // home_fragment is checked against "layout/home_fragment_0" and not against any
          // fragment_home_* tag, because the two word orders are separate layouts here.
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEFROMTO: {
          if ("layout/item_date_from_to_0".equals(tag)) {
            return new ItemDateFromToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_from_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERBUTTON: {
          if ("layout/item_filter_button_0".equals(tag)) {
            return new ItemFilterButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTEREDITTEXT: {
          if ("layout/item_filter_edittext_0".equals(tag)) {
            return new ItemFilterEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTION: {
          if ("layout/item_function_0".equals(tag)) {
            return new ItemFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          // Exact equality matters for item_text. A root tagged "layout/item_text_check_0" or
          // "layout/item_text_graph_0" does not match here and throws, even though the tag starts
          // with the same words.
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTCHECK: {
          if ("layout/item_text_check_0".equals(tag)) {
            return new ItemTextCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTGRAPH: {
          if ("layout/item_text_graph_0".equals(tag)) {
            return new ItemTextGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTMANAGEMENTTAB1: {
          // The two account management tabs differ only in the digit before "_0". Each tab's
          // binding class is built only for its own tag, so swapping tab_1 and tab_2 roots with
          // their layout IDs ends in an exception.
          if ("layout/layout_account_management_tab_1_0".equals(tag)) {
            return new LayoutAccountManagementTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_management_tab_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTMANAGEMENTTAB2: {
          if ("layout/layout_account_management_tab_2_0".equals(tag)) {
            return new LayoutAccountManagementTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_management_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALL: {
          if ("layout/layout_all_0".equals(tag)) {
            return new LayoutAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_all is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUSINESSRESULTTAB1: {
          // The four business result tabs follow the same rule. tab_1 through tab_4 are four
          // separate constants, 37 to 40, and four separate tag strings.
          if ("layout/layout_business_result_tab_1_0".equals(tag)) {
            return new LayoutBusinessResultTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_result_tab_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUSINESSRESULTTAB2: {
          if ("layout/layout_business_result_tab_2_0".equals(tag)) {
            return new LayoutBusinessResultTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_result_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUSINESSRESULTTAB3: {
          if ("layout/layout_business_result_tab_3_0".equals(tag)) {
            return new LayoutBusinessResultTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_result_tab_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUSINESSRESULTTAB4: {
          if ("layout/layout_business_result_tab_4_0".equals(tag)) {
            return new LayoutBusinessResultTab4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_result_tab_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCELLINCIDENT: {
          // The incident pieces (cell, column header, corner, row header) each get their own
          // constant, 41, 42, 43 and 52, and their own binding class. Their tags share the
          // "_incident_0" ending, so the full string decides the match.
          if ("layout/layout_cell_incident_0".equals(tag)) {
            return new LayoutCellIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLUMNHEADERINCIDENT: {
          if ("layout/layout_column_header_incident_0".equals(tag)) {
            return new LayoutColumnHeaderIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_column_header_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCORNERINCIDENT: {
          if ("layout/layout_corner_incident_0".equals(tag)) {
            return new LayoutCornerIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_corner_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOSTBUSINESS: {
          if ("layout/layout_cost_business_0".equals(tag)) {
            return new LayoutCostBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cost_business is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOSTSTATIONOPERATE: {
          if ("layout/layout_cost_station_operate_0".equals(tag)) {
            return new LayoutCostStationOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cost_station_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOSTUSUALLY: {
          if ("layout/layout_cost_usually_0".equals(tag)) {
            return new LayoutCostUsuallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cost_usually is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGCOMBINECHART: {
          if ("layout/layout_dialog_combine_chart_0".equals(tag)) {
            return new LayoutDialogCombineChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_combine_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHORIZOLTALBARCHART: {
          if ("layout/layout_horizoltal_bar_chart_0".equals(tag)) {
            return new LayoutHorizoltalBarChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_horizoltal_bar_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPDETAIL: {
          if ("layout/layout_popup_detail_0".equals(tag)) {
            return new LayoutPopupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRECIOUSPICKER: {
          if ("layout/layout_precious_picker_0".equals(tag)) {
            return new LayoutPreciousPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_precious_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWHEADERINCIDENT: {
          if ("layout/layout_row_header_incident_0".equals(tag)) {
            return new LayoutRowHeaderIncidentBindingImpl(component, view);
          }
          // Last case. Reaching the return below requires a lookup result of 0; an unmatched tag
          // never gets there.
          throw new IllegalArgumentException("The tag for layout_row_header_incident is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, because every known layout
    // returns or throws inside the switch. A null return is how this method reports a layout it
    // does not handle.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array means there is no root view to read a tag from, so the method returns
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the layout lookup: turns a root view's tag string into its R.layout resource ID. It
   * returns 0 for a null tag or for any string not in InnerLayoutIdLookup, so callers must treat 0
   * as "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class. Its 52 puts
    // therefore run on the first call to this method, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a missing key gives null. Testing for null before returning
    // avoids the NullPointerException that unboxing null into int would throw. Example:
    // "layout/fragment_cost_0" gives R.layout.fragment_cost, while "layout/fragment_cost_1" gives
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer property ID into its name using InnerBrLookup. IDs 0 to 5 have names.
   * Any other value, including a negative one, returns null, because SparseArray.get gives null
   * for a missing key. Example: 4 gives "viewModel" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes InnerBrLookup and runs its six puts.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This mapper's own tables cover only the 52 layouts and six property names in this class. The
   * returned list names the one other mapper it depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new mapper instance are created on each call. A caller that changes the
    // returned list does not affect what later calls return.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table. Because it is a nested static class, it is initialized on first
   * use of sKeys and not when the outer class loads. The keys run without gaps from 0 to 5, and
   * the initial capacity of 6 matches that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // "_all" sits at 0. SparseArray keeps its int keys sorted and finds them by binary search,
      // so the order of these puts does not change any lookup result.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterPosition");
      sKeys.put(2, "item");
      sKeys.put(3, "loginViewModel");
      sKeys.put(4, "viewModel");
      // "viewModel" and "viewmodel" differ only in case and are two separate entries, 4 and 5.
      // convertBrIdToString returns the exact spelling stored for each ID.
      sKeys.put(5, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. It is the inverse of the switch in
   * getDataBinder, pairing each tag string tested there with the resource ID of the same layout.
   * Like InnerBrLookup, it is initialized on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 52 is an initial capacity hint matching the entry count, not a limit. Extra entries
     * would only make the map grow.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key must be exactly the same string, character for character, that the matching
      // switch case in getDataBinder tests. Otherwise a tag accepted there would map to 0 here.
      sKeys.put("layout/dropdow_select_multi_text_popup_0", com.ralvano.dashboard.R.layout.dropdow_select_multi_text_popup);
      sKeys.put("layout/fragment_account_management_0", com.ralvano.dashboard.R.layout.fragment_account_management);
      sKeys.put("layout/fragment_app_info_0", com.ralvano.dashboard.R.layout.fragment_app_info);
      sKeys.put("layout/fragment_business_management_0", com.ralvano.dashboard.R.layout.fragment_business_management);
      sKeys.put("layout/fragment_business_result_0", com.ralvano.dashboard.R.layout.fragment_business_result);
      sKeys.put("layout/fragment_channel_management_0", com.ralvano.dashboard.R.layout.fragment_channel_management);
      sKeys.put("layout/fragment_cost_0", com.ralvano.dashboard.R.layout.fragment_cost);
      sKeys.put("layout/fragment_finance_by_station_0", com.ralvano.dashboard.R.layout.fragment_finance_by_station);
      sKeys.put("layout/fragment_forget_pass_0", com.ralvano.dashboard.R.layout.fragment_forget_pass);
      sKeys.put("layout/fragment_home_af_0", com.ralvano.dashboard.R.layout.fragment_home_af);
      sKeys.put("layout/fragment_home_business_0", com.ralvano.dashboard.R.layout.fragment_home_business);
      sKeys.put("layout/fragment_home_td_0", com.ralvano.dashboard.R.layout.fragment_home_td);
      sKeys.put("layout/fragment_incident_0", com.ralvano.dashboard.R.layout.fragment_incident);
      sKeys.put("layout/fragment_kpi_be_0", com.ralvano.dashboard.R.layout.fragment_kpi_be);
      sKeys.put("layout/fragment_kpi_fe_0", com.ralvano.dashboard.R.layout.fragment_kpi_fe);
      sKeys.put("layout/fragment_login_0", com.ralvano.dashboard.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.ralvano.dashboard.R.layout.fragment_main);
      sKeys.put("layout/fragment_mantain_0", com.ralvano.dashboard.R.layout.fragment_mantain);
      sKeys.put("layout/fragment_other_management_0", com.ralvano.dashboard.R.layout.fragment_other_management);
      sKeys.put("layout/fragment_overview_td_0", com.ralvano.dashboard.R.layout.fragment_overview_td);
      sKeys.put("layout/fragment_post_control_0", com.ralvano.dashboard.R.layout.fragment_post_control);
      sKeys.put("layout/fragment_profit_0", com.ralvano.dashboard.R.layout.fragment_profit);
      sKeys.put("layout/fragment_revenue_0", com.ralvano.dashboard.R.layout.fragment_revenue);
      sKeys.put("layout/fragment_station_management_0", com.ralvano.dashboard.R.layout.fragment_station_management);
      sKeys.put("layout/fragment_vehicle_management_0", com.ralvano.dashboard.R.layout.fragment_vehicle_management);
      // home_fragment maps to its own resource ID, separate from the fragment_home_* entries
      // above. Keys are compared with String.equals and hashCode, so word order and letter case
      // both matter.
      sKeys.put("layout/home_fragment_0", com.ralvano.dashboard.R.layout.home_fragment);
      sKeys.put("layout/item_date_from_to_0", com.ralvano.dashboard.R.layout.item_date_from_to);
      sKeys.put("layout/item_filter_button_0", com.ralvano.dashboard.R.layout.item_filter_button);
      sKeys.put("layout/item_filter_edittext_0", com.ralvano.dashboard.R.layout.item_filter_edittext);
      sKeys.put("layout/item_function_0", com.ralvano.dashboard.R.layout.item_function);
      sKeys.put("layout/item_text_0", com.ralvano.dashboard.R.layout.item_text);
      sKeys.put("layout/item_text_check_0", com.ralvano.dashboard.R.layout.item_text_check);
      sKeys.put("layout/item_text_graph_0", com.ralvano.dashboard.R.layout.item_text_graph);
      sKeys.put("layout/layout_account_management_tab_1_0", com.ralvano.dashboard.R.layout.layout_account_management_tab_1);
      sKeys.put("layout/layout_account_management_tab_2_0", com.ralvano.dashboard.R.layout.layout_account_management_tab_2);
      sKeys.put("layout/layout_all_0", com.ralvano.dashboard.R.layout.layout_all);
      sKeys.put("layout/layout_business_result_tab_1_0", com.ralvano.dashboard.R.layout.layout_business_result_tab_1);
      sKeys.put("layout/layout_business_result_tab_2_0", com.ralvano.dashboard.R.layout.layout_business_result_tab_2);
      sKeys.put("layout/layout_business_result_tab_3_0", com.ralvano.dashboard.R.layout.layout_business_result_tab_3);
      sKeys.put("layout/layout_business_result_tab_4_0", com.ralvano.dashboard.R.layout.layout_business_result_tab_4);
      sKeys.put("layout/layout_cell_incident_0", com.ralvano.dashboard.R.layout.layout_cell_incident);
      sKeys.put("layout/layout_column_header_incident_0", com.ralvano.dashboard.R.layout.layout_column_header_incident);
      sKeys.put("layout/layout_corner_incident_0", com.ralvano.dashboard.R.layout.layout_corner_incident);
      sKeys.put("layout/layout_cost_business_0", com.ralvano.dashboard.R.layout.layout_cost_business);
      sKeys.put("layout/layout_cost_station_operate_0", com.ralvano.dashboard.R.layout.layout_cost_station_operate);
      sKeys.put("layout/layout_cost_usually_0", com.ralvano.dashboard.R.layout.layout_cost_usually);
      sKeys.put("layout/layout_dialog_combine_chart_0", com.ralvano.dashboard.R.layout.layout_dialog_combine_chart);
      sKeys.put("layout/layout_header_0", com.ralvano.dashboard.R.layout.layout_header);
      sKeys.put("layout/layout_horizoltal_bar_chart_0", com.ralvano.dashboard.R.layout.layout_horizoltal_bar_chart);
      sKeys.put("layout/layout_popup_detail_0", com.ralvano.dashboard.R.layout.layout_popup_detail);
      sKeys.put("layout/layout_precious_picker_0", com.ralvano.dashboard.R.layout.layout_precious_picker);
      // Last of the 52 entries. Together with the block above, every tag the switch accepts has a
      // reverse entry here, and no entry exists for a tag the switch would reject.
      sKeys.put("layout/layout_row_header_incident_0", com.ralvano.dashboard.R.layout.layout_row_header_incident);
    }
  }
}

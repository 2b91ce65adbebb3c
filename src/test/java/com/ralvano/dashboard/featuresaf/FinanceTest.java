/*
 * Runs each finance-department screen against the test server and compares chart entries with the
 * JSON the server last answered on that screen's route. Each test signs in as admin and opens the
 * department in start. answer() picks the newest response for a path suffix. assertActual matches
 * the line labelled with the "perform" string against each row's "performing" value, within 0.01.
 * The cost and station tests also change the filter, wait for the new request and check which
 * section and figures are shown.
 */
package com.ralvano.dashboard.featuresaf;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvano.dashboard.R;
import com.ralvano.dashboard.databinding.FragmentCostBinding;
import com.ralvano.dashboard.featuresaf.cost.CostFragment;
import com.ralvano.dashboard.featurescommon.main.MainActivity;
import com.ralvano.dashboard.host.AfTour;
import com.ralvano.dashboard.host.Host;
import com.ralvano.dashboard.host.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The finance department's screens against the stand-in server: each shows the figures the server answered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.QUALIFIERS)
public class FinanceTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void start() {
        server = Host.startServer();
        main = Host.signIn("admin", "admin@123");
        Host.openDepartment(main, R.string.department_af);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The JSON the server answered last to a path ending in {@code suffix}. */
    private JsonObject answer(String suffix) {
        // Scans from the newest request backwards, so after a filter change it returns the reply
        // to the latest search, not the first.
        List<StandInServer.Request> requests = server.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith(suffix)) return JsonParser.parseString(requests.get(i).response).getAsJsonObject();
        }
        // The message lists every recorded request to show what was called instead.
        throw new AssertionError("no request to " + suffix + " in " + requests);
    }

    /** Asserts that the "actual" line of a chart holds the performing figure of each row. */
    private static void assertActual(View page, int chartId, JsonArray rows) {
        // Waits up to 5000 ms for chart data. findFirst().get() throws if no data set carries the
        // "perform" label.
        LineChart chart = page.findViewById(chartId);
        String name = page.getResources().getResourceEntryName(chartId);
        assertTrue(name, Host.waitFor(() -> chart.getData() != null, 5000));
        ILineDataSet actual = chart.getData().getDataSets().stream()
                .filter(s -> s.getLabel().equals(page.getContext().getString(R.string.perform))).findFirst().get();
        // Checks the counts first, so that the loop below cannot read past either side.
        assertEquals(name, rows.size(), actual.getEntryCount());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(name, rows.get(i).getAsJsonObject().get("performing").getAsFloat(), actual.getEntryForIndex(i).getY(), 0.01f);
        }
    }

    /**
     * Y value of entry i in data set set.
     */
    private static float y(BarData bars, int set, int i) {
        return bars.getDataSetByIndex(set).getEntryForIndex(i).getY();
    }

    @Test
    public void businessResultsShowTheServersFigures() {
        View page = AfTour.page(main, 0).requireView();
        // The business-results tab requests route 1. Its header must read the title, a space and
        // the answer's dateProcess.
        JsonObject json = answer("financial-accountan/1");
        assertEquals(main.getString(R.string.title_business_results) + " " + json.get("dateProcess").getAsString(),
                ((TextView) page.findViewById(R.id.tv_header)).getText().toString());
        // tabs 1 and 2: performing against plan, same period and month before
        int[] charts = {R.id.cc_total_revenue, R.id.cc_total_fee, R.id.cc_profit_before_tax, R.id.cc_cash_flow};
        String[] keys = {"totalRevenue", "totalCost", "profitBeforeTax", "cashFlow"};
        for (int c = 0; c < charts.length; c++) {
            JsonObject v = json.getAsJsonObject(keys[c]);
            BarData bars = ((CombinedChart) page.findViewById(charts[c])).getData().getBarData();
            // Data set 0 holds only the performing bar. Data set 1 holds plan, period and adjacent
            // at entries 0, 1 and 2, in that order.
            assertEquals(keys[c], v.get("performing").getAsFloat(), y(bars, 0, 0), 0.01f);
            String[] others = {"plan", "period", "adjacent"};
            for (int i = 0; i < others.length; i++) assertEquals(keys[c], v.get(others[i]).getAsFloat(), y(bars, 1, i), 0.01f);
        }
        // tabs 3 and 4: one bar per station
        charts = new int[]{R.id.cc_revenue_by_station, R.id.cc_nominal_cost, R.id.cc_allotment, R.id.cc_profit_name, R.id.cc_profit_total_expenses};
        keys = new String[]{"revenueByStation", "nominalExpenses", "totalCostAllocation", "targetProfit", "profitTotalCost"};
        for (int c = 0; c < charts.length; c++) {
            JsonArray rows = json.getAsJsonArray(keys[c]);
            BarData bars = ((CombinedChart) page.findViewById(charts[c])).getData().getBarData();
            // One bar per JSON row, each matching that row's performing value.
            assertEquals(keys[c], rows.size(), bars.getDataSetByIndex(0).getEntryCount());
            for (int i = 0; i < rows.size(); i++) {
                assertEquals(keys[c], rows.get(i).getAsJsonObject().get("performing").getAsFloat(), y(bars, 0, i), 0.01f);
            }
        }
    }

    @Test
    public void revenueShowsTheServersFigures() {
        View page = AfTour.page(main, 1).requireView();
        // Revenue is route 2, and each of its five line charts maps to one array key.
        JsonObject json = answer("financial-accountan/2");
        int[] charts = {R.id.lc_total_revenue, R.id.lc_revenue_service_fee, R.id.lc_revenue_sale_etag, R.id.lc_revenue_finance, R.id.lc_revenue_other};
        String[] keys = {"revenueSum", "service", "etag", "finance", "other"};
        for (int c = 0; c < charts.length; c++) assertActual(page, charts[c], json.getAsJsonArray(keys[c]));
    }

    /** Each cost category shows its own section alone, with the server's figures. */
    @Test
    public void costShowsOnlyTheChosenCategoryWithTheServersFigures() {
        // Cast to CostFragment to reach its binding, the category sections and the filter spinner.
        CostFragment cost = (CostFragment) AfTour.page(main, 2);
        FragmentCostBinding b = cost.getBinding();
        View[] sections = {b.costAll.getRoot(), b.costBusiness.getRoot(), b.costUsually.getRoot(), b.costStationOperate.getRoot()};
        int[] charts = {R.id.lc_total_cost, R.id.lc_media_advertisement, R.id.lc_tools_costs, R.id.lc_engine_fuel_costs};
        String[] keys = {"totalCost", "costAdvAndMedia", "regularlyTools", "operateFuelDynamo"};
        // Before any pick, category 0 shows the combined cost section.
        assertActual(sections[0], charts[0], answer("financial-accountan/3").getAsJsonArray(keys[0]));
        // Visits 1, 2 and 3 and then returns to 0, so switching back to the first category is
        // tested too.
        for (int pick : new int[]{1, 2, 3, 0}) {
            int before = server.requests().size();
            AfTour.pick(AfTour.open(b.rltCost), pick);
            // Waits for a new request and for the progress view to leave VISIBLE before checking
            // the screen.
            assertTrue(Host.waitFor(() -> server.requests().size() > before && b.progress.getVisibility() != View.VISIBLE, 10000));
            Host.idle(300);
            // The spinner text must equal the name of the picked filter entry.
            assertEquals(b.getViewModel().getListFilterCost().get(pick).getName(), b.spCost.getText().toString());
            for (int s = 0; s < sections.length; s++) {
                // Exactly one section, the picked one, is VISIBLE; the other three are GONE.
                assertEquals("pick " + pick + ", section " + s, s == pick ? View.VISIBLE : View.GONE, sections[s].getVisibility());
            }
            assertActual(sections[pick], charts[pick], answer("financial-accountan/3").getAsJsonArray(keys[pick]));
        }
    }

    @Test
    public void profitShowsTheServersFigures() {
        View page = AfTour.page(main, 3).requireView();
        JsonObject json = answer("financial-accountan/4");
        assertActual(page, R.id.lc_profit_before_tax, json.getAsJsonObject("profitBeforeTax").getAsJsonArray("allData"));
        assertActual(page, R.id.lc_cash_flow_r, json.getAsJsonObject("netCashFlow").getAsJsonArray("allData"));
    }

    /** All stations first ("0"), then the chosen station's own, other figures. */
    @Test
    public void financeByStationShowsTheChosenStationsFigures() {
        View page = AfTour.page(main, 4).requireView();
        // Station id "0" is the first request, made before any station is chosen.
        JsonObject all = answer("financial-accountan/5/0");
        assertActual(page, R.id.lc_revenue, all.getAsJsonObject("revenue").getAsJsonArray("allData"));
        assertActual(page, R.id.lc_profit_named_expenses, all.getAsJsonArray("profitSpecificIdentificationCost"));

        // Takes listData index 1; it is chosen at position 2 in the station picker below.
        JsonObject station = answer("stations").getAsJsonObject("data").getAsJsonArray("listData").get(1).getAsJsonObject();
        String path = "financial-accountan/5/" + station.get("id").getAsString();
        AfTour.pick(AfTour.open(page.findViewById(R.id.rlt_Station)), 2);
        // Waits until the request for that station's id has been answered.
        if (!Host.waitFor(() -> server.requests().stream().anyMatch(r -> r.path.endsWith(path) && r.response != null), 10000)) {
            fail("no request to " + path);
        }
        Host.idle(500);
        assertEquals(station.get("name").getAsString(), ((TextView) page.findViewById(R.id.sp_station)).getText().toString());
        JsonObject one = answer(path);
        // The two JSON texts must differ, so a chart still showing the all-stations figures would
        // fail the checks below.
        assertNotEquals(all.get("revenue").toString(), one.get("revenue").toString());
        assertActual(page, R.id.lc_revenue, one.getAsJsonObject("revenue").getAsJsonArray("allData"));
        assertActual(page, R.id.lc_profit_named_expenses, one.getAsJsonArray("profitSpecificIdentificationCost"));
    }

    /** A failing source shows its error, which the complete state posted after it must not replace, and loading ends. */
    @Test
    public void financeByStationShowsAFailingSourcesError() {
        // Told to fail the route before the page opens, so the page's first request to it fails.
        server.fail("financial-accountan/5/0");
        View page = AfTour.page(main, 4).requireView();
        // String.valueOf avoids a null check while no toast has been shown yet. The toast must
        // include the failing route.
        assertTrue(Host.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("financial-accountan/5/0"), 10000));
        assertEquals(View.GONE, page.findViewById(R.id.progress).getVisibility());
    }
}

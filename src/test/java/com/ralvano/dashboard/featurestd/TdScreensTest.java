/*
 * Robolectric tests sign in, open the technical department from home, and walk its pages through
 * TdTour, checking that each chart plots exactly the numbers the StandInServer answered. They also
 * check that every filter changes the query the app sends. open runs before each test, so each
 * test begins on that department with requests already recorded. A filter is changed by open (show
 * a popup), pick (tap one of its rows) and pickTime (confirm the date dialog, then wait for a new
 * answered request). last() then finds the newest answered call for a path, data() takes its
 * "data" object, and assertBarsMatch or assertLinesMatch compare that object with the chart
 * entries.
 */
package com.ralvano.dashboard.featurestd;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvano.dashboard.R;
import com.ralvano.dashboard.featurescommon.main.MainActivity;
import com.ralvano.dashboard.featurestd.kpibe.KpiBEFragment;
import com.ralvano.dashboard.featurestd.kpifrontend.KpiFEFragment;
import com.ralvano.dashboard.featurestd.overview.OverviewTDFragment;
import com.ralvano.dashboard.host.Host;
import com.ralvano.dashboard.host.Screens;
import com.ralvano.dashboard.host.TdTour;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The technical department's screens against the stand-in server, opened from home as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.QUALIFIERS)
public class TdScreensTest {
    /**
     * Zero-padded day and month with a four-digit year, separated by slashes, which is the form
     * assertRange expects in fromDate and toDate.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private StandInServer server;
    private MainActivity main;

    @Before
    public void open() {
        // The server starts before signIn, so the login call and the department's first requests
        // are all recorded.
        server = Host.startServer();
        main = Host.signIn("admin", "admin@123");
        Host.openDepartment(main, R.string.department_dt);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void overviewShowsTheServersRatiosForThePickedPeriod() {
        OverviewTDFragment page = (OverviewTDFragment) TdTour.page(main, 0);
        // The first bar from the default month period is kept, to show that picking the year
        // really changed what is plotted.
        float month = assertBarsMatch(page.binding.ccKpiRatioIdentificationEtag, data(last("overview")).getAsJsonArray("ratioKpiETAG"));
        // Row 3 of the time popup is the year, so the next overview request must carry typeDate
        // "Y".
        pickTime(page, 3);
        assertEquals("Y", last("overview").query.get("typeDate"));
        assertNotEquals(month, assertBarsMatch(page.binding.ccKpiRatioIdentificationEtag, data(last("overview")).getAsJsonArray("ratioKpiETAG")), 0.001f);
    }

    @Test
    public void kpiFrontEndShowsTheServersRatiosForThePickedKpiAndTheTappedStationsDays() {
        KpiFEFragment page = (KpiFEFragment) TdTour.page(main, 1);
        JsonArray stations = data(last("kpiSysFrontend")).getAsJsonArray("stationBE");
        float first = assertBarsMatch(page.binding.ccStationConnectBe, stations);
        // The code of row 1 is read before that row is picked, so the wait can match the kpiCode
        // query of the request the pick sends.
        String code = page.getListFilterKpi().get(1).getCode();
        pick(open(page.binding.rltKpi), 1);
        // The wait's result is not asserted; if the request never arrives, the header and bar
        // checks that follow fail instead.
        Host.waitFor(() -> code.equals(last("kpiSysFrontend").query.get("kpiCode")), 10000);
        assertEquals(page.getListFilterKpi().get(1).getName(), page.binding.lbHeader.getText().toString());
        stations = data(last("kpiSysFrontend")).getAsJsonArray("stationBE");
        assertNotEquals(first, assertBarsMatch(page.binding.ccStationConnectBe, stations), 0.001f);

        // The tapped bar is checked against the first station row: the detail request must carry
        // that row's stationCode as stationId and still carry the picked KPI code.
        Dialog detail = TdTour.tapBar(page);
        StandInServer.Request request = last("kpiSysFrontend");
        JsonObject station = stations.get(0).getAsJsonObject();
        assertEquals(station.get("stationCode").getAsString(), request.query.get("stationId"));
        assertEquals(code, request.query.get("kpiCode"));
        assertTrue(Host.texts(detail.getWindow().getDecorView()).contains(station.get("stationName").getAsString()));
        // The dialog's chart is compared with the detailStation rows of that same answer.
        assertBarsMatch(detail.findViewById(R.id.cc), data(request).getAsJsonArray("detailStation"));
    }

    @Test
    public void kpiBackEndShowsTheServersValuesForThePickedKpis() {
        KpiBEFragment page = (KpiBEFragment) TdTour.page(main, 2);
        // By default the back-end page shows more than one KPI across its three charts.
        assertTrue(assertLinesMatch(page) > 1);
        PopupWindow popup = open(page.binding.rltKpi);
        pick(popup, 0);
        pick(popup, 1);
        popup.getContentView().findViewById(R.id.btn_ok).performClick();
        Chart[] charts = {page.binding.lcBe, page.binding.lcBoo1, page.binding.lcViettelPay};
        // After the two taps and OK, the three charts together must hold two data sets, which
        // assertLinesMatch counts as one KPI (a target set plus a value set).
        Host.waitFor(() -> Arrays.stream(charts).mapToInt(c -> c.getData() == null ? 0 : c.getData().getDataSetCount()).sum() == 2, 10000);
        assertEquals(1, assertLinesMatch(page));
    }

    @Test
    public void incidentAndMaintenanceShowTheirData() {
        // Tabs 4 and 5 must each hold at least four charts, found recursively by charts(), and
        // each chart must have at least one entry.
        for (int tab : new int[]{4, 5}) {
            List<Chart> charts = new ArrayList<>();
            charts(TdTour.page(main, tab).requireView(), charts);
            assertTrue(charts.size() >= 4);
            for (Chart chart : charts) {
                assertTrue(chart.getData() != null && chart.getData().getEntryCount() > 0);
            }
        }
        // the handling pie's slices are met and not met
        PieChart handling = TdTour.page(main, 4).requireView().findViewById(R.id.pc_incident_handling);
        // Slice order matters: entry 0 must carry obtain_kpi and entry 1 not_obtain_kpi.
        assertEquals(Arrays.asList(main.getString(R.string.obtain_kpi), main.getString(R.string.not_obtain_kpi)),
                Arrays.asList(handling.getData().getDataSet().getEntryForIndex(0).getLabel(), handling.getData().getDataSet().getEntryForIndex(1).getLabel()));
    }

    /** Each choice of the time popup (overview, KPI front-end, KPI back-end) sends its own range. */
    @Test
    public void eachTimeChoiceSendsItsOwnRange() {
        LocalDate today = LocalDate.now();
        // The quarter starts on the first day of month (m - 1) / 3 * 3 + 1; for month 8 that is 7
        // / 3 = 2, 2 * 3 + 1 = 7.
        LocalDate quarter = today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
        // The index in paths matches the tab index, so paths[tab] names the request that page
        // sends.
        String[] paths = {"overview", "kpiSysFrontend", "tranKpiVTpay"};
        // A period that holds today ends today.
        for (int tab = 0; tab < 3; tab++) {
            Fragment page = TdTour.page(main, tab);
            // Each page starts on the month period; the loop ends by picking month again, so
            // switching back to it is checked too.
            assertRange(paths[tab], "M", today.withDayOfMonth(1), today);
            pickTime(page, 0);
            assertRange(paths[tab], "D", today, today);
            pickTime(page, 2);
            assertRange(paths[tab], "Q", quarter, today);
            pickTime(page, 3);
            assertRange(paths[tab], "Y", today.withDayOfYear(1), today);
            pickTime(page, 1);
            assertRange(paths[tab], "M", today.withDayOfMonth(1), today);
        }
    }

    private void assertRange(String path, String type, LocalDate from, LocalDate to) {
        StandInServer.Request request = last(path);
        // The path is the failure message, so a mismatch names the page; typeDate, fromDate and
        // toDate are joined into one string so a single failure shows all three.
        assertEquals(path, type + " " + from.format(DAY) + "-" + to.format(DAY),
                request.query.get("typeDate") + " " + request.query.get("fromDate") + "-" + request.query.get("toDate"));
    }

    /** Opens the page's time popup, taps row {@code position} (day, month, quarter, year) and confirms today in its picker. */
    private void pickTime(Fragment page, int position) {
        // The count taken before the pick lets the final wait pass only once a newer request
        // exists and its answer has been filled in.
        int before = server.requests().size();
        PopupWindow popup = open(page.requireView().findViewById(R.id.rlt_time));
        // The dialog showing before the pick is remembered, so the wait can tell when a different,
        // showing dialog (the date picker) has appeared; its positive button accepts the date it
        // opens on.
        Dialog picker = Host.latestDialog();
        pick(popup, position);
        Host.waitFor(() -> Host.latestDialog() != picker && Host.latestDialog().isShowing(), 5000);
        ((AlertDialog) Host.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> server.requests().size() > before && server.requests().get(server.requests().size() - 1).response != null, 10000);
        // The extra idle lets the answer reach the charts before callers read them.
        Host.idle(300);
    }

    private static PopupWindow open(View filter) {
        // The popup seen before the click is remembered, so the wait passes only when a different
        // popup is showing.
        PopupWindow before = Host.latestPopup();
        filter.performClick();
        Host.waitFor(() -> Host.latestPopup() != before && Host.latestPopup().isShowing(), 5000);
        Host.idle(100);
        return Host.latestPopup();
    }

    private static void pick(PopupWindow popup, int position) {
        RecyclerView list = popup.getContentView().findViewById(R.id.lv_select);
        // findViewHolderForAdapterPosition yields null for a row that is not laid out, so position
        // must be a row the list has already bound.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idle(100);
    }

    /** Bar i shows row i's station / sumStation in percent; returns the first bar. */
    private static float assertBarsMatch(Chart chart, JsonArray rows) {
        // A CombinedChart's bars are read through getBarData, because its getData is the combined
        // container; other charts are read directly.
        ChartData<?> data = chart instanceof CombinedChart ? ((CombinedChart) chart).getBarData() : chart.getData();
        assertNotNull(data);
        assertEquals(rows.size(), data.getDataSetByIndex(0).getEntryCount());
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            float sum = row.get("sumStation").getAsFloat();
            // Expected value is station / sumStation * 100, or 0 when sumStation is 0; for example
            // station 3 of sumStation 12 gives 25, within 0.01.
            assertEquals(sum == 0 ? 0 : row.get("station").getAsFloat() / sum * 100, data.getDataSetByIndex(0).getEntryForIndex(i).getY(), 0.01f);
        }
        return data.getDataSetByIndex(0).getEntryForIndex(0).getY();
    }

    /** Each chart shows, after each KPI's target line, that KPI's values from the server; returns how many KPIs. */
    private int assertLinesMatch(KpiBEFragment page) {
        // Only the newest answered back-end request is compared, so the charts must already
        // reflect it when this runs.
        JsonObject answer = data(last("tranKpiVTpay"));
        Chart[] charts = {page.binding.lcBe, page.binding.lcBoo1, page.binding.lcViettelPay};
        // groups[c] is the answer's array for charts[c].
        String[] groups = {"systemBE", "tranBOO1", "tranVTPAY"};
        int shown = 0;
        for (int c = 0; c < 3; c++) {
            JsonArray kpis = answer.getAsJsonArray(groups[c]);
            shown += kpis.size();
            // Each KPI adds two data sets, and a chart without data counts as 0 sets, which must
            // then match an empty group.
            assertEquals(kpis.size() * 2, charts[c].getData() == null ? 0 : charts[c].getData().getDataSetCount());
            for (int k = 0; k < kpis.size(); k++) {
                JsonArray values = kpis.get(k).getAsJsonObject().getAsJsonArray("values");
                for (int i = 0; i < values.size(); i++) {
                    // KPI k's values sit in set 2k + 1, right after its target at 2k; for k = 1
                    // that is set 3, compared entry by entry.
                    assertEquals(values.get(i).getAsJsonObject().get("value").getAsFloat(), charts[c].getData().getDataSetByIndex(2 * k + 1).getEntryForIndex(i).getY(), 0.01f);
                }
            }
        }
        return shown;
    }

    /**
     * Depth-first, so charts are added in view order; a Chart's own children are not searched.
     */
    private static void charts(View view, List<Chart> out) {
        if (view instanceof Chart) {
            out.add((Chart) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                charts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Only requests that already have a response count, so a call still in flight is skipped; when
     * none match, the test fails with the path named.
     */
    private StandInServer.Request last(String path) {
        List<StandInServer.Request> requests = server.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith(path) && requests.get(i).response != null) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no answered request to " + path);
    }

    private static JsonObject data(StandInServer.Request request) {
        // Parses the response and takes its "data" object; every path these tests read answers
        // inside that envelope.
        return JsonParser.parseString(request.response).getAsJsonObject().getAsJsonObject("data");
    }
}

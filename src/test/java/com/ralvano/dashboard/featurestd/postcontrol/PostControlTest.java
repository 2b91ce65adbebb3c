/*
 * Robolectric tests sign in, open the post-control tab with PostControlTour, and check each chart
 * and detail dialog against the answers the StandInServer gave. Charts are read through y(), which
 * yields null until a chart has data with enough sets, so waits poll it. last() finds the newest
 * request for a path; body() parses what the app sent, and data() parses the rows of the answer,
 * whether they are wrapped in a "data" envelope or sent as a bare array. shownMatchAnswers and
 * detail assert chart values and detail dialogs, and server.fail makes one source answer 500 so
 * the others can be checked on their own.
 */
package com.ralvano.dashboard.featurestd.postcontrol;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvano.dashboard.R;
import com.ralvano.dashboard.host.Host;
import com.ralvano.dashboard.host.PostControlTour;
import com.ralvano.dashboard.host.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.function.ToDoubleFunction;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.QUALIFIERS)
public class PostControlTest {
    /**
     * Assigned in start and stopped in stop, so each test reads only its own requests.
     */
    private StandInServer server;

    @Before
    public void start() {
        server = Host.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void screenShowsTheServersNumbersForTheChosenPeriod() {
        View tab = PostControlTour.open(Host.signIn("admin", "admin@123"), R.id.cc_traffic);
        // The violation rate chart is filled by a separate request from traffic, so the test waits
        // until it has a first entry.
        Host.waitFor(() -> y(tab, R.id.cc_ratio_transaction_incredible, 0, 0) != null, 10000);
        LocalDate today = LocalDate.now();
        // The default period is the current month: fromDate without its first three characters
        // ("dd/") must be "MM/yyyy", for example "04/" followed by the year for month 4.
        assertEquals(String.format("%02d/%d", today.getMonthValue(), today.getYear()), body(last("vehicle-traffic")).get("fromDate").getAsString().substring(3));
        float[] month = shownMatchAnswers(tab);

        tab.findViewById(R.id.rlt_time).performClick();
        Host.idle(200);
        RecyclerView list = Host.latestPopup().getContentView().findViewById(R.id.lv_select);
        // Row 3 of the time popup is the year.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Host.idle(300);
        AlertDialog picker = (AlertDialog) Host.latestDialog();
        int lastYear = today.getYear() - 1;
        ((DatePicker) ((ViewGroup) picker.findViewById(R.id.custom)).getChildAt(0)).updateDate(lastYear, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A station's violation rate can round to the same figure in both periods, so the rate chart
        // is awaited by the year's answer rather than by a change.
        assertTrue(Host.waitFor(() -> {
            StandInServer.Request rate = last("violation-report-rate");
            return "Y".equals(body(last("vehicle-traffic")).get("typeDate").getAsString())
                    && !Float.valueOf(month[0]).equals(y(tab, R.id.cc_traffic, 0, 0))
                    && "Y".equals(rate.query.get("typeDate")) && rate.response != null
                    && Float.valueOf(data(rate).get(0).getAsJsonObject().get("percentETC").getAsFloat())
                    .equals(y(tab, R.id.cc_ratio_transaction_incredible, 0, 0));
        }, 10000));
        Host.idle(300);
        JsonObject year = body(last("vehicle-traffic"));
        // The year period spans the whole picked year; the rate request sends the same start date
        // followed by " 00:00:00" in its query.
        assertEquals("01/01/" + lastYear, year.get("fromDate").getAsString());
        assertEquals("31/12/" + lastYear, year.get("toDate").getAsString());
        assertEquals("01/01/" + lastYear + " 00:00:00", last("violation-report-rate").query.get("fromDate"));
        // The first traffic bar must differ from the month's by more than 1.
        assertNotEquals(month[0], shownMatchAnswers(tab)[0], 1f);
        assertEquals("Year " + lastYear, ((TextView) tab.findViewById(R.id.sp_time)).getText().toString());
        // Only the picked period stays checked, so a detail asks for the dates shown.
        PostControlTour.tapBar(tab, R.id.cc_traffic, 0, 0).dismiss();
        JsonObject detail = body(last("vehicle-traffic-by-station"));
        assertEquals("Y", detail.get("typeDate").getAsString());
        assertEquals(year.get("fromDate"), detail.get("fromDate"));
        assertEquals(year.get("toDate"), detail.get("toDate"));
    }

    /** Traffic (a POST answer) and the violation report rate (a bare GET list) as the server answered them. */
    private float[] shownMatchAnswers(View tab) {
        // Traffic and rate rows are read by the same index, so the rate answer must have at least
        // as many rows as traffic.
        JsonArray traffic = data(last("vehicle-traffic")), rate = data(last("violation-report-rate"));
        for (int i = 0; i < traffic.size(); i++) {
            JsonObject row = traffic.get(i).getAsJsonObject();
            // Set 0 holds the current period's total and set 1 the previous period's, each the sum
            // of four traffic fields, within 1.
            assertEquals(sum(row, "Now"), y(tab, R.id.cc_traffic, 0, i), 1);
            assertEquals(sum(row, "Previous"), y(tab, R.id.cc_traffic, 1, i), 1);
            assertEquals(rate.get(i).getAsJsonObject().get("percentETC").getAsFloat(), y(tab, R.id.cc_ratio_transaction_incredible, 0, i), 0.01);
        }
        // Returns the first traffic bar and the first rate bar so the caller can compare periods.
        return new float[]{y(tab, R.id.cc_traffic, 0, 0), y(tab, R.id.cc_ratio_transaction_incredible, 0, 0)};
    }

    @Test
    public void detailDialogShowsTheTappedStationsOrAuditTypesDays() {
        View tab = PostControlTour.open(Host.signIn("admin", "admin@123"), R.id.cc_traffic);
        // The waits cover five charts, so every source behind the detail calls below has already
        // been answered.
        Host.waitFor(() -> y(tab, R.id.cc_revenue_by_station, 0, 0) != null && y(tab, R.id.cc_ratio_auto_audit, 0, 0) != null
                && y(tab, R.id.cc_ratio_handling_transaction_incredible_connections, 0, 0) != null
                && y(tab, R.id.cc_ratio_transaction_incredible, 0, 0) != null
                && y(tab, R.id.cc_ratio_handling_transaction_incredible_by_station, 0, 0) != null, 10000);
        // This fromDate is what each detail must send; the processing-rate detail expects it
        // followed by " 00:00:00".
        String from = body(last("vehicle-traffic")).get("fromDate").getAsString();
        // The previous-period bar opens that station's previous-period days.
        detail(tab, R.id.cc_traffic, 1, "vehicle-traffic", "stationId", "stationName", "vehicle-traffic-by-station", from,
                d -> sum(d, "Previous"));
        detail(tab, R.id.cc_ratio_auto_audit, 0, "ratio-auto-audit", "stationId", "stationInName", "ratio-auto-audit-by-station", from,
                d -> d.get("autoEtc").getAsDouble());
        // For the audit-type chart the id is auditType, and the detail body carries it as the
        // first character of transactionType.
        detail(tab, R.id.cc_ratio_handling_transaction_incredible_connections, 0, "ratio-handle-violation-transaction", "auditType", "auditName",
                "details-violation-transaction", from, d -> d.get("percentage").getAsDouble());
        detail(tab, R.id.cc_ratio_transaction_incredible, 0, "violation-report-rate", "stationId", "stationInName", "violation-report-rate-detail/", from,
                d -> d.get("percentETC").getAsDouble());
        detail(tab, R.id.cc_ratio_handling_transaction_incredible_by_station, 0, "violation-report-processing-rate", "stationId", "stationName",
                "violation-report-processing-rate-detail/", from + " 00:00:00", d -> d.get("percentETC").getAsDouble());
        // A revenue day is its four revenue fields summed and divided by 1_000_000; for example a
        // total of 2500000 gives 2.5.
        detail(tab, R.id.cc_revenue_by_station, 0, "revenue-station", "stationId", "stationName", "revenue-station-by-day", from,
                d -> (d.get("revenueStationEtc").getAsDouble() + d.get("revenueStationEtcVdtc").getAsDouble()
                        + d.get("revenueStationMtc").getAsDouble() + d.get("revenueStationVdtcVetc").getAsDouble()) / 1_000_000);
    }

    /** Taps bar 2 of data set {@code set} and checks the dialog against the detail asked for that row's id. */
    private void detail(View tab, int chart, int set, String source, String idKey, String nameKey, String detailPath, String from,
                        ToDoubleFunction<JsonObject> firstDay) {
        // Row 1, zero-based, of the source answer is the row behind the tapped bar at index 1.
        JsonObject row = data(last(source)).get(1).getAsJsonObject();
        Dialog dialog = PostControlTour.tapBar(tab, chart, 1, set);
        StandInServer.Request asked = last(detailPath);
        String id = row.get(idKey).getAsString();
        // Detail paths ending in "/" are matched with the row id as the next path segment and
        // fromDate in the query; the others are checked through the JSON body the app sent.
        if (detailPath.endsWith("/")) {
            assertTrue(asked.path, asked.path.endsWith("/" + id));
            assertEquals(from, asked.query.get("fromDate"));
        } else {
            JsonObject body = body(asked);
            assertEquals(id, idKey.equals("auditType") ? body.get("transactionType").getAsString().substring(0, 1) : body.get("stationId").getAsString());
            assertEquals(from, body.get("fromDate").getAsString());
        }
        // The dialog header must show the tapped row's name field, which differs between sources.
        assertEquals(row.get(nameKey).getAsString(), ((TextView) dialog.findViewById(R.id.tv_header_dialog)).getText().toString());
        JsonArray days = data(asked);
        ChartData<?> shown = ((Chart) dialog.findViewById(R.id.cc)).getData();
        assertEquals(days.size(), shown.getDataSetByIndex(0).getEntryCount());
        // Only the first day is compared, through firstDay, within 0.01.
        assertEquals(firstDay.applyAsDouble(days.get(0).getAsJsonObject()), shown.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01);
        dialog.dismiss();
        Host.idle(100);
    }

    @Test
    public void aFailingSourceShowsItsErrorWhileTheOthersShow() {
        // The failure is set before sign-in, so the first vehicle-traffic call already answers
        // 500.
        server.fail("vehicle-traffic");
        View tab = PostControlTour.open(Host.signIn("admin", "admin@123"), R.id.pc_ratio_transaction_etc_mtc);
        // The toast must name the failing source.
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("vehicle-traffic"), 10000));
        assertEquals(500, last("vehicle-traffic").status);
        // The traffic chart stays without data, while the revenue chart, the traffic line chart
        // and the pie still get theirs, so one failure does not block the others.
        assertNull(((Chart) tab.findViewById(R.id.cc_traffic)).getData());
        assertTrue(Host.waitFor(() -> y(tab, R.id.cc_revenue_by_station, 0, 0) != null && y(tab, R.id.lc_traffic, 0, 0) != null, 10000));
        assertNotNull(((Chart) tab.findViewById(R.id.pc_ratio_transaction_etc_mtc)).getData());
    }

    private static Float y(View tab, int chart, int set, int i) {
        ChartData<?> data = ((Chart) tab.findViewById(chart)).getData();
        // Null when the chart has no data yet or has no set at that index, which lets waits poll
        // until values appear.
        return data == null || data.getDataSetCount() <= set ? null : data.getDataSetByIndex(set).getEntryForIndex(i).getY();
    }

    private static double sum(JsonObject row, String when) {
        // Adds the four traffic fields whose names end in the given suffix, for example
        // trafficMtcNow for "Now".
        return row.get("trafficMtc" + when).getAsDouble() + row.get("trafficEtcVdtc" + when).getAsDouble()
                + row.get("trafficVetcVdtc" + when).getAsDouble() + row.get("trafficEtcVetc" + when).getAsDouble();
    }

    private StandInServer.Request last(String path) {
        List<StandInServer.Request> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            String p = all.get(i).path;
            // A path ending in "/" matches anywhere as a segment followed by an id; otherwise the
            // request path must end with "/" plus the name, so "vehicle-traffic" never matches
            // "vehicle-traffic-by-station". Unanswered requests are not skipped here.
            if (path.endsWith("/") ? p.contains("/" + path) : p.endsWith("/" + path)) return all.get(i);
        }
        throw new AssertionError("the app asked no " + path);
    }

    private static JsonObject body(StandInServer.Request r) {
        return JsonParser.parseString(r.body).getAsJsonObject();
    }

    /** The rows an answer carries, inside the ResponseModel envelope or bare. */
    private static JsonArray data(StandInServer.Request r) {
        JsonElement json = JsonParser.parseString(r.response);
        // A bare array is returned as it is; any other answer must be an object holding a "data"
        // array.
        return json.isJsonArray() ? json.getAsJsonArray() : json.getAsJsonObject().getAsJsonArray("data");
    }
}

/*
 * Signs in as a given user, opens the business department and drives its tabs against the test
 * server. Each period chip or spinner choice is traced to the request it sends: its from/to dates
 * and type code are matched against range(), and the TextView must show the value computed from
 * that request's JSON answer. The from index taken before each action limits answered() to
 * requests made after it. showsAnswer and weekThenYear collect the shown strings so that the tests
 * can also check that different periods or stations gave different numbers.
 */
package com.ralvano.dashboard.features;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.base.BaseFragment;
import com.ralvano.dashboard.common.utils.ConversionKt;
import com.ralvano.dashboard.featurescommon.main.MainActivity;
import com.ralvano.dashboard.host.BusinessTour;
import com.ralvano.dashboard.host.Host;
import com.ralvano.dashboard.host.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The business department against the stand-in server: tabs by role, and on each screen a period
 * picked by chip (or spinner) searches that period's dates and the screen shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.QUALIFIERS)
public class BusinessDepartmentTest {
    /**
     * Every date sent in queries is expected in day/month/four-digit-year form.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /**
     * Position k of the chips, the time spinner and range()'s rows all mean the same period: 0
     * day, 1 week, 2 month, 3 quarter, 4 year.
     */
    private static final String[] TYPES = {"D", "W", "M", "Q", "Y"};
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // Set before the server starts and cleared in tearDown, so it applies only to this class's
        // tests.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void viewerSeesOnlyTheTabsOfItsRoles() {
        // The viewer account sees two tabs, against six for admin.
        assertEquals(Arrays.asList("Business", "Stations"), titles(open("viewer", "viewer@123")));
    }

    @Test
    public void businessChipsSearchTheirPeriodAndShowTheAnswer() {
        Fragment home = open("admin", "admin@123");
        assertEquals(Arrays.asList("Business", "Vehicles", "Accounts", "Stations", "Channels", "Other"), titles(home));
        BaseFragment page = BusinessTour.page(home, 0);
        TextView shown = page.requireView().findViewById(R.id.tv_ratio_contract_pay_in_period);
        LocalDate today = LocalDate.now();
        List<String> seen = new ArrayList<>();
        for (int chip = 0; chip < TYPES.length; chip++) {
            // Counting the requests before the tap makes answered() ignore any earlier search to
            // the same route.
            int from = server.requests().size();
            tapChip(page, chip);
            StandInServer.Request r = answered(from, "contract-business-detail");
            // For chip 2 ("M"), for example, the request must carry the first of this month,
            // today's date and "M".
            assertEquals(TYPES[chip] + " range", Arrays.asList(range(today)[chip][0], range(today)[chip][1], TYPES[chip]),
                    Arrays.asList(r.query.get("dateProcessFrom"), r.query.get("dateProcessTo"), r.query.get("typeDate")));
            seen.add(showsAnswer(shown, r, d -> ConversionKt.floatToStringPercentNoPlusMath(
                    d.getAsJsonObject("ratioContractPayInPeriod").get("percent").getAsFloat(), 2)));
        }
        // Five distinct strings means each period's answer showed a different number.
        assertEquals("each period other numbers: " + seen, TYPES.length, seen.stream().distinct().count());

        int from = server.requests().size();
        // Position 5, just past the five period chips, opens a custom range; the expected range
        // runs from day 3 to day 10 of this month, with an empty type code.
        tapChip(page, TYPES.length);
        BusinessTour.pickRange(page, null);
        StandInServer.Request r = answered(from, "contract-business-detail");
        assertEquals(Arrays.asList(today.withDayOfMonth(3).format(DAY), today.withDayOfMonth(10).format(DAY), ""),
                Arrays.asList(r.query.get("dateProcessFrom"), r.query.get("dateProcessTo"), r.query.get("typeDate")));
        showsAnswer(shown, r, d -> ConversionKt.floatToStringPercentNoPlusMath(
                d.getAsJsonObject("ratioContractPayInPeriod").get("percent").getAsFloat(), 2));
    }

    @Test
    public void vehicleChipsShowTheServersNumbers() {
        weekThenYear(1, "vehicle-manager/accumulated-vehicle/1", R.id.tv_growth_value_vehicle_accumulated,
                d -> ConversionKt.floatToStringPercent(d.getAsJsonObject("vehicleAccumulated").get("durationPercent").getAsFloat()));
    }

    @Test
    public void accountChipsShowTheServersNumbers() {
        weekThenYear(2, "growth-contract", R.id.tv_growth_value_account_accumulated,
                d -> ConversionKt.floatToStringPercent(d.get("percentagegrowthContract").getAsFloat()));
    }

    @Test
    public void channelChipsShowTheServersNumbers() {
        // A viewId of 0 means the text is not in one known TextView; it is searched for anywhere
        // on the page. The text is the KPI label, the first row's vehicle count, "/", the target
        // to two decimals and the vehicle unit.
        weekThenYear(4, "tablet-channel/vehicle-ptm", 0, d -> {
            JsonObject first = d.getAsJsonArray("data").get(0).getAsJsonObject();
            return main.getString(R.string.ht_kpi) + ConversionKt.longToStr(first.get("totalVehicle").getAsLong()) + "/"
                    + ConversionKt.floatToString(first.get("target").getAsFloat(), 2) + main.getString(R.string.vehicle);
        });
    }

    @Test
    public void otherChipsShowTheServersNumbers() {
        weekThenYear(5, "vehicle-cancel-cumulative", R.id.tv_growth_value,
                d -> ConversionKt.floatToStringPercent(d.get("percentageVehicleCancel").getAsFloat()));
    }

    @Test
    public void stationSpinnersSearchThePickedPeriodAndStation() {
        BaseFragment page = BusinessTour.page(open("admin", "admin@123"), 3);
        Spinner time = page.requireView().findViewById(R.id.sp_time);
        Spinner station = page.requireView().findViewById(R.id.sp_station);
        TextView shown = page.requireView().findViewById(R.id.tv_car_amount);
        // The station screen shows the month's eTag error total followed by the vehicle unit.
        Function<JsonObject, String> errors = d -> ConversionKt.longToString(d.get("totalErrorEtagInMonth").getAsLong()) + main.getString(R.string.vehicle);
        LocalDate today = LocalDate.now();
        String all = null;
        // With no station chosen, the request must not carry a stationId at all (null).
        for (int p = 0; p < TYPES.length; p++) {
            int from = server.requests().size();
            time.setSelection(p);
            StandInServer.Request r = answered(from, "tablet-station/etag-error");
            assertEquals(TYPES[p] + " range", Arrays.asList(range(today)[p][0], range(today)[p][1], TYPES[p], null),
                    Arrays.asList(r.query.get("fromDate"), r.query.get("toDate"), r.query.get("typeDate"), r.query.get("stationId")));
            // Only the last value is kept, which is the year answer for all stations, compared
            // later against one station.
            all = showsAnswer(shown, r, errors);
        }
        // The station spinner fills from a separate request, so the test waits until it has more
        // than its first entry.
        Host.waitFor(() -> station.getCount() > 1, 15000);
        int from = server.requests().size();
        station.setSelection(1);
        StandInServer.Request r = answered(from, "tablet-station/etag-error");
        // Searched from index 0 because the station list was requested when the page opened.
        // Spinner position 1 corresponds to listData index 0.
        StandInServer.Request list = answered(0, "stations");
        String id = JsonParser.parseString(list.response).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("listData").get(0).getAsJsonObject().get("code").getAsString();
        // The time spinner is still on year, so the dates start at the first of the year and
        // typeDate is "Y".
        assertEquals(Arrays.asList(range(today)[4][0], "Y", id), Arrays.asList(r.query.get("fromDate"), r.query.get("typeDate"), r.query.get("stationId")));
        assertNotEquals("one station, other numbers", all, showsAnswer(shown, r, errors));
        // the daily VTPay lines: the month's ratio, then the 24h ratio
        LineChart ratio = page.requireView().findViewById(R.id.lc_ratio_topup_money_viettel_pay_every_day);
        Host.waitFor(() -> ratio.getData() != null, 5000);
        // The line chart's first data set must carry the month label and its second the day label.
        assertEquals(Arrays.asList(main.getString(R.string.ratio_charge_viettel_pay_in_month), main.getString(R.string.ratio_charge_viettel_pay_in_day)),
                Arrays.asList(ratio.getData().getDataSetByIndex(0).getLabel(), ratio.getData().getDataSetByIndex(1).getLabel()));
    }

    /** On tab {@code tab}, the week chip and then the year chip each show the answer to their search, and they differ. */
    private void weekThenYear(int tab, String route, int viewId, Function<JsonObject, String> expected) {
        // Checks only chips 1 (week) and 4 (year), not all five.
        BaseFragment page = BusinessTour.page(open("admin", "admin@123"), tab);
        List<String> seen = new ArrayList<>();
        for (int chip : new int[]{1, 4}) {
            int from = server.requests().size();
            tapChip(page, chip);
            StandInServer.Request r = answered(from, route);
            // Any query value equal to the type code passes, whatever the parameter is named on
            // that route.
            assertTrue(r + " asks for " + TYPES[chip], r.query.containsValue(TYPES[chip]));
            if (viewId != 0) {
                seen.add(showsAnswer(page.requireView().findViewById(viewId), r, expected));
            } else {
                String want = expected.apply(data(r));
                assertTrue("screen shows " + want, Host.waitFor(() -> Host.findText(page.requireView(), want) != null, 5000));
                seen.add(want);
            }
        }
        assertNotEquals("week and year show other numbers", seen.get(0), seen.get(1));
    }

    /**
     * Keeps main in the field because the expected-text functions read string resources through
     * it.
     */
    private Fragment open(String user, String password) {
        main = Host.signIn(user, password);
        Host.openDepartment(main, R.string.department_business);
        return Host.top(main);
    }

    private static List<String> titles(Fragment home) {
        TabLayout tabs = home.requireView().findViewById(R.id.tl_main);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a missing title into "null" instead of throwing.
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    /** The expected [from, to] of day, week, month, quarter and year: each period's start up to today. */
    private static String[][] range(LocalDate today) {
        // The week starts on the default locale's first day of the week. The quarter's month is (m
        // - 1) / 3 * 3 + 1, so month 8 gives 7 and month 3 gives 1.
        LocalDate[] starts = {today, today.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1), today.withDayOfMonth(1),
                today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1), today.withDayOfYear(1)};
        String[][] out = new String[starts.length][];
        for (int i = 0; i < starts.length; i++) {
            out[i] = new String[]{starts[i].format(DAY), today.format(DAY)};
        }
        return out;
    }

    private static void tapChip(BaseFragment page, int position) {
        RecyclerView chips = page.requireView().findViewById(R.id.rcv_filter);
        chips.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idle(100);
    }

    /** The first request to {@code route} since request number {@code from}, once answered. */
    private StandInServer.Request answered(int from, String route) {
        // A one-element array lets the polling lambda store its result, since the lambda cannot
        // assign a local variable.
        StandInServer.Request[] found = new StandInServer.Request[1];
        Host.waitFor(() -> {
            List<StandInServer.Request> all = server.requests();
            // Stops at the first match from index from. A request counts only once its response is
            // recorded, and the leading "/" keeps, for example, "stations" from matching a longer
            // path segment.
            for (int i = from; i < all.size() && found[0] == null; i++) {
                if (all.get(i).path.endsWith("/" + route) && all.get(i).response != null) {
                    found[0] = all.get(i);
                }
            }
            return found[0] != null;
        }, 15000);
        // The wait's result is not checked here; these assertions report the timeout and any
        // non-200 status, with the response body as the message.
        assertNotNull("no answered request to " + route, found[0]);
        assertEquals(found[0].response, 200, found[0].status);
        return found[0];
    }

    private static JsonObject data(StandInServer.Request r) {
        JsonObject body = JsonParser.parseString(r.response).getAsJsonObject();
        // Reads fields from the "data" object when the answer has one, otherwise from the
        // top-level body.
        return body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
    }

    /** Waits until {@code view} shows what {@code expected} makes of the answer to {@code r}, and returns it. */
    private static String showsAnswer(TextView view, StandInServer.Request r, Function<JsonObject, String> expected) {
        String want = expected.apply(data(r));
        // Polls up to 5000 ms for the text; the assertEquals that follows then shows the
        // difference if it never matched.
        Host.waitFor(() -> want.contentEquals(view.getText()), 5000);
        assertEquals(want, view.getText().toString());
        // An empty expected string would match a blank view, so it is rejected.
        assertFalse(want.isEmpty());
        return want;
    }
}

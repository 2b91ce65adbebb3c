// Fact table of the stand-in server: sums the records of data/dashboard.json over a date range and keys.
package standin;

import com.google.gson.*;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;

/**
 * A metric's daily value for one station is a record of the data file: a volume {@code [base, salt]},
 * a rate of another metric {@code [of, percent, spread, salt]} or a sum of metrics {@code [m1, m2...]}.
 * Day-of-month and month records ({@code day}, {@code month}) and the yearly growth make it move in time;
 * every key record (station, channel, reason, audit type) carries its share and its own day shift.
 */
final class Facts {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MM/yyyy");

    final JsonObject d;
    final List<JsonObject> stations, channels, reasons, audits, kpis;
    final LocalDate epoch;
    private final double[] day, month;
    private final double growth, plan;
    private final long base;
    private final JsonObject metrics;

    Facts(Path file) throws IOException {
        d = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        stations = list("stations"); channels = list("channels"); reasons = list("reasons");
        audits = list("audits"); kpis = list("kpis");
        epoch = LocalDate.parse(d.get("epoch").getAsString());
        day = nums(d.getAsJsonArray("day")); month = nums(d.getAsJsonArray("month"));
        growth = Math.log(1 + d.get("growth").getAsDouble()) / 365; plan = d.get("plan").getAsDouble();
        base = LocalDate.of(d.get("baseYear").getAsInt(), 1, 1).toEpochDay(); metrics = d.getAsJsonObject("metrics");
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        d.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static double[] nums(JsonArray a) {
        double[] out = new double[a.size()];
        for (int i = 0; i < out.length; i++) out[i] = a.get(i).getAsDouble();
        return out;
    }

    static String str(JsonObject o, String k) { return o.get(k).getAsString(); }

    JsonObject find(List<JsonObject> in, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : in) if (str(o, field).equalsIgnoreCase(value.trim())) return o;
        return null;
    }

    double dm(LocalDate x, int salt) { return day[Math.floorMod(x.getDayOfMonth() - 1 + 7 * salt, day.length)]; }

    double mm(LocalDate x, int salt) { return month[Math.floorMod(x.getMonthValue() - 1 + salt, month.length)]; }

    /** One day's value of a metric for the given keys (the first being a station); plan drops the daily swing. */
    double value(JsonElement spec, LocalDate x, JsonObject[] keys, boolean plan) {
        JsonArray a = spec.isJsonArray() ? spec.getAsJsonArray() : metrics.getAsJsonArray(spec.getAsString());
        if (a.get(0).getAsJsonPrimitive().isNumber()) {
            int salt = a.get(1).getAsInt();
            double v = a.get(0).getAsDouble() * (plan ? this.plan : dm(x, salt)) * mm(x, salt) * Math.exp(growth * (x.toEpochDay() - base));
            for (JsonObject k : keys) {
                int ks = k.get("salt").getAsInt();
                v *= k.get("share").getAsDouble() * (plan ? 1 : dm(x, ks)) * mm(x, ks);
            }
            return v;
        }
        if (a.size() == 4 && a.get(1).getAsJsonPrimitive().isNumber()) {
            int salt = a.get(3).getAsInt();
            for (JsonObject k : keys) salt += 3 * k.get("salt").getAsInt();
            double rate = a.get(1).getAsDouble() + a.get(2).getAsDouble() * 5 * (dm(x, salt) + mm(x, salt + x.getYear()) - 2);
            return value(a.get(0), x, keys, plan) * Math.max(0, Math.min(100, rate)) / 100;
        }
        double v = 0;
        for (JsonElement part : a) v += value(part, x, keys, plan);
        return v;
    }

    /** Sum over the days of r; a null station sums every station. */
    double sum(JsonElement spec, Range r, boolean plan, JsonObject station, JsonObject... keys) {
        double v = 0;
        for (JsonObject s : station == null ? stations : List.of(station)) {
            JsonObject[] all = new JsonObject[keys.length + 1];
            all[0] = s;
            System.arraycopy(keys, 0, all, 1, keys.length);
            for (LocalDate x = r.from; !x.isAfter(r.to); x = x.plusDays(1)) v += value(spec, x, all, plan);
        }
        return v;
    }

    double metricSum(String m, Range r, boolean plan, JsonObject station) { return sum(new JsonPrimitive(m), r, plan, station); }

    static double pct(double part, double whole) { return whole == 0 ? 0 : part * 100 / whole; }

    static double growth(double now, double before) { return before == 0 ? 0 : (now - before) * 100 / before; }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    static long roundToLong(double v) { return Math.round(v); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int j = 0; j < kv.length; j += 2) {
            Object v = kv[j + 1];
            m.put((String) kv[j], v instanceof Double ? (Object) round2((Double) v) : v);
        }
        return m;
    }

    /** A requested date range [from, to] with the app's period type (D W M Q Y, or other for a custom range). */
    static final class Range {
        final LocalDate from, to;
        final String type;

        Range(LocalDate from, LocalDate to, String type) {
            this.from = from; this.to = to.isBefore(from) ? from : to; this.type = type == null ? "" : type;
        }

        long days() { return to.toEpochDay() - from.toEpochDay() + 1; }

        /** This range moved back by the comparison period of type t (a same-length window for D and custom). */
        Range back(String t, long len) {
            switch (t) {
                case "W": return new Range(from.minusWeeks(1), to.minusWeeks(1), type);
                case "M": return new Range(from.minusMonths(1), to.minusMonths(1), type);
                case "Q": return new Range(from.minusMonths(3), to.minusMonths(3), type);
                case "Y": return new Range(from.minusYears(1), to.minusYears(1), type);
                default: return new Range(from.minusDays(len), to.minusDays(len), type);
            }
        }

        Range prev() { return back(type, days()); }

        boolean monthly() { return type.equals("Q") || type.equals("Y"); }

        /** Series buckets: one per month for Q and Y, one per day otherwise; each compares with its own predecessor. */
        List<Range> buckets() {
            List<Range> out = new ArrayList<>();
            if (monthly()) {
                for (LocalDate m = from.withDayOfMonth(1); !m.isAfter(to); m = m.plusMonths(1)) {
                    LocalDate end = m.plusMonths(1).minusDays(1);
                    out.add(new Range(m.isBefore(from) ? from : m, end.isAfter(to) ? to : end, "M"));
                }
            } else {
                for (LocalDate x = from; !x.isAfter(to); x = x.plusDays(1)) out.add(new Range(x, x, "D"));
            }
            return out;
        }

        String label() { return type.equals("M") ? from.format(MONTH) : from.format(DAY); }
    }
}

// Dashboard routes of the stand-in server: shape the sums of Facts into the JSON each app model reads.
package standin;

import com.google.gson.*;
import standin.Facts.Range;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;

import static standin.Facts.*;

/**
 * Route table keyed "VERB path" (a trailing "{}" stands for one path segment, passed as stationId). Most routes are
 * shapes from data/shapes.json: "ENVELOPE ROWS field=expr ...", see {@link #build}; the rest are written below.
 */
final class Routes {
    /** One request's parameters: query, form or JSON body fields, and the path segment. */
    static final class Query {
        final Map<String, String> p;
        final Facts f;

        Query(Map<String, String> p, Facts f) { this.p = p; this.f = f; }

        String get(String... names) {
            for (String n : names) if (p.get(n) != null && !p.get(n).isEmpty()) return p.get(n);
            return null;
        }

        static LocalDate date(String s) {
            if (s == null) return LocalDate.now();
            s = s.trim().substring(0, Math.min(10, s.trim().length()));
            try {
                return LocalDate.parse(s, Facts.DAY);
            } catch (RuntimeException e) {
                return LocalDate.parse(s, DateTimeFormatter.ISO_LOCAL_DATE);
            }
        }

        Range r() {
            return new Range(date(get("fromDate", "dateProcessFrom", "staDate")), date(get("toDate", "dateProcessTo", "endDate")), get("typeDate", "type"));
        }

        JsonObject st() { return f.find(f.stations, "id", get("stationId", "stationInId")); }
    }

    /** Where a row is built: its range and comparison range, station (null = all), key record, row record and the row list. */
    private static final class Ctx {
        final Range r, p;
        final JsonObject st, k, row;
        final List<JsonObject> list;

        Ctx(Range r, Range p, JsonObject st, JsonObject k, JsonObject row, List<JsonObject> list) {
            this.r = r; this.p = p; this.st = st; this.k = k; this.row = row; this.list = list;
        }
    }

    final Map<String, Function<Query, Object>> table = new HashMap<>();
    final Facts f;
    private final JsonObject shapes;

    static Object envelope(Object data) { return obj("mess", obj("code", 1, "description", "Success"), "data", data); }

    static Object listEnvelope(Object list) { return envelope(obj("listData", list)); }

    private static <T> List<Object> each(List<T> in, Function<T, Object> row) {
        List<Object> out = new ArrayList<>();
        for (T t : in) out.add(row.apply(t));
        return out;
    }

    private static String id(JsonObject o) { return str(o, "id"); }

    private static String name(JsonObject o) { return str(o, "name"); }

    /**
     * Builds a shape: ENVELOPE (rm, rl or - for bare) and ROWS: one (the range against the one before), day (a series,
     * each bucket against the one before), stn (each station, or the one asked for), stn+ (and the network), chn, rsn,
     * aud (each channel, reason, audit type). A field "&name" takes the fields of shape name; "a,b,c,d=expr" puts the
     * value, previous value, difference and growth of expr; "x=expr@mod" one of them (mod prev, delta, growth, plan, share).
     * An expr is @label, @prevlabel, @id, @int, @name, @short, @type, a number, *shape (nested), or metrics joined by + or -
     * (prefix acc: for the running total, mtd: for the month to date), optionally a%b (percent) or a/b (ratio).
     */
    private Object build(String name, Ctx c) {
        String[] t = shapes.get(name).getAsString().split(" ");
        List<Ctx> rows = new ArrayList<>();
        List<JsonObject> keys = null;
        switch (t[1]) {
            case "one": rows.add(c); break;
            case "day": for (Range b : c.r.buckets()) rows.add(new Ctx(b, b.prev(), c.st, c.k, c.row, c.list)); break;
            case "chn": keys = f.channels; break;
            case "rsn": keys = f.reasons; break;
            case "aud": keys = f.audits; break;
            default:
                for (JsonObject s : c.st != null ? List.of(c.st) : f.stations) rows.add(new Ctx(c.r, c.p, s, c.k, s, null));
                if (t[1].equals("stn+") && c.st == null) rows.add(new Ctx(c.r, c.p, null, c.k, f.d.getAsJsonObject("network"), null));
        }
        if (keys != null) for (JsonObject k : keys) rows.add(new Ctx(c.r, c.p, c.st, k, k, keys));
        List<Object> out = each(rows, x -> fields(t, x, obj()));
        Object data = t[1].equals("one") ? out.get(0) : out;
        return t[0].equals("rm") ? envelope(data) : t[0].equals("rl") ? listEnvelope(data) : data;
    }

    private Map<String, Object> fields(String[] t, Ctx c, Map<String, Object> row) {
        for (int j = 2; j < t.length; j++) {
            if (t[j].startsWith("&")) {
                fields(shapes.get(t[j].substring(1)).getAsString().split(" "), c, row);
                continue;
            }
            String[] kv = t[j].split("=", 2), names = kv[0].split(",", -1), mods = {"", "prev", "delta", "growth"};
            for (int m = 0; m < names.length; m++) if (!names[m].isEmpty()) row.put(names[m], val(kv[1] + (m == 0 ? "" : "@" + mods[m]), c));
        }
        return row;
    }

    private Object val(String e, Ctx c) {
        JsonObject row = c.row != null ? c.row : c.st != null ? c.st : f.d.getAsJsonObject("network");
        switch (e) {
            case "@label": return c.r.label();
            case "@prevlabel": return c.p.label();
            case "@id": case "@name": case "@short": return str(row, e.substring(1));
            case "@int": return Integer.parseInt(id(row));
            case "@type": return row.has("share") ? 1 : 2;
            default:
        }
        if (e.startsWith("*")) return build(e.substring(1), c);
        if (e.matches("[0-9.]+")) return e.contains(".") ? (Object) Double.parseDouble(e) : Long.parseLong(e);
        int at = e.indexOf('@');
        String mod = at < 0 ? "" : e.substring(at + 1), x = at < 0 ? e : e.substring(0, at);
        double v, w;
        String[] ab = x.split("[%/]");
        if (ab.length == 2) {
            double a = sum(ab[0], c.r, c, false), b = sum(ab[1], c.r, c, mod.equals("plan"));
            double scale = x.contains("%") ? 100 : 1;
            v = b == 0 ? 0 : a * scale / b;
            b = sum(ab[1], c.p, c, false);
            w = b == 0 ? 0 : sum(ab[0], c.p, c, false) * scale / b;
            if (!mod.equals("growth")) return round2(mod.equals("prev") ? w : mod.equals("delta") ? v - w : v);
        } else {
            v = sum(x, c.r, c, mod.equals("plan"));
            w = sum(x, c.p, c, false);
            if (mod.equals("share")) {
                double all = 0;
                for (JsonObject k : c.list) all += sum(x, c.r, new Ctx(c.r, c.p, c.st, k, k, null), false);
                return round2(pct(v, all));
            }
            if (!mod.equals("growth")) return mod.equals("prev") ? roundToLong(w) : mod.equals("delta") ? roundToLong(v) - roundToLong(w) : roundToLong(v);
        }
        return round2(growth(v, w));
    }

    /** Sum of the metrics joined by + and - over r (or their plan when plan is set). */
    private double sum(String x, Range r, Ctx c, boolean plan) {
        double v = 0;
        for (String part : x.split("(?=[+-])")) {
            String m = part.replaceFirst("^[+-]", "");
            Range q = m.startsWith("acc:") ? new Range(f.epoch, r.to, "") : m.startsWith("mtd:") ? new Range(r.to.withDayOfMonth(1), r.to, "") : r;
            double s = f.sum(new JsonPrimitive(m.replaceFirst("^\\w+:", "")), q, plan, c.st, c.k == null ? new JsonObject[0] : new JsonObject[]{c.k});
            v += part.startsWith("-") ? -s : s;
        }
        return v;
    }

    Routes(Facts f, JsonObject shapes) {
        this.f = f;
        this.shapes = shapes;
        for (String name : shapes.keySet()) {
            if (!name.contains(" ")) continue;
            table.put(name, q -> {
                JsonObject a = f.find(f.audits, "tx", q.get("transactionType")), k = a != null ? a : f.find(f.audits, "id", q.get("auditType"));
                return build(name, new Ctx(q.r(), q.r().prev(), q.st(), k, null, null));
            });
        }
        table.put("GET contract-business-detail/revenue-fee", q -> {
            Range r = q.r();
            Function<Range, Object> fee = b -> {
                Range l = b.back(r.type, r.days());
                return obj("revenueDate", b.from.format(Facts.DAY), "totalEtcFee", f.metricSum("amountEtc", b, false, q.st()), "lastTotalEtcFee", f.metricSum("amountEtc", l, false, q.st()),
                        "lastDateProcess", l.from.format(Facts.DAY));
            };
            return obj("totalFeeByStation", each(r.buckets(), fee), "lastTotalFeeByStation", each(r.prev().buckets(), fee));
        });
        table.put("GET stations", q -> {
            List<JsonObject> in = new ArrayList<>(f.stations);
            in.removeIf(st -> q.get("booCode") != null && !str(st, "boo").equalsIgnoreCase(q.get("booCode")));
            return listEnvelope(each(in, st -> obj("id", id(st), "code", id(st), "name", name(st), "name_short", str(st, "short"))));
        });
        // ---- finance (AF): the current year to date, month by month
        JsonObject af = f.d.getAsJsonObject("af");
        table.put("GET financial-accountan/1", q -> business());
        table.put("GET financial-accountan/2", q -> {
            Map<String, Object> out = obj("revenueSum", monthly(null, "revenueSum"));
            for (String k : af.getAsJsonObject("revenue").keySet()) out.put(k, monthly(null, k));
            return out;
        });
        table.put("GET financial-accountan/3", q -> {
            Map<String, Object> out = obj("totalCost", monthly(null, "totalCost"));
            for (JsonElement m : f.d.getAsJsonObject("metrics").getAsJsonArray("opexCost")) out.put(m.getAsString(), monthly(null, m.getAsString()));
            for (String k : af.getAsJsonObject("cost").keySet()) out.put(k, monthly(null, k));
            return out;
        });
        table.put("GET financial-accountan/4", q -> obj("profitBeforeTax", obj("allData", monthly(null, "revenueSum", "totalCost")),
                "netCashFlow", obj("allData", monthly(null, "cashFlow"))));
        table.put("GET financial-accountan/5/{}", q -> obj("revenue", obj("allData", monthly(q.st(), "revenueSum")),
                "specificIdentificationCost", monthly(q.st(), "directCost"), "allocationCost", monthly(q.st(), "allocCost"),
                "profitAllocationCost", monthly(q.st(), "revenueSum", "directCost", "allocCost"), "profitSpecificIdentificationCost", monthly(q.st(), "revenueSum", "directCost")));
        // ---- KPI: each KPI record names its rate metric m = [of, percent, spread, salt]
        table.put("GET dbd-data-category/get-data-category/4", q -> envelope(each(f.kpis, k -> obj("name", name(k), "code", id(k), "isChecked", false))));
        table.put("GET kpiSysFrontend", q -> {
            Range r = q.r();
            JsonObject k = f.find(f.kpis, "id", q.get("kpiCode")), kpi = k == null ? f.kpis.get(0) : k;
            JsonElement m = kpi.get("m"), of = m.getAsJsonArray().get(0);
            Object target = kpi.get("target").getAsDouble(), cmp = kpi.get("cmp").getAsInt();
            if (q.p.containsKey("stationId")) {
                return envelope(obj("kpiListValue", each(r.buckets(), b -> obj("dateProcess", b.label(), "valueTargetKpi", target, "comparison", cmp, "kpiCode", id(kpi))),
                        "detailStation", each(r.buckets(), b -> obj("dateProcess", b.label(), "station", roundToLong(f.sum(m, b, false, q.st())),
                                "sumStation", roundToLong(f.sum(of, b, false, q.st()))))));
            }
            Function<String, Object> group = g -> {
                List<Object> rows = new ArrayList<>();
                double a = 0, t = 0;
                for (JsonObject st : f.stations) {
                    if (!str(st, "grp").equals(g)) continue;
                    double v = f.sum(m, r, false, st), w = f.sum(of, r, false, st);
                    a += v;
                    t += w;
                    rows.add(obj("shortName", str(st, "short"), "stationCode", id(st), "stationName", name(st), "station", roundToLong(v), "sumStation", roundToLong(w), "dataType", 1));
                }
                rows.add(obj("shortName", g, "stationCode", "", "stationName", g, "station", roundToLong(a), "sumStation", roundToLong(t), "dataType", 2));
                return rows;
            };
            return envelope(obj("kpiValue", obj("kpiCode", id(kpi), "dateProcess", r.to.format(Facts.DAY), "valueTargetKpi", target, "comparison", cmp),
                    "stationVDTC", group.apply("VDTC"), "stationBE", group.apply("BE"), "listKpiFeData", List.of()));
        });
        table.put("GET tranKpiVTpay", q -> {
            List<String> codes = Arrays.asList(String.valueOf(q.get("kpiCode")).split("\\s*,\\s*"));
            Function<String, Object> group = g -> {
                List<Object> out = new ArrayList<>();
                for (JsonObject k : f.kpis) {
                    if (!str(k, "grp").equals(g) || !codes.contains(id(k))) continue;
                    JsonElement m = k.get("m"), of = m.getAsJsonArray().get(0);
                    out.add(obj("kpiName", name(k), "kpiCode", id(k), "values", each(q.r().buckets(), b -> {
                        double w = f.sum(of, b, false, null);
                        return obj("dateProcess", b.label(), "value", pct(f.sum(m, b, false, null), w), "sumValue", roundToLong(w),
                                "valueTargetKpi", k.get("target").getAsDouble(), "comparison", k.get("cmp").getAsInt());
                    })));
                }
                return out;
            };
            Object be = group.apply("systemBE");
            return envelope(obj("tranVTPAY", group.apply("tranVTPAY"), "tranBOO1", group.apply("tranBOO1"), "systemBE", be, "SystemBE", be, "listKpiFeData", List.of()));
        });
    }

    /** AF rows (millions) for each month of this year up to today: performing, plan and the same month a year before, of plus minus the others. */
    private List<Object> monthly(JsonObject st, String plus, String... minus) {
        List<Object> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int m = 1; m <= today.getMonthValue(); m++) {
            LocalDate first = today.withDayOfMonth(1).withMonth(m);
            Range r = new Range(first, m == today.getMonthValue() ? today : first.plusMonths(1).minusDays(1), "M");
            out.add(obj("dateProcess", r.label(), "performing", net(r, false, st, plus, minus),
                    "plan", net(new Range(first, first.plusMonths(1).minusDays(1), "M"), true, st, plus, minus), "period", net(r.back("Y", 0), false, st, plus, minus)));
        }
        return out;
    }

    /** In millions of VND, as the AF screens label their figures. */
    private double net(Range r, boolean plan, JsonObject st, String plus, String... minus) {
        double v = f.metricSum(plus, r, plan, st);
        for (String m : minus) v -= f.metricSum(m, r, plan, st);
        return round2(v / 1e6);
    }

    /** The current month against plan, the month before and a year before; the year to date; stations and structures to date. */
    private Object business() {
        LocalDate today = LocalDate.now(), jan = today.withDayOfYear(1);
        Range cur = new Range(today.withDayOfMonth(1), today, "M"), ytd = new Range(jan, today, "Y"), year = new Range(jan, jan.plusYears(1).minusDays(1), "Y"),
                full = new Range(cur.from, cur.from.plusMonths(1).minusDays(1), "M"), adj = new Range(cur.from.minusMonths(1), cur.from.minusDays(1), "M");
        Function<String[], Object> value = m -> {
            String[] rest = Arrays.copyOfRange(m, 1, m.length);
            return obj("performing", net(cur, false, null, m[0], rest), "plan", net(full, true, null, m[0], rest), "adjacent", net(adj, false, null, m[0], rest),
                    "period", net(cur.back("Y", 0), false, null, m[0], rest));
        };
        Function<String[], Object> accumulated = m -> obj("performing", net(ytd, false, null, m[0], Arrays.copyOfRange(m, 1, m.length)),
                "plan", net(year, true, null, m[0], Arrays.copyOfRange(m, 1, m.length)));
        Function<String, Object> structure = g -> {
            JsonObject names = f.d.getAsJsonObject("af").getAsJsonObject(g);
            return each(new ArrayList<>(names.keySet()), k -> obj("targetName", names.get(k).getAsString(), "value", round2(f.metricSum(k, ytd, false, null) / 1e6)));
        };
        Function<String[], Object> byStation = m -> each(f.stations, st -> obj("stationName", name(st), "performing",
                net(ytd, m[0].equals("plan"), st, m[1], Arrays.copyOfRange(m, 2, m.length))));
        String[] rev = {"revenueSum"}, cost = {"totalCost"}, profit = {"revenueSum", "totalCost"}, cash = {"cashFlow"};
        return obj("dateProcess", cur.label(), "totalRevenue", value.apply(rev), "totalCost", value.apply(cost), "profitBeforeTax", value.apply(profit),
                "cashFlow", value.apply(cash), "turnover", accumulated.apply(rev), "expense", accumulated.apply(cost), "profit", accumulated.apply(profit),
                "cashFlowAccumulation", accumulated.apply(cash),
                "revenueByStation", each(f.stations, st -> obj("stationName", name(st), "performing", net(ytd, false, st, "revenueSum"), "plan", net(ytd, true, st, "revenueSum"))),
                "targetProfit", byStation.apply(new String[]{"plan", "revenueSum", "totalCost"}),
                "totalCostAllocation", byStation.apply(new String[]{"", "allocCost"}), "nominalExpenses", byStation.apply(new String[]{"", "directCost"}),
                "profitTotalCost", byStation.apply(new String[]{"", "revenueSum", "totalCost"}),
                "revenueStructure", structure.apply("revenue"), "costStructure", structure.apply("cost"), "expenseOPEX", structure.apply("opex"));
    }
}

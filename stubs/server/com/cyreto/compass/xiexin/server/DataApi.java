// Stands in for the app's backend (its server is not part of this tree): the data tab's data/core/* calls. Areas,
// stations, inverters, branches and devices come from seed-data.json; every figure, chart point and analysis row
// is computed from the seeded hourly readings (inverter power, station irradiance; day = days from today).
package com.cyreto.compass.xiexin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.cyreto.compass.xiexin.server.ShopApi.all;
import static com.cyreto.compass.xiexin.server.ShopApi.blank;
import static com.cyreto.compass.xiexin.server.ShopApi.eq;
import static com.cyreto.compass.xiexin.server.ShopApi.err;
import static com.cyreto.compass.xiexin.server.ShopApi.pick;

/**
 * Resolves each request's idCode into a Scope: the matching inverter, or else the station, or else
 * an area together with all of its descendant areas, which are gathered by repeating the parent
 * scan until the set stops growing. Every figure is then derived from the seeded rows that belong
 * to the scope's stations and inverters. energy, radiation, power and plan sum the hourly arrays,
 * where index i stands for hour FIRST_HOUR + i. series buckets those sums by a date-string prefix
 * and adds monthFigures, split by capacity share. register attaches the data/core routes to a
 * Backend, and each route calls requireUser before anything else.
 */
final class DataApi {
    static final int FIRST_HOUR = 6;

    /** what an idCode names (blank = everything, an area with its sub-areas, a station code, an inverter code) */
    static final class Scope {
        String name, mech;
        JSONObject area, station, inverter;
        List<JSONObject> st = new ArrayList<>(), inv = new ArrayList<>();
    }

    static JSONObject byKey(Backend b, String t, String k, Object v) {
        for (JSONObject o : all(b, t)) if (eq(o.get(k), v)) return o;
        return null;
    }

    static Scope scope(Backend b, String id) throws Backend.ApiError {
        Scope s = new Scope();
        JSONObject inv = blank(id) ? null : byKey(b, "inverters", "inverterCode", id);
        JSONObject st = blank(id) ? null : byKey(b, "stations", "electricIdCode", inv != null ? inv.get("electricIdCode") : id);
        s.area = blank(id) || st != null ? null : b.find("dataAreas", id);
        if (!blank(id) && st == null && s.area == null) throw err("编码不存在");
        Set<String> areas = new HashSet<>();
        if (s.area != null) areas.add(s.area.getString("id"));
        for (int n = -1; n != areas.size(); ) {
            n = areas.size();
            for (JSONObject a : all(b, "dataAreas")) if (areas.contains(a.getString("parentId"))) areas.add(a.getString("id"));
        }
        for (JSONObject x : all(b, "stations"))
            if (blank(id) ? true : st != null ? x == st : areas.contains(x.getString("areaId"))) s.st.add(x);
        for (JSONObject x : all(b, "inverters"))
            if (inv != null ? x == inv : s.st.contains(byKey(b, "stations", "electricIdCode", x.get("electricIdCode")))) s.inv.add(x);
        s.inverter = inv;
        s.station = st;
        JSONObject owner = s.area != null ? s.area : st != null ? b.find("dataAreas", st.get("areaId")) : null;
        s.mech = owner == null ? "" : owner.getString("mechanismName");
        s.name = inv != null ? inv.getString("name") : st != null ? st.getString("electricName") : s.area != null ? s.area.getString("name") : "全部电站";
        return s;
    }

    static LocalDate day(JSONObject reading) { return LocalDate.now().plusDays(reading.getIntValue("day")); }
    static LocalDate date(String s) { return blank(s) ? LocalDate.now() : LocalDate.parse(s.trim().substring(0, 10)); }
    static String f(double v, int digits) { return String.format(java.util.Locale.ROOT, "%." + digits + "f", v); }

    static double sum(JSONArray a) {
        double t = 0;
        for (int i = 0; i < a.size(); i++) t += a.getDoubleValue(i);
        return t;
    }

    static double cap(List<JSONObject> invs) {
        double t = 0;
        for (JSONObject i : invs) t += i.getDoubleValue("capacity");
        return t;
    }

    static List<JSONObject> invReadings(Backend b, Scope s) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : all(b, "inverterReadings")) for (JSONObject i : s.inv) if (eq(r.get("inverterCode"), i.get("inverterCode"))) l.add(r);
        return l;
    }

    static List<JSONObject> stReadings(Backend b, Scope s) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : all(b, "stationReadings")) for (JSONObject x : s.st) if (eq(r.get("electricIdCode"), x.get("electricIdCode"))) l.add(r);
        return l;
    }

    /** kWh produced by the scope's inverters on the days from..to (both included) */
    static double energy(Backend b, Scope s, LocalDate from, LocalDate to) {
        double t = 0;
        for (JSONObject r : invReadings(b, s)) if (!day(r).isBefore(from) && !day(r).isAfter(to)) t += sum(r.getJSONArray("power"));
        return t;
    }

    /** MJ/m² of irradiation on the days from..to, averaged over the scope's stations */
    static double radiation(Backend b, Scope s, LocalDate from, LocalDate to) {
        double t = 0;
        for (JSONObject r : stReadings(b, s)) if (!day(r).isBefore(from) && !day(r).isAfter(to)) t += sum(r.getJSONArray("irradiance")) * 3600 / 1e6;
        return s.st.isEmpty() ? 0 : t / s.st.size();
    }

    /** kW now: each inverter's latest reading of today */
    static double power(Backend b, Scope s) {
        double t = 0;
        for (JSONObject r : invReadings(b, s))
            if (day(r).equals(LocalDate.now())) t += r.getJSONArray("power").getDoubleValue(r.getJSONArray("power").size() - 1);
        return t;
    }

    /** planned kWh for n days: capacity (kW) times the station's planned daily hours */
    static double plan(Backend b, Scope s, long days) {
        double t = 0;
        for (JSONObject i : s.inv) t += i.getDoubleValue("capacity") * byKey(b, "stations", "electricIdCode", i.get("electricIdCode")).getDoubleValue("planHours");
        return t * days;
    }

    /** energy, plan and irradiation (kWh, kWh, MJ/m²) per day (type 1), month (2) or year (3): readings, plus the seeded
     *  monthly totals of closed months, shared out by the scope's part of each station's capacity */
    static TreeMap<String, double[]> series(Backend b, Scope s, int type) {
        TreeMap<String, double[]> m = new TreeMap<>();
        int len = type == 1 ? 10 : type == 2 ? 7 : 4;
        Set<String> days = new HashSet<>();
        for (JSONObject r : invReadings(b, s)) days.add(day(r).toString());
        for (String d : days) {
            LocalDate x = LocalDate.parse(d);
            double[] v = m.computeIfAbsent(d.substring(0, len), k -> new double[3]);
            v[0] += energy(b, s, x, x);
            v[1] += plan(b, s, 1);
            v[2] += radiation(b, s, x, x);
        }
        if (type > 1) for (JSONObject f : all(b, "monthFigures")) {
            JSONObject st = byKey(b, "stations", "electricIdCode", f.get("electricIdCode"));
            if (!s.st.contains(st)) continue;
            Scope whole = new Scope();
            for (JSONObject i : all(b, "inverters")) if (eq(i.get("electricIdCode"), st.get("electricIdCode"))) whole.inv.add(i);
            List<JSONObject> mine = new ArrayList<>(s.inv);
            mine.retainAll(whole.inv);
            double share = cap(mine) / cap(whole.inv);
            double[] v = m.computeIfAbsent(f.getString("month").substring(0, len), k -> new double[3]);
            v[0] += f.getDoubleValue("energy") * share;
            v[1] += f.getDoubleValue("plan") * share;
            v[2] += f.getDoubleValue("radiation") / s.st.size();
        }
        return m;
    }

    static JSONObject kv(String name, String value) {
        return new JSONObject(true).fluentPut("typeName", name).fluentPut("value", value);
    }

    static JSONObject stationRow(Backend b, JSONObject st) throws Backend.ApiError {
        Scope s = scope(b, st.getString("electricIdCode"));
        LocalDate t = LocalDate.now();
        JSONObject o = pick(st, "electricIdCode", "electricName", "areaId", "address", "gridConnection");
        o.put("electricCapacity", f(cap(s.inv) / 1000, 2));
        o.put("realPower", f(power(b, s) / 1000, 3));
        o.put("dayElectric", f(energy(b, s, t, t) / 1e4, 3));
        o.put("monthElectric", f(energy(b, s, t.withDayOfMonth(1), t) / 1e4, 3));
        return o;
    }

    static JSONObject inverterRow(Backend b, JSONObject inv) throws Backend.ApiError {
        Scope s = scope(b, inv.getString("inverterCode"));
        double e = energy(b, s, LocalDate.now(), LocalDate.now());
        JSONObject o = pick(inv, "inverterCode", "name", "capacity", "model", "manufacturer", "electricIdCode");
        o.put("realPower", f(power(b, s), 1));
        o.put("powerDay", f(e, 1));
        o.put("validHour", f(e / inv.getDoubleValue("capacity"), 2));
        return o;
    }

    /** DC current (A) of an inverter at each hour of a reading */
    static double current(JSONObject inv, JSONArray power, int i) {
        return power.getDoubleValue(i) * 1000 / inv.getDoubleValue("voltage");
    }

    static List<JSONObject> alarms(Backend b, Backend.Req r) throws Backend.ApiError {
        Scope s = scope(b, r.param("idCode"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : all(b, "alarms")) {
            JSONObject st = byKey(b, "stations", "electricIdCode", a.get("electricIdCode"));
            if (!s.st.contains(st) || (s.inverter != null && !eq(a.get("inverterCode"), s.inverter.get("inverterCode")))) continue;
            if (!blank(r.param("type")) && !eq(a.get("level"), r.param("type"))) continue;
            if (!blank(r.param("state")) && !eq(a.get("state"), r.param("state"))) continue;
            JSONObject o = (JSONObject) a.clone();
            o.put("electricName", st.get("electricName"));
            o.put("type", a.get("level"));
            out.add(o);
        }
        out.sort((x, y) -> y.getString("giveTime").compareTo(x.getString("giveTime")));
        return out;
    }

    static void register(Backend b) {
        ShopApi.fixTimes(b, "alarms", "notices", "workbench");

        b.route("POST", "data/core/areaTree", r -> {
            r.requireUser();
            Map<String, JSONObject> views = new LinkedHashMap<>();
            for (JSONObject a : all(b, "dataAreas"))
                if (blank(r.param("type")) || eq(a.get("type"), r.param("type")))
                    views.put(a.getString("id"), pick(a, "id", "name", "type", "parentId", "mechanismName").fluentPut("children", new JSONArray()));
            JSONArray roots = new JSONArray();
            for (JSONObject v : views.values()) {
                JSONObject p = views.get(v.getString("parentId"));
                (p == null ? roots : p.getJSONArray("children")).add(v);
            }
            return roots;
        });
        b.route("POST", "data/core/dataHomeList", r -> {
            r.requireUser();
            Scope s = scope(b, r.param("idCode"));
            LocalDate t = LocalDate.now();
            JSONArray l = new JSONArray();
            l.add(kv("装机容量(MW)", f(cap(s.inv) / 1000, 2)));
            l.add(kv("实时功率(MW)", f(power(b, s) / 1000, 3)));
            l.add(kv("日发电量(万度)", f(energy(b, s, t, t) / 1e4, 3)));
            l.add(kv("月发电量(万度)", f(energy(b, s, t.withDayOfMonth(1), t) / 1e4, 3)));
            l.add(kv("年发电量(万度)", f(energy(b, s, t.withDayOfYear(1), t) / 1e4, 3)));
            l.add(kv("日辐照量(MJ/m²)", f(radiation(b, s, t, t), 2)));
            l.add(kv(s.inverter != null ? "组串数" : "电站数量", "" + (s.inverter != null ? branches(b, s).size() : s.st.size())));
            l.add(kv("逆变器数量", "" + s.inv.size()));
            for (Object o : l) ((JSONObject) o).put("mechanismName", s.mech);
            return new JSONObject(true).fluentPut("name", s.name).fluentPut("dataList", l);
        });
        b.route("POST", "data/core/realPower", r -> {
            r.requireUser();
            Scope s = scope(b, r.param("idCode"));
            LocalDate d = date(r.param("queryDate"));
            TreeMap<Integer, double[]> hours = new TreeMap<>();
            for (JSONObject x : invReadings(b, s))
                if (day(x).equals(d)) for (int i = 0; i < x.getJSONArray("power").size(); i++) hours.computeIfAbsent(i, k -> new double[2])[0] += x.getJSONArray("power").getDoubleValue(i);
            for (JSONObject x : stReadings(b, s))
                if (day(x).equals(d)) for (int i = 0; i < x.getJSONArray("irradiance").size(); i++) hours.computeIfAbsent(i, k -> new double[2])[1] += x.getJSONArray("irradiance").getDoubleValue(i) / s.st.size();
            JSONArray out = new JSONArray();
            for (Map.Entry<Integer, double[]> e : hours.entrySet())
                out.add(new JSONObject(true).fluentPut("feedbackTime", d + String.format(" %02d:00:00", FIRST_HOUR + e.getKey()))
                        .fluentPut("realPower", f(e.getValue()[0], 1)).fluentPut("realIrradiance", f(e.getValue()[1], 1)));
            return out;
        });
        b.route("POST", "data/core/powerSupplyList", r -> {
            r.requireUser();
            Scope s = scope(b, r.param("idCode"));
            JSONArray out = new JSONArray();
            for (Map.Entry<String, double[]> e : series(b, s, Math.max(1, Math.min(3, r.intParam("type", 1)))).entrySet())
                out.add(new JSONObject(true).fluentPut("showDate", e.getKey()).fluentPut("powerSupply", f(e.getValue()[0] / 1e4, 3))
                        .fluentPut("completionRate", f(e.getValue()[1] == 0 ? 0 : e.getValue()[0] * 100 / e.getValue()[1], 2)));
            return out;
        });
        b.route("POST", "data/core/giveAlarmCount", r -> {
            r.requireUser();
            int[] n = new int[3];
            for (JSONObject a : alarms(b, r)) if (!"1".equals(a.getString("state")) && a.getIntValue("level") >= 1 && a.getIntValue("level") <= 3) n[a.getIntValue("level") - 1]++;
            return new JSONObject(true).fluentPut("oneCount", "" + n[0]).fluentPut("twoCount", "" + n[1]).fluentPut("threeCount", "" + n[2]);
        });
        b.route("POST", "data/core/giveAlarmList", r -> {
            r.requireUser();
            return Backend.page(alarms(b, r), r);
        });
        b.route("POST", "data/core/noticeList", r -> {
            r.requireUser();
            Scope s = scope(b, r.param("idCode"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : all(b, "notices")) {
                List<JSONObject> to = blank(n.getString("idCode")) ? s.st : scope(b, n.getString("idCode")).st;
                to = new ArrayList<>(to);
                to.retainAll(s.st);
                if (!to.isEmpty() || s.st.isEmpty() && blank(n.getString("idCode"))) out.add(pick(n, "id", "title", "updateTime", "idCode"));
            }
            out.sort((x, y) -> y.getString("updateTime").compareTo(x.getString("updateTime")));
            return Backend.page(out, r);
        });
        b.route("POST", "data/core/noticeInfo", r -> {
            r.requireUser();
            JSONObject n = b.find("notices", r.must("id"));
            if (n == null) throw err("公告不存在");
            return pick(n, "id", "title", "updateTime", "content");
        });
        b.route("POST", "data/core/powerStationList", r -> {
            r.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject st : scope(b, r.param("idCode")).st)
                if (blank(r.param("searchKey")) || st.getString("electricName").contains(r.param("searchKey").trim())) out.add(stationRow(b, st));
            return Backend.page(out, r);
        });
        b.route("POST", "data/core/dataOverviewInfo", r -> {
            r.requireUser();
            Scope s = scope(b, r.must("idCode"));
            LocalDate t = LocalDate.now();
            Map<String, String> lines = new LinkedHashMap<>();
            lines.put("名称", s.name);
            if (s.inverter != null) {
                lines.put("型号", s.inverter.getString("model"));
                lines.put("厂家", s.inverter.getString("manufacturer"));
                lines.put("额定容量", s.inverter.getString("capacity") + "kW");
                lines.put("所属电站", s.station.getString("electricName"));
            } else if (s.station != null) {
                lines.put("地址", s.station.getString("address"));
                lines.put("并网日期", s.station.getString("gridConnection"));
            } else {
                lines.put("运维单位", s.mech);
                lines.put("电站数量", s.st.size() + "座");
            }
            if (s.inverter == null) lines.put("装机容量", f(cap(s.inv) / 1000, 2) + "MW");
            lines.put("逆变器", s.inv.size() + "台");
            lines.put("今日发电量", f(energy(b, s, t, t), 1) + "kWh");
            lines.put("本年发电量", f(energy(b, s, t.withDayOfYear(1), t) / 1e4, 3) + "万度");
            StringBuilder h = new StringBuilder();
            for (Map.Entry<String, String> e : lines.entrySet()) h.append("<p>").append(e.getKey()).append("：").append(e.getValue()).append("</p>");
            return new JSONObject().fluentPut("content", h.toString());
        });
        b.route("POST", "data/core/queryEnergyDataEquipmentList", r -> {
            r.requireUser();
            Scope s = scope(b, r.param("idCode"));
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject i : s.inv)
                items.add(new JSONObject().fluentPut("equipmentName", "逆变器").fluentPut("equipmentSpecs", i.get("model")).fluentPut("manufacturer", i.get("manufacturer")).fluentPut("num", 1));
            if (s.inverter == null) for (JSONObject e : all(b, "equipment")) if (s.st.contains(byKey(b, "stations", "electricIdCode", e.get("electricIdCode")))) items.add(e);
            for (JSONObject e : items) {
                String k = e.getString("equipmentName") + "|" + e.getString("equipmentSpecs") + "|" + e.getString("manufacturer");
                JSONObject g = groups.get(k);
                if (g == null) groups.put(k, g = pick(e, "equipmentName", "equipmentSpecs", "manufacturer").fluentPut("num", "0"));
                g.put("num", "" + (g.getIntValue("num") + e.getIntValue("num")));
            }
            return Backend.page(new ArrayList<>(groups.values()), r);
        });
        b.route("POST", "data/core/inverterDataList", r -> {
            r.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject i : scope(b, r.param("idCode")).inv) out.add(inverterRow(b, i));
            return Backend.page(out, r);
        });
        b.route("POST", "data/core/inverterInfoList", r -> {
            r.requireUser();
            Scope s = inverter(b, r);
            LocalDate t = LocalDate.now();
            LocalDate[] from = {t, t.withDayOfMonth(1), t.withDayOfYear(1)};
            JSONArray out = new JSONArray();
            for (int i = 0; i < 3; i++)
                out.add(new JSONObject(true).fluentPut("type", "" + (i + 1)).fluentPut("powerSupply", f(energy(b, s, from[i], t), 1))
                        .fluentPut("radiationValue", f(radiation(b, s, from[i], t), 2)));
            return out;
        });
        b.route("POST", "data/core/inverterOverhaulList", r -> {
            r.requireUser();
            Scope s = inverter(b, r);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : all(b, "overhauls")) if (eq(o.get("inverterCode"), s.inverter.get("inverterCode"))) out.add(o);
            out.sort((x, y) -> y.getString("timeHour").compareTo(x.getString("timeHour")));
            return Backend.page(out, r);
        });
        b.route("POST", "data/core/inverterAccessrdList", r -> {
            r.requireUser();
            Scope s = inverter(b, r);
            LocalDate d = date(r.param("realDate"));
            JSONArray out = new JSONArray();
            for (JSONObject x : invReadings(b, s))
                if (day(x).equals(d)) for (int i = 0; i < x.getJSONArray("power").size(); i++)
                    out.add(new JSONObject(true).fluentPut("realDate", d + String.format(" %02d:00:00", FIRST_HOUR + i))
                            .fluentPut("realElectric", f(current(s.inverter, x.getJSONArray("power"), i), 1)));
            return out;
        });
        b.route("POST", "data/core/branchRoadList", r -> {
            r.requireUser();
            return Backend.page(branches(b, scope(b, r.param("idCode"))), r);
        });
        b.route("POST", "data/core/queryEnergyDataAnalysisDayList", r -> {
            r.requireUser();
            LocalDate d = date(r.param("queryDate")), m0 = d.withDayOfMonth(1);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject st : scope(b, r.param("idCode")).st) {
                Scope s = scope(b, st.getString("electricIdCode"));
                JSONObject w = null;
                for (JSONObject x : stReadings(b, s)) if (day(x).equals(d)) w = x;
                if (w == null) continue;
                Set<LocalDate> seen = new HashSet<>();
                for (JSONObject x : invReadings(b, s)) if (!day(x).isBefore(m0) && !day(x).isAfter(d)) seen.add(day(x));
                double e = energy(b, s, d, d), em = energy(b, s, m0, d), pd = plan(b, s, 1), pm = plan(b, s, d.lengthOfMonth()), pTo = plan(b, s, seen.size());
                out.add(new JSONObject(true).fluentPut("companyName", st.get("electricName")).fluentPut("electricIdCode", st.get("electricIdCode"))
                        .fluentPut("approval", f(pm / 1e4, 2)).fluentPut("dailyComplete", f(e * 100 / pd, 2) + "%")
                        .fluentPut("monthComplete", f(em * 100 / pm, 2) + "%").fluentPut("monthRate", f((em - pTo) * 100 / pTo, 2) + "%")
                        .fluentPut("dailyHour", f(e / cap(s.inv), 2)).fluentPut("loss", f(e * st.getDoubleValue("lossRate") / 100, 1))
                        .fluentPut("radiation", f(radiation(b, s, m0, d), 2)).fluentPut("weather", w.get("weather")));
            }
            return Backend.page(out, r);
        });
        b.route("POST", "data/core/monthDataQuery", r -> {
            r.requireUser();
            String month = blank(r.param("queryDate")) ? LocalDate.now().toString().substring(0, 7) : r.param("queryDate").trim().substring(0, 7);
            JSONArray out = new JSONArray();
            for (JSONObject st : scope(b, r.param("idCode")).st) {
                Scope s = scope(b, st.getString("electricIdCode"));
                TreeMap<String, double[]> ms = series(b, s, 2);
                if (!ms.containsKey(month)) continue;
                double[] year = new double[3];
                for (Map.Entry<String, double[]> e : ms.subMap(month.substring(0, 4), true, month, true).entrySet())
                    for (int i = 0; i < 3; i++) year[i] += e.getValue()[i];
                JSONArray figs = new JSONArray();
                double[][] both = {ms.get(month), year};
                for (int k = 0; k < 2; k++) {
                    double[] v = both[k];
                    String[][] rows = {{"发电量(万度)", f(v[0] / 1e4, 3)}, {"计划电量(万度)", f(v[1] / 1e4, 3)}, {"完成率", f(v[1] == 0 ? 0 : v[0] * 100 / v[1], 2) + "%"},
                            {"辐射量(MJ/m²)", f(v[2], 1)}, {"等效利用小时(h)", f(v[0] / cap(s.inv), 1)}};
                    for (String[] x : rows)
                        figs.add(new JSONObject(true).fluentPut("type", "" + (k + 1)).fluentPut("dataTypeName", x[0]).fluentPut("dataTypeValue", x[1]));
                }
                JSONObject area = b.find("dataAreas", st.get("areaId"));
                out.add(new JSONObject(true).fluentPut("areaName", area == null ? "" : area.get("name")).fluentPut("electricName", st.get("electricName"))
                        .fluentPut("approval", f(ms.get(month)[1] / 1e4, 3)).fluentPut("gridConnection", st.get("gridConnection")).fluentPut("analysisMonthData", figs));
            }
            return out;
        });
        b.route("POST", "data/core/analysisTwoData", r -> {
            r.requireUser();
            List<JSONObject> out = new ArrayList<>();
            String month = r.param("queryDate");
            for (JSONObject st : scope(b, r.param("idCode")).st) {
                int[] n = new int[4];
                boolean any = false;
                for (JSONObject x : all(b, "twoTickets"))
                    if (eq(x.get("electricIdCode"), st.get("electricIdCode")) && (blank(month) || x.getString("month").startsWith(month.trim()))) {
                        any = true;
                        String[] k = {"operationNum", "qualifiedNum", "jobNum", "jobQualifiedNum"};
                        for (int i = 0; i < 4; i++) n[i] += x.getIntValue(k[i]);
                    }
                if (any) out.add(new JSONObject(true).fluentPut("companyName", st.get("electricName")).fluentPut("operationNum", "" + n[0]).fluentPut("qualifiedNum", "" + n[1])
                        .fluentPut("qualifiedRate", f(n[0] == 0 ? 0 : n[1] * 100.0 / n[0], 2) + "%").fluentPut("jobNum", "" + n[2]).fluentPut("jobQualifiedNum", "" + n[3])
                        .fluentPut("jobQualifiedRate", f(n[2] == 0 ? 0 : n[3] * 100.0 / n[2], 2) + "%"));
            }
            return Backend.page(out, r);
        });
        b.route("POST", "data/core/workbenchList", r -> {
            r.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : all(b, "workbench")) {
                String state = !blank(w.getString("complateTime")) ? "3" : LocalDateTime.now().isAfter(ShopApi.time(w.getString("planTime"))) ? "2" : "1";
                if ((blank(r.param("type")) || eq(w.get("type"), r.param("type"))) && (blank(r.param("state")) || eq(state, r.param("state"))))
                    out.add(((JSONObject) w.clone()).fluentPut("state", state));
            }
            out.sort((x, y) -> x.getString("planTime").compareTo(y.getString("planTime")));
            return Backend.page(out, r);
        });
    }

    static Scope inverter(Backend b, Backend.Req r) throws Backend.ApiError {
        Scope s = scope(b, r.must("inverterCode"));
        if (s.inverter == null) throw err("逆变器不存在");
        return s;
    }

    /** branches of the scope's inverters; each carries its share of the inverter's latest DC current */
    static List<JSONObject> branches(Backend b, Scope s) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : s.inv) {
            List<JSONObject> mine = new ArrayList<>();
            double strings = 0, amps = 0;
            for (JSONObject x : all(b, "branches")) if (eq(x.get("inverterCode"), i.get("inverterCode"))) { mine.add(x); strings += x.getDoubleValue("number"); }
            for (JSONObject x : all(b, "inverterReadings"))
                if (eq(x.get("inverterCode"), i.get("inverterCode")) && day(x).equals(LocalDate.now())) amps = current(i, x.getJSONArray("power"), x.getJSONArray("power").size() - 1);
            for (JSONObject x : mine)
                out.add(pick(x, "id", "name", "number", "inverterCode").fluentPut("electricCurrent", f(amps * x.getDoubleValue("number") / strings, 2)));
        }
        return out;
    }
}

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reports counted from the stored waybills and trips (tables orders, labels, transports), and the waybill track (table events). */
class ReportApi {
    private static final String[] SUMS = {"GoodsPackages", "GoodsWeight", "GoodsVolume", "Freight", "DeliverFee", "OtherFee",
            "InsureFee", "CodAmount", "ClearInCash", "ClearInCollect", "ClearInMonthly"};

    static void register(FreightServer s) {
        Store db = s.store();

        s.on("Order/QueryOrderEvent", r -> {
            String no = r.str() == null ? "" : r.str().trim().toUpperCase();
            return db.where("events", e -> no.equals(e.getString("OrderNo")));
        });

        s.on("Report/ReceiptStatistics", r -> rows(r, received(db, r), true));
        s.on("Report/ReceiptDaily", r -> rows(r, received(db, r), false));
        s.on("Report/ArrivalStatistics", r -> rows(r, carried(db, r, "ArriveTime", "SignedTime"), true));
        s.on("Report/DeliveryStatistics", r -> rows(r, carried(db, r, "DepartTime"), true));
        s.on("Report/StockStatistics", r -> rows(r, db.where("orders", o -> o.getIntValue("NodeState") == 1
                && (o.getIntValue("State") == 1 || o.getIntValue("State") == 3)
                && has(o, "CurrentDeptName", r.str("BgnDeptName")) && has(o, "EndDeptName", r.str("EndDeptName"))
                && within(r, o.getString("InsDate"))), true));
    }

    /** Waybills taken in at the caller's dept in the date range, by destination name. */
    private static List<JSONObject> received(Store db, FreightServer.Request r) throws FreightServer.Refused {
        String dept = r.me().getString("DeptId");
        return db.where("orders", o -> o.getIntValue("State") != 14 && dept.equals(o.getString("CreateDeptId"))
                && has(o, "EndDeptName", r.str("EndDeptName")) && within(r, o.getString("InsDate")));
    }

    /** The waybills on the trips that departed (or arrived: the first time of these set) in the date range, counted at the trip's destination. */
    private static List<JSONObject> carried(Store db, FreightServer.Request r, String... times) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject t : db.where("transports", t -> within(r, time(t, times))
                && has(t, "BgnDeptName", r.str("BgnDeptName")) && has(t, "EndDeptName", r.str("EndDeptName")))) {
            Map<Object, JSONObject> on = new LinkedHashMap<>();
            for (JSONObject b : TransportApi.onTrip(db, t))
                on.computeIfAbsent(b.get("OrderId"), id -> ((JSONObject) db.find("orders", "Id", id).clone())
                        .fluentPut("EndDeptId", t.get("EndDeptId")).fluentPut("EndDeptName", t.getString("EndDeptName")));
            l.addAll(on.values());
        }
        return l;
    }

    /** One row per destination dept (or per waybill) with the count and the sums, paged. */
    private static JSONObject rows(FreightServer.Request r, List<JSONObject> orders, boolean byDept) {
        Map<String, JSONObject> g = new LinkedHashMap<>();
        for (JSONObject o : orders) {
            JSONObject row = g.get(o.getString(byDept ? "EndDeptId" : "OrderNo"));
            if (row == null) {
                g.put(o.getString(byDept ? "EndDeptId" : "OrderNo"), row = new JSONObject(true));
                row.put("EndDeptId", o.get("EndDeptId"));
                row.put("EndDeptName", o.getString("EndDeptName"));
                if (!byDept) {
                    row.put("OrderNo", o.getString("OrderNo"));
                    row.put("InsDate", o.getString("InsDate"));
                }
                row.put("OrderCount", 0);
                for (String k : SUMS) row.put(k, BigDecimal.ZERO);
            }
            row.put("OrderCount", row.getIntValue("OrderCount") + 1);
            for (String k : SUMS) row.put(k, row.getBigDecimal(k).add(num(o.get(k))));
        }
        return FreightServer.page(new ArrayList<>(g.values()), r.integer("Page"), r.integer("Size"));
    }

    private static boolean has(JSONObject o, String key, String name) {
        return name.trim().isEmpty() || String.valueOf(o.get(key)).contains(name.trim());
    }

    private static String time(JSONObject t, String... keys) {
        for (String k : keys) if (t.getString(k) != null && !t.getString(k).isEmpty()) return t.getString(k);
        return "";
    }

    private static boolean within(FreightServer.Request r, String time) {
        String day = time == null ? "" : time.length() > 10 ? time.substring(0, 10) : time;
        String bgn = r.str("BgnTime").trim(), end = r.str("EndTime").trim();
        return !day.isEmpty() && (bgn.isEmpty() || day.compareTo(bgn) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    private static BigDecimal num(Object v) {
        try {
            return new BigDecimal(String.valueOf(v).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }
}

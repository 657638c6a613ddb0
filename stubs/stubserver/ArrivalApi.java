package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Arrival and sign-for on the tables of OrderApi (orders, labels), TransportApi (transports) and HandOverApi (handovers):
 * a trip's labels are signed on arrival (labels.TransportSigned), waybills by the consignee or a hand-over's receiver (Order/LabelSignin).
 */
class ArrivalApi {
    static void register(FreightServer s) {
        Store db = s.store();

        s.on("Transport/QueryArrive", r -> {
            Object dept = r.me().get("DeptId");
            int state = r.integer("State");
            String no = r.str("TransportNo").trim().toUpperCase(), bgn = r.str("BgnDeptName"), end = r.str("EndDeptName");
            List<JSONObject> rows = db.where("transports", t -> String.valueOf(dept).equals(t.getString("EndDeptId"))
                    && (state == 0 || t.getIntValue("State") == state) && (no.isEmpty() || t.getString("TransportNo").contains(no))
                    && (bgn.isEmpty() || bgn.equals(t.getString("BgnDeptName"))) && (end.isEmpty() || end.equals(t.getString("EndDeptName"))));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return rows.isEmpty() ? rows : FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        });

        s.on("Transport/QuerySignList", r -> {
            JSONObject t = TransportApi.trip(db, r.str());
            Map<Object, JSONObject> orders = new LinkedHashMap<>();
            for (JSONObject l : TransportApi.onTrip(db, t)) {
                JSONObject o = orders.get(l.get("OrderId"));
                if (o == null) {
                    JSONObject w = db.find("orders", "Id", l.get("OrderId"));
                    orders.put(l.get("OrderId"), o = new JSONObject(true).fluentPut("TransportId", t.get("Id"))
                            .fluentPut("TransportNo", t.getString("TransportNo")).fluentPut("OrderId", w.get("Id")));
                    for (String k : new String[]{"OrderNo", "OrderType", "LabelType", "GoodsPackages", "BgnDeptName", "EndDeptName"}) o.put(k, w.get(k));
                    o.put("Labels", new JSONArray());
                }
                o.getJSONArray("Labels").add(new JSONObject(true).fluentPut("BarCode", l.getString("BarCode"))
                        .fluentPut("OrderNo", l.getString("OrderNo")).fluentPut("IsSigned", l.getIntValue("TransportSigned")));
            }
            return new JSONObject().fluentPut("Orders", new ArrayList<>(orders.values()));
        });

        s.on("Transport/TransportLabelSignin", r -> {
            JSONObject t = departed(db, r.obj().get("TransportId"));
            List<JSONObject> all = TransportApi.onTrip(db, t), sign = new ArrayList<>();
            List<Object[]> exc = new ArrayList<>();
            for (Object o : r.obj().getJSONArray("LabelList")) {
                JSONObject sl = (JSONObject) o;
                String code = sl.getString("BarCode").trim().toUpperCase();
                List<JSONObject> ls = new ArrayList<>();
                for (JSONObject l : all) if (l.getString("BarCode").equals(code)) ls.add(l);
                if (ls.isEmpty()) throw new FreightServer.Refused("标签不在本车次：" + code);
                ls.removeIf(l -> l.getIntValue("TransportSigned") == 1 || sign.contains(l));
                if (ls.isEmpty()) throw new FreightServer.Refused("该标签已签收，不能重复签收");
                sign.addAll(ls);
                if (sl.getIntValue("IsException") == 1) for (JSONObject l : ls) exc.add(new Object[]{l, sl.getIntValue("ExceptionCount")});
            }
            for (Object[] e : exc) ((JSONObject) e[0]).fluentPut("SignException", 1).put("ExceptionCount", e[1]);
            signTrip(db, t, sign, r);
            return null;
        });

        s.on("Transport/TransportSignin", r -> {
            JSONObject t = departed(db, r.obj().get("TransportId"));
            List<JSONObject> open = TransportApi.onTrip(db, t);
            open.removeIf(l -> l.getIntValue("TransportSigned") == 1);
            signTrip(db, t, open, r);
            return null;
        });

        s.on("Transport/TransportArriveByEnd", r -> {
            JSONObject t = departed(db, r.str());
            if (t.getIntValue("State") != 2) throw new FreightServer.Refused("车次已到达");
            t.put("State", 3);
            t.put("ArriveTime", Store.now());
            t.put("CurrentDeptId", t.get("EndDeptId"));
            t.put("CurrentDeptName", t.getString("EndDeptName"));
            for (JSONObject o : db.where("orders", o -> o.getIntValue("TransportId") == t.getIntValue("Id")))
                db.event(o.getString("OrderNo"), "到车：车次" + t.getString("TransportNo") + "到达【" + t.getString("EndDeptName") + "】", r);
            return null;
        });

        s.on("Transport/TransportUnLoading", r -> {
            JSONObject t = TransportApi.trip(db, r.obj().get("TransportId"));
            List<JSONObject> ls = new ArrayList<>();
            for (Object id : r.obj().getJSONArray("DataList")) {
                List<JSONObject> of = db.where("labels", l -> l.getIntValue("TransportId") == t.getIntValue("Id") && l.getIntValue("OrderId") == FreightServer.Request.toInt(id));
                if (of.isEmpty()) throw new FreightServer.Refused("运单不在本车次");
                if (of.stream().anyMatch(l -> l.getIntValue("TransportSigned") == 1)) throw new FreightServer.Refused("运单已签收，不能卸车");
                ls.addAll(of);
            }
            for (JSONObject l : ls) {
                JSONObject o = db.find("orders", "Id", l.get("OrderId"));
                l.put("TransportId", 0);
                if (o.getIntValue("TransportId") == 0) continue;
                o.fluentPut("NodeState", 1).fluentPut("TransportId", 0).put("TransportNo", "");
                db.event(o.getString("OrderNo"), "卸车：车次" + t.getString("TransportNo"), r);
            }
            int[] n = new int[2];
            double[] sum = new double[3];
            for (JSONObject o : db.where("orders", o -> o.getIntValue("TransportId") == t.getIntValue("Id"))) {
                n[0]++;
                n[1] += o.getIntValue("GoodsPackages");
                sum[0] += o.getDoubleValue("GoodsWeight");
                sum[1] += o.getDoubleValue("GoodsVolume");
                sum[2] += o.getDoubleValue("Freight");
            }
            t.fluentPut("OrderTotalCount", n[0]).fluentPut("OrderTotalPackages", n[1]).fluentPut("OrderTotalWeight", sum[0])
                    .fluentPut("OrderTotalVolume", sum[1]).put("TotalFreight", sum[2]);
            return null;
        });

        s.on("Order/LabelSignin", r -> {
            Object dept = r.me().get("DeptId");
            List<Object[]> todo = new ArrayList<>();
            for (Object i : r.arr()) {
                JSONObject sl = (JSONObject) i;
                String code = sl.getString("BarCode").trim().toUpperCase();
                List<JSONObject> ls = db.where("labels", l -> l.getString("BarCode").equals(code));
                if (ls.isEmpty()) throw new FreightServer.Refused("标签不存在");
                JSONObject h = db.find("handovers", "Id", ls.get(0).get("HandOverId")), o = db.find("orders", "Id", ls.get(0).get("OrderId"));
                boolean receipt = h != null && h.getIntValue("State") == 2
                        && String.valueOf(dept).equals(h.getString("EndDeptId"));
                String flag = receipt ? "HandOverSigned" : "ConsigneeSigned";
                if (!receipt && !(String.valueOf(dept).equals(o.getString("EndDeptId")) && String.valueOf(dept).equals(o.getString("CurrentDeptId"))
                        && o.getIntValue("NodeState") == 1)) throw new FreightServer.Refused("运单未到达本部门，不能签收");
                ls.removeIf(l -> l.getIntValue(flag) == 1);
                if (ls.isEmpty()) throw new FreightServer.Refused("该标签已签收，不能重复签收");
                todo.add(new Object[]{ls, receipt ? h : null, o, flag, sl.getIntValue("IsException")});
            }
            for (Object[] x : todo) {
                JSONObject h = (JSONObject) x[1], o = (JSONObject) x[2];
                String flag = (String) x[3];
                for (Object l : (List<?>) x[0]) {
                    ((JSONObject) l).put(flag, 1);
                    if ((int) x[4] == 1) ((JSONObject) l).put("SignException", 1);
                }
                List<JSONObject> mine = db.where("labels", l -> l.getIntValue("OrderId") == o.getIntValue("Id")
                        && (h == null || l.getIntValue("HandOverId") == h.getIntValue("Id")));
                if (mine.stream().anyMatch(l -> l.getIntValue(flag) == 0)) continue;
                if (h == null) {
                    o.put("State", 9);
                    o.put("SignState", 2);
                    o.put("CollectTime", Store.now());
                    db.event(o.getString("OrderNo"), "签收", r);
                    continue;
                }
                o.put("CurrentDeptId", h.get("EndDeptId"));
                o.put("CurrentDeptName", h.getString("EndDeptName"));
                o.put("NodeState", 1);
                db.event(o.getString("OrderNo"), "交接签收：【" + h.getString("EndDeptName") + "】已接收", r);
                if (HandOverApi.labels(db, h).stream().allMatch(l -> l.getIntValue(flag) == 1)) {
                    h.put("State", 3);
                    h.put("ReceiptTime", Store.now());
                }
            }
            return null;
        });
    }

    private static JSONObject departed(Store db, Object id) throws FreightServer.Refused {
        JSONObject t = TransportApi.trip(db, id);
        if (t.getIntValue("State") == 1) throw new FreightServer.Refused("车次未发车，不能签收");
        if (t.getIntValue("State") == 4) throw new FreightServer.Refused("车次已签收");
        return t;
    }

    /** Signs the labels on the trip; a waybill whose labels are all signed is in stock at the trip's end, a fully signed trip is finished. */
    private static void signTrip(Store db, JSONObject t, List<JSONObject> sign, FreightServer.Request r) {
        String now = Store.now();
        for (JSONObject l : sign) l.put("TransportSigned", 1);
        List<JSONObject> all = TransportApi.onTrip(db, t);
        for (JSONObject o : db.where("orders", o -> sign.stream().anyMatch(l -> l.getIntValue("OrderId") == o.getIntValue("Id")))) {
            if (all.stream().anyMatch(l -> l.getIntValue("OrderId") == o.getIntValue("Id") && l.getIntValue("TransportSigned") == 0)) continue;
            o.put("State", 3);
            o.put("NodeState", 1);
            o.put("CurrentDeptId", t.get("EndDeptId"));
            o.put("CurrentDeptName", t.getString("EndDeptName"));
            o.put("ArriveTime", now);
            db.event(o.getString("OrderNo"), "到车签收：【" + t.getString("EndDeptName") + "】已签收", r);
        }
        if (all.stream().allMatch(l -> l.getIntValue("TransportSigned") == 1)) {
            t.put("State", 4);
            t.put("SignedTime", now);
            t.put("CurrentDeptId", t.get("EndDeptId"));
            t.put("CurrentDeptName", t.getString("EndDeptName"));
        }
    }
}

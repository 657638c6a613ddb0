package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.FreightServer.Refused;

/**
 * Trips: creating, loading (a loaded label has labels.TransportId = the trip), departing, reports, deleting; lines, vehicles,
 * drivers (drivers.VehicleId pairs a driver with the vehicle of his last trip) and unlock applications
 * (tables transports, lines, vehicles, drivers, vehicleTypes, vehicleLengths, driverLevels, unlocks).
 */
class TransportApi {
    static void register(FreightServer s) {
        Store db = s.store();

        s.on("Transport/QueryLine", r -> db.where("lines", l -> is(r.str("BgnDeptId"), l, "BgnDeptId")
                && is(r.str("EndDeptId"), l, "EndDeptId") && (r.str("TransLineNo").isEmpty() || r.str("TransLineNo").equals(l.getString("TransLineNo")))));

        s.on("Transport/QueryVehicleByMobile", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : db.where("drivers", d -> d.getString("DriverMobile").contains(r.str().trim()))) {
                JSONObject v = db.find("vehicles", "Id", d.get("VehicleId")), o = new JSONObject(true);
                o.put("VehicleId", v == null ? 0 : v.get("Id"));
                if (v != null) for (String k : new String[]{"PlateNumber", "PlateNumberPinyin", "VehicleType", "VehicleTypeName", "VehicleLength", "VehicleWeight"})
                    o.put(k, v.get(k));
                o.put("DriverId", d.get("Id"));
                for (String k : new String[]{"DriverName", "DriverMobile", "IdCard"}) o.put(k, d.get(k));
                rows.add(o);
            }
            return rows;
        });

        s.on("Transport/AddTransport", r -> {
            JSONObject t = copy(r.obj());
            t.put("Id", db.nextId("transports"));
            t.put("TransportNo", String.format("T%s%03d", new SimpleDateFormat("yyMMdd").format(new Date()), db.nextId("transportNo")));
            t.put("CreateTime", Store.now());
            t.put("CurrentDeptId", t.get("BgnDeptId"));
            t.put("CurrentDeptName", t.getString("BgnDeptName"));
            t.put("State", 1);
            t.put("IsLocked", 0);
            db.add("transports", t);
            JSONObject d = db.find("drivers", "Id", t.get("DriverId")), v = db.find("vehicles", "PlateNumber", t.getString("PlateNumber"));
            if (d != null && v != null) d.put("VehicleId", v.get("Id"));
            return t;
        });

        FreightServer.Api list = r -> {
            int dept = r.me().getIntValue("DeptId"), state = r.integer("State");
            String no = r.str("TransportNo").trim().toUpperCase(), bgn = r.str("BgnDeptName"), end = r.str("EndDeptName");
            boolean unlock = r.obj().getBooleanValue("IsUnlockApply");
            List<JSONObject> rows = db.where("transports", t -> (bgn.isEmpty() ? t.getIntValue("BgnDeptId") == dept : bgn.equals(t.getString("BgnDeptName")))
                    && (end.isEmpty() || end.equals(t.getString("EndDeptName"))) && (state == 0 || t.getIntValue("State") == state)
                    && t.getString("TransportNo").contains(no) && !(unlock && pending(db, t.get("Id"), "TransportId") != null));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return rows.isEmpty() ? rows : FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        };
        s.on("Transport/QueryDepart", list);
        s.on("Transport/QueryTransport", list);

        s.on("Transport/DeleteTransport", r -> {
            JSONObject t = trip(db, r.obj().get("Id"));
            if (t.getIntValue("State") != 1) throw new Refused("车次已发车，不能删除");
            for (Map.Entry<JSONObject, List<JSONObject>> e : loaded(db, t).entrySet()) {
                JSONObject o = e.getKey();
                for (JSONObject l : e.getValue()) l.put("TransportId", 0);
                o.put("NodeState", 1);
                o.put("TransportId", 0);
                o.put("TransportNo", "");
                db.event(o.getString("OrderNo"), "卸车：车次" + t.getString("TransportNo") + "已删除", r);
            }
            db.table("transports").remove(t);
            return null;
        });

        s.on("Transport/QueryLoadInfo", r -> {
            JSONObject t = trip(db, r.str()), res = new JSONObject(true);
            List<JSONObject> orders = new ArrayList<>();
            for (Map.Entry<JSONObject, List<JSONObject>> e : loaded(db, t).entrySet()) {
                JSONObject w = e.getKey(), o = new JSONObject(true);
                o.put("TransportId", t.get("Id"));
                o.put("TransportNo", t.getString("TransportNo"));
                o.put("OrderId", w.get("Id"));
                for (String k : new String[]{"OrderNo", "OrderType", "LabelType", "GoodsPackages", "BgnDeptName", "EndDeptName"}) o.put(k, w.get(k));
                JSONArray ls = new JSONArray();
                for (JSONObject l : e.getValue())
                    ls.add(new JSONObject(true).fluentPut("BarCode", l.getString("BarCode")).fluentPut("OrderNo", l.getString("OrderNo"))
                            .fluentPut("IsSigned", l.getIntValue("TransportSigned")));
                o.put("Labels", ls);
                orders.add(o);
            }
            return res.fluentPut("Orders", orders);
        });

        s.on("Transport/TransportLoadingLabel", r -> {
            JSONObject t = trip(db, r.obj().get("TransportId"));
            int id = t.getIntValue("Id");
            if (t.getIntValue("State") != 1) throw new Refused("车次已发车，不能装车");
            for (Object code : r.obj().getJSONArray("LabelCodeList")) {
                String c = String.valueOf(code).trim().toUpperCase();
                JSONObject o = OrderApi.byLabel(db, c);
                boolean here = o.getIntValue("NodeState") == 1 && o.getIntValue("State") < 9
                        && o.getIntValue("CurrentDeptId") == r.me().getIntValue("DeptId");
                if (!here && !(o.getIntValue("NodeState") == 2 && o.getIntValue("TransportId") == id))
                    throw new Refused("运单" + o.getString("OrderNo") + "不在本部门库存，不能装车");
                for (JSONObject l : db.where("labels", l -> l.getIntValue("OrderId") == o.getIntValue("Id")
                        && (c.equals(o.getString("OrderNo")) || c.equals(l.getString("BarCode"))))) {
                    l.put("TransportId", id);
                    l.put("TransportSigned", 0);
                }
                if (here) {
                    o.put("NodeState", 2);
                    o.put("TransportId", id);
                    o.put("TransportNo", t.getString("TransportNo"));
                    db.event(o.getString("OrderNo"), "装车：车次" + t.getString("TransportNo"), r);
                }
            }
            double[] sum = new double[5];
            for (JSONObject o : loaded(db, t).keySet()) {
                sum[0]++;
                sum[1] += o.getIntValue("GoodsPackages");
                sum[2] += o.getDoubleValue("GoodsWeight");
                sum[3] += o.getDoubleValue("GoodsVolume");
                sum[4] += o.getDoubleValue("Freight");
            }
            t.put("OrderTotalCount", (int) sum[0]);
            t.put("OrderTotalPackages", (int) sum[1]);
            t.put("OrderTotalWeight", sum[2]);
            t.put("OrderTotalVolume", sum[3]);
            t.put("TotalFreight", sum[4]);
            return null;
        });

        s.on("Transport/Complete", r -> {
            trip(db, r.str()).fluentPut("LoadStep", 1).put("OperateStep", 1);
            return null;
        });

        s.on("Transport/TransportDepartByBgn", r -> depart(db, trip(db, r.str()), null, r));
        s.on("Transport/TransportDepart", r -> depart(db, trip(db, r.obj().get("Id")), r.obj(), r));

        s.on("Transport/QueryLoaded", r -> new ArrayList<>(loaded(db, trip(db, r.str())).keySet()));

        s.on("Transport/TransportDepartOrder", r -> {
            JSONObject t = trip(db, r.str()), me = r.me();
            Map<String, JSONObject> load = new LinkedHashMap<>(), not = new LinkedHashMap<>();
            for (Map.Entry<JSONObject, List<JSONObject>> e : loaded(db, t).entrySet()) count(load, e.getKey(), e.getValue().size());
            for (JSONObject o : db.where("orders", o -> o.getIntValue("NodeState") == 1 && o.getIntValue("State") < 9
                    && o.getIntValue("CurrentDeptId") == me.getIntValue("DeptId"))) count(not, o, o.getIntValue("GoodsPackages"));
            return new JSONObject(true).fluentPut("LoadList", load.values()).fluentPut("NotLoadList", not.values());
        });

        s.on("Transport/Contract", r -> {
            JSONObject t = trip(db, r.obj().get("Id")), c = r.obj();
            return "<html><body><h3>运输合同 " + c.getString("ContractNo") + "</h3><p>车次：" + t.getString("TransportNo") + "，"
                    + t.getString("BgnDeptName") + " → " + t.getString("EndDeptName") + "</p><p>车辆：" + t.getString("PlateNumber") + "，司机："
                    + t.getString("DriverName") + " " + t.getString("DriverMobile") + "</p><p>运单" + t.getIntValue("OrderTotalCount") + "票，"
                    + t.getIntValue("OrderTotalPackages") + "件</p><p>合约车费" + c.getDoubleValue("TotalTransFee") + "元，预付" + c.getDoubleValue("CashTransFee")
                    + "元，回付" + c.getDoubleValue("BackTransFee") + "元，到付" + c.getDoubleValue("CollectTransFee") + "元</p><p>外部合同号："
                    + (c.getString("ContractOutNo") == null ? "" : c.getString("ContractOutNo")) + "</p></body></html>";
        });

        s.on("Transport/TransportReport", r -> {
            JSONObject t = trip(db, r.str());
            Map<String, JSONObject> signed = new LinkedHashMap<>(), not = new LinkedHashMap<>();
            for (Map.Entry<JSONObject, List<JSONObject>> e : loaded(db, t).entrySet()) {
                int n = signed(e.getValue());
                JSONObject g = count(n == e.getValue().size() ? signed : not, e.getKey(), 0);
                g.put("DeptId", e.getKey().getIntValue("EndDeptId"));
                g.put("LabelCount", g.getIntValue("LabelCount") + e.getValue().size());
                g.put("SignCount", g.getIntValue("SignCount") + n);
                g.put("ExceptionCount", 0);
            }
            return new JSONObject(true).fluentPut("SignedList", signed.values()).fluentPut("NotSignedList", not.values());
        });

        s.on("Transport/TransportReportItem", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<JSONObject, List<JSONObject>> e : loaded(db, trip(db, r.obj().get("TransportId"))).entrySet()) {
                int n = signed(e.getValue());
                if (e.getKey().getIntValue("EndDeptId") == r.integer("DeptId") && (n == e.getValue().size()) == (r.integer("IsSigned") == 1))
                    rows.add(new JSONObject(true).fluentPut("OrderNo", e.getKey().getString("OrderNo")).fluentPut("GoodsCount", e.getValue().size())
                            .fluentPut("SignedCount", n));
            }
            return rows;
        });

        s.on("VehicleDriver/GetVehicleType", r -> db.table("vehicleTypes"));
        s.on("VehicleDriver/GetVehicleLength", r -> db.table("vehicleLengths"));
        s.on("VehicleDriver/GetDriverLevel", r -> db.table("driverLevels"));

        s.on("VehicleDriver/AddVehicle", r -> {
            String plate = r.str("PlateNumber").trim().toUpperCase();
            if (plate.isEmpty()) throw new Refused("请输入车牌号");
            if (db.find("vehicles", "PlateNumber", plate) != null) throw new Refused("车牌号已存在");
            JSONObject type = db.find("vehicleTypes", "Value", r.str("VehicleType")), v = new JSONObject(true);
            for (String k : new String[]{"CompanyId", "DeptId", "VehicleType", "VehicleWeight", "SortNum"}) v.put(k, r.integer(k));
            v.put("PlateNumber", plate);
            v.put("PlateNumberPinyin", r.str("PlateNumberPinyin"));
            v.put("VehicleTypeName", type == null ? "" : type.getString("Text"));
            v.put("VehicleLength", r.obj().getDoubleValue("VehicleLength"));
            v.put("DrivingLicence", r.str("DrivingLicence"));
            v.put("IsActive", 1);
            db.add("vehicles", v);
            return null;
        });

        s.on("VehicleDriver/AddDriver", r -> {
            JSONObject d = copy(r.obj());
            if (d.getString("DriverName").trim().isEmpty() || d.getString("DriverMobile").trim().isEmpty()) throw new Refused("请输入司机姓名和手机号");
            if (db.find("drivers", "DriverMobile", d.getString("DriverMobile").trim()) != null) throw new Refused("该手机号的司机已存在");
            db.add("drivers", d);
            return null;
        });

        s.on("TransportUnlock/Query", r -> {
            String no = r.str("TransportNo").trim().toUpperCase(), dept = r.str("ApplyDeptName");
            int state = r.integer("State");
            List<JSONObject> rows = db.where("unlocks", u -> (dept.isEmpty() || dept.equals(u.getString("ApplyDeptName")))
                    && u.getString("TransportNo").contains(no) && (state == 0 || u.getIntValue("State") == state));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        });

        s.on("TransportUnlock/Add", r -> {
            JSONObject t = trip(db, r.obj().get("TransportId")), u = copy(r.obj());
            if (t.getIntValue("State") != 2) throw new Refused("车次不在运输中，不能申请解封");
            if (pending(db, t.get("Id"), "TransportId") != null) throw new Refused("该车次已有待处理的解封申请");
            u.put("Id", db.nextId("unlocks"));
            u.put("ApplyNo", String.format("JF%s%03d", new SimpleDateFormat("yyMMdd").format(new Date()), db.nextId("applyNo")));
            u.put("ApplyTime", Store.now());
            u.put("State", 1);
            db.add("unlocks", u);
            return null;
        });

        s.on("TransportUnlock/QueryItem", r -> {
            JSONObject u = pending(db, r.str("TransportNo"), "TransportNo");
            if (u == null) throw new Refused("该车次没有待处理的解封申请");
            return u;
        });

        s.on("TransportUnlock/Update", r -> {
            submitted(db, r.obj().get("Id")).put("ApplyCause", r.str("ApplyCause"));
            return null;
        });

        s.on("TransportUnlock/Undo", r -> {
            submitted(db, r.str()).put("State", -1);
            return null;
        });
    }

    /** The submitted (State 1) unlock application whose field equals the value, or null. */
    private static JSONObject pending(Store db, Object value, String key) {
        for (JSONObject u : db.where("unlocks", u -> u.getIntValue("State") == 1 && String.valueOf(value).equals(u.getString(key)))) return u;
        return null;
    }

    private static JSONObject submitted(Store db, Object id) throws Refused {
        JSONObject u = pending(db, id, "Id");
        if (u == null) throw new Refused("该申请已处理，不能修改");
        return u;
    }

    static JSONObject trip(Store db, Object id) throws Refused {
        JSONObject t = db.find("transports", "Id", id);
        if (t == null) throw new Refused("车次不存在");
        return t;
    }

    static List<JSONObject> onTrip(Store db, JSONObject t) {
        return db.where("labels", l -> l.getIntValue("TransportId") == t.getIntValue("Id"));
    }

    /** The trip's waybills with their labels loaded on it. */
    private static Map<JSONObject, List<JSONObject>> loaded(Store db, JSONObject t) {
        Map<JSONObject, List<JSONObject>> m = new LinkedHashMap<>();
        for (JSONObject l : onTrip(db, t))
            m.computeIfAbsent(db.find("orders", "Id", l.get("OrderId")), o -> new ArrayList<>()).add(l);
        return m;
    }

    private static Object depart(Store db, JSONObject t, JSONObject contract, FreightServer.Request r) throws Refused {
        if (t.getIntValue("State") != 1) throw new Refused("车次已发车");
        if (loaded(db, t).isEmpty()) throw new Refused("车次未装车，不能发车");
        if (contract != null) for (String k : new String[]{"ContractNo", "ContractOutNo", "TotalTransFee", "CashTransFee", "CollectTransFee", "BackTransFee"})
            t.put(k, contract.get(k) == null ? "" : contract.get(k));
        t.put("State", 2);
        t.put("IsLocked", 1);
        t.put("DepartTime", Store.now());
        for (JSONObject o : loaded(db, t).keySet()) {
            o.put("State", 2);
            db.event(o.getString("OrderNo"), "发车：车次" + t.getString("TransportNo") + "发往【" + t.getString("EndDeptName") + "】", r);
        }
        return null;
    }

    /** Adds a waybill to its destination's {DeptName, OrderCount, GoodsCount} row. */
    private static JSONObject count(Map<String, JSONObject> by, JSONObject o, int goods) {
        JSONObject g = by.computeIfAbsent(o.getString("EndDeptName"), k -> new JSONObject(true).fluentPut("DeptName", k));
        g.put("OrderCount", g.getIntValue("OrderCount") + 1);
        g.put("GoodsCount", g.getIntValue("GoodsCount") + goods);
        return g;
    }

    private static int signed(List<JSONObject> labels) {
        return (int) labels.stream().filter(l -> l.getIntValue("TransportSigned") == 1).count();
    }

    private static boolean is(String want, JSONObject row, String key) {
        return want.isEmpty() || want.equals("0") || want.equals(row.getString(key));
    }

    private static JSONObject copy(JSONObject in) {
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> e : in.entrySet()) o.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
        return o;
    }
}

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handovers between departments (table handovers: the HandOver fields). What a handover holds is the labels rows with its
 * HandOverId (received ones: HandOverSigned 1); loading takes a waybill out of stock (NodeState 2, HandOverId), rollout puts it
 * in stock at the end dept, unrollout brings it back loaded.
 */
class HandOverApi {
    static void register(FreightServer s) {
        Store db = s.store();

        s.on("HandOver/QueryEndDept", r -> endDepts(db, r.str()));

        s.on("HandOver/Add", r -> {
            JSONObject p = r.obj(), me = r.me();
            if (endDepts(db, p.getString("BgnDeptId")).stream().noneMatch(d -> d.getIntValue("Id") == p.getIntValue("EndDeptId")))
                throw new FreightServer.Refused("收货部门不正确，请从列表中选择");
            List<JSONObject> same = db.where("handovers", h -> h.getIntValue("State") == 1 && h.getIntValue("BgnDeptId") == p.getIntValue("BgnDeptId")
                    && h.getString("CreateTime").equals(r.str("CreateTime")));
            JSONObject h = same.isEmpty() ? new JSONObject(true) : same.get(0);
            if (same.isEmpty()) {
                int id = db.nextId("handovers");
                h.put("Id", id);
                h.put("HandOverNo", "JJ" + Store.now().replaceAll("\\D", "").substring(0, 8) + String.format("%04d", id));
                h.put("CreateDeptId", me.get("DeptId"));
                h.put("CreateDeptName", me.getString("DeptName"));
                h.put("State", 1);
                h.put("CreateTime", r.str("CreateTime").isEmpty() ? Store.now() : r.str("CreateTime"));
                for (String k : new String[]{"RolloutTime", "ReceiptTime", "FinishTime"}) h.put(k, "");
                h.put("OperateStep", 0);
            }
            for (String k : new String[]{"BgnDeptId", "EndDeptId"}) h.put(k, p.getIntValue(k));
            for (String k : new String[]{"BgnDeptName", "EndDeptName", "Handler", "HandlerMobile"}) h.put(k, r.str(k));
            if (same.isEmpty()) db.add("handovers", totals(db, h));
            return h;
        });

        s.on("HandOver/Query", r -> {
            JSONObject q = r.obj();
            String no = r.str("HandOverNo");
            List<JSONObject> rows = db.where("handovers", h -> (q.getIntValue("State") == 0 || q.getIntValue("State") == h.getIntValue("State"))
                    && (no.isEmpty() || no.equals(h.getString("HandOverNo")))
                    && (q.getIntValue("BgnDeptId") == 0 || q.getIntValue("BgnDeptId") == h.getIntValue("BgnDeptId"))
                    && (q.getIntValue("EndDeptId") == 0 || q.getIntValue("EndDeptId") == h.getIntValue("EndDeptId")));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return FreightServer.page(rows, q.getIntValue("Page"), q.getIntValue("Size"));
        });

        s.on("HandOver/LoadingLabel", r -> {
            JSONObject h = open(db, r.obj().get("HandOverId"));
            for (Object code : r.obj().getJSONArray("BarCodeList")) {
                List<JSONObject> ls = db.where("labels", l -> l.getString("BarCode").equals(String.valueOf(code).trim().toUpperCase()));
                if (ls.isEmpty()) throw new FreightServer.Refused("标签不存在");
                if (ls.get(0).getIntValue("HandOverId") == h.getIntValue("Id")) throw new FreightServer.Refused("该标签已配载");
                load(db, r, h, ls);
            }
            return null;
        });

        s.on("HandOver/LoadingOrder", r -> {
            JSONObject h = open(db, r.obj().get("HandOverId"));
            for (Object no : r.obj().getJSONArray("OrderNoList")) {
                JSONObject o = OrderApi.order(db, (String) no);
                load(db, r, h, db.where("labels", l -> l.get("OrderId").equals(o.get("Id")) && l.getIntValue("HandOverId") != h.getIntValue("Id")));
            }
            return null;
        });

        s.on("HandOver/UnoadingOrder", r -> {
            JSONObject h = open(db, r.obj().get("HandOverId"));
            for (Object no : r.obj().getJSONArray("OrderNoList")) {
                JSONObject o = OrderApi.order(db, (String) no);
                for (JSONObject l : labels(db, h)) if (l.get("OrderId").equals(o.get("Id"))) l.put("HandOverId", 0);
                o.put("NodeState", 1);
                o.put("HandOverId", 0);
                db.event(o.getString("OrderNo"), "交接卸货，交接单号：" + h.getString("HandOverNo"), r);
            }
            totals(db, h);
            return null;
        });

        s.on("HandOver/QueryLoadOrder", r -> {
            JSONObject h = db.find("handovers", "Id", r.str());
            return h == null ? new ArrayList<>() : orders(db, h);
        });

        s.on("HandOver/QueryLoadLabel", r -> {
            Map<String, JSONObject> m = new LinkedHashMap<>();
            for (JSONObject l : labels(db, handover(db, r.str()))) m.putIfAbsent(l.getString("BarCode"), label(l));
            return new ArrayList<>(m.values());
        });

        s.on("HandOver/QuerySignLabel", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : labels(db, handover(db, r.str()))) if (l.getIntValue("HandOverSigned") == 1) out.add(label(l));
            return out;
        });

        s.on("HandOver/Rollout", r -> {
            JSONObject h = open(db, r.str());
            h.put("State", 2);
            h.put("RolloutTime", Store.now());
            for (JSONObject o : orders(db, h)) {
                move(o, h, "End");
                o.put("NodeState", 1);
                db.event(o.getString("OrderNo"), "交接转出至【" + h.getString("EndDeptName") + "】，交接单号：" + h.getString("HandOverNo"), r);
            }
            return null;
        });

        s.on("HandOver/Unrollout", r -> {
            JSONObject h = handover(db, r.str());
            List<JSONObject> os = orders(db, h);
            if (h.getIntValue("State") != 2 || os.stream().anyMatch(o -> o.getIntValue("NodeState") != 1 || o.getIntValue("HandOverId") != h.getIntValue("Id")
                    || o.getIntValue("CurrentDeptId") != h.getIntValue("EndDeptId"))) throw new FreightServer.Refused("交接单已接收，不能取消转出");
            h.put("State", 1);
            h.put("RolloutTime", "");
            for (JSONObject o : os) {
                move(o, h, "Bgn");
                o.put("NodeState", 2);
                db.event(o.getString("OrderNo"), "取消交接转出，交接单号：" + h.getString("HandOverNo"), r);
            }
            return null;
        });

        s.on("HandOver/Delete", r -> {
            JSONObject h = open(db, r.str());
            for (JSONObject o : orders(db, h)) {
                o.put("NodeState", 1);
                o.put("HandOverId", 0);
            }
            for (JSONObject l : labels(db, h)) l.put("HandOverId", 0);
            db.table("handovers").remove(h);
            return null;
        });
    }

    static JSONObject handover(Store db, Object id) throws FreightServer.Refused {
        JSONObject h = db.find("handovers", "Id", id);
        if (h == null) throw new FreightServer.Refused("交接单不存在");
        return h;
    }

    /** A handover that may still be changed (not transferred out). */
    private static JSONObject open(Store db, Object id) throws FreightServer.Refused {
        JSONObject h = handover(db, id);
        if (h.getIntValue("State") != 1) throw new FreightServer.Refused("交接单已转出，不能修改");
        return h;
    }

    static List<JSONObject> labels(Store db, JSONObject h) {
        return db.where("labels", l -> l.getIntValue("HandOverId") == h.getIntValue("Id"));
    }

    /** The waybills the handover holds, in loading order. */
    static List<JSONObject> orders(Store db, JSONObject h) {
        Map<Object, JSONObject> m = new LinkedHashMap<>();
        for (JSONObject l : labels(db, h)) m.computeIfAbsent(l.get("OrderId"), id -> db.find("orders", "Id", id));
        return new ArrayList<>(m.values());
    }

    private static void load(Store db, FreightServer.Request r, JSONObject h, List<JSONObject> ls) throws FreightServer.Refused {
        if (ls.isEmpty()) return;
        JSONObject o = db.find("orders", "Id", ls.get(0).get("OrderId"));
        boolean mine = o.getIntValue("HandOverId") == h.getIntValue("Id") && o.getIntValue("NodeState") == 2;
        if (!mine && (o.getIntValue("NodeState") != 1 || o.getIntValue("CurrentDeptId") != h.getIntValue("BgnDeptId")))
            throw new FreightServer.Refused("运单" + o.getString("OrderNo") + "不在" + h.getString("BgnDeptName") + "库存中");
        for (JSONObject l : ls) {
            l.put("HandOverId", h.get("Id"));
            l.put("HandOverSigned", 0);
        }
        o.put("NodeState", 2);
        o.put("HandOverId", h.get("Id"));
        if (!mine) db.event(o.getString("OrderNo"), "交接配载，交接单号：" + h.getString("HandOverNo"), r);
        totals(db, h);
    }

    private static JSONObject totals(Store db, JSONObject h) {
        List<JSONObject> os = orders(db, h);
        h.put("OrderCount", os.size());
        for (String k : new String[]{"GoodsPackages", "GoodsVolume", "GoodsWeight", "Freight"})
            h.put(k, os.stream().mapToDouble(o -> o.getDoubleValue(k)).sum());
        h.put("GoodsPackages", h.getIntValue("GoodsPackages"));
        return h;
    }

    /** The depts a handover from this dept may go to: its parent and sort centre, and the business depts under it. */
    private static List<JSONObject> endDepts(Store db, String fromId) {
        JSONObject from = db.find("depts", "Id", fromId);
        List<JSONObject> l = new ArrayList<>();
        if (from != null) for (JSONObject d : db.where("depts", d -> d != from && d.getIntValue("IsActive") == 1
                && d.getIntValue("IsBusiness") == 1 && d.get("CompanyId").equals(from.get("CompanyId"))
                && (d.getIntValue("ParentId") == from.getIntValue("Id") || d.getIntValue("SortCenterId") == from.getIntValue("Id")
                || d.getIntValue("Id") == from.getIntValue("ParentId") || d.getIntValue("Id") == from.getIntValue("SortCenterId")))) {
            JSONObject o = new JSONObject();
            o.put("Id", d.get("Id"));
            l.add(o);
        }
        return l;
    }

    private static void move(JSONObject o, JSONObject h, String end) {
        o.put("CurrentDeptId", h.get(end + "DeptId"));
        o.put("CurrentDeptName", h.getString(end + "DeptName"));
    }

    private static JSONObject label(JSONObject l) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"OrderNo", "BarCode", "LabelType"}) o.put(k, l.get(k));
        return o;
    }
}

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Waybills, their labels and customers (tables orders, labels, customers, events). */
class OrderApi {
    static void register(FreightServer s) {
        Store db = s.store();

        s.on("Order/AddOrder", r -> {
            JSONObject p = r.obj();
            return add(db, p.getJSONObject("Order"), p.getIntValue("LabelType"), p.getIntValue("LabelCount"), r);
        });

        s.on("Order/SearchOrder", r -> order(db, r.str("OrderNo")));

        s.on("Order/SearchOrderList", r -> {
            JSONObject q = r.obj();
            int state = q.getIntValue("OrderState");
            String no = r.str("OrderNo").trim().toUpperCase(), bgn = r.str("InsDateBgn"), end = r.str("InsDateEnd");
            List<JSONObject> rows = db.where("orders", o -> (state == 0 ? o.getIntValue("State") != 14 : o.getIntValue("State") == state)
                    && is(q, o, "CurrentDeptId") && is(q, o, "BgnDeptId") && is(q, o, "EndDeptId") && is(q, o, "NodeState")
                    && (no.isEmpty() || o.getString("OrderNo").contains(no))
                    && (bgn.isEmpty() || day(o).compareTo(day(bgn)) >= 0) && (end.isEmpty() || day(o).compareTo(day(end)) <= 0));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return FreightServer.page(rows, q.getIntValue("Page"), q.getIntValue("Size"));
        });

        s.on("Transport/QueryOrderByLabel", r -> {
            JSONObject o = byLabel(db, r.str());
            JSONObject t = new JSONObject(true);
            for (String k : new String[]{"Id", "OrderNo", "OrderType", "InsDate", "BgnCompanyId", "BgnCompanyName", "BgnDeptId", "BgnDeptName",
                    "EndCompanyId", "EndCompanyName", "EndDeptId", "EndDeptName", "CurrentDeptId", "CurrentDeptName", "LabelCount",
                    "GoodsPackages", "State", "NodeState", "LabelType"}) t.put(k, o.get(k));
            t.put("LoadLabelCount", db.where("labels", l -> l.getIntValue("OrderId") == o.getIntValue("Id") && l.getIntValue("TransportId") > 0).size());
            return t;
        });

        s.on("Order/QueryOrderByLabel", r -> byLabel(db, r.str()).getString("OrderNo"));

        s.on("Customer/QueryCustomer", r -> {
            JSONObject c = db.find("customers", "CustomerCode", r.str("CustomerCode").trim());
            if (c == null) throw new FreightServer.Refused("客户不存在");
            return c;
        });

        s.on("Customer/QueryCustInfo", r -> {
            String m = r.str("Mobile").trim();
            Map<String, JSONObject> seen = new LinkedHashMap<>();
            for (JSONObject c : db.where("customers", c -> c.getString("Mobile").contains(m)))
                contact(seen, c.getString("Name"), c.getString("Mobile"), c.getString("Address"), "", null);
            for (JSONObject o : db.where("orders", o -> true)) {
                if (o.getString("ShipperMobile").contains(m))
                    contact(seen, o.getString("Shipper"), o.getString("ShipperMobile"), o.getString("ShipperAddr"), o.getString("GoodsName"), null);
                if (o.getString("ConsigneeMobile").contains(m))
                    contact(seen, o.getString("Consignee"), o.getString("ConsigneeMobile"), o.getString("ConsigneeAddr"), o.getString("GoodsName"), o);
            }
            List<JSONObject> l = new ArrayList<>(seen.values());
            l.sort((a, b) -> b.getIntValue("Frequency") - a.getIntValue("Frequency"));
            return l;
        });
    }

    /** Stores a new waybill as the caller's dept, with its labels and a 开单 event; returns the stored row. */
    static JSONObject add(Store db, JSONObject in, int labelType, int labelCount, FreightServer.Request r) throws FreightServer.Refused {
        JSONObject me = r.me(), o = new JSONObject(true);
        for (Map.Entry<String, Object> e : in.entrySet()) o.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
        String no = o.getString("OrderNo").trim().toUpperCase();
        if (o.getIntValue("IsManual") != 1 || no.isEmpty()) {
            do no = String.format("WB%06d", db.nextId("orderNo")); while (db.find("orders", "OrderNo", no) != null);
        } else if (db.find("orders", "OrderNo", no) != null) throw new FreightServer.Refused("运单号已存在");
        if (labelType == 0) labelType = 1;
        o.put("Id", db.nextId("orders"));
        o.put("OrderNo", no);
        o.put("CompanyId", me.get("CompanyId"));
        o.put("CompanyName", me.getString("CompanyName"));
        o.put("InsDate", Store.now());
        o.put("CreateDeptId", me.get("DeptId"));
        o.put("CreateDeptName", me.getString("DeptName"));
        o.put("CurrentDeptId", me.get("DeptId"));
        o.put("CurrentDeptName", me.getString("DeptName"));
        if (o.getIntValue("BgnDeptId") == 0) {
            o.put("BgnDeptId", me.get("DeptId"));
            o.put("BgnDeptName", me.getString("DeptName"));
        }
        JSONObject end = db.find("depts", "Id", o.get("EndDeptId"));
        if (end != null) o.put("EndDeptName", end.getString("Name"));
        o.put("State", 1);
        o.put("NodeState", 1);
        o.put("TransportId", 0);
        o.put("TransportNo", "");
        o.put("HandOverId", 0);
        o.put("LabelType", labelType);
        int n = o.getIntValue("GoodsPackages");
        o.put("LabelCount", labelType == 1 ? labelCount : n);
        db.add("orders", o);
        for (int i = 1; i <= n; i++) {
            JSONObject l = new JSONObject(true);
            l.put("BarCode", labelType == 2 && n > 1 ? no + i : no);
            l.put("OrderId", o.get("Id"));
            l.put("OrderNo", no);
            l.put("LabelType", labelType);
            l.put("Seq", i);
            l.put("TransportId", 0);
            l.put("HandOverId", 0);
            l.put("TransportSigned", 0);
            l.put("HandOverSigned", 0);
            l.put("ConsigneeSigned", 0);
            db.add("labels", l);
        }
        db.event(no, "开单", r);
        return o;
    }

    static JSONObject order(Store db, String orderNo) throws FreightServer.Refused {
        JSONObject o = db.find("orders", "OrderNo", orderNo == null ? null : orderNo.trim().toUpperCase());
        if (o == null) throw new FreightServer.Refused("运单不存在");
        return o;
    }

    /** The waybill of a label barcode or of a bare OrderNo. */
    static JSONObject byLabel(Store db, String code) throws FreightServer.Refused {
        String c = code == null ? "" : code.trim().toUpperCase();
        JSONObject l = db.find("labels", "BarCode", c);
        JSONObject o = l != null ? db.find("orders", "Id", l.get("OrderId")) : db.find("orders", "OrderNo", c);
        if (o == null) throw new FreightServer.Refused("标签不存在");
        return o;
    }

    private static boolean is(JSONObject q, JSONObject o, String k) {
        return q.getIntValue(k) == 0 || q.getIntValue(k) == o.getIntValue(k);
    }

    private static String day(Object v) {
        String s = v instanceof JSONObject ? ((JSONObject) v).getString("InsDate") : String.valueOf(v);
        return s.length() > 10 ? s.substring(0, 10) : s;
    }

    private static void contact(Map<String, JSONObject> seen, String name, String mobile, String addr, String goods, JSONObject o) {
        JSONObject c = seen.get(name + "|" + mobile + "|" + addr);
        if (c == null) {
            seen.put(name + "|" + mobile + "|" + addr, c = new JSONObject(true));
            c.put("Name", name);
            c.put("Mobile", mobile);
            c.put("Address", addr);
            c.put("GoodsName", goods);
            c.put("EndDeptId", o == null ? "" : o.getString("EndDeptId"));
            c.put("EndDeptName", o == null ? "" : o.getString("EndDeptName"));
            c.put("EndBranchId", o == null ? 0 : o.getIntValue("EndBranchId"));
            c.put("EndBranchName", o == null ? "" : o.getString("EndBranchName"));
            c.put("Mode", "");
        }
        c.put("Frequency", c.getIntValue("Frequency") + 1);
    }
}

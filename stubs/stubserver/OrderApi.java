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
            JSONObject label = db.find("labels", "BarCode", no);
            List<JSONObject> rows = db.where("orders", o -> (state == 0 ? o.getIntValue("State") != 14 : o.getIntValue("State") == state)
                    && is(q, o, "CurrentDeptId") && is(q, o, "BgnDeptId") && is(q, o, "EndDeptId") && is(q, o, "NodeState")
                    && (no.isEmpty() || o.getString("OrderNo").contains(no) || label != null && label.get("OrderId").equals(o.get("Id")))
                    && (bgn.isEmpty() || day(o).compareTo(day(bgn)) >= 0) && (end.isEmpty() || day(o).compareTo(day(end)) <= 0));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return FreightServer.page(rows, q.getIntValue("Page"), q.getIntValue("Size"));
        });

        s.on("Order/DeleteOrder", r -> {
            JSONObject o = order(db, r.str("OrderNo"));
            if (o.getIntValue("State") != 1 || o.getIntValue("NodeState") != 1) throw new FreightServer.Refused("运单已装车或已发运，不能作废");
            o.put("State", 14);
            db.event(o.getString("OrderNo"), "作废", r);
            return null;
        });

        s.on("Order/OrderCostFee", r -> {
            JSONObject line = null;
            for (JSONObject l : db.where("lines", l -> l.getIntValue("BgnDeptId") == r.integer("BgnDeptId") && l.getIntValue("EndDeptId") == r.integer("EndDeptId"))) line = l;
            double w = r.obj().getDoubleValue("GoodsWeight"), start = line == null ? 20 : line.getDoubleValue("StartFee");
            double from = line == null ? 10 : line.getDoubleValue("StartWeight"), per = line == null ? 1 : line.getDoubleValue("PerFee");
            JSONObject o = new JSONObject(true);
            o.put("MinCostFee", Math.round((start + Math.max(0, w - from) * per) * 100) / 100.0);
            return o;
        });

        s.on("Order/PrintOrder", r -> {
            JSONObject o = db.find("orders", "Id", r.integer("OrderId"));
            if (o == null) throw new FreightServer.Refused("运单不存在");
            int type = r.integer("PrintType"), lt = r.integer("LabelType"), n = o.getIntValue("GoodsPackages");
            if (type != 1 && lt == 2 && r.integer("EndIndex") > n) throw new FreightServer.Refused("结束标签数大于总件数！");
            if (type != 1 && lt != 0 && lt != o.getIntValue("LabelType")) {
                o.put("LabelType", lt);
                for (JSONObject l : db.where("labels", l -> l.getIntValue("OrderId") == o.getIntValue("Id")))
                    l.put("BarCode", lt == 2 && n > 1 ? o.getString("OrderNo") + l.getIntValue("Seq") : o.getString("OrderNo"));
            }
            o.put("PrintedCount", o.getIntValue("PrintedCount") + 1);
            if (o.getString("FirstPrintTime").isEmpty()) o.put("FirstPrintTime", Store.now());
            db.event(o.getString("OrderNo"), type == 1 ? "打印运单" : type == 2 ? "打印标签" : "打印运单和标签", r);
            return null;
        });

        s.on("Order/OrderModifyItems", r -> {
            JSONObject o = order(db, r.str()), res = new JSONObject(true);
            List<String> modify = new ArrayList<>(), apply = new ArrayList<>();
            for (JSONObject a : db.where("orderModifyApplies", a -> a.getIntValue("OrderId") == o.getIntValue("Id") && a.getIntValue("ApplyState") == 2))
                for (Object f : a.getJSONArray("Items")) {
                    List<String> to = a.getIntValue("ApproveState") == 2 ? modify : a.getIntValue("ApproveState") == 1 ? apply : null;
                    if (to != null && !to.contains(f)) to.add(f.toString());
                }
            res.put("ModifyItems", modify);
            res.put("ApplyItems", apply);
            return res;
        });

        s.on("Order/ApplyOrder", r -> {
            JSONObject me = r.me(), want = r.obj().getJSONObject("Order"), o = order(db, want.getString("OrderNo"));
            List<String> items = new ArrayList<>();
            for (String f : MODIFIABLE.split(" ")) if (!same(o.get(f), want.get(f))) items.add(f);
            JSONObject a = new JSONObject(true);
            a.put("FlowNo", String.format("XG%06d", db.nextId("orderModifyApplies")));
            a.put("OrderId", o.get("Id"));
            a.put("OrderNo", o.getString("OrderNo"));
            a.put("OrderType", o.getIntValue("OrderType"));
            a.put("CompanyId", me.get("CompanyId"));
            a.put("DeptId", me.get("DeptId"));
            a.put("ApplyUserId", me.get("Id"));
            a.put("ApplyDate", Store.now());
            a.put("ApplyState", 2);
            a.put("ChangeCause", r.str("Reason"));
            a.put("ApproveState", 1);
            for (String k : "ApproveUser ApproveDate Remark ApproveSuggestion".split(" ")) a.put(k, "");
            a.put("Items", items);
            a.put("Order", want);
            db.add("orderModifyApplies", a);
            db.event(o.getString("OrderNo"), "申请修改：" + String.join(",", items), r);
            return null;
        });

        s.on("Order/QueryApplyOrder", r -> {
            int state = r.integer("ApplyState"), dept = r.me().getIntValue("DeptId");
            String no = r.str("OrderNo").trim().toUpperCase();
            List<JSONObject> rows = db.where("orderModifyApplies", a -> a.getIntValue("DeptId") == dept
                    && (state == 0 || a.getIntValue("ApplyState") == state) && (no.isEmpty() || a.getString("OrderNo").contains(no)));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        });

        s.on("PreOrder/Query", r -> {
            int dept = r.me().getIntValue("DeptId");
            String no = r.str("PreOrderNo").trim().toUpperCase(), code = r.str("BarCode").trim(), vip = r.str("CustomerCode").trim();
            List<JSONObject> rows = db.where("preOrders", p -> p.getIntValue("IsOrder") == 0 && p.getIntValue("BgnDeptId") == dept
                    && (no.isEmpty() || p.getString("PreOrderNo").equals(no))
                    && (code.isEmpty() || code.equals(p.getString("AttachOrderNo")) || code.equals(p.getString("GoodsNo")))
                    && (vip.isEmpty() || vip.equals(p.getString("VipNo"))));
            return FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        });

        s.on("PreOrder/ConvertToOrder", r -> {
            List<JSONObject> done = new ArrayList<>();
            for (Object x : r.arr()) {
                JSONObject in = (JSONObject) x, pre = db.find("preOrders", "Id", in.get("Id"));
                if (pre == null || pre.getIntValue("IsOrder") == 1) throw new FreightServer.Refused("预订单不存在或已转单");
                JSONObject o = new JSONObject(true);
                o.putAll(in);
                for (String k : "Id PreOrderNo CreateCustomerId CreateCustomer CurrentVipId IsOrder OrderId BgnChildDeptId BgnChildDeptName InsTime isCheck".split(" ")) o.remove(k);
                o.put("OrderNo", "");
                o.put("OrderType", 1);
                o.put("OrderMode", 1);
                int n = o.getIntValue("GoodsPackages"), lt = o.getIntValue("LabelType");
                if (lt == 0) lt = n > r.me().getIntValue("SameLabelMinusCount") ? 1 : 2;
                JSONObject made = add(db, o, lt, o.getIntValue("LabelCount") > 0 ? o.getIntValue("LabelCount") : n, r);
                pre.put("IsOrder", 1);
                pre.put("OrderNo", made.getString("OrderNo"));
                pre.put("OrderId", made.get("Id"));
                db.event(made.getString("OrderNo"), "预订单" + pre.getString("PreOrderNo") + "转单", r);
                done.add(made);
            }
            return done;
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

    /** InputOrder's text fields, stored as "" when not sent. */
    static final String TEXTS = "CompanyName OrderNo InsDate CreateDeptName BgnCompanyName BgnDeptName EndCompanyName EndDeptName "
            + "TransCenterDeptName TransitDeptName EndBranchName Shipper ShipperMobile ShipperAddr VipNo Consignee ConsigneeMobile "
            + "ConsigneeAddr GoodsName GoodsNo GoodsPacking GoodsRemark BankCustMobile BankName BankAccountName BankAccount AttachFeeRemark "
            + "IntroFeeAccountName IntroFeeAccount OtherFeeRemark StorageFarmCode RefOrderNo AttachOrderNo SaleUserName OrderInsUserName "
            + "OrderInsTime ArriveTime CollectTime StoreEndDate CurrentDeptName TransportNo FirstPrintTime Remark";

    /** The fields a modification application may change (those the edit form marks). */
    static final String MODIFIABLE = "GoodsPacking GoodsVolume GoodsWeight CodAmount IsWaitNoTice Freight ClearInCash ClearInCollect "
            + "ClearInMonthly Shipper ShipperMobile Consignee ConsigneeMobile GoodsName AttachOrderNo DeliveryMode CodPutMode IsTransferOut "
            + "IsNeedReciept InsureAmount";

    private static boolean same(Object a, Object b) {
        try {
            return new java.math.BigDecimal(String.valueOf(a)).compareTo(new java.math.BigDecimal(String.valueOf(b))) == 0;
        } catch (NumberFormatException e) {
            return String.valueOf(a == null ? "" : a).equals(String.valueOf(b == null ? "" : b));
        }
    }

    /** Stores a new waybill as the caller's dept, with its labels and a 开单 event; returns the stored row. */
    static JSONObject add(Store db, JSONObject in, int labelType, int labelCount, FreightServer.Request r) throws FreightServer.Refused {
        JSONObject me = r.me(), o = new JSONObject(true);
        for (Map.Entry<String, Object> e : in.entrySet()) o.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
        for (String k : TEXTS.split(" ")) if (o.get(k) == null) o.put(k, "");
        if (o.getString("SaleUserName").isEmpty()) {
            o.put("SaleUserId", me.get("Id"));
            o.put("SaleUserName", me.getString("Name"));
        }
        if (o.getString("OrderInsUserName").isEmpty()) {
            o.put("OrderInsUserId", me.get("Id"));
            o.put("OrderInsUserName", me.getString("Name"));
        }
        if (o.getString("OrderInsTime").isEmpty()) o.put("OrderInsTime", Store.now());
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

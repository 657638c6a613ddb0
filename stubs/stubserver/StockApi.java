package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stocktakes, return applications and freight collection (tables inventories, inventoryOrders, inventoryLabels, orderReturns, settles). */
class StockApi {
    static void register(FreightServer s) {
        Store db = s.store();

        s.on("Inventory/Query", r -> {
            int dept = r.me().getIntValue("DeptId"), st = r.integer("State");
            List<JSONObject> rows = db.where("inventories", i -> i.getIntValue("DeptId") == dept && (st == 0 || i.getIntValue("State") == st));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        });

        s.on("Inventory/Create", r -> {
            JSONObject me = r.me();
            int id = db.nextId("inventories"), dept = me.getIntValue("DeptId"), goods = 0;
            List<JSONObject> stock = db.where("orders", o -> o.getIntValue("CurrentDeptId") == dept && o.getIntValue("NodeState") == 1
                    && !",4,9,10,14,".contains("," + o.getIntValue("State") + ","));
            for (JSONObject o : stock) {
                String no = o.getString("OrderNo");
                int n = o.getIntValue("GoodsPackages"), type = o.getIntValue("LabelType");
                db.add("inventoryOrders", row("InventoryId", id, "OrderId", o.get("Id"), "OrderNo", no, "LabelType", type, "GoodsCount", n,
                        "MoreCount", 0, "LessCount", 0, "DamageCount", 0, "IsException", 0, "IsPlan", 1));
                for (int i = 1; i <= (type == 2 && n > 1 ? n : 1); i++)
                    db.add("inventoryLabels", row("InventoryId", id, "OrderNo", no, "BarCode", type == 2 && n > 1 ? no + i : no, "IsOk", 0, "IsException", 0));
                goods += n;
            }
            String day = Store.now().substring(0, 10).replace("-", "");
            return db.add("inventories", row("Id", id, "InventoryNo", "PD" + day + String.format("%03d", id), "DeptId", dept,
                    "DeptName", me.getString("DeptName"), "UserId", me.get("Id"), "UserName", me.getString("Name"), "OrderCount", stock.size(),
                    "GoodsCount", goods, "MoreCount", 0, "LessCount", 0, "DamageCount", 0, "State", 1, "CreateTime", Store.now(), "SubmitTime", ""));
        });

        s.on("Inventory/QueryOrder", r -> of(db, "inventoryOrders", r.integer(), null));

        s.on("Inventory/QueryLabel", r -> of(db, "inventoryLabels", r.integer(), null));

        s.on("Inventory/InventoryLabel", r -> {
            int id = open(db, r.integer("Id"));
            String code = r.str("BarCode").trim().toUpperCase();
            List<JSONObject> ls = db.where("inventoryLabels", l -> l.getIntValue("InventoryId") == id && l.getString("BarCode").equals(code));
            if (ls.isEmpty()) throw new FreightServer.Refused("该标签不在本次盘点中");
            ls.forEach(l -> l.put("IsOk", 1));
            return null;
        });

        s.on("Inventory/InventoryOrder", r -> {
            int id = open(db, r.integer("Id"));
            String no = r.str("OrderNo").trim().toUpperCase();
            List<JSONObject> os = of(db, "inventoryOrders", id, no);
            if (os.isEmpty()) throw new FreightServer.Refused("该运单不在本次盘点中");
            int sum = 0;
            for (String k : new String[]{"MoreCount", "LessCount", "DamageCount"}) {
                os.get(0).put(k, r.integer(k));
                sum += r.integer(k);
            }
            os.get(0).put("IsException", sum > 0 ? 1 : 0);
            of(db, "inventoryLabels", id, no).forEach(l -> l.put("IsOk", 1));
            return null;
        });

        s.on("Inventory/Complete", r -> {
            JSONObject inv = db.find("inventories", "Id", open(db, r.integer()));
            for (String k : new String[]{"MoreCount", "LessCount", "DamageCount"})
                inv.put(k, of(db, "inventoryOrders", inv.getIntValue("Id"), null).stream().mapToInt(o -> o.getIntValue(k)).sum());
            inv.put("State", 2);
            inv.put("SubmitTime", Store.now());
            return null;
        });

        s.on("OrderReturn/ApplyFlowNo", r -> "TH" + Store.now().substring(0, 10).replace("-", "") + String.format("%03d", db.nextId("returnFlowNo")));

        s.on("OrderReturn/ApplyOrder", r -> {
            JSONObject me = r.me(), o = OrderApi.order(db, r.str("OrderNo"));
            int st = o.getIntValue("State");
            if (st != 3 && st != 4) throw new FreightServer.Refused("该运单不能退货！");
            JSONObject a = row("ApplyFlowNo", r.str("ApplyFlowNum"), "ApplyReason", r.str("ApplyReason"), "OrderNo", o.getString("OrderNo"),
                    "BatchFlowNo", "", "ApplyName", me.getString("Name"), "ApplyDate", Store.now(), "ApplyDeptId", me.get("DeptId"),
                    "ApplyDeptName", me.getString("DeptName"), "AuditState", 1, "MakeupState", 0, "ApplyStatus", 2, "AuditTime", "",
                    "AuditUserName", "", "AuditDeptName", "", "AuditResultRemark", "", "OrderState", st, "Remark", "");
            copy(a, o, "Shipper,ShipperMobile,Consignee,ConsigneeMobile,GoodsName,GoodsNo,BgnDeptName,CurrentDeptName,EndDeptName");
            db.add("orderReturns", a);
            o.put("State", 12);
            db.event(o.getString("OrderNo"), "提交退货申请", r);
            return null;
        });

        s.on("OrderReturn/Query", r -> {
            int dept = r.me().getIntValue("DeptId"), st = r.integer("ApplyStatus");
            String no = r.str("OrderNo").trim().toUpperCase(), flow = r.str("FlowNo").trim();
            List<JSONObject> rows = db.where("orderReturns", a -> a.getIntValue("ApplyDeptId") == dept && (st == 0 || a.getIntValue("ApplyStatus") == st)
                    && a.getString("OrderNo").contains(no) && a.getString("ApplyFlowNo").contains(flow));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        });

        s.on("OrderReturn/UndoApplyOrder", r -> {
            JSONObject a = db.find("orderReturns", "ApplyFlowNo", r.str("FlowNo").trim());
            if (a == null || a.getIntValue("ApplyStatus") == 3 || a.getIntValue("AuditState") != 1) throw new FreightServer.Refused("该申请不能撤销！");
            a.put("ApplyStatus", 3);
            a.put("Remark", r.str("Remark"));
            OrderApi.order(db, a.getString("OrderNo")).put("State", a.get("OrderState"));
            db.event(a.getString("OrderNo"), "撤销退货申请", r);
            return null;
        });

        s.on("Settle/Query", r -> {
            int dept = r.me().getIntValue("DeptId"), cs = r.integer("CollectState");
            String no = r.str("OrderNo").trim().toUpperCase(), mobile = r.str("ConsigneeMobile").trim();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : db.where("orders", o -> {
                int st = o.getIntValue("State");
                return o.getIntValue("CurrentDeptId") == dept && due(o) > 0 && (st == 3 || st == 9) && (cs == 0 || st == cs)
                        && o.getString("OrderNo").contains(no) && o.getString("ConsigneeMobile").contains(mobile);
            })) {
                JSONObject l = copy(new JSONObject(true), o, "OrderNo,GoodsName,GoodsPackages,GoodsPacking,ArriveTime,StoreEndDate,Remark,"
                        + "EndDeptName,BgnDeptName,Shipper,ShipperMobile,ShipperAddr,Consignee,ConsigneeMobile,ConsigneeAddr");
                l.put("TotalFee", due(o));
                l.put("State", o.getIntValue("State"));
                rows.add(l);
            }
            return FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        });

        s.on("Settle/SendSettleMsg", r -> {
            for (Object no : r.arr()) db.event(OrderApi.order(db, String.valueOf(no)).getString("OrderNo"), "发送提货短信", r);
            return null;
        });

        s.on("Settle/QueryItem", r -> {
            JSONObject me = r.me(), o = collectable(db, r), m = new JSONObject(true);
            m.putAll(o);
            m.putAll(row("OrderId", o.get("Id"), "DeptId", me.get("DeptId"), "DeptName", me.getString("DeptName"), "OperaterId", me.get("Id"),
                    "OperaterName", me.getString("Name"), "CollectFeeNeeded", due(o)));
            return m;
        });

        s.on("Settle/SettleOrder", r -> {
            JSONObject me = r.me(), o = collectable(db, r);
            String now = Store.now();
            o.put("State", 9);
            o.put("CollectState", 9);
            o.put("CollectTime", now);
            db.add("settles", row("OrderId", o.get("Id"), "OrderNo", o.getString("OrderNo"), "DeptId", me.get("DeptId"), "DeptName",
                    me.getString("DeptName"), "OperaterId", me.get("Id"), "OperaterName", me.getString("Name"), "ClearInCollect",
                    o.get("ClearInCollect"), "CodAmount", o.get("CodAmount"), "CollectFee", due(o), "CollectTime", now));
            db.event(o.getString("OrderNo"), "结算提货", r);
            return null;
        });

        s.on("Settle/OrdersCollectItem", r -> {
            JSONObject o = OrderApi.order(db, r.str("OrderNo")), settle = db.find("settles", "OrderId", o.get("Id")), m = new JSONObject(true);
            if (settle == null) throw new FreightServer.Refused("该运单没有结算记录");
            m.putAll(o);
            m.putAll(settle);
            return m;
        });
    }

    /** The open (State 1) stocktake's id. */
    private static int open(Store db, int id) throws FreightServer.Refused {
        JSONObject inv = db.find("inventories", "Id", id);
        if (inv == null || inv.getIntValue("State") != 1) throw new FreightServer.Refused("盘点单不存在或已完成");
        return id;
    }

    /** The stocktake's rows of the table, of one waybill when no is given. */
    private static List<JSONObject> of(Store db, String table, int id, String no) {
        return db.where(table, x -> x.getIntValue("InventoryId") == id && (no == null || no.equals(x.getString("OrderNo"))));
    }

    /** The waybill of the request's OrderNo when it has arrived at the caller's dept and is not yet settled. */
    private static JSONObject collectable(Store db, FreightServer.Request r) throws FreightServer.Refused {
        JSONObject o = OrderApi.order(db, r.str("OrderNo"));
        if (o.getIntValue("State") == 9) throw new FreightServer.Refused("运单已结算不能再次结算！");
        if (o.getIntValue("State") != 3 || o.getIntValue("CurrentDeptId") != r.me().getIntValue("DeptId") || due(o) <= 0)
            throw new FreightServer.Refused("该运单不在本部门待结算");
        return o;
    }

    /** Freight to collect plus cash on delivery. */
    private static double due(JSONObject o) {
        return o.getDoubleValue("ClearInCollect") + o.getDoubleValue("CodAmount");
    }

    private static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONObject copy(JSONObject to, JSONObject from, String keys) {
        for (String k : keys.split(",")) to.put(k, from.get(k) == null ? "" : from.getString(k));
        return to;
    }
}

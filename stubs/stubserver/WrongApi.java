package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.List;

/** Exception reports (tables wrongs, wrongAttachs {WrongId, Name}, wrongFiles {Name, Data base64}). */
class WrongApi {
    static void register(FreightServer s) {
        Store db = s.store();

        s.on("Wrong/AddWrong", r -> {
            JSONObject me = r.me(), o = OrderApi.order(db, r.str("OrderNo")), w = new JSONObject(true);
            int id = db.nextId("wrongs");
            String now = Store.now();
            JSONArray lbs = r.obj().getJSONArray("Lbs");
            w.put("Id", id);
            w.put("FlowNo", "YC" + now.substring(0, 10).replace("-", "") + String.format("%04d", id));
            w.put("CompanyId", me.get("CompanyId"));
            w.put("DeptId", me.get("DeptId"));
            w.put("OrderId", o.get("Id"));
            w.put("OrderNo", o.getString("OrderNo"));
            w.put("Type", r.integer("Type"));
            w.put("Reason", r.str("Reason"));
            w.put("OperateTime", now);
            w.put("WrongGoodsCount", r.integer("WrongGoodsCount"));
            w.put("Labels", lbs == null ? new JSONArray() : lbs);
            w.put("ContactMobile", r.str("ContactMobile"));
            w.put("ContactName", r.str("ContactName"));
            w.put("InsUser", me.getString("Name"));
            w.put("ApproveState", 1);
            for (String k : new String[]{"ManageTime", "ManageUserName", "ManageRecommend"}) w.put(k, "");
            w.put("NeedClaim", false);
            w.put("Unlock", false);
            db.add("wrongs", w);
            o.put("ExpState", 2);
            db.event(o.getString("OrderNo"), "异常登记：" + w.getString("Reason"), r);
            return null;
        });

        s.on("Wrong/QueryWrong", r -> {
            Object company = r.me().get("CompanyId");
            String no = r.str("OrderNo").trim().toUpperCase(), flow = r.str("FlowNo").trim();
            int state = r.integer("ApproveState"), type = r.integer("Type");
            List<JSONObject> rows = db.where("wrongs", w -> String.valueOf(company).equals(w.getString("CompanyId"))
                    && (no.isEmpty() || w.getString("OrderNo").contains(no)) && (flow.isEmpty() || flow.equals(w.getString("FlowNo")))
                    && (state == 0 || w.getIntValue("ApproveState") == state) && (type == 0 || w.getIntValue("Type") == type));
            rows.sort((a, b) -> b.getIntValue("Id") - a.getIntValue("Id"));
            return FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        });

        s.on("Wrong/QueryWrongItem", r -> {
            JSONObject w = db.find("wrongs", "Id", r.str());
            if (w == null) throw new FreightServer.Refused("异常单不存在");
            return w;
        });

        s.on("Wrong/CancelApply", r -> {
            JSONObject w = db.find("wrongs", "FlowNo", r.str("FlowNo"));
            if (w == null || w.getIntValue("ApproveState") != 1) throw new FreightServer.Refused("异常单已处理，不能撤销");
            w.put("ApproveState", 3);
            w.put("ManageRecommend", r.str("Remark"));
            OrderApi.order(db, w.getString("OrderNo")).put("ExpState", 1);
            db.event(w.getString("OrderNo"), "异常撤销：" + r.str("Remark"), r);
            return null;
        });

        s.on("Wrong/QueryWrongAttach", r -> db.where("wrongAttachs", a -> a.getString("WrongId").equals(r.str())));

        s.get("FileUpload/GetFile", q -> {
            JSONObject f = db.find("wrongFiles", "Name", q.get("fileName"));
            return f == null ? null : Base64.getDecoder().decode(f.getString("Data"));
        });
    }
}

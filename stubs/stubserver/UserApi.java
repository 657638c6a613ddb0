package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/** Start-up, login, departments and menu powers (tables appVersions, files, users, roles, menus, depts). */
class UserApi {
    static void register(FreightServer s) {
        Store db = s.store();

        s.on("AppVersion/Version", r -> {
            int type = r.integer("Type"), mine = r.integer("Version");
            JSONObject last = null;
            for (JSONObject v : db.where("appVersions", v -> v.getIntValue("Type") == type))
                if (last == null || v.getIntValue("Version") > last.getIntValue("Version")) last = v;
            JSONObject o = new JSONObject(true);
            o.put("IsNew", last != null && last.getIntValue("Version") > mine ? 1 : 0);
            o.put("Type", type);
            o.put("Version", last == null ? mine : last.getIntValue("Version"));
            o.put("VersionCode", last == null ? "" : last.getString("VersionCode"));
            o.put("IsNecessary", last == null ? 0 : last.getIntValue("IsNecessary"));
            o.put("AppUrl", last == null ? "" : r.baseUrl + "AppVersion/Download?file=" + last.getString("File"));
            o.put("Changelog", last == null ? "" : last.getString("Changelog"));
            return o;
        });
        s.get("AppVersion/Download", q -> {
            JSONObject f = db.find("files", "Name", q.get("file"));
            return f == null ? null : Base64.getDecoder().decode(f.getString("Data"));
        });

        s.on("User/Login", r -> {
            JSONObject u = db.find("users", "LoginName", r.str("LoginName"));
            if (u == null || !u.getString("LoginPwd").equals(r.str("LoginPwd"))) throw new FreightServer.Refused("用户名或密码错误");
            JSONObject o = new JSONObject(true);
            o.putAll(u);
            o.remove("LoginPwd");
            return o;
        });

        s.on("User/GetPower", r -> {
            JSONObject role = db.find("roles", "Id", r.me().get("RoleId"));
            List<?> ids = role == null ? new ArrayList<>() : role.getJSONArray("MenuIds");
            return db.where("menus", m -> ids.contains(m.get("Id")));
        });

        s.on("User/GetDept", r -> {
            int ver = r.integer("Version");
            List<JSONObject> rows = db.where("depts", d -> d.getIntValue("Version") >= ver);
            rows.sort(Comparator.comparingInt(d -> d.getIntValue("Id")));
            return FreightServer.page(rows, r.integer("Page"), r.integer("Size"));
        });
    }
}

package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The stand-in's data, in memory: named tables of JSON rows, seeded from stubs/stubserver/seed.json. */
public class Store {
    private final JSONObject data;
    private final Map<String, Integer> counters = new HashMap<>();

    public Store() {
        data = JSON.parseObject(seed(), Feature.OrderedField);
    }

    private static String seed() {
        try {
            Path p = Paths.get("stubs/stubserver/seed.json");
            if (Files.exists(p)) return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
                return new String(b.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stubs/stubserver/seed.json not found", e);
        }
    }

    /** The table (a top-level key of seed.json); a missing one is created empty. */
    public synchronized JSONArray table(String name) {
        JSONArray t = data.getJSONArray(name);
        if (t == null) data.put(name, t = new JSONArray());
        return t;
    }

    /** Next number of a counter: for a table, one above its highest Id; any other name is a plain counter from 1. */
    public synchronized int nextId(String table) {
        Integer n = counters.get(table);
        if (n == null) {
            n = 0;
            JSONArray t = data.getJSONArray(table);
            if (t != null) for (Object o : t) n = Math.max(n, ((JSONObject) o).getIntValue("Id"));
        }
        counters.put(table, ++n);
        return n;
    }

    /** First row whose field equals value (compared as text), or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        if (value == null) return null;
        for (Object o : table(table)) {
            Object v = ((JSONObject) o).get(key);
            if (v != null && v.toString().equals(value.toString())) return (JSONObject) o;
        }
        return null;
    }

    /** Rows matching the test, in table order. */
    public synchronized List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : table(table)) if (test.test((JSONObject) o)) l.add((JSONObject) o);
        return l;
    }

    /** Appends the row, giving it the next Id when it has none; returns it. */
    public synchronized JSONObject add(String table, JSONObject row) {
        if (row.get("Id") == null) row.put("Id", nextId(table));
        table(table).add(row);
        return row;
    }

    /** Logs what happened to a waybill (table events: Id, OrderNo, OperateTime, EventName, EventDetail, DeptId, DeptName, UserId, UserName). */
    public void event(String orderNo, String text, FreightServer.Request r) {
        JSONObject u = r == null || r.user == null ? new JSONObject() : r.user;
        String dept = String.valueOf(u.getOrDefault("DeptName", "")), name = String.valueOf(u.getOrDefault("Name", ""));
        JSONObject e = new JSONObject(true);
        e.put("OrderNo", orderNo);
        e.put("OperateTime", now());
        e.put("EventName", text);
        e.put("EventDetail", "【" + dept + "】" + text + "，操作人：" + name);
        e.put("DeptId", u.getOrDefault("DeptId", ""));
        e.put("DeptName", dept);
        e.put("UserId", u.getOrDefault("Id", ""));
        e.put("UserName", name);
        add("events", e);
    }

    /** Current time as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

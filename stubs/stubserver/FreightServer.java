// Stand-in for the freight company's back end (the app's server, which cannot be had): plain JDK HTTP on 127.0.0.1.
//
// Adding paths: one class per area (like UserApi) with `static void register(FreightServer s)`, listed in areas() below.
// In register(): s.on("Controller/Action", r -> ...) for POST paths, s.get("Controller/Action", q -> bytes) for GET paths.
// A handler reads r.obj()/r.arr()/r.str()/r.integer() (the decrypted DataField) and r.me() (the caller's users row),
// keeps its data in s.store() tables (by name, see Store), returns what goes into DataFiled (null = none) or throws Refused.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreightServer {
    public interface Api { Object call(Request r) throws Refused; }
    public interface Raw { byte[] get(Map<String, String> query) throws Refused; }

    public static class Refused extends Exception {
        public Refused(String message) { super(message); }
    }

    static void areas(FreightServer s) {
        UserApi.register(s);
        StockApi.register(s);
        ReportApi.register(s);
        OrderApi.register(s);
        WrongApi.register(s);
        ArrivalApi.register(s);
        HandOverApi.register(s);
        TransportApi.register(s);
    }

    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Raw> raws = new HashMap<>();
    private final Store store = new Store();
    private HttpServer http;

    public static FreightServer start(int port) {
        FreightServer s = new FreightServer();
        areas(s);
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        System.out.println("freight stand-in on http://127.0.0.1:" + port + "/");
    }

    public void stop() { http.stop(0); }

    public Store store() { return store; }

    public void on(String path, Api handler) { apis.put(key(path), handler); }

    public void get(String path, Raw handler) { raws.put(key(path), handler); }

    private static String key(String path) {
        return path.replaceAll("^/+|/+$", "").toLowerCase();
    }

    /** {"Total","Page","Size","Rows"} of a 1-based page; size <= 0 gives all rows. */
    public static JSONObject page(List<?> rows, int page, int size) {
        if (page < 1) page = 1;
        if (size <= 0) size = Math.max(rows.size(), 1);
        int from = Math.min((page - 1) * size, rows.size());
        JSONObject o = new JSONObject(true);
        o.put("Total", rows.size());
        o.put("Page", page);
        o.put("Size", size);
        o.put("Rows", new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
        return o;
    }

    private void serve(HttpExchange ex) {
        try {
            String k = key(ex.getRequestURI().getPath());
            byte[] out;
            if ("GET".equals(ex.getRequestMethod()) && raws.containsKey(k)) {
                try {
                    out = raws.get(k).get(query(ex.getRequestURI().getRawQuery()));
                } catch (Refused e) {
                    out = null;
                }
                if (out == null) {
                    reply(ex, 404, "application/octet-stream", new byte[0]);
                } else {
                    reply(ex, 200, "application/octet-stream", out);
                }
                return;
            }
            Api api = apis.get(k);
            if (api == null || !"POST".equals(ex.getRequestMethod())) {
                System.err.println("freight stand-in: no handler for " + ex.getRequestMethod() + " " + k);
                reply(ex, 404, "text/plain", ("no such path: " + k).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject res = new JSONObject(true);
            try {
                Request r = new Request(this, ex, new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
                Object v = api.call(r);
                res.put("Code", "00");
                res.put("Message", "SUCCESS");
                res.put("DataFiled", v == null ? null : des(true, JSON.toJSONString(v, SerializerFeature.DisableCircularReferenceDetect)));
            } catch (Refused e) {
                res.put("Code", "01");
                res.put("Message", e.getMessage());
                res.put("DataFiled", null);
            } catch (Exception e) {
                e.printStackTrace();
                res.put("Code", "01");
                res.put("Message", "服务器异常：" + e);
                res.put("DataFiled", null);
            }
            reply(ex, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(res, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static Map<String, String> query(String q) throws Exception {
        Map<String, String> m = new HashMap<>();
        if (q != null) for (String p : q.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), "UTF-8"), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    /** DES/CBC/PKCS5Padding, key = IV = "ralbevex", UTF-8, Base64 without line wraps: as com.ralbevex.app.tool.MD5. */
    public static String des(boolean encrypt, String text) throws Exception {
        byte[] k = "ralbevex".getBytes(StandardCharsets.US_ASCII);
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, "DES"), new IvParameterSpec(k));
        return encrypt ? Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                : new String(c.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    /** One POST call: the decrypted DataField and the caller. */
    public static class Request {
        /** Decrypted DataField text (null when absent). */
        public final String text;
        /** text parsed: JSONObject, JSONArray, Number, Boolean, String (quoted or raw) or null. */
        public final Object data;
        /** The caller's users row (from UserField), or null. */
        public final JSONObject user;
        /** "http://host:port/" as the client called it. */
        public final String baseUrl;

        Request(FreightServer s, HttpExchange ex, String body) throws Exception {
            JSONObject env = body.trim().isEmpty() ? new JSONObject() : JSON.parseObject(body);
            String df = null, uf = null;
            for (Map.Entry<String, Object> e : env.entrySet()) {
                String k = e.getKey().toLowerCase();
                if (e.getValue() == null) continue;
                if (k.equals("datafield") || k.equals("datafiled")) df = e.getValue().toString();
                if (k.equals("userfield")) uf = e.getValue().toString();
            }
            text = df == null ? null : des(false, df);
            data = parse(text);
            String id = uf == null || uf.isEmpty() ? null : des(false, uf).split("\\|", -1)[0];
            user = id == null ? null : s.store.find("users", "Id", id);
            baseUrl = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        }

        private static Object parse(String t) {
            if (t == null || t.trim().equals("null")) return null;
            try {
                Object o = JSON.parse(t, Feature.OrderedField);
                return o == null ? t : o;
            } catch (Exception e) {
                return t;
            }
        }

        public JSONObject obj() { return data instanceof JSONObject ? (JSONObject) data : new JSONObject(); }

        public JSONArray arr() { return data instanceof JSONArray ? (JSONArray) data : new JSONArray(); }

        /** The scalar argument: a quoted string's value, else the raw text (numbers as sent); null when missing. */
        public String str() { return data == null ? null : data instanceof String ? (String) data : text.trim(); }

        public int integer() { return toInt(data); }

        /** Field of the object argument, "" when null or missing. */
        public String str(String key) {
            Object v = obj().get(key);
            return v == null ? "" : v.toString();
        }

        public int integer(String key) { return toInt(obj().get(key)); }

        /** The caller's users row; refused when the request names no known user. */
        public JSONObject me() throws Refused {
            if (user == null) throw new Refused("用户未登录");
            return user;
        }

        public static int toInt(Object v) {
            if (v instanceof Number) return ((Number) v).intValue();
            try {
                return new BigDecimal(String.valueOf(v).trim()).intValue();
            } catch (Exception e) {
                return 0;
            }
        }
    }
}

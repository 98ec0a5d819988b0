// Stands in for the app's backend (its server is not part of this tree): a small HTTP server on
// 127.0.0.1:18080 (the base_url string resource) over an in-memory store loaded from the seed*.json files.
package com.cyreto.compass.xiexin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {
    public static final int PORT = 18080;
    public static final String BASE = "http://127.0.0.1:" + PORT + "/";
    static final String[] SEEDS = {"seed.json", "seed-shop.json", "seed-data.json"};
    private static Backend running;

    /** Requests being answered now, and when the last one was answered (tests wait for quiet). */
    public final java.util.concurrent.atomic.AtomicInteger active = new java.util.concurrent.atomic.AtomicInteger();
    public volatile long lastDone;
    public final JSONObject store = new JSONObject(true);
    /** Uploaded files by stored name, served at GET /files/{name}. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** token -> user id. */
    public final Map<String, Object> tokens = new ConcurrentHashMap<>();
    private final List<Object[]> routes = new ArrayList<>();
    private HttpServer server;
    private long seq = 1000;

    public interface Handler { Object handle(Req r) throws ApiError; }

    public static class ApiError extends Exception {
        public final String code;
        public ApiError(String code, String msg) { super(msg); this.code = code; }
    }

    public final class Req {
        public String method, path;
        public Map<String, String> query = new LinkedHashMap<>(), pathVars = new HashMap<>();
        public JSONObject body = new JSONObject(true);
        /** multipart file parts by part name (repeats: name#1, name#2 ...); fileNames: same keys -> file name */
        public Map<String, byte[]> files = new LinkedHashMap<>();
        public Map<String, String> fileNames = new LinkedHashMap<>();
        public JSONObject user;
        public String token;
        boolean disabled;

        public JSONObject requireUser() throws ApiError {
            if (disabled) throw new ApiError("1006", "您的账户不存在或者已被禁用");
            if (user == null) throw new ApiError("1001", "登录已过期，请重新登录");
            return user;
        }

        public String param(String name) {
            String v = query.get(name);
            if (v == null && body.get(name) != null) v = body.getString(name);
            if (v == null) v = pathVars.get(name);
            return v;
        }

        /** the parameter, or ApiError 500 when it is missing or blank */
        public String must(String name) throws ApiError {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError("500", "缺少参数" + name);
            return v;
        }

        public int intParam(String name, int def) {
            try { return Integer.parseInt(param(name).trim()); } catch (Exception e) { return def; }
        }
    }

    public static synchronized Backend start() {
        if (running != null) return running;
        Backend b = new Backend();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("port " + PORT + " busy", e);
        }
        b.server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        b.server.createContext("/", ex -> {
            b.active.incrementAndGet();
            try {
                b.serve(ex);
            } finally {
                b.lastDone = System.currentTimeMillis();
                b.active.decrementAndGet();
            }
        });
        Thread t = new Thread(b.server::start); // started from a daemon thread, the server's own thread is a daemon too
        t.setDaemon(true);
        t.start();
        try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return running = b;
    }

    public void stop() {
        synchronized (Backend.class) {
            if (server != null) server.stop(0);
            server = null;
            if (running == this) running = null;
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("backend stand-in on " + BASE);
        try { Thread.currentThread().join(); } catch (InterruptedException ignored) { }
    }

    private Backend() {
        for (String s : SEEDS) {
            JSONObject seed = readSeed(s);
            if (seed == null) continue;
            for (String k : seed.keySet()) {
                Object v = seed.get(k);
                if (v instanceof JSONArray && store.get(k) instanceof JSONArray) store.getJSONArray(k).addAll((JSONArray) v);
                else if (v instanceof JSONObject && store.get(k) instanceof JSONObject) store.getJSONObject(k).putAll((JSONObject) v);
                else store.put(k, v);
            }
        }
        JSONObject seedFiles = (JSONObject) store.remove("files");
        if (seedFiles != null) for (String k : seedFiles.keySet()) uploads.put(k, java.util.Base64.getDecoder().decode(seedFiles.getString(k)));
        for (Object t : store.values())
            if (t instanceof JSONArray) for (Object o : (JSONArray) t)
                if (o instanceof JSONObject) try { seq = Math.max(seq, ((JSONObject) o).getLongValue("id")); } catch (Exception ignored) { }
        Accounts.register(this);
        Content.register(this);
        ShopApi.register(this);
        DataApi.register(this);
    }

    private static JSONObject readSeed(String name) {
        try {
            InputStream in = Backend.class.getResourceAsStream(name);
            if (in == null) {
                File f = new File("stubs/server/com/cyreto/compass/xiexin/server/" + name);
                if (!f.exists()) return null;
                in = new FileInputStream(f);
            }
            try { return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8)); } finally { in.close(); }
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    public synchronized void route(String method, String pathPattern, Handler h) {
        routes.add(new Object[]{method.toUpperCase(), strip(pathPattern).split("/"), h});
    }

    public synchronized long nextId() { return ++seq; }

    public synchronized JSONArray table(String name) {
        JSONArray t = store.getJSONArray(name);
        if (t == null) store.put(name, t = new JSONArray());
        return t;
    }

    public JSONObject find(String table, Object id) {
        if (id == null) return null;
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(id).equals(String.valueOf(row.get("id")))) return row;
        }
        return null;
    }

    /** pageNum (from 1) / pageSize (default 20) -> {"code":"200","msg":..,"rows":[..],"total":N} */
    public static JSONObject page(List<?> rows, Req r) {
        int size = Math.max(1, r.intParam("pageSize", 20)), num = Math.max(1, r.intParam("pageNum", 1));
        JSONArray out = new JSONArray();
        for (int i = (num - 1) * size; i < rows.size() && i < num * size; i++) out.add(rows.get(i));
        JSONObject o = new JSONObject(true);
        o.put("code", "200");
        o.put("msg", "操作成功");
        o.put("rows", out);
        o.put("total", rows.size());
        return o;
    }

    /** {"code":"200","msg":..,"data":data} plus data's keys at the top level too: screens read some keys
     *  through the listener's responseData (inferred to be the data object) and some from the top level */
    public static JSONObject flat(JSONObject data) {
        JSONObject o = new JSONObject(true);
        o.put("code", "200");
        o.put("msg", "操作成功");
        o.put("data", data);
        for (Map.Entry<String, Object> e : data.entrySet()) if (!o.containsKey(e.getKey())) o.put(e.getKey(), e.getValue());
        return o;
    }

    /** stores an upload and answers its URL */
    public String saveFile(String fileName, byte[] data) {
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = nextId() + ext;
        uploads.put(name, data);
        return BASE + "files/" + name;
    }

    public static String now() { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()); }

    public static boolean blank(Object s) { return s == null || s.toString().trim().isEmpty(); }

    private static String strip(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    private static void form(String s, Map<String, ? super String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            try {
                into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) { }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = strip(ex.getRequestURI().getPath());
        byte[] raw = readAll(ex.getRequestBody());
        if (path.startsWith("files/")) {
            byte[] f = uploads.get(path.substring(6));
            String n = path.toLowerCase();
            ex.getResponseHeaders().set("Content-Type", n.endsWith(".png") ? "image/png" : n.matches(".*\\.jpe?g") ? "image/jpeg"
                    : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
            ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : f.length);
            if (f != null) ex.getResponseBody().write(f);
            ex.close();
            return;
        }
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = path;
        form(ex.getRequestURI().getRawQuery(), r.query);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Object res;
        try {
            if (ct.startsWith("multipart/")) multipart(raw, ct, r);
            else if (ct.contains("x-www-form-urlencoded")) form(new String(raw, StandardCharsets.UTF_8), r.body);
            else if (raw.length > 0) {
                Object b = JSON.parse(new String(raw, StandardCharsets.UTF_8));
                if (b instanceof JSONObject) r.body = (JSONObject) b;
                else r.body.put("list", b);
            }
            String tok = ex.getRequestHeaders().getFirst("token");
            r.token = tok;
            synchronized (this) {
                Object uid = tok == null ? null : tokens.get(tok);
                JSONObject u = uid == null ? null : find("users", uid);
                if (u != null && "1".equals(u.getString("status"))) r.disabled = true;
                else r.user = u;
                if (uid != null && u == null) r.disabled = true;
                Handler h = match(r);
                if (h == null) throw new ApiError("404", "接口不存在: " + r.method + " /" + path);
                res = h.handle(r);
            }
            if (!(res instanceof JSONObject && ((JSONObject) res).containsKey("code"))) {
                JSONObject o = new JSONObject(true);
                o.put("code", "200");
                o.put("msg", "操作成功");
                o.put("data", res);
                res = o;
            }
        } catch (ApiError e) {
            res = err(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = err("500", "服务器错误: " + e);
        }
        byte[] out = JSON.toJSONString(res, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    static JSONObject err(String code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    private Handler match(Req r) {
        String[] p = r.path.split("/");
        Object[] best = null;
        int bestVars = Integer.MAX_VALUE;
        Map<String, String> bestMap = null;
        for (Object[] rt : routes) {
            String[] q = (String[]) rt[1];
            if (!rt[0].equals(r.method) || q.length != p.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < q.length && ok; i++) {
                if (q[i].startsWith("{") && q[i].endsWith("}")) {
                    try { vars.put(q[i].substring(1, q[i].length() - 1), URLDecoder.decode(p[i], "UTF-8")); } catch (Exception e) { ok = false; }
                } else ok = q[i].equals(p[i]);
            }
            if (ok && vars.size() < bestVars) { best = rt; bestVars = vars.size(); bestMap = vars; }
        }
        if (best == null) return null;
        r.pathVars = bestMap;
        return (Handler) best[2];
    }

    private static int indexOf(byte[] a, byte[] k, int from) {
        outer:
        for (int i = from; i <= a.length - k.length; i++) {
            for (int j = 0; j < k.length; j++) if (a[i + j] != k[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void multipart(byte[] raw, String ct, Req r) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String bnd = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] sep = ("--" + bnd).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int hEnd = indexOf(raw, crlf2, start);
            int next = indexOf(raw, sep, start);
            if (hEnd < 0 || next < 0) break;
            String head = new String(raw, start, hEnd - start, StandardCharsets.UTF_8);
            int dEnd = next - 2; // CRLF before the boundary
            byte[] data = new byte[Math.max(0, dEnd - hEnd - 4)];
            System.arraycopy(raw, hEnd + 4, data, 0, data.length);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file == null) r.body.put(name, new String(data, StandardCharsets.UTF_8));
                else {
                    String key = name;
                    for (int i = 1; r.files.containsKey(key); i++) key = name + "#" + i;
                    r.files.put(key, data);
                    r.fileNames.put(key, file);
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}

/*
 * Stand-in for the app's backend. It is not the real service: a small HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver, Gson for JSON) that answers every path the app's Retrofit services call, in the
 * envelope {"code", "msg", "data"} (1000 = success, 1001 = refused, with a message), from the invented data
 * of seed.json next to this file. Writes (addresses, likes, works, read marks, sign-in, plan, orders,
 * exchange codes, uploads, feedback) change what later reads return, for the life of one server.
 * Sign-in and billing are plain stand-ins: SMS login takes the seed's code, WeChat/QR login take any code,
 * a phone listed in phone_wechat has several WeChat accounts (bindPhone lists them, user/login/claim picks one),
 * and pay answers with parameters no pay SDK can complete, so nothing ever becomes paid (is_buy and is_vip
 * stay 0). Paths under h5/ answer with a tiny HTML page; img/ with a placeholder PNG (one solid rectangle, its
 * size from the name, its colour from the path); media/ with placeholder bytes; files/ with uploaded files.
 * Not served: the absolute URLs https://api.example/... and https://api-test.example/... (debug user-id login),
 * which never reach this host.
 *
 * Start: java -cp <gson.jar>:<classes> stubserver.BackendServer [port]   (default 8080; 0 = any free port)
 * Tests: BackendServer s = new BackendServer(); int port = s.start(0); ... s.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {
    public static final int SUCCESS = 1000, ERROR = 1001;

    /** A request the stand-in cannot serve: answered with code 1001 and this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) { super(msg, null, false, false); }
    }

    /** One uploaded part of a multipart request. */
    record Upload(String fileName, String contentType, byte[] bytes) {}

    /** The request as the handlers see it: query, form and multipart fields merged into one map. */
    static final class Req {
        final String method, path, base;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();

        Req(String method, String path, String base) { this.method = method; this.path = path; this.base = base; }

        String str(String k) { String v = p.get(k); return v == null ? "" : v; }
        boolean has(String k) { return !str(k).isEmpty(); }
        String need(String k) { if (!has(k)) throw new Fail("缺少参数 " + k); return str(k); }
        int num(String k, int def) { try { return has(k) ? (int) Double.parseDouble(str(k)) : def; } catch (NumberFormatException e) { return def; } }
    }

    interface Handler { Object handle(Req r); }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson OUT = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final String seedText;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Upload> stored = new ConcurrentHashMap<>();
    private JsonObject db;
    private HttpServer server;
    private ExecutorService pool;
    private long serial = 1;

    /** A stand-in over seed.json (system property stubserver.seed names another file). */
    public BackendServer() { this(readSeed()); }

    /** A stand-in over the given seed text (the shape of seed.json). */
    public BackendServer(String seedJson) {
        this.seedText = seedJson;
        reset();
        routes();
    }

    /** Back to the seed: every write so far is forgotten. */
    public synchronized void reset() {
        db = JsonParser.parseString(seedText).getAsJsonObject();
        stored.clear();
    }

    /** For tests: changes the live data under the lock (the stand-in itself never marks anything bought or VIP). */
    public synchronized void edit(java.util.function.Consumer<JsonObject> change) { change.accept(db); }

    /** Starts on 127.0.0.1 at the given port (0 = any free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) return port();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
        return port();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    public synchronized int port() { return server == null ? -1 : server.getAddress().getPort(); }

    /** The base URL to give the app (system property jxz.host), ending in "/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = new BackendServer();
        s.start(port);
        System.out.println("Backend stand-in on " + s.baseUrl() + " (jxz.host); Ctrl-C stops it");
        new CountDownLatch(1).await();
    }

    private static String readSeed() {
        try {
            String file = System.getProperty("stubserver.seed");
            if (file != null) return Files.readString(Paths.get(file));
            try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (String f : new String[]{"stubs/server/stubserver/seed.json", "../stubs/server/stubserver/seed.json"}) {
                Path p = Paths.get(f);
                if (Files.exists(p)) return Files.readString(p);
            }
            throw new IllegalStateException("seed.json not found (put stubs/server on the classpath or set -Dstubserver.seed)");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            String method = ex.getRequestMethod();
            if (path.startsWith("h5/")) { send(ex, 200, "text/html; charset=utf-8", page(path.substring(3)).getBytes(StandardCharsets.UTF_8)); return; }
            if (path.startsWith("img/")) { send(ex, 200, "image/png", picture(path.substring(4))); return; }
            if (path.startsWith("media/")) { send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "audio/mpeg", new byte[1024]); return; }
            if (path.startsWith("files/") && method.equals("GET")) {
                Upload u = stored.get(path.substring(6));
                if (u == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, u.contentType(), u.bytes());
                return;
            }
            Req r = new Req(method, path, base);
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
            else if (type != null && type.startsWith("multipart/")) parseMultipart(body, type, r);
            JsonObject env = new JsonObject();
            try {
                JsonElement data;
                synchronized (this) {  // a copy taken under the lock: later writes don't change this answer
                    Object d = dispatch(r);
                    data = d == null ? JsonNull.INSTANCE : d instanceof JsonElement e ? e.deepCopy() : GSON.toJsonTree(d);
                }
                env.addProperty("code", SUCCESS);
                env.addProperty("msg", "success");
                env.add("data", data);
            } catch (Fail f) {
                env.addProperty("code", ERROR);
                env.addProperty("msg", f.getMessage());
                env.add("data", JsonNull.INSTANCE);
            }
            String json = OUT.toJson(env).replace("{host}", base);
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static String page(String name) {
        String n = name.replaceAll("[<>&\"]", "");
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + n + "</title></head><body><h1>" + n
                + "</h1><p>A page of the backend stand-in.</p></body></html>";
    }

    /**
     * A placeholder picture: one solid rectangle in a colour taken from the name, so different pictures differ. The size
     * is the one the name gives (ad-611-720x1280), else square for avatars, icons, frames, QR codes and works, else wide
     * (covers, banners, ads, posters).
     */
    private static byte[] picture(String name) {
        Matcher m = Pattern.compile("(\\d+)x(\\d+)").matcher(name);
        int w = 750, h = 300;
        if (m.find()) {
            int scale = Math.max(1, Math.max(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))) / 640);
            w = Math.max(1, Integer.parseInt(m.group(1)) / scale);
            h = Math.max(1, Integer.parseInt(m.group(2)) / scale);
        } else if (name.matches("(?i).*(avatar|teacher|icon|frame|qrcode|greet|mission|equity|module|work).*")) {
            w = h = 240;
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() * 0x9E3779B1 >>> 16) / 65536f, 0.45f, 0.85f)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);  // the common parameters are appended, so the caller's own value wins
        }
    }

    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;  // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String fileName = head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                String ct = head.matches("(?is).*Content-Type:\\s*([^\\r\\n]+).*") ? head.replaceAll("(?is).*Content-Type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                r.files.put(name, new Upload(fileName, ct, content));
            } else {
                r.p.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Object dispatch(Req r) {
        if (r.path.startsWith("api/plan/work/voteUp/")) return voteUp(r.path.substring("api/plan/work/voteUp/".length()));
        if (r.path.startsWith("api/plan/work/") && r.method.equals("DELETE")) { reported(r); return deleteWork(r.path.substring("api/plan/work/".length())); }
        Handler h = routes.get(r.path);
        if (h == null) throw new Fail("no such path");
        return h.handle(r);
    }

    // ------------------------------------------------------------------------------------------ helpers

    private JsonObject obj(String k) { return db.getAsJsonObject(k); }
    private JsonArray arr(String k) { return db.getAsJsonArray(k); }
    private static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    private static int i(JsonObject o, String k) { try { return (int) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; } }
    private static String id(String v) { return v.endsWith(".0") ? v.substring(0, v.length() - 2) : v; }

    /** An object from key, value pairs (values: JsonElement, String, Number, Boolean, null). */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return GSON.toJsonTree(v);
    }

    private static JsonArray list(Iterable<? extends JsonElement> items) { JsonArray a = new JsonArray(); items.forEach(a::add); return a; }

    private static List<JsonObject> each(JsonArray a) { List<JsonObject> l = new ArrayList<>(); a.forEach(e -> l.add(e.getAsJsonObject())); return l; }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> keep) { return list(each(a).stream().filter(keep).toList()); }

    private static JsonObject find(JsonArray a, String field, String value) {
        for (JsonObject o : each(a)) if (id(s(o, field)).equals(value)) return o;
        return null;
    }

    private static JsonObject need(JsonArray a, String field, String value, String what) {
        JsonObject o = find(a, field, value);
        if (o == null) throw new Fail(what + "不存在");
        return o;
    }

    /** Pages a list by the app's page (from 1) and limit/page_size (default 20). */
    private static JsonArray page(JsonArray a, Req r) {
        int size = Math.max(1, r.num("limit", r.num("page_size", 20))), from = (Math.max(1, r.num("page", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(a.size(), from + size); k++) out.add(a.get(k));
        return out;
    }

    /** A copy without the fields only the stand-in reads. */
    private static JsonObject bare(JsonObject o, String... extras) {
        JsonObject c = o.deepCopy();
        for (String x : extras) c.remove(x);
        return c;
    }

    private static JsonObject ok() { return new JsonObject(); }
    private long next() { return serial++; }
    private static String today() { return key(LocalDate.now()); }
    private static long now() { return System.currentTimeMillis() / 1000; }

    private JsonObject state() {
        if (!db.has("state")) db.add("state", o("token", "", "refresh_token", "", "qr_tokens", new JsonArray(), "used_codes", new JsonArray(),
                "claimed_points", new JsonArray(), "progress", new JsonObject(), "push", 1));
        return obj("state");
    }

    /** What the app only reports (views, shares, logs), and plan-work deletes, is kept in the state's "reports", path and parameters, in order. */
    private void reported(Req r) {
        if (!state().has("reports")) state().add("reports", new JsonArray());
        JsonObject e = o("path", r.path);
        r.p.forEach(e::addProperty);
        state().getAsJsonArray("reports").add(e);
    }

    // ------------------------------------------------------------------------------------------ routes

    private void on(String path, Handler h) { routes.put(path, h); }

    private void routes() {
        // sign-in and the user
        on("api/phone/sendCode", r -> { r.need("phone"); return ok(); });
        on("user/login/phone", r -> { r.need("phone"); checkCode(r); obj("user").addProperty("phone", r.str("phone")); return login(); });
        on("user/login/weixin", r -> { r.need("code"); return login(); });
        on("user/login/claim", r -> {
            checkCode(r);
            String spm = r.need("login_spm");
            if (each(wechatOf(r.str("phone"))).stream().noneMatch(w -> s(w, "login_spm").equals(spm))) throw new Fail("微信账号不存在");
            obj("user").addProperty("phone", r.str("phone"));
            return login();
        });
        on("user/login/genToken", r -> {
            String t = "qr-" + UUID.randomUUID();
            state().getAsJsonArray("qr_tokens").add(t);
            return o("m_link", "{host}h5/qrLogin?token=" + t, "token", t);
        });
        on("user/login/checkToken", r -> {
            if (!state().getAsJsonArray("qr_tokens").contains(new JsonPrimitive(r.need("token")))) throw new Fail("二维码已失效，请刷新");
            return login();
        });
        on("api/user/refreshLogin", r -> { r.need("refresh_token"); JsonObject u = login(); return o("security_key", s(u, "security_key"), "refresh_token", s(u, "refresh_token")); });
        on("api/user/bindPhone", r -> {
            r.need("phone");
            checkCode(r);
            // The WeChat accounts the phone already has: several ask the app to pick one (user/login/claim).
            JsonArray wechat = wechatOf(r.str("phone"));
            if (wechat.isEmpty()) obj("user").addProperty("phone", r.str("phone"));
            return wechat;
        });
        on("api/platform/info", r -> userMain(s(state(), "token"), s(state(), "refresh_token")));
        on("api/platform/getCancelAccountContent", r -> obj("cancel_account"));
        on("jxz/userbaby/info", r -> mine());
        on("jxz/userbaby/getSimpleUserInfo", r -> o("user_id", obj("child").get("user_id"), "name", obj("child").get("name"), "nickname", obj("user").get("nickname")));
        on("api/mine/updateSetting", r -> { state().addProperty("push", r.num("push", 0)); return ok(); });

        // configuration
        on("jxz/config/getAppConfig", r -> obj("app_config"));
        on("jxz/config/jxzPlatInfo", r -> obj("review_mode"));
        on("jxz/config/getCdnLine", r -> o("list", arr("reset_lines")));
        on("api/status/prepareDomain", r -> o("list", obj("dns_domains")));
        on("jxz/config/getNetworkDomain", r -> new JsonArray());
        on("api/turn/index", r -> obj("zjs"));
        for (String p : new String[]{"jxz/config/networkReport", "api/log/view", "api/log/recommend", "jxz/works/share", "api/turn/record",
                "school/base/setSchool", "api/book/recordPopout", "api/groupbuy/editBabyInfo"}) on(p, r -> { reported(r); return ok(); });

        // home, sign-in, tasks, learning progress, ads
        on("parent/front/index", r -> { JsonObject h = obj("home").deepCopy(); h.add("user_info", homeUser()); return h; });
        on("parent/front/lockin", r -> o("task_info", obj("missions").get("daily_task"),
                "today_sign", o("list", signList(false), "today_is_sign", signedToday() ? 1 : 0, "total_sign", signIn().get("total_sign"))));
        on("parent/front/dailySign", r -> dailySign());
        on("parent/front/taskCenter", r -> {
            JsonObject m = obj("missions").deepCopy(), u = obj("user");
            m.add("user_info", o("coin", s(signIn(), "coins"), "nickname", u.get("nickname"), "avatarurl", obj("mine").get("avatarurl"), "user_id", s(u, "user_id"), "phone", u.get("phone")));
            m.add("sign_info", o("total_sign", signIn().get("total_sign"), "today_is_sign", signedToday() ? 1 : 0, "list", signList(true)));
            return m;
        });
        on("parent/front/tab", r -> { JsonObject t = obj("learn_progress").deepCopy(); t.add("user_info", homeUser()); return t; });
        on("parent/front/schedule", r -> o("schedule_info", arr("schedule_info"), "baby_learning", obj("home").getAsJsonArray("baby_learning").get(0),
                "report", list(each(arr("weekly_reports")).stream().map(w -> o("create_time", w.get("create_time").getAsLong() / 1000, "h5_link", w.get("h5_link"),
                        "id", s(w, "id"), "is_read", w.get("is_read"), "subtitle", w.get("subtitle"), "name", w.getAsJsonObject("camp_info").get("name"))).toList())));
        on("jxz/integration/addIntegration", r -> {
            String key = r.need("integral_task_id") + "|" + r.str("camp_id") + "|" + r.str("chapter_id") + "|" + r.str("report_id");
            JsonArray claimed = state().getAsJsonArray("claimed_points");
            if (claimed.contains(new JsonPrimitive(key))) throw new Fail("奖励已领取");
            claimed.add(key);
            signIn().addProperty("coins", i(signIn(), "coins") + 10);
            return o("amount", 10, "integral_task_id", r.num("integral_task_id", 0));
        });
        on("jxz/advertising/banner", r -> o("list", ads("banner", r), "pop_list", new JsonArray(), "float_list", new JsonArray()));
        on("jxz/advertising/start", r -> { JsonArray a = ads("start", r); return o("info", a.isEmpty() ? null : a.get(0), "list", a); });
        on("jxz/advertising/info", r -> o("pop_list", ads("pop", r), "float_list", ads("float", r), "list", new JsonArray()));
        on("api/index/popup", r -> o("is_show", 0, "float_list", new JsonArray(), "pop_list", new JsonArray()));
        on("jxz/recommend/startAd", r -> {
            JsonArray starts = ads("start", r);
            if (starts.isEmpty()) throw new Fail("没有开屏广告");
            JsonObject a = starts.get(0).getAsJsonObject();
            return o("id", a.get("id"), "name", a.get("title"), "cover", a.getAsJsonArray("image").get(0).getAsJsonObject().get("image"), "is_show", 1,
                    "link", a.getAsJsonObject("ext").get("link"), "navigate_type", a.get("jump_type"));
        });

        // products, detail pages, catalogs, VIP
        on("api/goods/moduleList", r -> o("list", arr("modules")));
        on("api/goods/moduleGoodsList", r -> {
            String module = r.str("module_id"), mode = r.str("product_mode");
            JsonArray all = filter(arr("products"), p -> (module.isEmpty() || module.equals("0") || s(p, "module_id").equals(module))
                    && (mode.isEmpty() || mode.equals("0") || modeOf(s(p, "product_type")).equals(mode)));
            int size = Math.max(1, r.num("limit", 20));
            return o("current_page", Math.max(1, r.num("page", 1)), "list", page(all, r), "total", all.size(), "total_page", (all.size() + size - 1) / size);
        });
        on("api/book/info", r -> bare(book(r), "items", "product_type"));
        on("api/course/courseInfo", r -> bare(need(arr("courses"), "id", r.need("product_id"), "课程"), "product_type"));
        on("api/camp/info", r -> bare(need(arr("camps"), "id", r.need("product_id"), "训练营"), "product_type", "check_in"));
        on("api/course/booklist", r -> catalog(r.need("product_id"), "book_list"));
        on("api/camp/financingStage", r -> catalog(r.need("product_id"), "stage_list"));
        on("api/camp/receiveParentVipCamp", r -> { r.need("product_id"); throw new Fail("开通家长会员后才能领取"); });
        on("jxz/vip/info", r -> obj("vip"));
        on("jxz/vip/parentUserVipInfo", r -> obj("parent_vip"));
        on("jxz/userbaby/getUserVip", r -> obj("user_vip"));
        on("api/vipfront/book", r -> page(arr("vip_books"), r));
        on("api/manage/buyList", r -> page(r.num("type", 0) == 1 ? filter(arr("my_courses"), c -> i(c, "is_buy") == 1) : arr("my_courses"), r));  // type 1: bought
        on("jxz/study/appAllCourseListV3", r -> page(filter(arr("all_courses"), c -> r.num("tab", 0) == 0 || i(c, "tab") == r.num("tab", 0)), r));

        // audio and video
        on("api/book/audioList", this::audioInfo);
        on("api/book/manuscript", r -> {
            JsonObject item = audioItem(r.need("book_id"));
            return audioContent(item, s(item, "manuscript"));
        });
        on("api/camp/financingStudy", r -> {
            String chapter = r.need("chapter_id");
            JsonObject task = findTask(chapter);
            if (task == null) throw new Fail("课时不存在");
            JsonElement text = obj("lesson_texts").get(chapter);
            return audioContent(o("id", task.get("task_id"), "name", task.get("name"), "cover", "{host}img/cover-" + r.str("product_id") + ".png",
                    "product_id", r.str("product_id"), "product_type", ""), text == null ? "" : text.getAsString());
        });
        on("api/book/listen", r -> { state().getAsJsonObject("progress").addProperty(r.need("book_id"), r.num("position", 0)); return ok(); });
        on("api/book/videoList", this::videoDetail);
        on("api/camp/videoAnchor", r -> o("anchors", obj("anchors").has(r.str("task_id")) ? obj("anchors").get(r.str("task_id")) : new JsonArray()));

        // works, ranks, classes
        on("api/works/recommend", r -> obj("work_square").get("recommend"));
        on("api/works/ranktab", r -> obj("work_square").get("rank_tabs"));
        on("jxz/works/activity", r -> obj("work_square").get("activities"));
        on("api/rank/class/list", r -> arr("classes"));
        on("api/works/monthRank", r -> obj("ranks"));
        on("api/rank/sameRankList", r -> page(arr("same_rank"), r));
        on("jxz/works/list", r -> {
            String sp = r.str("show_page"), chapter = r.str("chapter_id");
            int branch = r.num("show_page_branch", 0), type = r.num("type", 1);
            return page(filter(arr("works"), w -> (sp.isEmpty() || sp.equals("0") || s(w, "show_page").equals(sp))
                    && (branch <= 0 || i(w, "show_page_branch") == branch) && (type != 4 || i(w, "is_activity") == 1)
                    && (chapter.isEmpty() || chapter.equals("0") || s(w, "chapter_id").equals(chapter))), r);
        });
        on("api/plan/work/list", r -> page(filter(arr("works"), w -> i(w, "is_plan") == 1 && (r.num("is_self", 0) != 1 || i(w, "is_self") == 1)), r));
        on("jxz/works/myList", r -> page(filter(arr("works"), w -> i(w, "is_self") == 1
                && (r.str("camp_id").isEmpty() || r.str("camp_id").equals("0") || s(w, "product_id").equals(r.str("camp_id")))), r));
        on("jxz/works/upvote", r -> { JsonObject w = need(arr("works"), "id", r.need("works_id"), "作品"); vote(w, r.num("is_cancel", 0) != 1); return ok(); });
        on("api/works/upvote", r -> {
            JsonObject w = need(arr("works"), "id", r.need("works_id"), "作品");
            vote(w, i(w, "has_vote") == 0);
            return o("is_like", String.valueOf(w.get("has_vote").getAsInt()), "like_num", w.get("upvote_num"), "is_check", w.get("has_vote").getAsInt() == 1);
        });
        on("jxz/userbaby/userWork", r -> deleteWork(r.need("work_id")));
        on("jxz/study/chapterMissionList", r -> writeInfo(r.need("chapter_id")));
        on("api/common/frameList", r -> arr("frames"));
        on("api/works/getFrameList", r -> o("list", list(each(arr("frames")).stream().map(f -> o("id", f.get("id"), "img_url", f.get("url"),
                "is_default", f.get("is_default"), "is_vip", f.get("is_vip"))).toList())));
        on("jxz/works/submit", this::submitWork);
        on("api/works/submit", this::submitWork);
        on("jxz/study/getWorksDetail", r -> workDetail(need(arr("works"), "id", r.need("works_id"), "作品")));
        on("api/works/detail", r -> lantingDetail(need(arr("works"), "id", r.need("works_id"), "作品")));
        on("jxz/writecourse/rectifyReport", r -> {
            chapter(r.need("chapter_id"));
            return obj("rectify");
        });

        // study plan, targets, stamps
        on("api/growth/index", this::planIndex);
        on("api/growth/createPlan", r -> { plan().addProperty("created", true); return ok(); });
        on("api/growth/calendar", r -> planCalendar(r.need("date")));
        on("api/growth/waitList", r -> {  // the course asked about first, as the current one, then the rest of the wait list
            JsonObject p = findProduct(r.str("product_id"));
            JsonArray list = new JsonArray();
            if (p != null) { JsonObject cur = waitEntry(p); cur.addProperty("status", "1"); list.add(cur); }
            list.addAll(filter(plan().getAsJsonArray("wait_list"), w -> p == null || i(w, "product_id") != i(p, "id")));
            return o("list", list, "category_name", p == null || s(p, "module_name").isEmpty() ? "学习计划" : s(p, "module_name"),
                    "current_course_name", p == null ? "" : s(p, "name"));
        });
        on("api/growth/add", this::addToPlan);
        on("api/growth/target", r -> obj("targets"));
        on("api/growth/growthMark", r -> obj("stamps"));
        on("api/growth/studySharePoster", r -> obj("period_poster"));
        on("api/growth/daySharePoster", r -> obj("day_poster"));

        // orders, pay, coupons, addresses
        on("jxz/order/prepay", r -> payDetail(r));
        on("api/goods/getFqPriceList", r -> { r.need("product_id"); return arr("installments"); });
        on("api/mine/usableTicketList", r -> {
            JsonObject p = product(r.need("product_id"));
            double price = Double.parseDouble(s(p, "price").isEmpty() ? "0" : s(p, "price"));
            return page(filter(obj("coupons").getAsJsonArray("list"), c -> i(c, "ticket_status") == 1 && Double.parseDouble(s(c, "price_limit")) <= price), r);
        });
        on("api/order/insert", this::insertOrder);
        on("api/pay/apppay", r -> {
            JsonObject order = need(arr("orders"), "order_no", r.need("order_no"), "订单");
            if (i(order, "order_status") != 1) throw new Fail("订单不是待支付状态");
            // parameters no pay SDK can complete: the order stays unpaid
            return o("appid", "", "partnerid", "", "prepayid", "", "noncestr", "stand-in", "timestamp", String.valueOf(now()),
                    "package", "Sign=WXPay", "sign", "", "order_info", "", "code_url", "{host}h5/payQrcode?order_no=" + r.str("order_no"), "expire_time", 900);
        });
        on("api/pay/isPay", r -> o("is_buy", 0, "order_no", r.need("order_no")));
        on("api/common/getPayQrcode", r -> { r.need("product_id"); throw new Fail("未查询到支付记录"); });
        on("jxz/order/list", r -> page(list(each(arr("orders")).stream().filter(x -> i(x, "tab_type") == r.num("tab_type", 0)).map(x -> o(
                "cover", x.get("cover"), "name", x.get("name"), "order_no", s(x, "order_no"), "order_status", x.get("order_status"),
                "order_status_desc", x.get("order_status_desc"), "product_id", x.get("product_id"), "product_type", x.get("product_type"),
                "teaching_materials", x.get("teaching_materials"), "thumb_cover", x.get("thumb_cover"),
                "state", x.has("logistics") ? x.getAsJsonObject("logistics").get("state") : el(0),
                "state_desc", x.has("logistics") ? x.getAsJsonObject("logistics").get("state_desc") : el(""),
                "refund_status", x.get("refund_status") == null ? el(0) : x.get("refund_status"), "is_logistics", x.get("is_logistics"))).toList()), r));
        on("jxz/order/info", r -> bare(need(arr("orders"), "order_no", r.need("order_no"), "订单"), "tab_type"));
        on("api/logistics/addLogistics", r -> {
            JsonObject order = need(arr("orders"), "id", r.need("from_id"), "订单");
            JsonObject a = need(arr("addresses"), "id", r.need("address_id"), "地址");
            order.add("logistics", o("id", 7500 + next(), "name", a.get("name"), "phone", a.get("phone"), "name_seal", "",
                    "address", s(a, "province") + s(a, "city") + s(a, "district") + s(a, "address"), "com_desc", "", "num", "", "state", 10, "state_desc", "待发货",
                    "data", o("areaCode", "", "areaName", "", "context", "", "ftime", "", "status", "", "time", "")));
            order.addProperty("is_logistics", 1);
            return ok();
        });
        on("api/logistics/editLogistics", r -> {
            JsonObject l = logistics(r.need("id"));
            if (r.has("name_seal")) l.addProperty("name_seal", r.str("name_seal"));
            l.addProperty("is_read", 1);
            return ok();
        });
        on("api/logistics/logistics", r -> {  // the tracking record of that id, else the order's logistics
            JsonObject l = find(arr("logistics"), "id", r.need("id"));
            if (l == null) l = logistics(r.str("id"));
            return o("com", l.has("com") ? l.get("com") : l.get("com_desc"), "num", l.get("num"), "data", l.has("data") && l.get("data").isJsonArray() ? l.get("data") : new JsonArray());
        });
        on("api/mine/ticketList", r -> {
            int type = r.num("type", 1);
            JsonObject c = obj("coupons");
            return o("is_new", c.get("is_new"), "is_vip", c.get("is_vip"), "list", page(filter(c.getAsJsonArray("list"), t -> (i(t, "ticket_status") == 1) == (type != 2)), r));
        });
        on("api/exchange/receive", this::exchangeCode);
        on("api/address/list", r -> arr("addresses"));
        on("api/address/default", r -> find(arr("addresses"), "is_default", "1"));
        on("api/address/edit", this::editAddress);
        on("api/address/delete", r -> {
            JsonObject a = need(arr("addresses"), "id", r.need("id"), "地址");
            arr("addresses").remove(a);
            if (i(a, "is_default") == 1 && !arr("addresses").isEmpty()) arr("addresses").get(0).getAsJsonObject().addProperty("is_default", 1);
            return ok();
        });

        // messages, comments, reports, teachers, feedback
        on("jxz/userbaby/msgList", r -> page(arr("messages"), r));
        on("jxz/works/readMsg", r -> { need(arr("messages"), "id", r.need("id"), "消息").addProperty("is_read", 1); return ok(); });
        on("jxz/userbaby/userCommentList", r -> page(arr("comments"), r));
        on("jxz/works/readComment", r -> { need(arr("comments"), "id", r.need("id"), "点评").addProperty("is_read", 1); return ok(); });
        on("jxz/Userbaby/weekReportList", r -> page(arr("weekly_reports"), r));
        on("jxz/monthReport/list", r -> page(arr("monthly_reports"), r));
        on("jxz/userbaby/readWeekReport", r -> {
            String rid = r.need("report_id");
            JsonObject rep = find(arr("weekly_reports"), "id", rid);
            if (rep == null) rep = need(arr("monthly_reports"), "id", rid, "报告");
            rep.addProperty("is_read", 1);
            return ok();
        });
        on("jxz/userbaby/teacherList", r -> page(arr("teachers"), r));
        on("jxz/userbaby/messageNotice", r -> {
            JsonObject firstComment = each(arr("comments")).stream().filter(c -> i(c, "is_read") == 0).findFirst().orElse(null);
            return o("msg_info", o("num", unread("messages")), "work_info", o("num", unread("comments"), "works_id", firstComment == null ? 0 : i(firstComment, "works_id")),
                    "month_report", o("link", "{host}h5/monthReport", "num", unread("monthly_reports")), "buy_tab", o("num", 0), "give_tab", o("num", 0),
                    "new_read_course", o("num", 0), "new_write_course", o("num", 0), "unlock_course", o("num", 0), "vip_tab", o("num", 0),
                    "rank_msg", o("is_show", 0, "link", "", "rank_name", "", "text", "", "type", 0, "user_id", obj("child").get("user_id")));
        });
        on("api/feedback/create", r -> {
            arr("feedback").add(o("content", r.need("content"), "images", r.str("images"), "time", now()));
            return ok();
        });

        // uploads: api/common/apiUpload (part "myfile", optional "key"), the COS stand-in's token
        on("api/common/getQcloudUploadToken", r -> o("region", "stand-in", "bucket", "uploads", "key", "uploads/" + next() + "-" + safe(r.str("file_name")),
                "domain", "{host}files", "startTime", now(), "expiredTime", now() + 1800,
                "credentials", o("tmpSecretId", "stand-in", "tmpSecretKey", "stand-in", "sessionToken", "stand-in")));
        on("api/common/apiUpload", r -> {
            Upload f = r.files.get("myfile");
            if (f == null) throw new Fail("缺少文件 myfile");
            String key = r.has("key") ? r.str("key").replaceFirst("^/+", "") : "uploads/" + next() + "-" + safe(f.fileName());
            stored.put(key, f);
            arr("uploads").add(o("key", key, "name", f.fileName(), "size", f.bytes().length));
            return o("file_path", r.base + "files/" + key);
        });
        on("activity/groupbuy/info", r -> o("expire_time", 0, "group_num", 0, "group_price", 0, "group_rules", "", "group_status", 0, "is_group", 0, "link", "", "spm", ""));

        // for tests: the live data (feedback, uploads, orders ... as the writes left them)
        on("_standin/state", r -> db);
        on("_standin/reset", r -> { reset(); return ok(); });
    }

    // ------------------------------------------------------------------------------------------ sign-in

    private void checkCode(Req r) {
        if (!r.need("code").equals(s(obj("auth"), "sms_code"))) throw new Fail("验证码错误");
    }

    private JsonArray wechatOf(String phone) {
        JsonElement w = obj("phone_wechat").get(phone);
        return w == null ? new JsonArray() : w.getAsJsonArray();
    }

    private JsonObject login() {
        JsonObject st = state(), auth = obj("auth");
        String token = s(auth, "token_prefix") + UUID.randomUUID().toString().replace("-", ""), refresh = s(auth, "refresh_prefix") + UUID.randomUUID().toString().replace("-", "");
        st.addProperty("token", token);
        st.addProperty("refresh_token", refresh);
        return userMain(token, refresh);
    }

    private JsonObject userMain(String token, String refresh) {
        return o("security_key", token, "refresh_token", refresh, "show_reading_tab", db.get("show_reading_tab"), "app", obj("app_update"), "user_info", obj("user"));
    }

    private JsonObject mine() {
        JsonObject m = obj("mine").deepCopy();
        m.add("baby_info", obj("child"));
        JsonObject u = m.getAsJsonObject("unread_stat");
        u.addProperty("msg_num", unread("messages"));
        u.addProperty("teacher_commit_num", unread("comments"));
        u.addProperty("report_num", unread("weekly_reports") + unread("monthly_reports"));
        u.addProperty("has_address", arr("addresses").isEmpty() ? 0 : 1);
        m.getAsJsonObject("account_info").addProperty("account_balance", s(signIn(), "coins"));
        return m;
    }

    private int unread(String list) { return (int) each(arr(list)).stream().filter(x -> i(x, "is_read") == 0).count(); }

    // ------------------------------------------------------------------------------------------ home and sign-in

    private JsonObject signIn() { return obj("sign_in"); }

    private boolean signedToday() { return s(signIn(), "last_sign_date").equals(today()); }

    private JsonObject homeUser() {
        JsonObject u = obj("user");
        return o("account_balance", i(signIn(), "coins"), "avatarurl", obj("mine").get("avatarurl"), "is_today_sign", signedToday() ? 1 : 0,
                "nickname", u.get("nickname"), "total_sign_num", s(signIn(), "total_sign"), "user_id", s(u, "user_id"), "jxz_user_identity", "家长",
                "phone", u.get("phone"), "is_vip", 0, "has_sign", i(signIn(), "total_sign") > 0 ? 1 : 0);
    }

    /** The 7-day sign-in cycle: days done in this cycle are marked. */
    private JsonArray signList(boolean numericAward) {
        int total = i(signIn(), "total_sign"), done = total % 7;
        if (done == 0 && total > 0 && signedToday()) done = 7;
        JsonArray awards = signIn().getAsJsonArray("awards"), out = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            JsonElement award = numericAward ? el(awards.get(d - 1).getAsDouble()) : el(awards.get(d - 1).getAsString());
            out.add(o("day_sort", d, "award_num", award, "is_sign", d <= done ? 1 : 0));
        }
        return out;
    }

    private JsonObject dailySign() {
        if (signedToday()) throw new Fail("今天已经签到过了");
        int total = i(signIn(), "total_sign");
        int award = signIn().getAsJsonArray("awards").get(total % 7).getAsInt();
        signIn().addProperty("total_sign", total + 1);
        signIn().addProperty("last_sign_date", today());
        signIn().addProperty("coins", i(signIn(), "coins") + award);
        return o("award_num", award, "total_sign", total + 1);
    }

    private JsonArray ads(String kind, Req r) {
        String loc = r.str("location");
        return list(each(arr("ads")).stream().filter(a -> s(a, "kind").equals(kind) && (loc.isEmpty() || kind.equals("start") || s(a, "location").equals(loc)))
                .map(a -> bare(a, "kind")).toList());
    }

    // ------------------------------------------------------------------------------------------ products

    private static String modeOf(String productType) {
        return switch (productType) { case "1", "2" -> "2"; case "5", "7" -> "5"; default -> productType; };
    }

    private JsonObject book(Req r) {
        if (r.has("product_id")) {
            JsonObject b = find(arr("books"), "id", r.str("product_id"));
            if (b != null) return b;
        }
        String bookId = r.str("book_id");
        for (JsonObject b : each(arr("books"))) if (bookId.equals(s(b, "id")) || find(b.getAsJsonArray("items"), "id", bookId) != null) return b;
        if (!r.has("product_id") && !r.has("book_id")) throw new Fail("缺少参数 product_id");
        throw new Fail("书籍不存在");
    }

    /** Any product by id: book, course, camp or the parent VIP, as {id, name, cover, price, product_type, ...}. */
    private JsonObject findProduct(String pid) {
        for (String list : new String[]{"books", "courses", "camps"}) {
            JsonObject p = find(arr(list), "id", pid);
            if (p != null) return p;
        }
        JsonObject vip = obj("vip_product");
        return s(vip, "id").equals(pid) ? vip : null;
    }

    private JsonObject product(String pid) {
        JsonObject p = findProduct(pid);
        if (p == null) throw new Fail("商品不存在");
        return p;
    }

    private JsonObject catalog(String pid, String kind) {
        JsonElement c = obj("catalogs").get(pid);
        if (c == null || !c.getAsJsonObject().has(kind)) throw new Fail("目录不存在");
        return c.getAsJsonObject();
    }

    /** The tasks of a course (book_list) or camp (stage_list) catalog. */
    private static List<JsonObject> tasks(JsonObject cat) {
        List<JsonObject> tasks = new ArrayList<>();
        if (cat.has("book_list")) tasks.addAll(each(cat.getAsJsonArray("book_list")));
        if (cat.has("stage_list")) each(cat.getAsJsonArray("stage_list")).forEach(st -> tasks.addAll(each(st.getAsJsonArray("task_list"))));
        return tasks;
    }

    /** A task of any course or camp catalog by its id. */
    private JsonObject findTask(String taskId) {
        for (Map.Entry<String, JsonElement> c : obj("catalogs").entrySet())
            for (JsonObject t : tasks(c.getValue().getAsJsonObject()))
                if (s(t, "task_id").equals(taskId)) { JsonObject x = t.deepCopy(); x.addProperty("product_id", c.getKey()); return x; }
        return null;
    }

    // ------------------------------------------------------------------------------------------ audio and video

    private JsonObject audioItem(String itemId) {
        for (JsonObject b : each(arr("books"))) {
            JsonObject it = find(b.getAsJsonArray("items"), "id", itemId);
            if (it != null) return it;
        }
        throw new Fail("音频不存在");
    }

    private JsonObject audioInfo(Req r) {
        String pid = r.need("product_id");
        JsonObject p = product(pid);
        JsonArray items;
        JsonElement cat = obj("catalogs").get(pid);
        if (find(arr("books"), "id", pid) != null) {
            items = p.getAsJsonArray("items");
        } else if (cat != null) {  // the tasks of a course or camp
            items = list(tasks(cat.getAsJsonObject()).stream().map(t -> o("id", t.get("task_id"), "name", t.get("name"),
                    "cover", p.get("cover"), "audio", "{host}media/audio-" + s(t, "task_id") + ".mp3", "chapter_id", s(t, "chapter_id"), "product_id", pid,
                    "product_type", s(p, "product_type"), "is_free", s(t, "is_free"), "recommend_id", "", "recommend_type", "",
                    "can_listen", i(t, "is_free") == 1 && i(t, "is_readable") == 1 ? 1 : 0, "has_manuscript", 0, "show_page", p.get("show_page"))).toList());
        } else {
            throw new Fail("没有可播放的音频");
        }
        String bookId = r.str("book_id");
        JsonObject cur = bookId.isEmpty() || bookId.equals("0") || bookId.equals(pid) ? items.get(0).getAsJsonObject() : find(items, "id", bookId);  // a book's own id: its first item
        if (cur == null) throw new Fail("音频不存在");
        JsonObject out = listenable(bare(cur, "manuscript"));
        out.add("product", o("product_id", pid, "product_type", s(p, "product_type"), "name", p.get("name"), "cover", p.get("cover"),
                "module_name", p.has("module_name") ? p.get("module_name") : el(""), "is_high", 0, "show_page", p.has("show_page") ? p.get("show_page") : el(1)));
        out.add("audio_list", list(each(items).stream().map(x -> listenable(bare(x, "manuscript"))).toList()));
        return out;
    }

    /** An item the user may not listen to comes without its audio URL. */
    private static JsonObject listenable(JsonObject item) {
        if (i(item, "can_listen") != 1) item.addProperty("audio", "");
        return item;
    }

    private JsonObject audioContent(JsonObject item, String manuscript) {
        return o("id", item.get("id"), "task_id", item.get("id"), "name", item.get("name"), "cover", item.get("cover"), "banner", item.get("cover"),
                "desc", "", "manuscript", manuscript, "is_buy", 0, "homework_type", 0, "had_research_form", 0, "is_new_homework", 0,
                "research_form_link", "", "research_is_finish", "0", "research_is_popout", "0",
                "product", o("product_id", s(item, "product_id"), "product_type", s(item, "product_type"), "name", item.get("name"), "cover", item.get("cover"),
                        "module_name", "", "is_high", 0, "show_page", 1));
    }

    private JsonObject videoDetail(Req r) {
        String pid = r.need("product_id");
        JsonArray videos = filter(arr("videos"), v -> s(v, "product_id").equals(pid));
        if (videos.isEmpty()) throw new Fail("视频不存在");
        String want = r.has("video_id") ? r.str("video_id") : r.str("book_id");
        JsonObject cur = want.isEmpty() || want.equals("0") ? videos.get(0).getAsJsonObject() : find(videos, "id", want);
        if (cur == null) throw new Fail("视频不存在");
        JsonObject out = watched(cur);
        String stage = s(cur, "stage_id");
        out.add("video_list", list(each(videos).stream().map(this::watched).toList()));
        out.add("stage_list", list(each(videos).stream().filter(v -> s(v, "stage_id").equals(stage)).map(this::watched).toList()));
        return out;
    }

    /** A lesson as the app gets it: is_per_80_done is 1 once the position reported (api/book/listen) reaches 80% of its video_time. */
    private JsonObject watched(JsonObject video) {
        JsonObject out = bare(video, "product_id", "is_free"), task = findTask(s(video, "id"));
        JsonElement at = state().getAsJsonObject("progress").get(s(video, "id"));
        int length = task == null ? 0 : seconds(s(task, "video_time"));
        out.addProperty("is_per_80_done", length > 0 && at != null && at.getAsInt() * 5 >= length * 4 ? 1 : 0);
        return out;
    }

    // ------------------------------------------------------------------------------------------ works

    private void vote(JsonObject w, boolean like) {
        boolean voted = i(w, "has_vote") == 1;
        if (like == voted) return;
        w.addProperty("has_vote", like ? 1 : 0);
        w.addProperty("upvote_num", Math.max(0, w.get("upvote_num").getAsLong() + (like ? 1 : -1)));
    }

    private JsonObject voteUp(String workId) {
        JsonObject w = need(arr("works"), "id", workId, "作品");
        vote(w, i(w, "has_vote") == 0);
        return o("has_vote", w.get("has_vote"), "upvote_num", w.get("upvote_num"));
    }

    private JsonObject deleteWork(String workId) {
        JsonObject w = need(arr("works"), "id", workId, "作品");
        if (i(w, "is_self") != 1) throw new Fail("只能删除自己的作品");
        arr("works").remove(w);
        return ok();
    }

    private JsonObject chapter(String chapterId) {
        return need(arr("chapters"), "chapter_id", chapterId, "课时");
    }

    private JsonObject writeInfo(String chapterId) {
        JsonObject c = chapter(chapterId);
        JsonArray mine = filter(arr("works"), w -> s(w, "chapter_id").equals(chapterId) && i(w, "is_self") == 1);
        JsonArray others = filter(arr("works"), w -> s(w, "chapter_id").equals(chapterId) && i(w, "is_self") != 1);
        // a camp with a check-in activity shows that activity's page above the missions
        JsonObject checkIn = checkIn(find(arr("camps"), "id", s(c, "camp_id")));
        String link = checkIn == null ? "" : s(checkIn, "link");
        JsonObject sign = o("content", checkIn == null ? "" : page(link.substring(link.indexOf("h5/") + 3)), "is_sign_active", checkIn == null ? 0 : 1,
                "is_work_detail", 0, "link", link, "activity_id", 0);
        return o("chapter_info", o("btn_status", 1, "camp_course_id", c.get("camp_course_id"), "camp_id", c.get("camp_id"), "chapter_id", c.get("chapter_id"),
                        "is_expire", 0, "is_part_refund", 0, "is_submit_limit", 0, "task_id", c.get("task_id"), "term_id", c.get("term_id")),
                "classmate_works_total", others.size(), "integral_info", o("amount", 10, "is_show", 1, "type", 1, "type_desc", "提交作品"),
                "lanting_type", c.get("lanting_type"), "mission_list", c.get("missions"), "classmate_works_list", others, "my_works_list", mine,
                "sign_info", sign);
    }

    /** The camp's check-in activity (link, reward id), or null when it has none. */
    private static JsonObject checkIn(JsonObject camp) {
        return camp != null && camp.has("check_in") ? camp.getAsJsonObject("check_in") : null;
    }

    private JsonObject submitWork(Req r) {
        JsonObject c = chapter(r.need("chapter_id"));
        String image = r.need("image");
        JsonObject camp = find(arr("camps"), "id", s(c, "camp_id"));
        JsonObject w = r.has("work_id") ? find(arr("works"), "id", r.str("work_id")) : null;
        if (w == null || i(w, "is_self") != 1) {
            long wid = 0;
            for (JsonObject x : each(arr("works"))) wid = Math.max(wid, i(x, "id"));
            wid = Math.max(wid, s(state(), "last_work_id").isEmpty() ? 0 : i(state(), "last_work_id")) + 1;  // ids of deleted works aren't reused
            state().addProperty("last_work_id", wid);
            JsonObject child = obj("child");
            LocalDate d = LocalDate.now();
            w = o("id", wid, "user_id", child.get("user_id"), "is_self", 1, "baby_name", child.get("name"), "baby_avatar", "{host}img/avatar-child.png",
                    "baby_grade", child.get("grade"), "content", "", "chapter_id", s(c, "chapter_id"), "chapter_name", c.get("name"), "chapter_title", c.get("name"),
                    "product_id", s(c, "camp_id"), "product_type", camp == null ? "5" : s(camp, "product_type"), "product_name", camp == null ? "" : s(camp, "name"),
                    "product_category", camp == null ? "" : s(camp, "module_name"), "stage_id", s(c, "stage_id"), "stage_title", c.get("stage_name"),
                    "show_page", camp == null ? 6 : i(camp, "show_page"), "show_page_branch", 0, "type", 1, "upvote_num", 0, "has_vote", 0,
                    "create_time", now(), "create_time_desc", String.format("%d-%02d-%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth()),
                    "h5_link", "{host}h5/work?id=" + wid, "comment_status", 0, "is_up_wall", 0, "is_vip", 0, "is_plan", 0, "activity_id", "",
                    "activity_name", "", "signup_id", "", "library_icon", "", "library_link", "", "library_rank", "", "clock_share_link", "");
            JsonArray re = new JsonArray();  // newest first in the lists
            re.add(w);
            re.addAll(arr("works"));
            db.add("works", re);
            JsonArray days = plan().getAsJsonArray("studied_days");
            if (!days.contains(new JsonPrimitive(today()))) days.add(today());
        }
        w.addProperty("image", image);
        w.addProperty("frame_url", r.has("frame_id") ? frameUrl(r.str("frame_id")) : "");
        w.addProperty("comment_status", 0);
        // a camp with a check-in activity sends the work on to its page, with the reward earned there (jxz/integration/addIntegration)
        JsonObject checkIn = checkIn(camp);
        if (checkIn != null) return o("works_id", w.get("id"), "reward_integral_id", i(checkIn, "reward_integral_id"),
                "sign_info", o("is_sign_active", 1, "is_work_detail", 0, "link", checkIn.get("link")));
        return o("works_id", w.get("id"), "reward_integral_id", 0, "sign_info", o("is_sign_active", 0, "is_work_detail", 1, "link", ""));
    }

    private String frameUrl(String frameId) {
        JsonObject f = find(arr("frames"), "id", frameId);
        return f == null ? "" : s(f, "url");
    }

    private JsonObject workDetail(JsonObject w) {
        boolean me = i(w, "is_self") == 1;
        String comment = s(w, "comment");
        return o("works_type", w.get("type"), "login_user_has_works", me ? 1 : 0,
                "user_info", o("user_id", s(w, "user_id"), "avatar", w.get("baby_avatar"), "nickname", w.get("baby_name"), "is_buy", 0, "is_me", me ? 1 : 0,
                        "is_vip", 0, "library_rank", 0, "grade", w.get("baby_grade"), "library_link", "", "library_icon", ""),
                "works_info", o("id", w.get("id"), "camp_id", s(w, "product_id"), "course_name", w.get("product_name"), "chapter_id", i(w, "chapter_id"),
                        "chapter_name", w.get("chapter_name"), "image", w.get("image"), "create_time", w.get("create_time_desc"), "create_timestamp", w.get("create_time"),
                        "upvote_num", w.get("upvote_num"), "has_vote", w.get("has_vote"), "comment_status", w.get("comment_status"), "frame_url", w.get("frame_url"),
                        "is_me", me ? 1 : 0, "stage_id", s(w, "stage_id"), "stage_name", w.get("stage_title"), "module_name", w.get("product_category"),
                        "chapter_image", w.get("image"), "is_up_wall", w.get("is_up_wall"), "total_word_num", 0, "total_study_days", plan().getAsJsonArray("studied_days").size(),
                        "total_works_num", filter(arr("works"), x -> i(x, "is_self") == 1).size(), "is_guide", 0, "total_rectify_works_num", 0, "is_high", 0,
                        "is_part_refund", 0, "is_first_post", 0, "is_first_read", 0),
                "comment", o("comment_teacher_id", comment.isEmpty() ? "" : "1", "teacher_avatar", comment.isEmpty() ? "" : "{host}img/teacher-1.png",
                        "teacher_nickname", s(w, "teacher"), "encouragement", "", "cover", "", "content", comment, "create_time", "", "is_my_student", 0,
                        "is_comment", comment.isEmpty() ? 0 : 1, "service_teacher_name", s(w, "teacher"), "reason", "", "had_comment_num", comment.isEmpty() ? 0 : 1,
                        "max_comment_num", 1, "flower_num", 0),
                "camp_info", o("show_page", w.get("show_page"), "show_page_branch", w.get("show_page_branch")),
                "clock_info", o("act_id", "", "task_day", "", "level_id", "", "is_share_tip", 0),
                "integral_info", o("share_info", o("type", "share", "type_desc", "分享作品", "amount", 5, "is_show", 0),
                        "comment_info", o("type", "comment", "type_desc", "老师点评", "amount", 0, "is_show", 0),
                        "share_detail_info", o("type", "share", "type_desc", "分享作品", "amount", 5, "is_show", 0)),
                "pop_info", o("type", "", "type_desc", "", "amount", 0, "is_show", 0),
                "rectify_guide_info", o("has_rectify_work", 0, "rectify_works_id", 0, "rectify_works_img", "", "tips", "", "submit_btn_status", 0, "reward_coin_num", 0),
                "share_info", o("alliance_spm", "", "h5_desc", "快来看看我的作品", "h5_icon", w.get("image"), "h5_link", w.get("h5_link"), "img", w.get("image"),
                        "title", w.get("chapter_name"), "text_config", new JsonArray()),
                "star_info", null, "star_list", new JsonArray());
    }

    private JsonObject lantingDetail(JsonObject w) {
        boolean me = i(w, "is_self") == 1;
        String comment = s(w, "comment");
        return o("comment", o("comment_teacher_id", comment.isEmpty() ? 0 : 1, "cover", "", "create_time", "", "reason", "",
                        "teacher_avatar", comment.isEmpty() ? "" : "{host}img/teacher-1.png", "teacher_nickname", s(w, "teacher"), "comment_content", comment, "comment_video_url", ""),
                "share_info", o("background_img", "{host}img/share-bg.png", "h5_desc", "快来看看我的作品", "h5_icon", w.get("image"), "h5_link", w.get("h5_link"),
                        "is_share", 1, "title", w.get("chapter_name")),
                "star_list", new JsonArray(),
                "summary_info", o("id", 0, "level", "", "name", "", "score", 0, "image", ""),
                "user_info", o("avatar", w.get("baby_avatar"), "is_buy", i(w, "is_buy"), "nickname", w.get("baby_name"), "user_id", i(w, "user_id")),
                "works_info", o("camp_id", i(w, "product_id"), "chapter_id", i(w, "chapter_id"), "chapter_name", w.get("chapter_name"), "comment_status", w.get("comment_status"),
                        "course_name", w.get("product_name"), "create_time", w.get("create_time_desc"), "create_timestamp", w.get("create_time"), "frame_id", 0,
                        "frame_url", w.get("frame_url"), "has_vote", w.get("has_vote"), "id", w.get("id"), "image", w.get("image"), "is_del_comment", 0,
                        "is_first_post", 0, "is_first_read", 0, "is_guide", 0, "is_self", me ? 1 : 0, "is_up_wall", w.get("is_up_wall"), "stage_id", i(w, "stage_id"),
                        "stage_name", w.get("stage_title"), "product_category", w.get("product_category"), "term_id", 0, "update_time", w.get("create_time"),
                        "upvote_num", w.get("upvote_num"), "user_id", i(w, "user_id"), "product_type", w.get("product_type"), "is_high_price", "0",
                        "show_page", s(w, "show_page"), "lanting_type", 1),
                "mission_list", find(arr("chapters"), "chapter_id", s(w, "chapter_id")) == null ? new JsonArray() : chapter(s(w, "chapter_id")).get("missions"));
    }

    // ------------------------------------------------------------------------------------------ study plan

    private JsonObject plan() { return obj("study_plan"); }

    private static LocalDate parseDay(String d) {
        String[] p = d.trim().split("-");
        if (p.length < 3) throw new Fail("日期格式错误");
        try { return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])); }
        catch (RuntimeException e) { throw new Fail("日期格式错误"); }
    }

    private static String key(LocalDate d) { return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth(); }

    private static String week(LocalDate d) { return d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA).replace("周", ""); }

    private JsonObject planIndex(Req r) {
        LocalDate now = LocalDate.now(), day = r.has("date") ? parseDay(r.str("date")) : now;
        JsonObject p = plan();
        boolean created = p.get("created").getAsBoolean();
        JsonArray calendar = new JsonArray();
        LocalDate monday = day.minusDays(day.getDayOfWeek().getValue() - 1L);
        for (int k = 0; k < 7; k++) {
            LocalDate d = monday.plusDays(k);
            calendar.add(o("year", String.valueOf(d.getYear()), "month", String.format("%02d", d.getMonthValue()), "date", String.format("%02d", d.getDayOfMonth()),
                    "is_today", d.equals(now) ? 1 : 0, "week", week(d)));
        }
        return o("date", day.toString(), "day_num", p.get("day_num"), "init_data", o("img_list", p.get("init_images")), "is_create", created ? 1 : 0,
                "is_today", day.equals(now) ? 1 : 0, "list", created ? p.get("items") : new JsonArray(), "calendar", created ? calendar : new JsonArray(),
                "plan_id", created ? p.get("plan_id") : el(""), "score", p.get("score"), "week", week(day), "popup_plan_id", 0, "popup_zd", new JsonArray());
    }

    private JsonObject planCalendar(String date) {
        String[] p = date.trim().split("-");
        LocalDate first;
        try { first = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), 1); }
        catch (RuntimeException e) { throw new Fail("日期格式错误"); }
        JsonArray studied = plan().getAsJsonArray("studied_days"), days = new JsonArray();
        boolean created = plan().get("created").getAsBoolean();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1))
            days.add(o("date", String.valueOf(d.getDayOfMonth()), "is_study", studied.contains(new JsonPrimitive(key(d))) ? 1 : 0,
                    "is_today", d.equals(LocalDate.now()) ? 1 : 0, "is_plan", created ? 1 : 0, "week", week(d)));
        return o("list", days, "month", String.valueOf(first.getMonthValue()), "year", String.valueOf(first.getYear()));
    }

    /** A bought course joins the plan (leaving the wait list); one not bought is refused. */
    private JsonObject addToPlan(Req r) {
        JsonObject p = product(r.need("product_id"));
        if (i(p, "is_buy") != 1) throw new Fail("购买后才能加入学习计划");
        JsonObject w = waitEntry(p);
        JsonArray wait = plan().getAsJsonArray("wait_list"), items = plan().getAsJsonArray("items");
        JsonObject waiting = find(wait, "product_id", s(w, "product_id"));
        if (waiting != null) wait.remove(waiting);
        int type = i(w, "product_type");
        if (find(items, "product_id", s(w, "product_id")) == null)
            items.add(o("span", 1, "course_type", type == 1 ? 3 : 2, "course_type_name", type == 1 ? "听书" : "知识课",
                    "product_id", i(w, "product_id"), "product_type", type, "product_name", w.get("name"), "cover", w.get("cover"), "chapter_id", 0,
                    "chapter_type", type == 1 ? 1 : 2, "is_buy", 1, "is_free", 0, "is_readable", 1, "book_id", "", "chapter_text", "", "chapter_num", "",
                    "teacher_name", w.get("author"), "study_status", 0, "is_miss", 0, "read_count", p.has("read_count") ? i(p, "read_count") : 0));
        plan().addProperty("created", true);
        return ok();
    }

    /** The course as the wait list shows it: its entry there, else made from the product and its lessons. */
    private JsonObject waitEntry(JsonObject p) {
        String pid = id(s(p, "id"));
        JsonObject w = find(plan().getAsJsonArray("wait_list"), "product_id", pid);
        if (w != null) return w.deepCopy();
        JsonElement cat = obj("catalogs").get(pid);
        List<JsonObject> parts = p.has("items") ? each(p.getAsJsonArray("items")) : cat == null ? List.of() : tasks(cat.getAsJsonObject());
        int secs = p.has("items") ? seconds(s(p, "audio_time")) : parts.stream().mapToInt(t -> seconds(s(t, "video_time"))).sum();
        JsonObject listed = find(arr("products"), "id", pid);
        return o("product_type", i(p, "product_type"), "product_id", i(p, "id"), "name", p.get("name"), "cover", p.get("cover"),
                "author", p.has("author") ? p.get("author") : el(listed == null ? "" : s(listed, "teacher_name")),
                "total_part", String.valueOf(parts.size()), "total_min", String.valueOf(secs / 60), "status", "0");
    }

    /** "mm:ss" (or "hh:mm:ss") as seconds; anything else is 0. */
    private static int seconds(String time) {
        int secs = 0;
        for (String part : time.split(":")) {
            try { secs = secs * 60 + Integer.parseInt(part.trim()); } catch (NumberFormatException e) { return 0; }
        }
        return secs;
    }

    // ------------------------------------------------------------------------------------------ orders

    private JsonObject payDetail(Req r) {
        JsonObject p = product(r.need("product_id"));
        boolean camp = find(arr("camps"), "id", s(p, "id")) != null;
        JsonArray usable = filter(obj("coupons").getAsJsonArray("list"), c -> i(c, "ticket_status") == 1);
        JsonObject pd = obj("pay_detail");
        String price = s(p, "price");
        return o("id", p.get("id"), "name", p.get("name"), "cover", p.get("cover"), "thumb", p.has("thumb") ? p.get("thumb") : p.get("cover"),
                "thumb_cover", p.has("thumb_cover") ? p.get("thumb_cover") : p.get("cover"), "price", price, "price_format", price, "price_unit", "元",
                "price_by_coupon", price, "desc", p.get("desc"), "page_title", p.get("name"), "is_buy", 0, "is_sale", 1, "status", 1,
                "is_camp", camp ? 1 : 0, "camp_time", camp ? p.get("camp_time") : el(""), "camp_days", camp ? p.get("camp_days") : el(0),
                "camp_term", camp ? p.get("camp_term") : el(0), "course_type", p.has("course_type") ? p.get("course_type") : el(0),
                "module_name", p.has("module_name") ? p.get("module_name") : el(""), "module_id", p.has("module_id") ? p.get("module_id") : el(0),
                "show_page", p.has("show_page") ? p.get("show_page") : el(0), "pay_tool_list", pd.get("pay_tool_list"), "agreement", pd.get("agreement"),
                "package_list", p.has("package_list") ? p.get("package_list") : new JsonArray(), "has_coupon", usable.isEmpty() ? 0 : 1,
                "is_transport", s(p, "id").equals("301") ? 1 : 0, "is_name_seal", 0, "tag", new JsonArray(), "user_list", new JsonArray(),
                "share_info", p.has("share_info") ? p.get("share_info") : o("app_share_link", "", "id", s(p, "id"), "share_desc", "", "share_logo", "", "share_title", ""),
                "audio", "", "audio_title", "", "audio_time", "", "manuscript", "", "mini_card", "", "poster", "", "teaching_materials", "", "tips", "",
                "ticket_name", "", "ticket_id", 0, "ticket_price", 0);
    }

    private JsonObject insertOrder(Req r) {
        JsonObject p = product(r.need("product_id"));
        long no = 0;
        int idNext = 0;
        for (JsonObject x : each(arr("orders"))) { no = Math.max(no, x.get("order_no").getAsLong()); idNext = Math.max(idNext, i(x, "id")); }
        LocalDate d = LocalDate.now();
        double price = s(p, "price").isEmpty() ? 0 : Double.parseDouble(s(p, "price"));
        JsonObject order = o("id", idNext + 1, "order_no", no + 1, "name", p.get("name"), "cover", p.get("cover"), "thumb_cover", p.has("thumb") ? p.get("thumb") : p.get("cover"),
                "order_status", 1, "order_status_desc", "待支付", "order_time", d + " 00:00", "pay_time", "", "pay_tool_desc", r.num("pay_tool", 1) == 1 ? "微信支付" : "支付宝",
                "price", price, "total_fee", price, "ticket_price", 0.0, "product_id", i(p, "id"), "product_type", r.num("product_type", i(p, "product_type")),
                "package_name", "标准版", "is_logistics", 0, "is_name_seal", 0, "is_ticket", r.has("ticket_id") && !r.str("ticket_id").equals("0") ? 1 : 0,
                "camp_time", "", "teaching_materials", "", "refund_status", 0, "tab_type", 1);
        JsonArray re = new JsonArray();
        re.add(order);
        re.addAll(arr("orders"));
        db.add("orders", re);
        return o("is_buy", 0, "order_no", String.valueOf(no + 1));
    }

    private JsonObject logistics(String id) {
        for (JsonObject x : each(arr("orders"))) if (x.has("logistics") && s(x.getAsJsonObject("logistics"), "id").equals(id)) return x.getAsJsonObject("logistics");
        return need(arr("logistics"), "id", id, "物流");
    }

    private JsonObject exchangeCode(Req r) {
        String code = r.need("code").trim();
        JsonObject codes = obj("exchange_codes");
        if (!codes.has(code)) throw new Fail("兑换码无效");
        JsonArray used = state().getAsJsonArray("used_codes");
        if (used.contains(new JsonPrimitive(code))) throw new Fail("兑换码已被使用");
        used.add(code);
        JsonObject t = codes.getAsJsonObject(code);
        obj("coupons").getAsJsonArray("list").add(o("id", Integer.parseInt(s(t, "id")), "name", t.get("name"), "value", t.get("value"), "price_limit", t.get("price_limit"),
                "ticket_status", 1, "is_expiration", 0, "expire_start", now(), "expire_end", now() + 86400L * i(t, "limit_day"), "expire_text", t.get("expire_text"),
                "use_limit_text", t.get("use_limit_text"), "user_restrict_text", t.get("user_restrict_text"), "user_type", t.get("user_type"),
                "module_name", "全部", "module_id", "0", "product_id", "0", "product_name", "", "product_type_name", "", "m_link", "", "is_vip_ticket", 0));
        return o("type", 1, "ticket", t, "product", null);
    }

    private JsonObject editAddress(Req r) {
        JsonArray list = arr("addresses");
        JsonObject a;
        if (r.has("id") && !r.str("id").equals("0")) {
            a = need(list, "id", r.str("id"), "地址");
        } else {
            for (String k : new String[]{"name", "phone", "address"}) r.need(k);
            int max = 8300;
            for (JsonObject x : each(list)) max = Math.max(max, i(x, "id"));
            a = o("id", max + 1, "name", "", "phone", "", "province", "", "city", "", "district", "", "address", "", "province_code", "", "city_code", "",
                    "district_code", "", "is_default", list.isEmpty() ? 1 : 0);
            list.add(a);
        }
        for (String k : new String[]{"name", "phone", "province", "city", "district", "address", "province_code", "city_code", "district_code", "name_seal"})
            if (r.p.containsKey(k)) a.addProperty(k, r.str(k));
        if (r.num("is_default", 0) == 1) {
            for (JsonObject x : each(list)) x.addProperty("is_default", 0);
            a.addProperty("is_default", 1);
        }
        return a;
    }

    private static String safe(String name) {
        String n = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        return n.isEmpty() ? "file" : n;
    }
}

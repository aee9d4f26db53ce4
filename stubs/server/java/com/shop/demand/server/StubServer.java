// Stand-in for the app's backend (not available): a small HTTP server answering the contract in
// ../shared/API.md from the in-memory Store; tests and the launcher start it in-process.
package com.shop.demand.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {

    // 业务错误：HTTP 200，status 为 code
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // 一次请求
    static class Req {
        String path;
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, String> fields = new HashMap<>();   // multipart 文本字段
        byte[] file;
        String fileName;
        Store.User user;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    // 博士团申请的文本字段
    private static final String[] DOCTORAL_TEXT = {"name", "birth_date", "id_number", "native_place",
            "graduation_school", "major", "qualification", "degree", "graduation_time", "research_direction",
            "work_unit_name", "forte", "phone", "email", "address", "desc", "thesis", "position", "img", "sign_img"};

    private final Store store = new Store();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService executor;

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.executor = Executors.newCachedThreadPool();
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.parseInt(System.getProperty("stub.port", "8080")));
        System.out.println("stub server at " + s.baseUrl());
        // 种子里只存密码的 SHA-256
        System.out.println("admin account: " + s.store.users.get(1).phone + " / admin123");
    }

    // ---------------- HTTP ----------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("uploads/") || path.startsWith("stubserver/")) {
                serveFile(ex, path);
                return;
            }
            Req r = new Req();
            r.path = path;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    String k = i < 0 ? kv : kv.substring(0, i);
                    r.q.put(decode(k), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
            String token = ex.getRequestHeaders().getFirst("authori-zation");
            token = token == null ? ex.getRequestHeaders().getFirst("token") : token.replaceFirst("^Bearer ", "");
            Map<String, Object> resp;
            synchronized (store) {
                Integer uid = token == null ? null : store.tokens.get(token);
                r.user = uid == null ? null : store.users.get(uid);
                try {
                    resp = route(r);
                } catch (Fail f) {
                    resp = envelope(f.code, f.getMessage(), new HashMap<>());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(resp).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // 上传文件和种子图片，无需登录
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.uploads.get(path);
        }
        if (bytes == null && path.startsWith("stubserver/")) {
            try (InputStream in = StubServer.class.getResourceAsStream("/" + path)) {
                if (in != null) bytes = in.readAllBytes();
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif",
                "webp", "image/webp", "mp4", "video/mp4", "pdf", "application/pdf", "txt", "text/plain; charset=utf-8")
                .getOrDefault(ext, "application/octet-stream");
        send(ex, 200, type, bytes);
    }

    // multipart/form-data：按分隔线切开，二进制安全
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String fileName = headerParam(head, "filename");
            if (fileName != null) {
                r.file = content;
                r.fileName = fileName;
            } else {
                r.fields.put(headerParam(head, "name"), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------- 工具 ----------------

    private static Map<String, Object> envelope(int status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(200, "success", data);
    }

    private static Map<String, Object> done(String msg) {
        return envelope(200, msg, new HashMap<>());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> list(List<?> rows) {
        return map("list", rows);
    }

    // 存的路径转成本服务器的绝对地址；已是 http 的原样返回
    private String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return baseUrl() + path;
    }

    private List<String> urls(List<String> paths) {
        return paths.stream().map(this::url).collect(Collectors.toList());
    }

    // 种子 HTML 里的 {base} 换成本服务器地址
    private String html(String s) {
        return s.replace("{base}", baseUrl());
    }

    private static String plain(String html) {
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String s(Req r, String key) {
        JsonElement e = r.body.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(Req r, String key) {
        return toInt(s(r, key));
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> strings(Req r, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull() && !blank(x.getAsString())) out.add(x.getAsString());
            }
        }
        return out;
    }

    private static String q(Req r, String key) {
        return r.q.getOrDefault(key, "");
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static Store.User me(Req r) {
        if (r.user == null) throw new Fail(401, "请登录");
        return r.user;
    }

    private static <T> List<T> page(Req r, List<T> all) {
        int page = Math.max(1, toInt(q(r, "page")));
        int limit = blank(q(r, "limit")) ? 10 : Math.max(1, toInt(q(r, "limit")));
        int from = (page - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    // 新的在前
    private static final Comparator<Store.Demand> NEWEST =
            Comparator.comparing((Store.Demand d) -> d.add_time).thenComparingInt(d -> d.id).reversed();
    private static final Comparator<JsonElement> NEWEST_SEED =
            Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "add_time"))
                    .thenComparingInt(e -> e.getAsJsonObject().get("id").getAsInt()).reversed();

    private List<Store.Demand> live() {
        return store.demands.stream().filter(d -> !d.deleted).collect(Collectors.toList());
    }

    private List<Store.Demand> approved() {
        return store.demands.stream().filter(d -> !d.deleted && d.verify_state == 2).collect(Collectors.toList());
    }

    private Store.Demand demand(int id) {
        for (Store.Demand d : store.demands) {
            if (d.id == id && !d.deleted) return d;
        }
        throw new Fail(404, "需求不存在");
    }

    private static int pathId(String s) {
        try {
            if (s == null) throw new NumberFormatException();
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Fail(404, "不存在");
        }
    }

    // ---------------- 路由 ----------------

    private Map<String, Object> route(Req r) {
        String p = r.path;
        switch (p) {
            case "api/v2/getPublicConfig": return config();
            case "api/v2/getAdList": return adList(r);
            case "api/v2/getAdList/7": return plates();
            case "api/register/verify": return verify(r);
            case "api/login/mobile": return loginMobile(r);
            case "api/login": return login(r);
            case "api/register/reset": return reset(r);
            case "api/v2/userInfo": return userInfo(r);
            case "api/v2/editNickName": return editNickName(r);
            case "api/v2/readNameAuth": return realNameAuth(r);
            case "api/v2/demand/getCategoryList": return categories();
            case "api/v2/index": return index();
            case "api/v2/demand/index": return demandIndex(r);
            case "api/v2/demand/getRecommendList": return recommend(r);
            case "api/v2/demand/save": return saveDemand(r);
            case "api/v2/demand/check": return check(r);
            case "api/v2/collection/save": return collect(r);
            case "api/v2/collection/getList": return favourites(r);
            case "api/v2/userOperationSave": return operation(r);
            case "api/v2/userIntegralList": return integralList(r);
            case "api/v2/user/search_list": return searchList(r);
            case "api/v2/user/save_search": return saveSearch(r);
            case "api/v2/user/delete_search": return deleteSearch(r);
            case "api/v2/article/getList": return articleList(r);
            case "api/v2/bidding/getList": return biddingList(r);
            case "api/v2/bidding/getCategoryList": return ok(store.array("biddingCategories"));
            case "api/v2/bidding/getCityList": return ok(store.array("biddingProvinces"));
            case "api/v2/courier/courier/article": return intro(r, "courierArticle", hasCourier(r.user));
            case "api/v2/courier/courier/source": return courierSource(r);
            case "api/v2/courier/courier/save": return courierSave(r);
            case "api/v2/doctoral/getArticle": return intro(r, "doctoralArticle", doctoralOf(r.user) != null);
            case "api/v2/doctoral/info": return doctoralInfo(r);
            case "api/v2/doctoral/save": return doctoralSave(r);
            case "api/v2/feedback/save": return feedback(r);
            case "api/city_list": return ok(store.array("cities"));
            case "api/v2/upload/image": return upload(r);
            default:
        }
        String[] seg = Arrays.copyOf(p.split("/"), 6);
        if (p.startsWith("api/v2/demand/getImgList/")) return imgList(seg[4]);
        if (p.startsWith("api/v2/demand/info/")) return demandInfo(r, pathId(seg[4]));
        if (p.startsWith("api/v2/demand/setStatus/")) return setStatus(r, pathId(seg[4]), seg[5]);
        if (p.startsWith("api/v2/demand/getCheckList/")) return checkList(r, seg[4]);
        if (p.startsWith("api/v2/article/getInfo/")) return articleInfo(pathId(seg[4]));
        if (p.startsWith("api/v2/bidding/getInfo/")) return biddingInfo(pathId(seg[4]));
        if (p.startsWith("api/v2/courier/courier/info/")) return courierInfo(r, pathId(seg[5]));
        throw new Fail(404, "接口不存在");
    }

    // ---------------- 配置与广告 ----------------

    private Map<String, Object> config() {
        JsonObject c = store.seed.getAsJsonObject("config");
        return ok(map("openScreenImage", url(str(c, "openScreenImage")),
                "userAgreementInfo", map("content", html(str(c, "userAgreement"))),
                "privacyInfo", map("content", html(str(c, "privacy"))),
                "releaseNotice", map("content", html(str(c, "releaseNotice"))),
                "integralInfo", map("content", html(str(c, "integralRules")))));
    }

    private Map<String, Object> adList(Req r) {
        List<Object> rows = new ArrayList<>();
        JsonArray ads = store.seed.getAsJsonObject("ads").getAsJsonArray(q(r, "cate_id"));
        if (ads != null) {
            for (JsonElement e : ads) rows.add(map("link", url(e.getAsString())));
        }
        return ok(list(rows));
    }

    private Map<String, Object> plates() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : store.array("plates")) {
            JsonObject o = e.getAsJsonObject();
            rows.add(map("name", str(o, "name"), "img", url(str(o, "img"))));
        }
        return ok(rows);
    }

    private Map<String, Object> imgList(String id) {
        List<Object> rows = new ArrayList<>();
        JsonArray imgs = store.seed.getAsJsonObject("imgLists").getAsJsonArray(id);
        if (imgs != null) {
            for (JsonElement e : imgs) rows.add(map("name", url(e.getAsString()), "att_dir", url(e.getAsString())));
        }
        return ok(list(rows));
    }

    // ---------------- 登录与账号 ----------------

    private Map<String, Object> verify(Req r) {
        String phone = s(r, "phone"), type = s(r, "type");
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail(400, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        store.codes.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60 * 1000)});
        store.lastCodes.put(phone, code);
        // 代替短信
        System.out.println("verification code for " + phone + " (" + type + "): " + code);
        return done("发送成功");
    }

    // 验证码正确且未过期则用掉
    private boolean spend(String phone, String type, String code) {
        String[] c = store.codes.get(phone + "|" + type);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        store.codes.remove(phone + "|" + type);
        return true;
    }

    private String newToken(Store.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, u.uid);
        return token;
    }

    private Map<String, Object> loginMobile(Req r) {
        String phone = s(r, "phone");
        if (!spend(phone, "login", s(r, "code"))) throw new Fail(400, "验证码错误");
        Store.User u = store.byPhone(phone);
        if (u == null) {
            u = new Store.User();
            u.uid = store.users.size() + 1;
            u.phone = phone;
            u.nickname = "用户" + phone.substring(phone.length() - 4);
            store.users.put(u.uid, u);
        }
        return envelope(200, "登录成功", map("token", newToken(u)));
    }

    private Map<String, Object> login(Req r) {
        Store.User u = store.byPhone(s(r, "account"));
        if (u == null || u.password.isEmpty() || !u.password.equals(Store.hash(s(r, "password")))) {
            throw new Fail(400, "账号或密码错误");
        }
        return envelope(200, "登录成功", map("token", newToken(u)));
    }

    private Map<String, Object> reset(Req r) {
        Store.User u = store.byPhone(s(r, "account"));
        if (u == null) throw new Fail(404, "账号不存在");
        if (blank(s(r, "password"))) throw new Fail(400, "请输入新密码");
        if (!spend(u.phone, "reset", s(r, "captcha"))) throw new Fail(400, "验证码错误");
        u.password = Store.hash(s(r, "password"));
        return done("密码修改成功");
    }

    // ---------------- 个人资料 ----------------

    private Map<String, Object> userInfo(Req r) {
        Store.User u = me(r);
        int[] counts = new int[5];
        for (Store.Demand d : live()) {
            if (d.uid == u.uid) counts[d.verify_state]++;
        }
        return ok(map("uid", u.uid, "phone", u.phone, "nickname", u.nickname, "avatar", u.avatar,
                "avatar_url", url(u.avatar), "sex", u.sex, "age", u.age,
                "province_code", String.valueOf(u.province_code), "city_code", String.valueOf(u.city_code),
                "city_name", u.city_name, "is_auth", u.is_auth, "is_admin", u.is_admin, "integral", u.integral,
                "statistics", map("not_verify_count", counts[0], "verify_count", counts[1], "fail_count", counts[3])));
    }

    private Map<String, Object> editNickName(Req r) {
        Store.User u = me(r);
        if (blank(s(r, "nickname"))) throw new Fail(400, "请输入昵称");
        u.nickname = s(r, "nickname").trim();
        if (!blank(s(r, "avatar"))) u.avatar = s(r, "avatar");
        u.sex = i(r, "sex");
        u.age = i(r, "age");
        u.province_code = i(r, "province_code");
        u.city_code = i(r, "city_code");
        String pn = store.placeName(u.province_code), cn = store.placeName(u.city_code);
        u.city_name = pn.isEmpty() || cn.isEmpty() ? "" : pn + "," + cn;
        return done("保存成功");
    }

    private Map<String, Object> realNameAuth(Req r) {
        Store.User u = me(r);
        if (blank(s(r, "real_name")) || blank(s(r, "card_number"))) throw new Fail(400, "请填写姓名和身份证号");
        u.real_name = s(r, "real_name").trim();
        u.card_number = s(r, "card_number").trim();
        u.is_auth = 1;
        return done("认证成功");
    }

    // ---------------- 分类 ----------------

    private Map<String, Object> categories() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : store.array("categories")) {
            JsonObject c = e.getAsJsonObject();
            List<String> images = new ArrayList<>();
            for (JsonElement img : c.getAsJsonArray("images")) images.add(url(img.getAsString()));
            // 没有子分类时不带 children，App 据此显示“暂无数据”
            List<Object> children = children(c);
            rows.add(map("id", c.get("id").getAsInt(), "name", str(c, "name"), "images", images,
                    "children", children.isEmpty() ? null : children));
        }
        return ok(list(rows));
    }

    private List<Object> children(JsonObject category) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : category.getAsJsonArray("children")) {
            JsonObject ch = e.getAsJsonObject();
            rows.add(map("id", ch.get("id").getAsInt(), "name", str(ch, "name"), "img", url(str(ch, "img"))));
        }
        return rows;
    }

    // ---------------- 需求 ----------------

    private Map<String, Object> row(Store.Demand d) {
        Store.CheckLog last = d.check_log.isEmpty() ? null : d.check_log.get(d.check_log.size() - 1);
        return map("id", d.id, "title", d.title, "name", store.categoryName(d.category_id), "content", plain(d.content),
                "add_time", d.add_time, "images_array", urls(d.images), "view_num", d.view_num,
                "like_num", d.like_num, "share_num", d.share_num, "status", d.status,
                "verify_state", d.verify_state, "is_top", d.is_top,
                "check_status", last == null ? 0 : last.check_status, "check_msg", last == null ? "" : last.check_msg);
    }

    private List<Object> rows(List<Store.Demand> list) {
        return list.stream().map(this::row).collect(Collectors.toList());
    }

    private Map<String, Object> index() {
        List<Store.Demand> pass = approved();
        List<Object> articles = new ArrayList<>();
        store.array("articles").asList().stream().sorted(NEWEST_SEED).limit(5).forEach(e ->
                articles.add(map("id", e.getAsJsonObject().get("id").getAsInt(), "title", str(e.getAsJsonObject(), "title"))));
        List<Object> ranking = new ArrayList<>();
        pass.stream().sorted(Comparator.comparingInt((Store.Demand d) -> d.view_num).reversed()).limit(10).forEach(d ->
                ranking.add(map("id", d.id, "title", d.title, "category_name", store.categoryName(d.category_id))));
        List<Object> bids = new ArrayList<>();
        store.array("biddings").asList().stream().sorted(NEWEST_SEED).limit(5).forEach(e -> {
            JsonObject b = e.getAsJsonObject();
            bids.add(map("id", b.get("id").getAsInt(), "title", str(b, "title"), "province_name", provinceName(b),
                    "category_name", biddingCategory(b), "money", str(b, "money")));
        });
        List<Object> nav = new ArrayList<>();
        for (JsonElement e : store.array("categories").get(0).getAsJsonObject().getAsJsonArray("children")) {
            nav.add(map("name", str(e.getAsJsonObject(), "name"), "img", url(str(e.getAsJsonObject(), "img"))));
        }
        int deal = (int) pass.stream().filter(d -> d.status == 0).count();
        return ok(map("articleList", articles,
                "dataStatistics", map("call_num", pass.stream().mapToInt(d -> d.call_num).sum(), "deal_num", deal,
                        "like_num", pass.stream().mapToInt(d -> d.like_num).sum(), "publish_num", pass.size(),
                        "share_num", pass.stream().mapToInt(d -> d.share_num).sum(),
                        "view_num", pass.stream().mapToInt(d -> d.view_num).sum()),
                "demandStatistics", map("deal_num", deal, "not_deal_num", (int) pass.stream().filter(d -> d.status == 1).count()),
                "navList", nav,
                "rankingList", ranking,
                "biddingList", bids,
                "longTermDemandList", rows(pass.stream().filter(d -> d.is_long == 1).sorted(NEWEST).limit(3)
                        .collect(Collectors.toList()))));
    }

    private Map<String, Object> demandIndex(Req r) {
        boolean mine = "1".equals(q(r, "is_login"));
        Store.User u = mine ? me(r) : null;
        String start = q(r, "start_time"), end = q(r, "end_time"), name = q(r, "name");
        if (end.length() == 10) end += " 23:59:59";
        String endTime = end;
        List<Store.Demand> all = live().stream()
                .filter(d -> mine ? d.uid == u.uid : d.verify_state == 2)
                .filter(d -> blank(q(r, "state")) || d.verify_state == toInt(q(r, "state")))
                .filter(d -> blank(q(r, "status")) || d.status == toInt(q(r, "status")))
                .filter(d -> blank(q(r, "category_id")) || d.category_id == toInt(q(r, "category_id")))
                .filter(d -> blank(q(r, "pid")) || (store.parentOf(d.category_id) != null
                        && store.parentOf(d.category_id).get("id").getAsInt() == toInt(q(r, "pid"))))
                .filter(d -> blank(name) || d.title.contains(name.trim()) || plain(d.content).contains(name.trim()))
                .filter(d -> blank(q(r, "is_long")) || d.is_long == toInt(q(r, "is_long")))
                .filter(d -> blank(start) || d.add_time.compareTo(start) >= 0)
                .filter(d -> blank(endTime) || d.add_time.compareTo(endTime) <= 0)
                .sorted(NEWEST).collect(Collectors.toList());
        if ("4".equals(q(r, "type"))) all.sort(Comparator.comparingInt((Store.Demand d) -> d.is_top).reversed());
        return ok(list(rows(page(r, all))));
    }

    private Map<String, Object> recommend(Req r) {
        List<Store.Demand> all = approved().stream().filter(d -> d.status == 1)
                .sorted(Comparator.comparingInt((Store.Demand d) -> d.like_num).thenComparingInt(d -> d.view_num).reversed())
                .collect(Collectors.toList());
        return ok(list(rows(page(r, all))));
    }

    private Map<String, Object> demandInfo(Req r, int id) {
        Store.Demand d = demand(id);
        Store.User u = r.user;
        boolean owner = u != null && u.uid == d.uid, admin = u != null && u.is_admin == 1;
        if (d.verify_state != 2 && !owner && !admin) throw new Fail(404, "需求不存在");
        boolean fromCheck = "check".equals(q(r, "from"));
        if (!fromCheck && !owner) d.view_num++;
        if (fromCheck && admin && d.verify_state == 0) d.verify_state = 1;
        List<Object> logs = new ArrayList<>();
        for (Store.CheckLog l : d.check_log) {
            logs.add(map("check_status", l.check_status, "check_msg", l.check_msg, "is_check", l.is_check, "add_time", l.add_time));
        }
        return ok(map("id", d.id, "title", d.title, "content", d.content, "category_id", d.category_id,
                "category_name", store.categoryName(d.category_id), "nickname", store.users.get(d.uid).nickname,
                "contacts_name", d.contacts_name, "contacts_phone", d.contacts_phone,
                "images_array", urls(d.images), "ad_images_array", urls(d.ad_images),
                "view_num", d.view_num, "like_num", d.like_num, "share_num", d.share_num, "add_time", d.add_time,
                "status", d.status, "verify_state", d.verify_state,
                "is_like", u != null && u.likes.contains(d.id) ? 1 : 0,
                "is_collection", u != null && u.favourites.contains(d.id) ? 1 : 0,
                "check_log", logs));
    }

    private Map<String, Object> saveDemand(Req r) {
        Store.User u = me(r);
        if (u.is_auth != 1) throw new Fail(403, "请先实名认证");
        if (store.parentOf(i(r, "category_id")) == null) throw new Fail(400, "请选择分类");
        if (blank(s(r, "title"))) throw new Fail(400, "请输入标题");
        if (blank(s(r, "content"))) throw new Fail(400, "请输入需求内容");
        if (blank(s(r, "contacts_name")) || blank(s(r, "contacts_phone"))) throw new Fail(400, "请输入联系人和联系电话");
        if (strings(r, "images").isEmpty()) throw new Fail(400, "请选择封面图");
        Store.Demand d;
        if (blank(s(r, "id"))) {
            d = new Store.Demand();
            d.id = store.demands.size() + 1;
            d.uid = u.uid;
            d.add_time = Store.now();
            store.demands.add(d);
        } else {
            d = demand(i(r, "id"));
            if (d.uid != u.uid) throw new Fail(404, "需求不存在");
            for (Store.CheckLog l : d.check_log) l.is_check = 0;
        }
        d.verify_state = 0;
        d.category_id = i(r, "category_id");
        d.title = s(r, "title").trim();
        d.content = s(r, "content");
        d.contacts_name = s(r, "contacts_name").trim();
        d.contacts_phone = s(r, "contacts_phone").trim();
        d.images = strings(r, "images");
        d.ad_images = strings(r, "ad_images");
        return done("提交成功");
    }

    private Map<String, Object> setStatus(Req r, int id, String flag) {
        Store.User u = me(r);
        Store.Demand d = demand(id);
        if (d.uid != u.uid) throw new Fail(403, "无权操作");
        if (!"1".equals(flag)) throw new Fail(400, "参数错误");
        d.deleted = true;
        return done("删除成功");
    }

    private Map<String, Object> checkList(Req r, String tab) {
        if (me(r).is_admin != 1) throw new Fail(403, "无权限");
        int low = "1".equals(tab) ? 0 : "2".equals(tab) ? 2 : -1;
        if (low < 0) throw new Fail(400, "参数错误");
        List<Store.Demand> all = live().stream().filter(d -> d.verify_state == low || d.verify_state == low + 1)
                .sorted(NEWEST).collect(Collectors.toList());
        return ok(list(rows(page(r, all))));
    }

    private Map<String, Object> check(Req r) {
        if (me(r).is_admin != 1) throw new Fail(403, "无权限");
        Store.Demand d = demand(i(r, "demand_id"));
        int cs = i(r, "check_status");
        if (cs != 1 && cs != 2) throw new Fail(400, "参数错误");
        if (cs == 1 && d.verify_state != 2) store.award(store.users.get(d.uid), 10, "需求审核通过");
        d.verify_state = cs == 1 ? 2 : 3;
        d.check_log.add(Store.log(cs, s(r, "check_msg"), 1, Store.now()));
        return done("操作成功");
    }

    // ---------------- 点赞、收藏、操作、积分 ----------------

    private Map<String, Object> collect(Req r) {
        Store.User u = me(r);
        Store.Demand d = demand(i(r, "from_id"));
        int type = i(r, "type");
        if (type == 1) {
            if (u.likes.add(d.id)) d.like_num++;
            return done("点赞成功");
        }
        if (type != 2) throw new Fail(400, "参数错误");
        if (u.favourites.remove(Integer.valueOf(d.id))) return done("已取消收藏");
        u.favourites.add(0, d.id);
        return done("收藏成功");
    }

    private Map<String, Object> favourites(Req r) {
        Store.User u = me(r);
        List<Store.Demand> all = new ArrayList<>();
        for (int id : u.favourites) {
            for (Store.Demand d : store.demands) {
                if (d.id == id && !d.deleted) all.add(d);
            }
        }
        return ok(list(rows(page(r, all))));
    }

    private Map<String, Object> operation(Req r) {
        Store.User u = me(r);
        int fromId = i(r, "from_id"), type = i(r, "type");
        String small = s(r, "small_type");
        boolean first = store.operations.stream().noneMatch(o -> o.uid == u.uid && o.from_id == fromId
                && o.type == type && o.small_type.equals(small));
        Store.Operation o = new Store.Operation();
        o.uid = u.uid;
        o.from_id = fromId;
        o.type = type;
        o.small_type = small;
        o.add_time = Store.now();
        store.operations.add(o);
        if (first && type == 15) store.award(u, 1, "点赞需求");
        if (first && type == 16 && "1".equals(small)) store.award(u, 1, "收藏需求");
        return done("操作成功");
    }

    private Map<String, Object> integralList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Point p : page(r, me(r).points)) {
            rows.add(map("add_time", p.add_time, "integral_str", (p.integral >= 0 ? "+" : "") + p.integral,
                    "msg", p.msg, "current_integral", p.current_integral));
        }
        return ok(list(rows));
    }

    // ---------------- 搜索历史 ----------------

    private Map<String, Object> searchList(Req r) {
        List<Object> rows = new ArrayList<>();
        if (r.user != null) {
            for (Store.Search s : r.user.searches) rows.add(map("id", s.id, "keyword", s.keyword));
        }
        return ok(rows);
    }

    private Map<String, Object> saveSearch(Req r) {
        Store.User u = me(r);
        String kw = s(r, "keyword").trim();
        if (kw.isEmpty()) throw new Fail(400, "请输入关键词");
        Store.Search s = u.searches.stream().filter(x -> x.keyword.equals(kw)).findFirst().orElse(null);
        if (s == null) {
            s = new Store.Search();
            s.id = ++store.searchSeq;
            s.keyword = kw;
        }
        u.searches.remove(s);
        u.searches.add(0, s);
        return done("保存成功");
    }

    private Map<String, Object> deleteSearch(Req r) {
        Store.User u = me(r);
        String id = q(r, "id");
        if (blank(id)) u.searches.clear();
        else u.searches.removeIf(s -> s.id == toInt(id));
        return done("删除成功");
    }

    // ---------------- 公告 ----------------

    private Map<String, Object> articleList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : page(r, store.array("articles").asList().stream().sorted(NEWEST_SEED).collect(Collectors.toList()))) {
            JsonObject a = e.getAsJsonObject();
            String text = plain(str(a, "content"));
            rows.add(map("id", a.get("id").getAsInt(), "title", str(a, "title"), "add_time", str(a, "add_time"),
                    "content", text.length() > 60 ? text.substring(0, 60) + "…" : text));
        }
        return ok(list(rows));
    }

    private Map<String, Object> articleInfo(int id) {
        JsonObject a = store.find("articles", id);
        if (a == null) throw new Fail(404, "公告不存在");
        return ok(map("id", id, "title", str(a, "title"), "add_time", str(a, "add_time"), "content", html(str(a, "content"))));
    }

    // ---------------- 招投标 ----------------

    private String provinceName(JsonObject bid) {
        JsonObject p = store.find("biddingProvinces", bid.get("province_id").getAsInt());
        return p == null ? "" : str(p, "merger_name");
    }

    private String biddingCategory(JsonObject bid) {
        JsonObject c = store.find("biddingCategories", bid.get("category_id").getAsInt());
        return c == null ? "" : str(c, "name");
    }

    private Map<String, Object> biddingList(Req r) {
        List<JsonElement> all = store.array("biddings").asList().stream()
                .filter(e -> blank(q(r, "province_id")) || e.getAsJsonObject().get("province_id").getAsInt() == toInt(q(r, "province_id")))
                .filter(e -> blank(q(r, "category_id")) || e.getAsJsonObject().get("category_id").getAsInt() == toInt(q(r, "category_id")))
                .sorted(NEWEST_SEED).collect(Collectors.toList());
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : page(r, all)) {
            JsonObject b = e.getAsJsonObject();
            rows.add(map("id", b.get("id").getAsInt(), "title", str(b, "title"), "province_name", provinceName(b),
                    "category_name", biddingCategory(b), "money", str(b, "money"), "add_time", str(b, "add_time")));
        }
        return ok(list(rows));
    }

    private Map<String, Object> biddingInfo(int id) {
        JsonObject b = store.find("biddings", id);
        if (b == null) throw new Fail(404, "信息不存在");
        return ok(map("title", str(b, "title"), "province_name", provinceName(b), "category_name", biddingCategory(b),
                "add_time", str(b, "add_time"), "code", str(b, "code"), "money", str(b, "money"),
                "procurement_organization", str(b, "procurement_organization"),
                "proxy_organization", str(b, "proxy_organization"), "content", html(str(b, "content"))));
    }

    // ---------------- 信息员 ----------------

    private Map<String, Object> intro(Req r, String key, boolean applied) {
        return ok(map("article", map("content", html(store.seed.get(key).getAsString())), "isApply", applied ? 1 : 0));
    }

    private boolean hasCourier(Store.User u) {
        return u != null && store.couriers.stream().anyMatch(c -> c.uid == u.uid);
    }

    private Map<String, Object> courierSource(Req r) {
        Store.User u = me(r);
        return ok(map("real_name", u.real_name, "card_number", u.card_number,
                "docUrl", url(store.seed.get("docFile").getAsString()), "typeList", store.array("typeList")));
    }

    private Map<String, Object> courierInfo(Req r, int id) {
        Store.User u = me(r);
        Store.Courier c = store.couriers.stream().filter(x -> x.id == id && x.uid == u.uid).findFirst()
                .orElse(store.couriers.stream().filter(x -> x.uid == u.uid).findFirst().orElse(null));
        if (c == null) throw new Fail(404, "暂无申请");
        return ok(map("id", c.id, "verify_state", c.verify_state, "type", c.type, "type_name", c.type_name,
                "name", c.name, "ID_number", c.ID_number, "province_code", c.province_code,
                "province_name", c.province_name, "city_code", c.city_code, "city_name", c.city_name,
                "address", c.address, "file", url(c.file), "inviter_name", c.inviter_name,
                "inviter_phone", c.inviter_phone, "sn", c.sn, "verify_msg", c.verify_msg));
    }

    private Map<String, Object> courierSave(Req r) {
        Store.User u = me(r);
        if (blank(s(r, "name")) || blank(s(r, "ID_number"))) throw new Fail(400, "请填写姓名和身份证号");
        if (blank(s(r, "file"))) throw new Fail(400, "请上传登记表");
        String typeName = null;
        for (JsonElement e : store.array("typeList")) {
            if (str(e.getAsJsonObject(), "key").equals(s(r, "type"))) typeName = str(e.getAsJsonObject(), "value");
        }
        if (typeName == null) throw new Fail(400, "请选择类型");
        int cityCode = i(r, "city_code");
        if (cityCode == 0) throw new Fail(400, "请选择城市");
        Store.Courier c;
        if (blank(s(r, "id"))) {
            c = store.couriers.stream().filter(x -> x.uid == u.uid).findFirst().orElse(null);
        } else {
            int id = i(r, "id");
            c = store.couriers.stream().filter(x -> x.id == id && x.uid == u.uid).findFirst()
                    .orElseThrow(() -> new Fail(404, "申请不存在"));
        }
        if (c == null) {
            c = new Store.Courier();
            c.id = store.couriers.size() + 1;
            c.uid = u.uid;
            store.couriers.add(c);
        }
        int provinceCode = i(r, "province_code");
        if (provinceCode == 0 && store.provinceOf(cityCode) != null) provinceCode = store.provinceOf(cityCode).get("v").getAsInt();
        c.type = s(r, "type");
        c.type_name = typeName;
        c.name = s(r, "name").trim();
        c.ID_number = s(r, "ID_number").trim();
        c.province_code = provinceCode;
        c.province_name = blank(s(r, "province_name")) ? store.placeName(provinceCode) : s(r, "province_name");
        c.city_code = cityCode;
        c.city_name = blank(s(r, "city_name")) ? store.placeName(cityCode) : s(r, "city_name");
        c.address = c.province_name + c.city_name;
        c.file = s(r, "file");
        c.inviter_name = s(r, "inviter_name");
        c.inviter_phone = s(r, "inviter_phone");
        c.verify_state = 0;
        c.verify_msg = "";
        return done("提交成功");
    }

    // ---------------- 博士团 ----------------

    private Store.Doctoral doctoralOf(Store.User u) {
        return u == null ? null : store.doctorals.stream().filter(x -> x.uid == u.uid).findFirst().orElse(null);
    }

    private static String pick(String[] texts, int index) {
        return index >= 0 && index < texts.length ? texts[index] : "";
    }

    private Map<String, Object> doctoralInfo(Req r) {
        Store.Doctoral d = doctoralOf(me(r));
        if (d == null) throw new Fail(404, "暂无申请");
        Map<String, Object> m = map("id", d.id, "verify_state", d.verify_state, "verify_msg", d.verify_msg);
        m.putAll(d.text);
        m.putAll(map("sex", d.sex, "sex_text", pick(new String[]{"女", "男"}, d.sex),
                "marital_status", d.marital_status,
                "marital_status_text", pick(new String[]{"未婚", "已婚", "离异"}, d.marital_status),
                "political_orientation", d.political_orientation,
                "political_orientation_text", pick(new String[]{"", "群众", "团员", "党员"}, d.political_orientation),
                "img_url", url(d.text.get("img")), "sign_img_url", url(d.text.get("sign_img")),
                "diploma_images", d.diploma_images, "data_images", d.data_images,
                "diploma_images_array", urls(d.diploma_images), "data_images_array", urls(d.data_images)));
        return ok(m);
    }

    private Map<String, Object> doctoralSave(Req r) {
        Store.User u = me(r);
        if (blank(s(r, "name")) || blank(s(r, "id_number"))) throw new Fail(400, "请填写姓名和身份证号");
        if (blank(s(r, "img")) || blank(s(r, "sign_img"))) throw new Fail(400, "请上传照片和签名");
        int id = i(r, "id");
        Store.Doctoral d;
        if (id == 0) {
            d = doctoralOf(u);
        } else {
            d = store.doctorals.stream().filter(x -> x.id == id && x.uid == u.uid).findFirst()
                    .orElseThrow(() -> new Fail(404, "申请不存在"));
        }
        if (d == null) {
            d = new Store.Doctoral();
            d.id = store.doctorals.size() + 1;
            d.uid = u.uid;
            store.doctorals.add(d);
        }
        for (String key : DOCTORAL_TEXT) d.text.put(key, s(r, key).trim());
        d.sex = i(r, "sex");
        d.marital_status = i(r, "marital_status");
        d.political_orientation = i(r, "political_orientation");
        d.diploma_images = split(s(r, "diploma_images"));
        d.data_images = split(s(r, "data_images"));
        d.verify_state = 0;
        d.verify_msg = "";
        return done("提交成功");
    }

    private static List<String> split(String joined) {
        return Arrays.stream(joined.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    // ---------------- 反馈与上传 ----------------

    private Map<String, Object> feedback(Req r) {
        Store.User u = me(r);
        if (blank(s(r, "content"))) throw new Fail(400, "请输入反馈内容");
        Store.Feedback f = new Store.Feedback();
        f.uid = u.uid;
        f.content = s(r, "content").trim();
        f.add_time = Store.now();
        store.feedbacks.add(f);
        return done("提交成功");
    }

    private Map<String, Object> upload(Req r) {
        me(r);
        if (r.file == null || r.file.length == 0) throw new Fail(400, "请选择文件");
        String dir = blank(r.fields.get("dir_name")) ? "image" : r.fields.get("dir_name").trim();
        int dot = r.fileName.lastIndexOf('.');
        String ext = dot < 0 ? ".jpg" : r.fileName.substring(dot).toLowerCase();
        String path = "uploads/" + dir + "/" + UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        store.uploads.put(path, r.file);
        return envelope(200, "上传成功", map("src", url(path), "file_path", path));
    }
}

// Stand-in for the app's backend (not available): the in-memory state of the replacement server,
// seeded from stubserver/seed.json; tests may change any public field directly.
package com.shop.demand.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    public static class User {
        public int uid, sex, age, province_code, city_code, is_auth, is_admin, integral;
        public String phone, nickname, password = "", avatar = "", city_name = "", real_name = "", card_number = "";
        public final List<Point> points = new ArrayList<>();      // 积分明细，新的在前
        public final List<Search> searches = new ArrayList<>();   // 搜索历史，新的在前
        public final Set<Integer> likes = new HashSet<>();
        public final List<Integer> favourites = new ArrayList<>(); // 收藏，新的在前
    }

    public static class Point {
        public int integral, current_integral;
        public String msg, add_time;
    }

    public static class Search {
        public int id;
        public String keyword;
    }

    public static class Demand {
        // verify_state: 0 待受理 1 审核中 2 通过 3 驳回 4 撤回；status: 1 进行中 0 已成交
        public int id, uid, category_id, verify_state, status = 1, is_long, is_top, view_num, like_num, share_num, call_num;
        public boolean deleted;
        public String title, content, contacts_name, contacts_phone, add_time;
        public List<String> images = new ArrayList<>(), ad_images = new ArrayList<>();
        public List<CheckLog> check_log = new ArrayList<>();
    }

    public static class CheckLog {
        public int check_status, is_check;
        public String check_msg, add_time;
    }

    // 信息员申请
    public static class Courier {
        public int id, uid, verify_state, province_code, city_code;
        public String type, type_name, name, ID_number, province_name, city_name, address, file,
                inviter_name, inviter_phone, sn = "", verify_msg = "";
    }

    // 博士团申请
    public static class Doctoral {
        public int id, uid, verify_state, sex, marital_status, political_orientation;
        public String verify_msg = "";
        public final Map<String, String> text = new LinkedHashMap<>();   // 其余文本字段
        public List<String> diploma_images = new ArrayList<>(), data_images = new ArrayList<>();
    }

    public static class Operation {
        public int uid, from_id, type;
        public String small_type, add_time;
    }

    public static class Feedback {
        public int uid;
        public String content, add_time;
    }

    public final JsonObject seed;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final List<Demand> demands = new ArrayList<>();
    public final List<Courier> couriers = new ArrayList<>();
    public final List<Doctoral> doctorals = new ArrayList<>();
    public final List<Operation> operations = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();        // phone|type -> {验证码, 过期时间}
    final Map<String, String> lastCodes = new HashMap<>();
    int searchSeq;

    Store() {
        Gson gson = new Gson();
        seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        User admin = gson.fromJson(seed.get("admin"), User.class);
        admin.uid = 1;
        users.put(admin.uid, admin);
        for (JsonElement e : seed.getAsJsonArray("demands")) {
            Demand d = gson.fromJson(e, Demand.class);
            d.id = demands.size() + 1;
            d.uid = admin.uid;
            d.verify_state = 2;
            d.check_log.add(log(1, "审核通过", 1, d.add_time));
            demands.add(d);
        }
    }

    static CheckLog log(int status, String msg, int isCheck, String time) {
        CheckLog l = new CheckLog();
        l.check_status = status;
        l.check_msg = msg;
        l.is_check = isCheck;
        l.add_time = time;
        return l;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String hash(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    // 加积分并记明细
    void award(User u, int n, String msg) {
        u.integral += n;
        Point p = new Point();
        p.integral = n;
        p.current_integral = u.integral;
        p.msg = msg;
        p.add_time = now();
        u.points.add(0, p);
    }

    // 子分类 id -> 所属一级分类
    JsonObject parentOf(int childId) {
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("children")) {
                if (ch.getAsJsonObject().get("id").getAsInt() == childId) return c.getAsJsonObject();
            }
        }
        return null;
    }

    String categoryName(int childId) {
        JsonObject p = parentOf(childId);
        if (p == null) return "";
        for (JsonElement ch : p.getAsJsonArray("children")) {
            if (ch.getAsJsonObject().get("id").getAsInt() == childId) return ch.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    // 城市编码所属的省
    JsonObject provinceOf(int cityCode) {
        for (JsonElement p : seed.getAsJsonArray("cities")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("c")) {
                if (c.getAsJsonObject().get("v").getAsInt() == cityCode) return p.getAsJsonObject();
            }
        }
        return null;
    }

    // 按编码查省名或市名，查不到为 ""
    String placeName(int code) {
        for (JsonElement p : seed.getAsJsonArray("cities")) {
            JsonObject po = p.getAsJsonObject();
            if (po.get("v").getAsInt() == code) return po.get("n").getAsString();
            for (JsonElement c : po.getAsJsonArray("c")) {
                if (c.getAsJsonObject().get("v").getAsInt() == code) return c.getAsJsonObject().get("n").getAsString();
            }
        }
        return "";
    }

    // 按 id 找种子数组中的对象
    JsonObject find(String key, int id) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonArray array(String key) {
        return seed.getAsJsonArray(key);
    }
}

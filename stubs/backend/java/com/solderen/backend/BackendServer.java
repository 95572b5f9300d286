// Stand-in for the line-inspection backend and the COS object store, written from the worker
// app's HttpApi calls. In memory, seeded from /backend-seed.json on every start.
package com.solderen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String UNSUBMITTED = "未提交", AWAITING = "待验收";

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Random random = new Random();
    private JsonArray groups, staff, works;
    private final Map<String, JsonObject> sessions = new HashMap<>();// PHPSESSID -> staff
    private final Map<String, String[]> smsSessions = new HashMap<>();// sessionId -> mobile, type, code
    private final Map<String, String> lastSms = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();// "bucket/key" -> body
    private int nextId = 1000;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        loadSeed("http://127.0.0.1:" + server.getAddress().getPort() + "/cos");
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to mobile (the stand-in has no gateway: codes only go to the log). */
    public String smsCode(String mobile) {
        return lastSms.get(mobile);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Backend stand-in at http://127.0.0.1:" + s.port() + " (object store at /cos)");
    }

    private void loadSeed(String cos) throws IOException {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        text = text.replace("{month}", LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"))).replace("{cos}", cos);
        byte[] photo;// the object behind every seeded photo url
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed-photo.jpg")) {
            photo = in.readAllBytes();
        }
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        groups = seed.getAsJsonArray("teamGroups");
        staff = seed.getAsJsonArray("staff");
        works = seed.getAsJsonArray("works");
        for (JsonElement e : works) {
            JsonObject w = e.getAsJsonObject();
            w.addProperty("send_work_time", day(w.get("send_day").getAsInt(), 8));
            w.addProperty("finish_time", day(w.get("finish_day").getAsInt(), 18));
            for (String k : new String[]{"subTask", "img_list", "log", "dangers"}) {
                if (!w.has(k)) w.add(k, new JsonArray());
            }
            JsonArray imgs = new JsonArray();
            imgs.addAll(w.getAsJsonArray("img_list"));
            for (JsonElement t : w.getAsJsonArray("subTask")) {
                if (!t.getAsJsonObject().has("img_list")) t.getAsJsonObject().add("img_list", new JsonArray());
                imgs.addAll(t.getAsJsonObject().getAsJsonArray("img_list"));
            }
            for (JsonElement img : imgs) {
                objects.put(img.getAsJsonObject().get("url").getAsString().substring(cos.length() + 1), photo);
            }
            for (JsonElement l : w.getAsJsonArray("log")) {
                JsonObject log = l.getAsJsonObject();
                log.addProperty("update_time", day(log.remove("day").getAsInt(), 9));
            }
        }
    }

    private static String day(int offset, int hour) {
        return LocalDate.now().plusDays(offset).atTime(hour, 0).format(TIME);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/cos/")) {
                cos(ex, path.substring(5));
                return;
            }
            Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject out;
            synchronized (this) {
                out = api(ex, path, p, sessionCookie(ex));
            }
            if (out == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private void cos(HttpExchange ex, String key) throws IOException {
        switch (ex.getRequestMethod()) {
            case "PUT":
                // This stub stores the body under the key and answers 200 with no headers, unlike
                // COS, whose PUT answer carries the object's ETag.
                objects.put(key, ex.getRequestBody().readAllBytes());
                ex.sendResponseHeaders(200, -1);
                break;
            case "GET":
                byte[] b = objects.get(key);
                if (b == null) {
                    ex.sendResponseHeaders(404, -1);
                    break;
                }
                ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(b);
                }
                break;
            case "DELETE":
                objects.remove(key);
                ex.sendResponseHeaders(204, -1);
                break;
            default:
                ex.sendResponseHeaders(405, -1);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    private static String sessionCookie(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("PHPSESSID")) return kv[1];
            }
        }
        return null;
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return answer(1, "success", data);
    }

    private static JsonObject fail(String msg) {
        return answer(0, msg, null);
    }

    private JsonObject api(HttpExchange ex, String path, Map<String, String> p, String sid) {
        JsonObject me = sid == null ? null : sessions.get(sid);
        boolean checked = path.startsWith("/api/staff_work/") || path.equals("/api/index/isSessionValid")
                || path.equals("/api/login/logoutStaff") || path.equals("/api/examin_log/taskDetails");
        if (checked && me == null) return answer(404, "登录已失效，请重新登录", null);
        String name = me == null ? null : me.get("name").getAsString();
        switch (path) {
            case "/api/common/getTeamGroup":
                return ok(groups);
            case "/api/common/sendSms": {
                String code = String.format("%06d", random.nextInt(1000000)), smsSid = UUID.randomUUID().toString();
                smsSessions.put(smsSid, new String[]{p.get("mobile"), p.get("type"), code});
                lastSms.put(p.get("mobile"), code);
                System.out.println("[backend] SMS to " + p.get("mobile") + " (type " + p.get("type") + "): code " + code);
                JsonObject d = new JsonObject();
                d.addProperty("sessionId", smsSid);
                return ok(d);
            }
            case "/api/register/registerStaff": {
                String err = checkCode(sid, p, "1");
                if (err != null) return fail(err);
                if (findStaff(p.get("username")) != null) return fail("该手机号已注册");
                JsonObject s = new JsonObject();
                s.addProperty("phone", p.get("username"));
                s.addProperty("password", p.get("password"));
                s.addProperty("name", p.get("name"));
                s.addProperty("idcard", p.get("idcard"));
                s.addProperty("gender", p.get("gender"));
                s.addProperty("team_group", p.get("team_group"));
                s.addProperty("approved", false);
                staff.add(s);
                smsSessions.remove(sid);
                return answer(1, "注册成功,等待管理员审核", null);
            }
            case "/api/login/resetStaffPassword": {
                String err = checkCode(sid, p, "2");
                if (err != null) return fail(err);
                JsonObject s = findStaff(p.get("username"));
                if (s == null) return fail("该账号不存在");
                s.addProperty("password", p.get("password"));
                smsSessions.remove(sid);
                return answer(1, "密码修改成功", null);
            }
            case "/api/login/loginStaff": {
                JsonObject s = findStaff(p.get("username"));
                if (s == null || !s.get("password").getAsString().equals(p.get("password"))) return fail("账号或密码错误");
                if (!s.get("approved").getAsBoolean()) return fail("账号正在审核中，请等待管理员审核");
                String session = UUID.randomUUID().toString().replace("-", "");
                sessions.put(session, s);
                ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + session + "; path=/");
                JsonObject d = new JsonObject();
                d.addProperty("session", session);
                d.addProperty("name", s.get("name").getAsString());
                return ok(d);
            }
            case "/api/login/logoutStaff":
                sessions.remove(sid);
                return answer(1, "已退出登录", null);
            case "/api/index/isSessionValid":
                return ok(null);
            case "/api/staff_work/getBacklogCount":
            case "/api/staff_work/getBacklogList":
            case "/api/staff_work/getAcceptList": {
                boolean accepted = path.endsWith("getAcceptList");
                JsonArray list = new JsonArray();
                for (JsonElement e : works) {
                    JsonObject w = e.getAsJsonObject();
                    if (!mine(me, w) || w.get("accepted").getAsBoolean() != accepted) continue;
                    JsonObject t = copy(w, "id", "work_id", "work_name", "send_work_time", "finish_time");
                    if (accepted) t.add("subTask", w.get("subTask"));
                    else t.addProperty("exceed", overdue(w) ? 1 : 0);
                    list.add(t);
                }
                if (!path.endsWith("getBacklogCount")) return ok(list);
                JsonObject d = new JsonObject();
                d.addProperty("count", list.size());
                return ok(d);
            }
            case "/api/staff_work/acceptWork": {
                JsonObject w = work(me, p.get("workId"));
                if (w == null) return fail("工单不存在");
                if (w.get("accepted").getAsBoolean()) return fail("工单已领取");
                if (overdue(w)) return fail("工单已超期，请申请延期");
                w.addProperty("accepted", true);
                log(w, "领取工单", name, "已完结");
                return answer(1, "领取成功", null);
            }
            case "/api/staff_work/submitPostpone": {
                JsonObject w = work(me, p.get("workId"));
                if (w == null) return fail("工单不存在");
                String reason = p.getOrDefault("reason", "");
                if (reason.trim().isEmpty()) return fail("原因不能为空");
                log(w, "延期申请：" + reason, name, "待审核");
                return answer(1, "提交成功", null);
            }
            case "/api/staff_work/getSubTaskList": {
                JsonObject w = work(me, p.get("workId"));
                if (w == null) return fail("工单不存在");
                JsonArray list = new JsonArray();
                for (JsonElement e : w.getAsJsonArray("subTask")) {
                    JsonObject t = copy(e.getAsJsonObject(), "id", "task_name", "status");
                    String n = t.get("task_name").getAsString();
                    t.addProperty("pole", n.substring(n.indexOf('-') + 1));
                    list.add(t);
                }
                return ok(list);
            }
            case "/api/staff_work/getSubTaskDetail": {
                JsonObject t = subTask(me, p.get("subTaskId"));
                return t == null ? fail("任务不存在") : ok(t);
            }
            case "/api/staff_work/submitSubTaskImgs": {
                // TaskDetailActivity sends the work order id here, TaskInfoActivity a subtask id.
                JsonObject t = subTask(me, p.get("subTaskId")), w = t == null ? work(me, p.get("subTaskId")) : null;
                if (t == null && w == null) return fail("任务不存在");
                JsonArray imgs = JsonParser.parseString(p.getOrDefault("imgs", "[]")).getAsJsonArray();
                JsonArray stored = (t != null ? t : w).getAsJsonArray("img_list");
                for (JsonElement e : imgs) {
                    JsonObject img = e.getAsJsonObject();
                    img.remove("databaseId");
                    img.addProperty("status", 0);
                    img.addProperty("isUpLoad", 1);
                    for (int i = stored.size() - 1; i >= 0; i--) {
                        if (img.has("fileName") && img.get("fileName").equals(stored.get(i).getAsJsonObject().get("fileName"))) stored.remove(i);
                    }
                    stored.add(img);
                }
                if (t != null) {
                    t.addProperty("status", AWAITING);
                } else {
                    w.addProperty("examine_sort", 1);
                    log(w, "补充照片" + imgs.size() + "张", name, "已完结");
                }
                return answer(1, "提交成功", null);
            }
            case "/api/staff_work/getDangerList": {
                JsonObject w = work(me, p.get("workId"));
                return w == null ? fail("工单不存在") : ok(w.get("dangers"));
            }
            case "/api/staff_work/submitDanger": {
                JsonArray datas = JsonParser.parseString(p.getOrDefault("datas", "[]")).getAsJsonArray();
                for (JsonElement e : datas) {
                    JsonObject d = e.getAsJsonObject(), w = work(me, d.get("workId").getAsString());
                    if (w == null) return fail("工单不存在");
                    JsonObject danger = copy(d, "pole", "hidden_danger", "faq", "images");
                    danger.addProperty("id", nextId++);
                    w.getAsJsonArray("dangers").add(danger);
                }
                return answer(1, "提交成功", null);
            }
            case "/api/examin_log/taskDetails": {
                JsonObject w = work(me, p.get("task_id"));
                if (w == null) return fail("工单不存在");
                JsonObject d = copy(w, "id", "examine_sort", "img_list", "log");
                d.addProperty("task_name", w.get("work_name").getAsString());
                d.addProperty("status", status(w));
                d.addProperty("create_time", w.get("send_work_time").getAsString());
                d.addProperty("update_time", w.get("finish_time").getAsString());
                return ok(d);
            }
            default:
                return null;
        }
    }

    private String checkCode(String sid, Map<String, String> p, String type) {
        String[] sms = sid == null ? null : smsSessions.get(sid);
        if (sms == null || !sms[1].equals(type) || !sms[0].equals(p.get("username"))) return "请先获取验证码";
        return sms[2].equals(p.get("code")) ? null : "验证码错误";
    }

    private JsonObject findStaff(String phone) {
        for (JsonElement e : staff) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean mine(JsonObject me, JsonObject w) {
        return w.get("staff").getAsString().equals(me.get("phone").getAsString());
    }

    private JsonObject work(JsonObject me, String id) {
        for (JsonElement e : works) {
            JsonObject w = e.getAsJsonObject();
            if (mine(me, w) && w.get("id").getAsString().equals(id)) return w;
        }
        return null;
    }

    private JsonObject subTask(JsonObject me, String id) {
        for (JsonElement e : works) {
            if (!mine(me, e.getAsJsonObject())) continue;
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("subTask")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean overdue(JsonObject w) {
        return LocalDateTime.parse(w.get("finish_time").getAsString(), TIME).isBefore(LocalDateTime.now());
    }

    private static String status(JsonObject w) {
        if (!w.get("accepted").getAsBoolean()) return "待领取";
        if (w.get("examine_sort").getAsInt() == 2) return "审核退回，需补充照片";
        for (JsonElement t : w.getAsJsonArray("subTask")) {
            if (t.getAsJsonObject().get("status").getAsString().equals(UNSUBMITTED)) return "作业中";
        }
        return AWAITING;
    }

    private static void log(JsonObject w, String process, String user, String status) {
        JsonObject l = new JsonObject();
        l.addProperty("process_name", process);
        l.addProperty("user_name", user);
        l.addProperty("status", status);
        l.addProperty("update_time", LocalDateTime.now().format(TIME));
        w.getAsJsonArray("log").add(l);
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) o.add(k, from.get(k));
        }
        return o;
    }
}

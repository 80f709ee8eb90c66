/*
 * Stand-in for the emergency-rescue backend server, which can't be had here. A small working
 * replacement on the JDK's HTTP server: it speaks the protocol of the app's API classes (routes
 * /master/..., /api/v1/mobile/..., the {"args","token","deviceinfo"} envelope and the
 * {"retcode","msg","obj"} wrapper), checks the login token, keeps its state between calls and
 * computes every answer from that state and the request. Its first data is standin/data.json.
 * What the dispatch centre does (assigning a rescue, moving its status) and what a real server
 * would text (SMS codes) go through the public control calls below.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class StandInServer {
    private static final String[] CONFIRM_LABELS = {"未指派", "待确认", "已接单", "已拒绝"};
    private static final String[] KEYWORD_FIELDS = {"rescueAddress", "patientName", "helperName", "callPhone",
            "symptom", "rescueHosName", "docName", "driverName", "targetAddress", "callCode"};

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final JsonArray feedbacks = new JsonArray();
    private final Random random = new Random();

    interface Api {
        JsonElement call(JsonObject args) throws Refusal;
    }

    /** A business failure: its message is the prompt the app shows. */
    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String prompt) {
            super(prompt);
            this.code = code;
        }

        Refusal(String prompt) {
            this(0, prompt);
        }
    }

    /** Loads the first data, binds 127.0.0.1 on an ephemeral port and starts serving. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    /** Same as start() on the given port (0 = ephemeral). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    /** Starts the server on the port given as argument (default 8080) and prints its base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private StandInServer(int port) throws IOException {
        data = new JsonParser().parse(new InputStreamReader(
                StandInServer.class.getResourceAsStream("/standin/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject r : list("rescues")) {
            if (r.has("daysAgo")) {
                String time = LocalDate.now().minusDays(longOf(r, "daysAgo")) + " " + stringOf(r, "time");
                r.addProperty("createTime", time);
                r.addProperty("calledTime", time);
                r.remove("daysAgo");
                r.remove("time");
            }
        }
        registerApis();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
    }

    /** "http://127.0.0.1:<port>/", the value for the app's base-URL setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Stops serving at once. */
    public void stop() {
        http.stop(0);
    }

    // ---- control calls: what the dispatch centre does, and what a test reads back ----

    /** The SMS code last issued for a phone (the real server would text it), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A new call for help, status 1 (awaiting assignment), as a helper's call-rescue makes it; returns its id. */
    public synchronized long createRescue(long helperId, String address, double longitude, double latitude) {
        long id = 0;
        for (JsonObject r : list("rescues")) {
            id = Math.max(id, longOf(r, "rescueId"));
        }
        JsonObject helper = account(1, helperId);
        JsonObject r = new JsonObject();
        r.addProperty("rescueId", ++id);
        r.addProperty("callCode", String.format("%06d", random.nextInt(1000000)));
        r.addProperty("centerId", helper != null ? longOf(helper, "centerId") : longOf(data.getAsJsonObject("center"), "centerId"));
        r.addProperty("callType", 1);
        r.addProperty("rescueType", 1);
        r.addProperty("rescueStatus", 1);
        r.addProperty("createTime", now());
        r.addProperty("calledTime", now());
        r.addProperty("helperId", helperId);
        r.addProperty("helperName", helper != null ? stringOf(helper, "name") : "");
        r.addProperty("callPhone", helper != null ? stringOf(helper, "phone") : "");
        r.addProperty("contactPhone", helper != null ? stringOf(helper, "phone") : "");
        r.addProperty("patientCount", "1");
        for (String k : new String[]{"rescueAddress", "callAddress", "ptOralAddress"}) {
            r.addProperty(k, address);
        }
        r.addProperty("rescueLng", longitude);
        r.addProperty("callLng", longitude);
        r.addProperty("rescueLat", latitude);
        r.addProperty("callLat", latitude);
        data.getAsJsonArray("rescues").add(r);
        return id;
    }

    /**
     * Dispatches a rescue to a doctor and a driver (0 = none): status 2, both confirmations
     * pending (1), the driver's (else the doctor's) bound ambulance.
     */
    public synchronized void assignRescue(long rescueId, long docId, long driverId) {
        JsonObject r = known(rescueId);
        JsonObject doctor = account(2, docId), driver = account(4, driverId);
        r.addProperty("docId", docId);
        r.addProperty("driverId", driverId);
        r.addProperty("docConfirmStatus", docId == 0 ? 0 : 1);
        r.addProperty("driverConfirmStatus", driverId == 0 ? 0 : 1);
        r.addProperty("docReset", false);
        long ambulanceId = driver != null ? longOf(driver, "ambulanceId") : 0;
        r.addProperty("ambulanceId", ambulanceId == 0 && doctor != null ? longOf(doctor, "ambulanceId") : ambulanceId);
        r.addProperty("assignTime", now());
        setStatus(r, 2);
    }

    /** Moves a rescue to a status (5 departed, 6 at the scene, 8 patient aboard, 9 at the destination, -1 cancelled, -4 done, -5 reassigned...). */
    public synchronized void setRescueStatus(long rescueId, int status) {
        setStatus(known(rescueId), status);
    }

    /** Publishes an app version: a build above 117 makes the app offer the update. */
    public synchronized void setAppVersion(int build, boolean forced, String linkUrl) {
        JsonObject v = data.getAsJsonObject("appVersion");
        v.addProperty("build", build);
        v.addProperty("version", "3.4." + build);
        v.addProperty("isForced", forced ? 1 : 0);
        v.addProperty("linkUrl", linkUrl);
        v.addProperty("updateTime", now());
    }

    /** Withdraws a notice or news article. */
    public synchronized void removeArticle(long articleId) {
        data.getAsJsonArray("articles").remove(find("articles", "articleId", articleId));
    }

    /** Sets the content of an agreement type (for 1, 17, 19 the content is a version number). */
    public synchronized void setAgreement(int type, String content) {
        data.getAsJsonObject("agreements").addProperty(String.valueOf(type), content);
    }

    /**
     * A copy of a rescue as the server holds it, with names filled in: rescueStatus, docId,
     * driverId, docConfirmStatus/driverConfirmStatus (0 none, 1 pending, 2 accepted, 3 refused),
     * docReset, rescueHosId, siteRecords, settlement, callInvite, cancelReason...; null if unknown.
     */
    public synchronized JsonObject rescue(long rescueId) {
        JsonObject r = findRescue(rescueId);
        return r == null ? null : view(r);
    }

    /** A copy of an account by account name: id, dutyStatus, dutyType, ambulanceId, clientId, pushWay, password hash...; null if unknown. */
    public synchronized JsonObject account(String account) {
        for (JsonObject a : list("accounts")) {
            if (stringOf(a, "account").equals(account)) {
                return a.deepCopy();
            }
        }
        return null;
    }

    /** The feedback received so far, oldest first: account (its name), content, time. */
    public synchronized JsonArray feedbacks() {
        return feedbacks.deepCopy();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            JsonElement args = body.isJsonObject() ? body.getAsJsonObject().get("args") : null;
            reply = answer(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("Authorization"),
                    args != null && args.isJsonObject() ? args.getAsJsonObject() : new JsonObject());
        } catch (RuntimeException e) {
            reply = wrapper(0, "服务器繁忙，请稍后再试", e.toString(), null);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject answer(String path, String authorization, JsonObject args) {
        try {
            return wrapper(1, "操作成功", "", route(path.replaceAll("^/+|/+$", "").split("/"), authorization, args));
        } catch (Refusal refusal) {
            return wrapper(refusal.code, refusal.getMessage(), refusal.getMessage(), null);
        }
    }

    private JsonElement route(String[] p, String authorization, JsonObject args) throws Refusal {
        String module;
        boolean needsToken;
        if (p.length == 4 && p[0].equals("api") && p[1].equals("v1") && p[2].equals("mobile")) {
            module = "mobile";
            needsToken = false;
        } else {
            module = p.length >= 3 ? p[p.length - 2] : "";
            int length = module.equals("auth") || module.equals("config") ? 3
                    : module.equals("emr") || module.equals("rescue-flow") ? 5 : 4;
            if (!p[0].equals("master") || p.length != length) {
                throw new Refusal("接口不存在");
            }
            if (length > 3 && !p[1].equals(stringOf(data, "apiVersion"))) {
                throw new Refusal("接口版本不支持，请升级应用");
            }
            // A helper asks for a login code, and sees the nearby hospitals, before any login.
            needsToken = length == 5 || module.equals("doctor") || module.equals("driver")
                    || module.equals("helper") && !p[p.length - 1].matches("send-verification-code|get-hospital-list");
        }
        Api api = apis.get(module + "/" + p[p.length - 1]);
        if (api == null) {
            throw new Refusal("接口不存在");
        }
        if (needsToken) {
            String token = authorization == null ? "" : authorization.replaceFirst("^Bearer\\s+", "").trim();
            if (!tokens.containsKey(token)) {
                throw new Refusal(-1, "登录已失效，请重新登录");
            }
        }
        return api.call(args);
    }

    private static JsonObject wrapper(int retcode, String prompt, String error, JsonElement obj) {
        JsonObject w = new JsonObject(), msg = new JsonObject();
        w.addProperty("retcode", retcode);
        msg.addProperty("prompt", prompt);
        msg.addProperty("error", error);
        w.add("msg", msg);
        w.add("obj", obj == null ? JsonNull.INSTANCE : obj);
        return w;
    }

    // ---- the API codes ----

    private void registerApis() {
        apis.put("auth/login", this::login);
        apis.put("auth/get-sms-verification-code", a -> issueSms(stringOf(a, "phone")));
        apis.put("auth/check-sms-verification-code", a -> {
            checkSms(stringOf(a, "phone"), stringOf(a, "smsCode"));
            return new JsonObject();
        });
        apis.put("auth/update-pwd", a -> {
            checkSms(stringOf(a, "phone"), stringOf(a, "smsCode"));
            JsonObject account = need(find("accounts", intOf(a, "accountType"), "phone", stringOf(a, "phone")), "该手机号未注册");
            account.addProperty("password", stringOf(a, "newPwd").toLowerCase());
            smsCodes.remove(stringOf(a, "phone"));
            return new JsonObject();
        });
        apis.put("auth/logout", a -> {
            JsonObject account = need(account(intOf(a, "accountType"), longOf(a, "userId")), "账号不存在");
            tokens.values().removeIf(held -> held == account);
            account.add("clientId", JsonNull.INSTANCE);
            account.add("pushWay", JsonNull.INSTANCE);
            return new JsonObject();
        });

        apis.put("config/get-api-version", a -> object("apiVersion", data.get("apiVersion")));
        apis.put("config/get-app-version-info", a -> data.get("appVersion").deepCopy());
        apis.put("config/get-agreement", a -> {
            JsonElement content = data.getAsJsonObject("agreements").get(String.valueOf(intOf(a, "type")));
            return object("content", need(content, "协议不存在"));
        });

        apis.put("common/get-dutyType-list", a -> data.get("dutyTypes").deepCopy());
        apis.put("common/get-ambulance-list", a -> {
            Map<String, JsonArray> groups = new HashMap<>();
            JsonArray list = new JsonArray();
            for (JsonObject ambulance : list("ambulances")) {
                if (longOf(ambulance, "hosId") == longOf(a, "hosId")) {
                    String type = stringOf(ambulance, "ambulanceTypeName");
                    if (!groups.containsKey(type)) {
                        groups.put(type, new JsonArray());
                        JsonObject group = object("ambulanceTypeName", ambulance.get("ambulanceTypeName"));
                        group.add("ambulanceList", groups.get(type));
                        list.add(group);
                    }
                    groups.get(type).add(ambulanceView(ambulance));
                }
            }
            return object("list", list);
        });
        apis.put("common/get-work-ambulance-list", a -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ambulance : list("ambulances")) {
                if (longOf(ambulance, "hosId") == longOf(a, "hosId") && intOf(ambulance, "status") == 1) {
                    rows.add(ambulanceView(ambulance));
                }
            }
            return page(rows, 1, Math.max(1, rows.size()));
        });
        apis.put("common/get-his-rescue-list", this::history);
        apis.put("common/feedback", a -> {
            JsonObject account = need(account(intOf(a, "accountType"), longOf(a, "userId")), "账号不存在");
            if (stringOf(a, "content").trim().isEmpty()) {
                throw new Refusal("请输入您的意见和建议");
            }
            JsonObject feedback = object("account", account.get("account"));
            feedback.add("content", a.get("content"));
            feedback.addProperty("time", now());
            feedbacks.add(feedback);
            return new JsonObject();
        });

        apis.put("article/get-notice-article-list", a -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject article : list("articles")) {
                if (intOf(article, "moduleId") == intOf(a, "moduleId")) {
                    rows.add(article.deepCopy());
                }
            }
            rows.sort((x, y) -> stringOf(y, "publishTime").compareTo(stringOf(x, "publishTime")));
            return array(rows);
        });
        apis.put("article/get-article-info", a -> need(find("articles", "articleId", longOf(a, "articleId")), "文章不存在").deepCopy());
        apis.put("article/get-knowledge-catalog-list", a -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject catalog : list("knowledge")) {
                if (longOf(catalog, "parentId") == longOf(a, "id")) {
                    rows.add(catalog.deepCopy());
                }
            }
            return object("list", array(rows));
        });
        apis.put("article/get-knowledge-catalog-info", a -> need(find("knowledge", "knowledgeCatalogId", longOf(a, "id")), "知识不存在").deepCopy());

        apis.put("doctor/get-doctor-current-rescue", a -> orNull(doctorRescue(longOf(a, "docId"))));
        apis.put("doctor/get-doctor-info", a -> staff(need(account(2, longOf(a, "docId")), "医生不存在"), "doc"));
        apis.put("doctor/set-doctor-status", a -> setDuty(need(account(2, longOf(a, "docId")), "医生不存在"), a));
        apis.put("doctor/confirm-rescue-order", a -> confirm(a, "docId", "docConfirmStatus"));
        apis.put("doctor/doctor-reset", a -> {
            need(doctorRescue(longOf(a, "docId")), "当前没有急救任务").addProperty("docReset", true);
            return new JsonObject();
        });
        apis.put("doctor/get-medical-operation-type-list", a -> object("list", data.get("medicalOptTypes").deepCopy()));
        apis.put("doctor/get-medical-operation-list", a -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject option : list("medicalOpts")) {
                if (longOf(option, "medicalOptTypeId") == longOf(a, "medicalOptTypeId")) {
                    JsonObject row = option.deepCopy();
                    row.addProperty("medicalOptCount", 1);
                    rows.add(row);
                }
            }
            return object("list", array(rows));
        });
        apis.put("doctor/submit-settlement-info", this::settle);
        apis.put("doctor/doc-call-invite", a -> {
            JsonObject invite = a.deepCopy();
            invite.addProperty("time", now());
            need(findRescue(longOf(a, "rescueId")), "急救任务不存在").add("callInvite", invite);
            return new JsonObject();
        });
        apis.put("doctor/get-emr-switch", a -> need(account(2, longOf(a, "docId")), "医生不存在").get("emrSwitch"));
        apis.put("doctor/update-visit-hospital", a -> visitHospital(a, false));

        apis.put("driver/get-driver-info", a -> staff(need(account(4, longOf(a, "driverId")), "司机不存在"), "driver"));
        apis.put("driver/set-driver-work-info", a -> setDuty(need(account(4, longOf(a, "driverId")), "司机不存在"), a));
        apis.put("driver/get-current-order", a -> orNull(driverRescue(longOf(a, "driverId"))));
        apis.put("driver/confirm-rescue-order", a -> confirm(a, "driverId", "driverConfirmStatus"));
        apis.put("driver/search-rescue-detail", a -> {
            JsonObject v = view(need(findRescue(longOf(a, "rescueId")), "急救记录不存在"));
            for (String k : new ArrayList<>(v.keySet())) {
                if (k.endsWith("Lng") || k.endsWith("Lat")) {
                    v.addProperty(k, Math.round(doubleOf(v, k)));   // this model holds whole-number coordinates
                }
            }
            for (String k : new String[]{"docConfirmStatus", "driverConfirmStatus"}) {
                v.addProperty(k + "Code", intOf(v, k));
                v.addProperty(k, CONFIRM_LABELS[intOf(v, k)]);
            }
            return v;
        });

        apis.put("helper/get-current-rescue", a -> orNull(helperRescue(longOf(a, "helperId"))));
        apis.put("helper/get-helper-info", a -> {
            JsonObject helper = need(account(1, longOf(a, "helperId")), "用户不存在");
            JsonObject v = object("helperId", helper.get("id"));
            v.add("helperName", helper.get("name"));
            v.add("mobile", helper.get("phone"));
            v.add("address", helper.get("address"));
            v.add("helperType", helper.get("helperType"));
            return v;
        });
        apis.put("helper/update-helper-info", a -> {
            JsonObject helper = need(account(1, longOf(a, "helperId")), "用户不存在");
            helper.add("name", a.get("helperName"));
            helper.add("phone", a.get("mobile"));
            helper.add("address", a.get("address"));
            helper.add("helperType", a.get("helperType"));
            return new JsonObject();
        });
        apis.put("helper/get-helper-extension-info", a -> {
            JsonElement extension = need(account(1, longOf(a, "helperId")), "用户不存在").get("extension");
            return extension == null ? new JsonObject() : extension.deepCopy();
        });
        apis.put("helper/upsert-helper-extension-info", a -> {
            need(account(1, longOf(a, "helperId")), "用户不存在").add("extension", a.deepCopy());
            return a;
        });
        apis.put("helper/send-verification-code", a -> issueSms(stringOf(a, "mobile")));
        apis.put("helper/get-hospital-list", a -> object("hosList", hospitals(0, doubleOf(a, "latitude"), doubleOf(a, "longitude"))));
        apis.put("helper/call-rescue", a -> {
            need(account(1, longOf(a, "helperId")), "用户不存在");
            if (helperRescue(longOf(a, "helperId")) != null) {
                throw new Refusal("您已有一个进行中的呼救");
            }
            JsonObject r = findRescue(createRescue(longOf(a, "helperId"), stringOf(a, "address"), doubleOf(a, "longitude"), doubleOf(a, "latitude")));
            JsonObject result = object("rescueId", r.get("rescueId"));
            result.add("callCode", r.get("callCode"));
            return result;
        });
        apis.put("helper/cancel-rescue", a -> {
            JsonObject r = helperRescue(longOf(a, "helperId"));
            if (r == null || longOf(r, "rescueId") != longOf(a, "rescueId")) {
                throw new Refusal("未找到进行中的呼救");
            }
            r.add("cancelReason", a.get("reason"));
            setStatus(r, -2);
            return new JsonObject();
        });
        apis.put("helper/rescue-pay", a -> {
            JsonObject r = findRescue(longOf(a, "rescueId"));
            if (r == null || longOf(r, "helperId") != longOf(a, "id") || intOf(r, "rescueStatus") != 10) {
                throw new Refusal("当前没有待支付的急救");
            }
            r.add("payType", a.get("payType"));
            setStatus(r, -4);
            return new JsonObject();
        });
        apis.put("helper/rescue-record-list", a -> {
            List<JsonObject> rows = select(r -> longOf(r, "helperId") == longOf(a, "helperId") && longOf(a, "helperId") != 0);
            rows.sort((x, y) -> stringOf(y, "createTime").compareTo(stringOf(x, "createTime")));
            return page(rows, Math.max(1, intOf(a, "page")), 10);
        });
        apis.put("helper/get-ambulance-location", a -> {
            JsonObject ambulance = need(find("ambulances", "ambulanceId", longOf(a, "ambulanceId")), "车辆不存在");
            JsonObject hospital = find("hospitals", "hosId", longOf(ambulance, "hosId"));
            JsonObject v = object("ambulanceId", ambulance.get("ambulanceId"));
            v.add("licensePlate", ambulance.get("licensePlate"));
            v.add("longitude", hospital.get("hosLng"));
            v.add("latitude", hospital.get("hosLat"));
            return v;
        });
        apis.put("helper/get-app-use-info", a -> {
            JsonObject v = new JsonObject();
            v.addProperty("rescueCount", list("rescues").size());
            v.addProperty("hospitalCount", list("hospitals").size());
            return v;
        });
        apis.put("helper/update-rescue-location", a -> {
            JsonObject r = need(findRescue(longOf(a, "id")), "急救任务不存在");
            r.add("rescueAddress", a.get("address"));
            r.add("rescueLng", a.get("longitude"));
            r.add("rescueLat", a.get("latitude"));
            return new JsonObject();
        });

        apis.put("emr/get-basic-medical-record-info", a -> {
            JsonObject r = need(findRescue(longOf(a, "rescueId")), "急救任务不存在");
            if (intOf(r, "medicalRecordId") <= 0) {
                throw new Refusal("暂无电子病历");
            }
            JsonObject v = object("rescueId", r.get("rescueId"));
            for (String[] k : new String[][]{{"name", "patientName"}, {"sex", "patientSex"}, {"age", "patientAge"},
                    {"address", "rescueAddress"}, {"status", "medicalRecordStatus"}, {"medicalRecordId", "medicalRecordId"},
                    {"rescueStatus", "rescueStatus"}, {"createTime", "createTime"}, {"callSerialNum", "callCode"}}) {
                v.add(k[0], r.get(k[1]));
            }
            return v;
        });
        apis.put("emr/doctor-home-advice", a -> {
            int editing = 0, submitted = 0;
            String editingTime = "", submittedTime = "";
            for (JsonObject r : select(r -> longOf(r, "docId") == longOf(a, "docId") && intOf(r, "medicalRecordId") > 0)) {
                String time = stringOf(r, "createTime");
                if (intOf(r, "medicalRecordStatus") == 10) {
                    editing++;
                    editingTime = time.compareTo(editingTime) > 0 ? time : editingTime;
                } else {
                    submitted++;
                    submittedTime = time.compareTo(submittedTime) > 0 ? time : submittedTime;
                }
            }
            JsonObject v = new JsonObject();
            v.addProperty("editingCount", editing);
            v.addProperty("editingTime", editingTime);
            v.addProperty("submittedCount", submitted);
            v.addProperty("submittedTime", submittedTime);
            return v;
        });

        apis.put("rescue-flow/get-hospital-specialty-list", a -> object("list", data.get("specialties").deepCopy()));
        apis.put("rescue-flow/get-hospital-list", a -> object("hosList", hospitals(intOf(a, "centerId"), doubleOf(a, "lat"), doubleOf(a, "lng"))));
        apis.put("rescue-flow/confirm-visit-hospital", a -> visitHospital(a, true));
        apis.put("rescue-flow/site-record", a -> {
            JsonObject r = need(findRescue(longOf(a, "rescueId")), "急救任务不存在");
            JsonObject record = a.deepCopy();
            record.addProperty("time", now());
            if (!r.has("siteRecords")) {
                r.add("siteRecords", new JsonArray());
            }
            r.getAsJsonArray("siteRecords").add(record);
            r.add("isContractHelper", a.get("isContractHelper"));
            int status = intOf(r, "rescueStatus");
            if (intOf(a, "isEnd") == 1 && status > 0 && status < 9) {
                setStatus(r, 11);   // the task ends at the scene
            }
            return new JsonObject();
        });

        apis.put("mobile/get-rescue-by-call-code", a -> {
            List<JsonObject> found = select(r -> stringOf(r, "callCode").equals(stringOf(a, "callCode")) && intOf(r, "rescueStatus") > 0);
            if (found.isEmpty()) {
                throw new Refusal("呼叫码无效，请确认后重新输入");
            }
            JsonObject r = found.get(0);
            if (longOf(r, "helperId") != 0 && longOf(r, "helperId") != longOf(a, "id")) {
                throw new Refusal("该呼叫已被其他用户匹配");
            }
            r.addProperty("helperId", longOf(a, "id"));
            return view(r);
        });
    }

    private JsonElement login(JsonObject a) throws Refusal {
        int type = intOf(a, "accountType");
        JsonObject account;
        if (!stringOf(a, "account").isEmpty()) {
            account = find("accounts", type, "account", stringOf(a, "account"));
            if (account == null || !stringOf(account, "password").equalsIgnoreCase(stringOf(a, "password"))) {
                throw new Refusal("账号或密码错误");
            }
        } else {
            checkSms(stringOf(a, "phone"), stringOf(a, "smsCode"));
            account = need(find("accounts", type, "phone", stringOf(a, "phone")), "该手机号未注册");
            smsCodes.remove(stringOf(a, "phone"));
        }
        account.add("clientId", a.get("clientId"));
        account.add("pushWay", a.get("pushWay"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        JsonObject session = object(type == 2 ? "docId" : type == 4 ? "driverId" : "helperId", account.get("id"));
        session.addProperty("token", token);
        session.addProperty("userSig", UUID.randomUUID().toString().replace("-", ""));
        session.add("centerId", account.get("centerId"));
        return session;
    }

    private JsonElement issueSms(String phone) throws Refusal {
        if (phone.isEmpty()) {
            throw new Refusal("请输入手机号");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return new JsonObject();
    }

    private void checkSms(String phone, String code) throws Refusal {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new Refusal("验证码错误");
        }
    }

    private JsonElement history(JsonObject a) {
        long roleId = longOf(a, "roleId");
        String idKey = intOf(a, "role") == 2 ? "docId" : intOf(a, "role") == 4 ? "driverId" : "helperId";
        String from = stringOf(a, "startTime"), to = stringOf(a, "endTime"), keywords = stringOf(a, "keywords").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : list("rescues")) {
            JsonObject v = view(r);
            String time = stringOf(v, "createTime");
            boolean matches = keywords.isEmpty();
            for (String k : KEYWORD_FIELDS) {
                matches |= stringOf(v, k).contains(keywords);
            }
            if (matches && (roleId == 0 || longOf(v, idKey) == roleId)
                    && (intOf(a, "centerId") == 0 || intOf(v, "centerId") == intOf(a, "centerId"))
                    && (intOf(a, "status") == 0 || intOf(v, "status") == intOf(a, "status"))
                    && (from.isEmpty() || time.compareTo(from) >= 0) && (to.isEmpty() || time.compareTo(to) <= 0)) {
                rows.add(v);
            }
        }
        rows.sort((x, y) -> stringOf(y, "createTime").compareTo(stringOf(x, "createTime")));
        return page(rows, Math.max(1, intOf(a, "pageIndex")), Math.max(1, intOf(a, "pageSize")));
    }

    private JsonElement setDuty(JsonObject account, JsonObject a) throws Refusal {
        int status = intOf(a, "dutyStatus");
        boolean on = status == 1;
        if (!on && status != 2) {
            throw new Refusal("上班状态错误");
        }
        if (on && find("dutyTypes", "configId", longOf(a, "dutyType")) == null) {
            throw new Refusal("请选择班次");
        }
        long ambulanceId = on ? longOf(a, "ambulanceId") : 0;
        if (ambulanceId != 0 && find("ambulances", "ambulanceId", ambulanceId) == null) {
            throw new Refusal("车辆不存在");
        }
        account.addProperty("dutyStatus", status);
        account.addProperty("dutyType", on ? intOf(a, "dutyType") : 0);
        account.addProperty("ambulanceId", ambulanceId);
        return new JsonObject();
    }

    /** isAccept 1 accepts (confirmation 2), anything else refuses (3, rescue awaiting reassignment). */
    private JsonElement confirm(JsonObject a, String idKey, String confirmKey) throws Refusal {
        JsonObject r = findRescue(longOf(a, "rescueId"));
        if (r == null || longOf(r, idKey) != longOf(a, idKey) || intOf(r, confirmKey) != 1) {
            throw new Refusal("该任务已处理或不存在");
        }
        boolean accept = intOf(a, "isAccept") == 1;
        r.addProperty(confirmKey, accept ? 2 : 3);
        if (!accept) {
            setStatus(r, 3);
        } else if (intOf(r, "rescueStatus") == 2 && intOf(r, "docConfirmStatus") != 1 && intOf(r, "driverConfirmStatus") != 1) {
            setStatus(r, 4);
        }
        return new JsonObject();
    }

    private JsonElement settle(JsonObject a) throws Refusal {
        JsonObject r = findRescue(longOf(a, "rescueId"));
        if (r == null || longOf(r, "docId") != longOf(a, "docId")) {
            throw new Refusal("急救任务不存在");
        }
        double optionFee = 0;
        int count = 0;
        if (a.has("medicalOptList") && a.get("medicalOptList").isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray("medicalOptList")) {
                int n = intOf(e.getAsJsonObject(), "medicalOptCount");
                optionFee += doubleOf(e.getAsJsonObject(), "medicalOptFee") * n;
                count += n;
            }
        }
        JsonObject settlement = a.deepCopy();
        settlement.addProperty("time", now());
        r.add("settlement", settlement);
        r.add("rescueFee", a.get("rescueFee"));
        r.add("elecMedicalRecord", a.get("elecMedicalRecord"));
        r.addProperty("medicalOptFee", optionFee);
        r.addProperty("medicalOptNum", count);
        if (intOf(r, "rescueStatus") == 9 || intOf(r, "rescueStatus") == 11) {
            setStatus(r, 10);   // awaiting payment
        }
        return new JsonObject();
    }

    private JsonElement visitHospital(JsonObject a, boolean first) throws Refusal {
        JsonObject r = need(findRescue(longOf(a, "rescueId")), "急救任务不存在");
        need(find("hospitals", "hosId", longOf(a, "hosId")), "医院不存在");
        JsonObject choice = a.deepCopy();
        choice.addProperty("time", now());
        r.add("hospitalChoice", choice);
        r.addProperty("rescueHosId", longOf(a, "hosId"));
        if (first && intOf(r, "rescueStatus") == 6) {
            setStatus(r, 7);
        }
        return new JsonObject();
    }

    // ---- state ----

    /** The doctor's rescue until the doctor returns (doctor-reset), cancelled ones included; null when none. */
    private JsonObject doctorRescue(long docId) {
        return latest(r -> docId != 0 && longOf(r, "docId") == docId && intOf(r, "docConfirmStatus") != 3 && !boolOf(r, "docReset"));
    }

    /** The driver's rescue until the ride ends (status 10 awaiting payment, 11 ended at the scene, or a final status); null when none. */
    private JsonObject driverRescue(long driverId) {
        return latest(r -> driverId != 0 && longOf(r, "driverId") == driverId && intOf(r, "driverConfirmStatus") != 3
                && intOf(r, "rescueStatus") > 0 && intOf(r, "rescueStatus") < 10);
    }

    /** The helper's rescue until it reaches a final (negative) status; null when none. */
    private JsonObject helperRescue(long helperId) {
        return latest(r -> helperId != 0 && longOf(r, "helperId") == helperId && intOf(r, "rescueStatus") > 0);
    }

    private JsonObject latest(Predicate<JsonObject> test) {
        List<JsonObject> found = select(test);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private List<JsonObject> select(Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : list("rescues")) {
            if (test.test(r)) {
                found.add(r);
            }
        }
        return found;
    }

    private JsonElement orNull(JsonObject rescue) {
        return rescue == null ? JsonNull.INSTANCE : view(rescue);
    }

    private static void setStatus(JsonObject r, int status) {
        r.addProperty("rescueStatus", status);
        String stamp = status == 5 ? "ambulanceGoTime" : status == 6 ? "ambulanceReachTime"
                : status == 8 ? "ambulanceSendToHosTime" : status == 9 ? "ambulanceArriveAtHosTime"
                : status < 0 && status != -4 ? "cancelTime" : null;
        if (stamp != null) {
            r.addProperty(stamp, now());
        }
    }

    /** A rescue with the names of its doctor, driver, ambulance and hospitals, and its history status group. */
    private JsonObject view(JsonObject r) {
        JsonObject v = r.deepCopy();
        JsonObject doctor = account(2, longOf(r, "docId")), driver = account(4, longOf(r, "driverId"));
        JsonObject ambulance = find("ambulances", "ambulanceId", longOf(r, "ambulanceId"));
        if (doctor != null) {
            v.add("docName", doctor.get("name"));
            v.add("docPhone", doctor.get("phone"));
        }
        if (driver != null) {
            v.add("driverName", driver.get("name"));
            v.add("driverPhone", driver.get("phone"));
        }
        JsonObject hospital = find("hospitals", "hosId", ambulance != null ? longOf(ambulance, "hosId") : longOf(r, "hosId"));
        if (ambulance != null) {
            v.add("ambulanceLicensePlate", ambulance.get("licensePlate"));
            v.add("ambulanceTypeName", ambulance.get("ambulanceTypeName"));
            v.add("ambulanceUnit", hospital.get("hosName"));
        }
        if (hospital != null) {
            for (String k : new String[]{"hosId", "hosName", "hosLat", "hosLng", "hosAddress"}) {
                v.add(k, hospital.get(k));
            }
        }
        JsonObject target = find("hospitals", "hosId", longOf(r, "rescueHosId"));
        if (target != null) {
            v.add("rescueHosName", target.get("hosName"));
            v.add("rescueHosLat", target.get("hosLat"));
            v.add("rescueHosLng", target.get("hosLng"));
        }
        v.add("centerName", data.getAsJsonObject("center").get("centerName"));
        v.add("ambulanceAssignTime", r.get("assignTime"));
        v.add("ambulanceArriveTime", r.get("ambulanceReachTime"));
        int status = intOf(r, "rescueStatus");
        // History groups: 1 in progress, 2 awaiting payment, 3 done, 4 cancelled, 5 reassigned.
        v.addProperty("status", status == 10 ? 2 : status == -4 ? 3 : status == -5 ? 5 : status < 0 ? 4 : 1);
        return v;
    }

    /** DoctorInfo (prefix "doc") or DriverInfo (prefix "driver") of an account. */
    private JsonObject staff(JsonObject account, String prefix) {
        JsonObject v = object(prefix + "Id", account.get("id"));
        v.add(prefix + "Name", account.get("name"));
        v.add(prefix + "Sex", account.get("sex"));
        for (String[] k : new String[][]{{"account", "account"}, {"telephone", "phone"}, {"centerId", "centerId"},
                {"hosId", "hosId"}, {"departName", "departName"}, {"dutyStatus", "dutyStatus"}, {"dutyType", "dutyType"},
                {"ambulanceId", "ambulanceId"}}) {
            v.add(k[0], account.get(k[1]));
        }
        JsonObject hospital = find("hospitals", "hosId", longOf(account, "hosId"));
        JsonObject dutyType = find("dutyTypes", "configId", longOf(account, "dutyType"));
        JsonObject ambulance = find("ambulances", "ambulanceId", longOf(account, "ambulanceId"));
        v.add("hosName", hospital == null ? null : hospital.get("hosName"));
        v.add("dutyTypeName", dutyType == null ? null : dutyType.get("configName"));
        if (ambulance != null) {
            JsonObject onBoard = ambulanceView(ambulance);
            v.add("licensePlate", ambulance.get("licensePlate"));
            v.add("ambulanceTypeName", ambulance.get("ambulanceTypeName"));
            v.add("bindDriverName", onBoard.get("driverName"));
        }
        return v;
    }

    /** An ambulance with the names of the doctor and driver on duty on it. */
    private JsonObject ambulanceView(JsonObject ambulance) {
        JsonObject v = ambulance.deepCopy();
        for (JsonObject a : list("accounts")) {
            if (longOf(a, "ambulanceId") == longOf(ambulance, "ambulanceId") && intOf(a, "dutyStatus") == 1) {
                v.add(intOf(a, "accountType") == 2 ? "docName" : "driverName", a.get("name"));
            }
        }
        v.addProperty("dutyStatus", v.has("driverName") ? 1 : 2);
        return v;
    }

    /** Hospitals of a centre (0 = all) with their distance in metres from a point, nearest first. */
    private JsonArray hospitals(int centerId, double lat, double lng) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : list("hospitals")) {
            if (centerId == 0 || intOf(h, "centerId") == centerId) {
                JsonObject v = h.deepCopy();
                double rad = Math.PI / 180, dLat = (doubleOf(h, "hosLat") - lat) * rad, dLng = (doubleOf(h, "hosLng") - lng) * rad;
                double hav = Math.pow(Math.sin(dLat / 2), 2)
                        + Math.cos(lat * rad) * Math.cos(doubleOf(h, "hosLat") * rad) * Math.pow(Math.sin(dLng / 2), 2);
                v.addProperty("distance", (double) Math.round(2 * 6371000 * Math.asin(Math.sqrt(hav))));
                rows.add(v);
            }
        }
        rows.sort((x, y) -> Double.compare(doubleOf(x, "distance"), doubleOf(y, "distance")));
        return array(rows);
    }

    private JsonObject findRescue(long rescueId) {
        return find("rescues", "rescueId", rescueId);
    }

    private JsonObject known(long rescueId) {
        JsonObject r = findRescue(rescueId);
        if (r == null) {
            throw new IllegalArgumentException("no rescue " + rescueId);
        }
        return r;
    }

    private JsonObject account(int type, long id) {
        for (JsonObject a : list("accounts")) {
            if (intOf(a, "accountType") == type && id != 0 && longOf(a, "id") == id) {
                return a;
            }
        }
        return null;
    }

    private JsonObject find(String name, int accountType, String key, String value) {
        for (JsonObject a : list(name)) {
            if (intOf(a, "accountType") == accountType && !value.isEmpty() && stringOf(a, key).equals(value)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject find(String name, String key, long id) {
        for (JsonObject o : list(name)) {
            if (longOf(o, key) == id) {
                return o;
            }
        }
        return null;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject page(List<JsonObject> rows, int index, int size) {
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", rows.size());
        page.add("list", array(rows.subList(Math.min(rows.size(), (index - 1) * size), Math.min(rows.size(), index * size))));
        return page;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            out.add(o);
        }
        return out;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static <T> T need(T value, String prompt) throws Refusal {
        if (value == null) {
            throw new Refusal(prompt);
        }
        return value;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean present(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    private static long longOf(JsonObject o, String key) {
        return present(o, key) ? o.get(key).getAsLong() : 0;
    }

    private static int intOf(JsonObject o, String key) {
        return present(o, key) ? o.get(key).getAsInt() : 0;
    }

    private static double doubleOf(JsonObject o, String key) {
        return present(o, key) ? o.get(key).getAsDouble() : 0;
    }

    private static String stringOf(JsonObject o, String key) {
        return present(o, key) ? o.get(key).getAsString() : "";
    }

    private static boolean boolOf(JsonObject o, String key) {
        return present(o, key) && o.get(key).getAsBoolean();
    }
}

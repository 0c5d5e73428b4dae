// Stand-in for the game's server, which is not part of this project: a small HTTP server on
// 127.0.0.1 that keeps its state in memory and answers each API of the SDK from what it is sent.
// It also plays the store: an order it records stays unpaid until a test calls markPaid.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameServer {
    /** Settings, given by whoever starts the server. */
    public final JSONObject products = new JSONObject();
    public final JSONObject config = new JSONObject();
    public final List<String> abTests = new ArrayList<>();
    public int latestVersionCode;
    public String signDigest = "";
    public long minorDailySeconds = 3600;
    public String exitTitle = "Leave the game";
    public String exitMessage = "Your progress is saved. Leave now?";

    /** What the server was sent, for the tests to read. */
    public final List<JSONObject> feedback = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    private final Map<String, String> uidByUuid = new HashMap<>();
    private final Map<String, JSONArray> events = new HashMap<>();
    private final Map<String, Integer> daily = new HashMap<>();
    private final Map<String, Long> playSeconds = new HashMap<>();
    private final Map<String, Boolean> adultByUid = new HashMap<>();
    private final Map<String, Integer> archiveVersion = new HashMap<>();
    private final Map<String, JSONObject> briefs = new HashMap<>();
    private final Map<String, JSONArray> labels = new HashMap<>();
    private final Map<String, JSONObject> orders = new HashMap<>();
    private int nextUid = 100000;
    private HttpServer server;

    /** Thrown to answer a refusal: a non-zero code, its message and optional data. */
    private static final class Refusal extends Exception {
        final int code;
        final JSONObject data;

        Refusal(int code, String message, JSONObject data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The store's word that an order is paid: only a test calls this. */
    public synchronized void markPaid(String orderId) {
        put(orders.get(orderId), "paid", true);
    }

    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String api = exchange.getRequestURI().getPath().substring(1);
        JSONObject reply = new JSONObject();
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8));
            synchronized (this) {
                calls.add(api);
                reply.put("code", 0).put("msg", "ok").put("data", answer(api, body, exchange));
            }
        } catch (Refusal r) {
            put(reply, "code", r.code);
            put(reply, "msg", r.getMessage());
            put(reply, "data", r.data);
        } catch (JSONException e) {
            put(reply, "code", 400);
            put(reply, "msg", "bad request: " + e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String api, JSONObject in, HttpExchange exchange)
            throws JSONException, Refusal {
        String uid = in.optString("uid");
        String today = LocalDate.now().toString();
        JSONObject out = new JSONObject();
        switch (api) {
            case "init":
                JSONObject groups = new JSONObject();
                for (String test : abTests) {
                    groups.put(test, (in.getString("uuid") + test).hashCode() % 2 == 0 ? "A" : "B");
                }
                return out.put("sessionId", UUID.randomUUID().toString()).put("config", config)
                        .put("audit", false).put("skipAd", 0).put("abTestGroups", groups)
                        .put("privacyUrl", url() + "/privacy.html")
                        .put("userAgreementUrl", url() + "/agreement.html");
            case "startup":
                return out.put("startedAt", System.currentTimeMillis());
            case "login":
                return out.put("uid", uidByUuid.computeIfAbsent(in.getString("uuid"),
                        k -> String.valueOf(nextUid++)));
            case "removeUserInfo":
                uidByUuid.remove(in.optString("uuid"));
                return out;
            case "reportEvent":
                JSONArray held = events.computeIfAbsent(uid, k -> new JSONArray());
                JSONArray sent = in.getJSONArray("events");
                for (int i = 0; i < sent.length(); i++) {
                    held.put(sent.getJSONObject(i));
                }
                return out.put("count", held.length());
            case "getDailyCount":
            case "incrDailyCount":
                String key = uid + "|" + in.getString("key") + "|" + today;
                int count = daily.getOrDefault(key, 0) + (api.equals("incrDailyCount") ? 1 : 0);
                daily.put(key, count);
                return out.put("key", in.getString("key")).put("count", count);
            case "heartBeat":
                long seconds = playSeconds.merge(uid + "|" + today, in.optLong("duration"), Long::sum);
                boolean limit = Boolean.FALSE.equals(adultByUid.get(uid)) && seconds >= minorDailySeconds;
                return out.put("playTime", seconds).put("limit", limit)
                        .put("msg", limit ? "Today's play time for minors is used up." : "");
            case "getNameVerify":
                return out.put("verified", adultByUid.containsKey(uid))
                        .put("adult", Boolean.TRUE.equals(adultByUid.get(uid)));
            case "nameVerify":
                int age = age(in.optString("name"), in.optString("idCard"));
                adultByUid.put(uid, age >= 18);
                return out.put("adult", age >= 18);
            case "feedbackApply":
                feedback.add(in);
                return out;
            case "updateArchiveInfo":
                Integer current = archiveVersion.get(uid);
                if (current != null && in.getInt("version") < current && !in.getBoolean("force")) {
                    throw new Refusal(409, "archive is older than the one held",
                            new JSONObject().put("version", current));
                }
                archiveVersion.put(uid, in.getInt("version"));
                return out.put("version", in.getInt("version"));
            case "recordAssetBrief":
                briefs.put(uid + "|" + in.getInt("version"), in.getJSONObject("brief"));
                return out.put("version", in.getInt("version"));
            case "setUserLabels":
                labels.put(uid, in.getJSONArray("labels"));
                return out;
            case "getUserLabels":
                return out.put("labels", labels.getOrDefault(uid, new JSONArray()));
            case "getServeTime":
                return out.put("time", System.currentTimeMillis());
            case "getClientIp":
            case "getClientIPAndRegion":
                InetAddress address = exchange.getRemoteAddress().getAddress();
                out.put("ip", address.getHostAddress());
                return api.equals("getClientIp") ? out : out.put("region",
                        address.isLoopbackAddress() || address.isSiteLocalAddress() ? "local" : "unknown");
            case "checkAndroidUpdate":
                return out.put("latestVersionCode", latestVersionCode)
                        .put("update", latestVersionCode > in.getInt("versionCode"));
            case "verifyApkSign":
                if (!signDigest.equalsIgnoreCase(in.getString("sign"))) {
                    throw new Refusal(403, "signature does not match", null);
                }
                return out.put("valid", true);
            case "initExitDialog":
                return out.put("title", exitTitle).put("message", exitMessage)
                        .put("exit", "Leave").put("cancel", "Stay");
            case "getProductIDDetails":
                JSONArray found = new JSONArray();
                JSONArray ids = in.getJSONArray("productIds");
                for (int i = 0; i < ids.length(); i++) {
                    if (products.has(ids.getString(i))) {
                        found.put(products.getJSONObject(ids.getString(i)));
                    }
                }
                return out.put("products", found);
            case "pay":
                if (!products.has(in.getString("productId"))) {
                    throw new Refusal(404, "unknown product", null);
                }
                orders.put(in.getString("orderId"), new JSONObject().put("uid", uid)
                        .put("orderId", in.getString("orderId"))
                        .put("productId", in.getString("productId")).put("paid", false)
                        .put("finished", false));
                return out.put("orderId", in.getString("orderId"));
            case "payUnfinishedOrders":
                JSONArray open = new JSONArray();
                for (JSONObject order : orders.values()) {
                    if (order.getString("uid").equals(uid) && order.getBoolean("paid")
                            && !order.getBoolean("finished")) {
                        open.put(order);
                    }
                }
                return out.put("orders", open);
            case "payFinishOrder":
                JSONObject order = orders.get(in.getString("orderId"));
                if (order == null || !order.getBoolean("paid") || order.getBoolean("finished")) {
                    throw new Refusal(402, "order is unknown, unpaid or finished", null);
                }
                order.put("finished", true);
                return out.put("orderId", in.getString("orderId"));
            default:
                throw new Refusal(404, "unknown api " + api, null);
        }
    }

    /** Checks a name and an 18-character ID number and answers the holder's age. */
    private static int age(String name, String id) throws Refusal {
        if (name.isEmpty() || !id.matches("\\d{17}[\\dX]")) {
            throw new Refusal(1, "The name or ID number is not valid.", null);
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) {
            throw new Refusal(1, "The ID number's check digit is wrong.", null);
        }
        LocalDate birth;
        try {
            birth = LocalDate.parse(id.substring(6, 14),
                    DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
        } catch (RuntimeException e) {
            throw new Refusal(1, "The ID number's birth date is not a date.", null);
        }
        if (birth.isAfter(LocalDate.now())) {
            throw new Refusal(1, "The ID number's birth date is not a date.", null);
        }
        return Period.between(birth, LocalDate.now()).getYears();
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

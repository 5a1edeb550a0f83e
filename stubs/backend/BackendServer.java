/*
 * Stand-in for the app's server, which the project does not hold: a small HTTP server on this
 * machine's loopback, its state in memory, seeded from seed.json beside it. Users are keyed by the
 * sessionId the app sends; a session it has not seen yet becomes a new user. Payments go to a
 * billing stand-in that answers unpaid: only markPaid, which nothing but a test calls, pays an
 * order. Start alone: java -cp <classpath> backend.BackendServer <port>
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class BackendServer {

    private static final String[] PROFILE = {"photo", "nickname", "sex", "signature", "phone", "accountSec"};
    private static final Set<String> EDITABLE = new HashSet<>(Arrays.asList("nickname", "signature", "sex"));

    private final HttpServer server;
    private final JsonObject seed;
    private final JsonArray people;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<byte[]> files = new ArrayList<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final Random random = new Random();

    private BackendServer(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        people = seed.getAsJsonArray("people");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("users").entrySet()) {
            users.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with the seed's state; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend on " + start(Integer.parseInt(args[0])).url());
    }

    /** The base URL the app is pointed at. */
    public String url() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to phone, as the user would read it in the message. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** Billing: the order payNo is paid. For tests only. */
    public synchronized void markPaid(String payNo) {
        paid.add(payNo);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        if (type.startsWith("application/x-www-form-urlencoded")) {
            p.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        String path = ex.getRequestURI().getPath().substring(1);
        if (path.startsWith("file/")) {
            int i = Integer.parseInt(path.substring(5));
            send(ex, i < files.size() ? 200 : 404, i < files.size() ? files.get(i) : new byte[0], "application/octet-stream");
            return;
        }
        JsonObject user = user(p.getOrDefault("sessionId", ""));
        JsonObject answer;
        switch (path) {
            case "user/info":
                answer = ok("", profile(user));
                break;
            case "user/update":
                if (!EDITABLE.contains(p.get("field"))) {
                    answer = fail(400, "不能修改该资料");
                    break;
                }
                user.addProperty(p.get("field"), p.get("value"));
                answer = ok("修改成功", profile(user));
                break;
            case "user/code": {
                String phone = p.get("phone");
                if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                    answer = fail(400, "手机号格式不正确");
                    break;
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("backend: code " + code + " sent to " + phone);
                answer = ok("验证码已发送", null);
                break;
            }
            case "user/bind":
                if (p.get("code") == null || !p.get("code").equals(codes.get(p.get("phone")))) {
                    answer = fail(400, "验证码错误");
                    break;
                }
                codes.remove(p.get("phone"));
                user.addProperty("phone", p.get("phone"));
                answer = ok("绑定成功", profile(user));
                break;
            case "user/upload": {
                byte[] file = filePart(body, type);
                if (file == null) {
                    answer = fail(400, "没有文件");
                    break;
                }
                files.add(file);
                String photo = "http://" + ex.getRequestHeaders().getFirst("Host") + "/file/" + (files.size() - 1);
                user.addProperty("photo", photo);
                answer = ok("上传成功", photo);
                break;
            }
            case "user/funs":
                answer = list(p, user, "1".equals(p.get("sort")) ? "follows" : "2".equals(p.get("sort")) ? "fans" : null);
                break;
            case "user/message":
                answer = list(p, user, "1".equals(p.get("sort")) ? "comments" : "2".equals(p.get("sort")) ? "likes" : null);
                break;
            case "book/sort":
                answer = sortList(p);
                break;
            case "billboard":
                answer = billboard();
                break;
            case "pay/no":
                answer = payNo(p);
                break;
            case "pay/code": {
                String payNo = json(body, "payNo");
                if (!orders.containsKey(payNo)) {
                    answer = fail(404, "订单不存在");
                    break;
                }
                JsonObject pay = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                pay.addProperty("paid", paid.contains(payNo));
                answer = paid.contains(payNo) ? answer(200, "支付成功", pay) : answer(402, "未支付", pay);
                break;
            }
            case "red/send":
                answer = sendRed(json(body, "payNo"), p.getOrDefault("sessionId", ""), user);
                break;
            default:
                send(ex, 404, new byte[0], "text/plain");
                return;
        }
        send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private JsonObject user(String sessionId) {
        JsonObject user = users.get(sessionId);
        if (user == null) {
            user = seed.getAsJsonObject("newUser").deepCopy();
            users.put(sessionId, user);
        }
        return user;
    }

    private JsonObject profile(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String key : PROFILE) {
            o.add(key, user.get(key));
        }
        return o;
    }

    /** One page of the user's list name: people for follows and fans, messages from people. */
    private JsonObject list(Map<String, String> p, JsonObject user, String name) {
        if (name == null) {
            return fail(400, "没有这个列表");
        }
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray(name)) {
            if (e.isJsonPrimitive()) {
                rows.add(people.get(e.getAsInt()));
                continue;
            }
            JsonObject m = people.get(e.getAsJsonObject().get("from").getAsInt()).getAsJsonObject().deepCopy();
            m.remove("sex");
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                m.add(f.getKey(), f.getValue());
            }
            m.remove("from");
            m.addProperty("itype", name.equals("comments") ? "1" : "2");
            rows.add(m);
        }
        return page(rows, p);
    }

    /** People of sex type ("1", "2", else all): "new" latest first, "hot" most followed first. */
    private JsonObject sortList(Map<String, String> p) {
        int[] followers = new int[people.size()];
        for (JsonObject u : users.values()) {
            u.getAsJsonArray("follows").forEach(f -> followers[f.getAsInt()]++);
        }
        String type = p.get("type");
        List<Integer> ids = new ArrayList<>();
        for (int i = people.size() - 1; i >= 0; i--) {
            if (!("1".equals(type) || "2".equals(type)) || type.equals(people.get(i).getAsJsonObject().get("sex").getAsString())) {
                ids.add(i);
            }
        }
        if ("hot".equals(p.get("sortType"))) {
            ids.sort(Comparator.comparingInt(i -> -followers[i]));
        } else if (!"new".equals(p.get("sortType"))) {
            return fail(400, "没有这种排序");
        }
        List<JsonElement> rows = new ArrayList<>();
        ids.forEach(i -> rows.add(people.get(i)));
        return page(rows, p);
    }

    private JsonObject page(List<JsonElement> rows, Map<String, String> p) {
        int limit = Integer.parseInt(p.getOrDefault("limit", "10"));
        int from = Math.min(rows.size(), (Integer.parseInt(p.getOrDefault("start", "1")) - 1) * limit);
        JsonArray list = new JsonArray();
        rows.subList(from, Math.min(rows.size(), from + limit)).forEach(list::add);
        JsonObject page = new JsonObject();
        page.addProperty("isLastPage", from + limit >= rows.size());
        page.add("list", list);
        return ok("", page);
    }

    /** Users who sent red packets, the largest sum first. */
    private JsonObject billboard() {
        List<JsonObject> senders = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (u.has("sent")) {
                JsonObject row = profile(u);
                row.add("money", u.get("sent"));
                senders.add(row);
            }
        }
        senders.sort(Comparator.comparing((JsonObject o) -> o.get("money").getAsDouble()).reversed());
        JsonArray data = new JsonArray();
        senders.forEach(data::add);
        return ok("", data);
    }

    private JsonObject payNo(Map<String, String> p) {
        double money;
        try {
            money = Double.parseDouble(p.get("money"));
        } catch (RuntimeException e) {
            money = 0;
        }
        if (money <= 0) {
            return fail(400, "金额不正确");
        }
        String payNo = "P" + (1000 + orders.size());
        JsonObject order = new JsonObject();
        order.addProperty("sessionId", p.getOrDefault("sessionId", ""));
        order.addProperty("money", money);
        order.addProperty("payType", p.get("payType"));
        orders.put(payNo, order);
        return ok("", payNo);
    }

    /** A paid order of this user funds one red packet, whose code is answered. */
    private JsonObject sendRed(String payNo, String sessionId, JsonObject user) {
        JsonObject order = orders.get(payNo);
        if (order == null || !order.get("sessionId").getAsString().equals(sessionId)) {
            return fail(404, "订单不存在");
        }
        if (!paid.contains(payNo)) {
            return fail(402, "订单未支付");
        }
        if (order.has("code")) {
            return fail(400, "订单已使用");
        }
        String code = Integer.toString(10000000 + random.nextInt(90000000));
        order.addProperty("code", code);
        double sent = user.has("sent") ? user.get("sent").getAsDouble() : 0;
        user.addProperty("sent", sent + order.get("money").getAsDouble());
        return ok("红包已发出", code);
    }

    private static JsonObject ok(String message, Object data) {
        return answer(200, message, data);
    }

    private static JsonObject fail(int code, String message) {
        return answer(code, message, null);
    }

    private static JsonObject answer(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null || data instanceof JsonElement ? (JsonElement) data : new JsonPrimitive(data.toString()));
        return o;
    }

    private static String json(byte[] body, String key) {
        try {
            JsonElement v = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().get(key);
            return v == null ? null : v.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    /** The content of the multipart part named "file". */
    private static byte[] filePart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        byte[] delim = ("\r\n--" + type.substring(b + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (start >= 0) {
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = head < 0 ? -1 : indexOf(body, delim, head + 4);
            if (end < 0) {
                return null;
            }
            if (new String(body, start, head - start, StandardCharsets.ISO_8859_1).contains("name=\"file\"")) {
                return Arrays.copyOfRange(body, head + 4, end);
            }
            start = end + 2;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

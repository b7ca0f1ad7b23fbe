// Replacement for the app's REST backend (not to be had here): an HTTP server on loopback that
// serves each ApiInterface call the app makes, with state kept while it runs (users and their
// profiles, coins and purchases, help messages, reports, call requests). A call is known by the
// last segment of its path where that is the method's name, else by its set of form fields, since
// the app sends several calls to addresses that do not name them; getQuestion is the only GET.
// The users already registered, coin packs, hosts, questions and call prices come from the data
// file backend.json; uploaded images are kept and served under uploads/.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public final class BackendServer {

    private final JsonObject data;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonArray> helpMessages = new HashMap<>();
    private final Map<String, JsonObject> callRequests = new HashMap<>();
    private final Set<String> purchaseTokens = new TreeSet<>();
    private final List<String> reports = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> served = new ArrayList<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("backend.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("u_id").getAsString(), user.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    /** The names of the calls answered so far, in order. */
    public synchronized List<String> served() {
        return new ArrayList<>(served);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (exchange.getRequestMethod().equals("GET")) {
                byte[] upload = uploads.get(path.substring(1));
                if (upload != null) {
                    reply(exchange, 200, upload);
                } else {
                    synchronized (this) {
                        reply(exchange, 200, json(answer("getQuestion", new HashMap<>())));
                    }
                }
                return;
            }
            Map<String, String> fields = new HashMap<>();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                readMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields);
            } else {
                readForm(new String(body, StandardCharsets.UTF_8), fields);
            }
            String call = path.substring(path.lastIndexOf('/') + 1);
            JsonObject answer;
            synchronized (this) {
                answer = answer(call, fields);
                if (answer == null) {
                    Set<String> names = new TreeSet<>(fields.keySet());
                    names.removeIf(name -> name.endsWith(" file"));
                    answer = answer(callOf(names), fields);
                }
            }
            if (answer == null) {
                reply(exchange, 404, new byte[0]);
            } else {
                reply(exchange, 200, json(answer));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String callOf(Set<String> fields) {
        String[][] signatures = {
                {"requestVideoCall", "channel", "gender", "look_gender", "p_name", "u_id", "uid"},
                {"startVideoCall", "channel", "uid"},
                {"authenticateUser", "f_code", "g_code", "p_name", "sku_paid"},
                {"registerUser", "bod", "f_code", "g_code", "gcm_id", "gender", "name", "p_name", "profile", "sku_paid"},
                {"purchaseCoin", "p_name", "sku", "token", "u_id"},
                {"updateProfile", "bod", "name", "p_name", "u_id"},
                {"updateProfileWithImage", "bod", "name", "p_name", "profile", "u_id"},
                {"reportUser", "u_id"},
                {"sendReport", "report", "u_id"},
                {"startCall", "call_status", "g_status", "p_name", "u_id"},
        };
        for (String[] signature : signatures) {
            if (fields.equals(new TreeSet<>(List.of(signature).subList(1, signature.length)))) {
                return signature[0];
            }
        }
        return "";
    }

    private JsonObject answer(String call, Map<String, String> in) {
        JsonObject out = answerCall(call, in);
        if (out != null) {
            served.add(call);
        }
        return out;
    }

    private JsonObject answerCall(String call, Map<String, String> in) {
        JsonObject out = new JsonObject();
        JsonObject user = users.get(in.getOrDefault("u_id", ""));
        switch (call) {
            case "getLoadFailure":
                return flagged(out, "true", "");
            case "authenticateUser": {
                JsonObject known = find(in.get("g_code"), in.get("f_code"));
                if (known == null) {
                    return flagged(out, "false", "Not registered");
                }
                out.add("data", known);
                return flagged(out, "true", "Signed in");
            }
            case "registerUser": {
                JsonObject created = new JsonObject();
                String id = String.valueOf(users.size() + 1);
                for (String field : new String[]{"g_code", "f_code", "name", "bod", "gender"}) {
                    created.addProperty(field, in.getOrDefault(field, ""));
                }
                created.addProperty("u_id", id);
                created.addProperty("p_image", in.containsKey("profile") ? "uploads/" + id + "-" + in.get("profile") : "");
                created.addProperty("email", "");
                created.addProperty("phone", "");
                created.addProperty("balance", data.get("start_balance").getAsInt());
                created.addProperty("token", UUID.randomUUID().toString());
                keepUpload(created, in);
                users.put(id, created);
                out.add("data", created);
                return flagged(out, "true", "Registered");
            }
            case "updateProfile":
            case "updateProfileWithImage":
                if (user == null) {
                    return flagged(out, "false", "No such user");
                }
                user.addProperty("name", in.get("name"));
                user.addProperty("bod", in.get("bod"));
                if (in.containsKey("profile")) {
                    user.addProperty("p_image", "uploads/" + user.get("u_id").getAsString() + "-" + in.get("profile"));
                    keepUpload(user, in);
                }
                out.add("data", user);
                return flagged(out, "true", "Profile updated");
            case "getHomeData":
                if (user == null) {
                    return flagged(out, "false", "No such user");
                }
                for (String price : new String[]{"all_call", "male_call", "female_call", "rendom_girl_call"}) {
                    out.add(price, data.getAsJsonObject("call_prices").get(price));
                }
                out.addProperty("balance", user.get("balance").getAsString());
                out.addProperty("credit", user.has("credit") ? user.get("credit").getAsInt() : 0);
                out.addProperty("debit", user.has("debit") ? user.get("debit").getAsInt() : 0);
                return flagged(out, "true", "");
            case "getBuyCoin":
                out.add("data", data.get("coin_packs"));
                return flagged(out, "true", "");
            case "purchaseCoin": {
                if (user == null) {
                    return flagged(out, "false", "No such user");
                }
                if (!purchaseTokens.add(in.get("token"))) {
                    out.add("balance", user.get("balance"));
                    return flagged(out, "false", "Purchase already counted");
                }
                int coins = 0;
                for (JsonElement pack : data.getAsJsonArray("coin_packs")) {
                    if (pack.getAsJsonObject().get("sku").getAsString().equals(in.get("sku"))) {
                        coins = pack.getAsJsonObject().get("coin").getAsInt();
                    }
                }
                change(user, coins);
                out.add("balance", user.get("balance"));
                return flagged(out, "true", coins + " coins added");
            }
            case "startCall": {
                if (user == null) {
                    return flagged(out, "false", "No such user");
                }
                String price = in.get("g_status").equals("m") ? "male_call"
                        : in.get("g_status").equals("f") ? "female_call" : "all_call";
                int cost = data.getAsJsonObject("call_prices").get(price).getAsInt();
                boolean enough = user.get("balance").getAsInt() >= cost;
                if (enough) {
                    change(user, -cost);
                }
                out.add("balance", user.get("balance"));
                return flagged(out, String.valueOf(enough), enough ? cost + " coins used" : "Not enough coins");
            }
            case "requestVideoCall": {
                String look = in.get("look_gender");
                JsonObject host = null;
                for (JsonElement candidate : data.getAsJsonArray("hosts")) {
                    JsonObject h = candidate.getAsJsonObject();
                    String gender = h.get("gender").getAsString();
                    if (host == null && h.get("live").getAsBoolean()
                            && (look.equals("a") || gender.startsWith(look))) {
                        host = h;
                    }
                }
                out.addProperty("flag", host != null);
                out.addProperty("u_id", in.get("u_id"));
                out.addProperty("host_u_id", host == null ? "" : host.get("id").getAsString());
                out.addProperty("channel", host == null ? "" : host.get("id").getAsString());
                out.addProperty("name", host == null ? "" : host.get("name").getAsString());
                out.addProperty("profile", host == null ? "" : host.get("p_image").getAsString());
                if (host != null) {
                    callRequests.put(in.get("uid") + "/" + host.get("id").getAsString(), out);
                }
                return out;
            }
            case "startVideoCall": {
                JsonObject request = callRequests.get(in.get("uid") + "/" + in.get("channel"));
                if (request != null) {
                    return request;
                }
                out.addProperty("flag", false);
                return out;
            }
            case "getRandomCall":
                out.add("data", data.get("hosts"));
                return flagged(out, "true", "");
            case "getHelpList":
                out.add("data", helpMessages.computeIfAbsent(in.get("u_id"), id -> new JsonArray()));
                return flagged(out, "true", "");
            case "sendHelpMessage": {
                JsonObject message = new JsonObject();
                message.addProperty("status", "0");
                message.addProperty("msg", in.get("msg"));
                helpMessages.computeIfAbsent(in.get("u_id"), id -> new JsonArray()).add(message);
                return flagged(out, "true", "Message sent");
            }
            case "sendReport":
                reports.add(in.get("u_id") + ": " + in.get("report"));
                out.addProperty("flag", true);
                out.addProperty("message", "Report sent");
                return out;
            case "reportUser":
                reports.add(in.get("u_id"));
                out.addProperty("flag", true);
                out.addProperty("message", "User reported");
                return out;
            case "getQuestion":
                out.addProperty("success", true);
                out.addProperty("message", "");
                out.add("data", data.get("questions"));
                return out;
            default:
                return null;
        }
    }

    private JsonObject find(String googleCode, String facebookCode) {
        for (JsonObject user : users.values()) {
            if (!googleCode.isEmpty() && user.get("g_code").getAsString().equals(googleCode)
                    || !facebookCode.isEmpty() && user.get("f_code").getAsString().equals(facebookCode)) {
                return user;
            }
        }
        return null;
    }

    private static void change(JsonObject user, int coins) {
        user.addProperty("balance", user.get("balance").getAsInt() + coins);
        String side = coins < 0 ? "debit" : "credit";
        user.addProperty(side, (user.has(side) ? user.get(side).getAsInt() : 0) + Math.abs(coins));
    }

    private void keepUpload(JsonObject user, Map<String, String> in) {
        if (in.containsKey("profile")) {
            uploads.put(user.get("p_image").getAsString(), in.get("profile file").getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    private static JsonObject flagged(JsonObject out, String flag, String message) {
        out.addProperty("flag", flag);
        out.addProperty("message", message);
        return out;
    }

    private static void readForm(String body, Map<String, String> fields) {
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int at = pair.indexOf('=');
                fields.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A part with a file name is kept as its name (under the part's name) and its bytes. */
    private static void readMultipart(byte[] body, String boundary, Map<String, String> fields) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file != null) {
                fields.put(name, file);
                fields.put(name + " file", content);
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] json(JsonObject answer) {
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", status == 200 && body.length > 0 && body[0] == '{'
                ? "application/json" : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

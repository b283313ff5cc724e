/*
 * Stub API server: a small working stand-in for the site's JSON API (/api/app/*), which can't be
 * had here, written from the app's callers (LoginTask, AccountVerifyTask, ResendCodeTask,
 * UpdateCheckTask, StartupJob, NotifWorker, SessionHelper). Users, sessions and notifications live
 * in memory. Runs with the JDK alone:
 *   java stubs/server/StubApiServer.java [port] [code=3 min_code=1 grace_days=7 ai=true name=1.0.2 ...]
 * The settings after the port fill the config's version block (and "ai"); any further word is
 * added as a notification title.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubApiServer {
    private final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final List<Map<String, String>> notifs = new ArrayList<>();
    private final Map<String, String> settings = new LinkedHashMap<>();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        StubApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args);
        System.out.println("Stub API server on http://localhost:" + server.port());
    }

    /** Starts on the port (0 picks a free one); args after the first are settings or notification titles. */
    public static StubApiServer start(int port, String... args) throws IOException {
        StubApiServer s = new StubApiServer();
        s.settings.put("code", "2");
        s.settings.put("min_code", "1");
        s.settings.put("grace_days", "7");
        s.settings.put("ai", "true");
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq > 0) s.settings.put(args[i].substring(0, eq), args[i].substring(eq + 1));
            else s.addNotif(args[i], "", "/");
        }
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized Map<String, String> addNotif(String title, String body, String url) {
        Map<String, String> n = new LinkedHashMap<>();
        n.put("id", String.valueOf(notifs.size() + 1));
        n.put("title", title);
        n.put("body", body);
        n.put("url", url);
        notifs.add(n);
        return n;
    }

    /** Marks the account verified, as the emailed link does. */
    public boolean verify(String email) {
        Map<String, String> u = users.get(email);
        if (u != null) u.put("verified", "true");
        return u != null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = fields(ex.getRequestURI().getRawQuery(), "([^&=]+)=([^&]*)");
        Map<String, String> body = fields(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                "\"(\\w+)\"\\s*:\\s*\"?((?:[^\"\\\\,}]|\\\\.)*)\"?");
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        Matcher m = Pattern.compile("ht_user=([^;\\s]+)").matcher(cookie == null ? "" : cookie);
        Map<String, String> me = m.find() && sessions.containsKey(m.group(1)) ? users.get(sessions.get(m.group(1))) : null;
        boolean post = ex.getRequestMethod().equals("POST");
        switch ((post ? "POST " : "GET ") + path) {
            case "POST /api/app/register": {
                String email = body.getOrDefault("email", "");
                if (users.containsKey(email)) {
                    reply(ex, 409, "{\"ok\":false,\"exists\":true,\"error\":\"An account with this email already exists\"}");
                } else if (email.isEmpty() || body.getOrDefault("password", "").isEmpty()) {
                    reply(ex, 400, "{\"ok\":false,\"error\":\"Email and password are required\"}");
                } else if (body.getOrDefault("role", "").equals("employer") && body.getOrDefault("company", "").isEmpty()) {
                    reply(ex, 400, "{\"ok\":false,\"error\":\"Company is required\"}");
                } else {
                    Map<String, String> u = new LinkedHashMap<>(body);
                    u.put("verified", "false");
                    u.put("role", body.getOrDefault("role", "seeker"));
                    users.put(email, u);
                    sendCode(u);
                    signIn(ex, u);
                }
                return;
            }
            case "POST /api/app/login": {
                Map<String, String> u = users.get(body.getOrDefault("email", ""));
                if (u == null || !u.get("password").equals(body.get("password"))) {
                    reply(ex, 401, "{\"ok\":false,\"error\":\"Wrong email or password\"}");
                } else {
                    signIn(ex, u);
                }
                return;
            }
            case "GET /api/app/me":
                if (me == null) reply(ex, 401, "{\"ok\":false}");
                else reply(ex, 200, "{\"ok\":true,\"user\":" + user(me) + "}");
                return;
            case "POST /api/app/resend":
                if (me == null) reply(ex, 401, "{\"ok\":false}");
                else {
                    sendCode(me);
                    reply(ex, 200, "{\"ok\":true}");
                }
                return;
            case "GET /verify": {
                boolean found = verify(query.getOrDefault("email", ""));
                reply(ex, found ? 200 : 404, "{\"ok\":" + found + "}");
                return;
            }
            case "GET /api/app/config": {
                StringBuilder v = new StringBuilder();
                for (Map.Entry<String, String> e : settings.entrySet()) {
                    if (!e.getKey().equals("ai")) v.append(v.length() == 0 ? "" : ",").append(pair(e.getKey(), e.getValue()));
                }
                reply(ex, 200, "{\"ai\":" + settings.get("ai") + ",\"version\":{" + v + "}}");
                return;
            }
            case "GET /api/app/notifs": {
                long since = Long.parseLong(query.getOrDefault("since", "0"));
                StringBuilder items = new StringBuilder();
                synchronized (this) {
                    for (Map<String, String> n : notifs) {
                        // A page holds at most ten items; the app asks again from the last one.
                        if (Long.parseLong(n.get("id")) > since && items.chars().filter(c -> c == '{').count() < 10) items.append(items.length() == 0 ? "" : ",").append(json(n));
                    }
                    reply(ex, 200, "{\"latest\":" + notifs.size() + ",\"items\":[" + items + "]}");
                }
                return;
            }
            case "POST /api/app/notifs":
                reply(ex, 200, json(addNotif(body.getOrDefault("title", ""), body.getOrDefault("body", ""), body.getOrDefault("url", "/"))));
                return;
            default:
                reply(ex, 404, "{\"ok\":false,\"error\":\"Not found\"}");
        }
    }

    private void sendCode(Map<String, String> u) {
        // Nothing is emailed here: the verification link is only printed to standard output.
        System.out.println("Verification link for " + u.get("email") + ": http://localhost:" + port() + "/verify?email=" + u.get("email"));
    }

    private void signIn(HttpExchange ex, Map<String, String> u) throws IOException {
        String token = UUID.randomUUID().toString();
        sessions.put(token, u.get("email"));
        ex.getResponseHeaders().add("Set-Cookie", "ht_user=" + token + "; Path=/");
        reply(ex, 200, "{\"ok\":true,\"user\":" + user(u) + "}");
    }

    private static String user(Map<String, String> u) {
        return "{" + pair("email", u.get("email")) + "," + pair("name", u.getOrDefault("name", "")) + "," + pair("role", u.get("role"))
                + "," + pair("company", u.getOrDefault("company", "")) + ",\"verified\":" + u.get("verified") + "}";
    }

    private static String json(Map<String, String> n) {
        return "{\"id\":" + n.get("id") + "," + pair("title", n.get("title")) + "," + pair("body", n.get("body")) + "," + pair("url", n.get("url")) + "}";
    }

    private static String pair(String key, String value) {
        return value.matches("-?\\d+|true|false") ? "\"" + key + "\":" + value
                : "\"" + key + "\":\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    private static Map<String, String> fields(String text, String regex) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = Pattern.compile(regex).matcher(text == null ? "" : text);
        while (m.find()) {
            out.put(URLDecoder.decode(m.group(1), StandardCharsets.UTF_8),
                    regex.startsWith("\"") ? m.group(2).replace("\\\"", "\"").replace("\\\\", "\\") : URLDecoder.decode(m.group(2), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Stand-in for the game's own server, on this machine's loopback: answers the deep-login, create-
 * order and role-submit requests from their parameters after checking the signature
 * (MD5 of the sorted k=v pairs joined by '&', then "&key=" and the product key, upper case).
 */
package com.game.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public class GameServer {
    private final HttpServer server;
    private final String key;
    private final AtomicInteger orders = new AtomicInteger();
    private final List<String> roles = new ArrayList<>();

    public GameServer(String key) throws IOException {
        this.key = key;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Role submissions received, as userName/roleName/level@serverNum. */
    public synchronized List<String> getRoles() {
        return new ArrayList<>(roles);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answerText;
        try {
            JSONObject answer = new JSONObject();
            Map<String, String> params = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String sign = params.remove("sign");
            if (sign == null || !sign.equals(sign(params, key))) {
                answer.put("state", "0").put("msg", "sign error");
            } else {
                String path = exchange.getRequestURI().getPath();
                String[] required = path.endsWith("/deepLogin") ? new String[]{"openid", "token"}
                        : path.endsWith("/deepCreateOrder") ? new String[]{"order", "userName", "amount"}
                        : path.endsWith("/deepSubmitGameData") ? new String[]{"userName", "roleName", "serverNum"} : null;
                String missing = null;
                for (int i = 0; required != null && i < required.length && missing == null; i++) {
                    String v = params.get(required[i]);
                    if (v == null || v.isEmpty() || v.equals("null")) {
                        missing = required[i];
                    }
                }
                if (required == null) {
                    answer.put("state", "0").put("msg", "unknown request " + path);
                } else if (missing != null) {
                    answer.put("state", "0").put("msg", "missing " + missing);
                } else if (path.endsWith("/deepLogin")) {
                    String openid = params.get("openid");
                    answer.put("state", "1").put("uid", "u_" + openid).put("username", "ql_" + openid)
                            .put("token", md5(openid + ":" + params.get("token") + ":" + key));
                } else if (path.endsWith("/deepCreateOrder")) {
                    answer.put("state", "1").put("orderid", "S" + params.get("order") + "_" + orders.incrementAndGet());
                } else {
                    synchronized (this) {
                        roles.add(params.get("userName") + "/" + params.get("roleName") + "/" + params.get("level") + "@" + params.get("serverNum"));
                    }
                    answer.put("state", "1");
                }
            }
            answerText = answer.toString();
        } catch (Exception e) {
            answerText = "{\"state\":\"0\",\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] body = answerText.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) throws Exception {
        Map<String, String> params = new TreeMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    static String sign(Map<String, String> params, String key) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return md5(sb.append("key=").append(key).toString());
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, d));
    }
}

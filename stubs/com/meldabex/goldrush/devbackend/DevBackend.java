package com.meldabex.goldrush.devbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the federal PAM, the state PAM and the casino web site, which can't be had here:
 * a small HTTP server on this machine that the "dev-localhost" environment points at. It answers
 * the native config with two states whose URLs lead back to itself, serves a plain casino page
 * per state, and refuses everything that needs a real account: the geolocation licence and its
 * verification, logins, OTTs and session checks.
 */
public final class DevBackend {
    private static final String[][] STATES = {{"US-NJ", "New Jersey"}, {"US-PA", "Pennsylvania"}};

    private final HttpServer server;
    private final String base;

    public DevBackend(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this::handle);
    }

    public DevBackend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        System.out.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (path.endsWith("/v1/api/config/native-config-casino/android")) {
            reply(exchange, 200, "application/json", config());
        } else if (path.startsWith("/casino/")) {
            String state = path.substring("/casino/".length()).replace("/", "");
            reply(exchange, 200, "text/html", "<html><body><h1>Casino " + state.toUpperCase()
                    + "</h1><p>Log in to play.</p></body></html>");
        } else if (path.endsWith("/v1/api/user/logout")) {
            reply(exchange, 200, "application/json", "{}");
        } else if (path.contains("/v1/api/geolocation/")) {
            reply(exchange, 403, "application/json", "{\"error\":\"no licence for this device\"}");
        } else {
            reply(exchange, 401, "application/json", "{\"error\":\"not logged in\"}");
        }
    }

    private String config() {
        StringBuilder json = new StringBuilder("{");
        for (String[] state : STATES) {
            String code = state[0].substring(3).toLowerCase();
            if (json.length() > 1) json.append(',');
            json.append('"').append(state[0]).append("\":{\"name\":\"").append(state[1])
                    .append("\",\"isActive\":true,\"isSupported\":true")
                    .append(",\"appUrl\":\"").append(base).append("casino/").append(code).append("/\"")
                    .append(",\"portalUrl\":\"").append(base).append("portal/").append(code).append("/\"")
                    .append(",\"federalPortalUrl\":\"").append(base).append("federal/\"")
                    .append(",\"pamEndpoint\":\"").append(base).append("pam/").append(code).append("/\"")
                    .append(",\"clientId\":\"dev-").append(code).append('"')
                    .append(",\"isBiometricEnabled\":true,\"isNativeLoginEnabled\":true")
                    .append(",\"whitelistedUrls\":[\"").append(URI.create(base).getHost()).append("\"]}");
        }
        return json.append('}').toString();
    }

    private static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

// Stands in for the VelveTec pre-check server (POST .../pre-check/configuration and
// .../pre-check/location), which can't be had here.
package com.velvetec.precheck.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A plain HTTP server on 127.0.0.1 answering the pre-check client from the request itself: the
 * settings it asks for (from the data file), and the state and country whose bounding box holds the
 * coordinates it sends (the smallest box when several do). Bodies go out chunked with HTTP 200; errors
 * are error_code values in the body: 5 no keys, 14 configuration version differs from the server's.
 * The client's base URL is {@link #getBaseUrl()}.
 */
public class PreCheckStubServer {
    public static final String DEFAULT_DATA_FILE = "stubs/com/velvetec/precheck/server/precheck-stub-data.csv";

    private final Map<String, String> settings = new LinkedHashMap<>();
    private final List<String[]> states = new ArrayList<>();
    private int version;
    private HttpServer server;

    public PreCheckStubServer(File dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            String[] cells = line.trim().split("\\s*,\\s*");
            if (cells[0].equals("version")) {
                version = Integer.parseInt(cells[1]);
            } else if (cells[0].equals("setting")) {
                settings.put(cells[1], cells[2]);
            } else if (cells[0].equals("state")) {
                states.add(cells);
            }
        }
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public PreCheckStubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject answer;
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer = null;
            } else if (path.endsWith("/pre-check/configuration")) {
                answer = configuration(JsonParser.parseReader(body).getAsJsonObject());
            } else if (path.endsWith("/pre-check/location")) {
                answer = location(JsonParser.parseReader(body).getAsJsonObject());
            } else {
                answer = null;
            }
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonObject configuration(JsonObject request) {
        JsonObject answer = new JsonObject();
        if (!hasKeys(request)) {
            answer.addProperty("error_code", 5);
            return answer;
        }
        JsonObject setting = new JsonObject();
        JsonObject asked = request.has("settings") ? request.getAsJsonObject("settings") : new JsonObject();
        JsonArray ids = asked.has("setting") ? asked.getAsJsonArray("setting") : new JsonArray();
        for (JsonElement id : ids) {
            String name = id.getAsJsonObject().get("id").getAsString();
            if (settings.containsKey(name)) {
                setting.addProperty(name, settings.get(name));
            }
        }
        JsonObject served = new JsonObject();
        served.addProperty("version", version);
        served.add("setting", setting);
        answer.addProperty("error_code", 0);
        answer.add("settings", served);
        return answer;
    }

    JsonObject location(JsonObject request) {
        JsonObject answer = new JsonObject();
        if (!hasKeys(request)) {
            answer.addProperty("error_code", 5);
            return answer;
        }
        if (!request.has("config_ver") || request.get("config_ver").getAsInt() != version) {
            answer.addProperty("error_code", 14);
            return answer;
        }
        String stateCode = "";
        String countryCode = "";
        if (request.has("coordinates")) {
            JsonObject coordinates = request.getAsJsonObject("coordinates");
            String[] state = stateAt(coordinates.get("lat").getAsDouble(), coordinates.get("lng").getAsDouble());
            if (state != null) {
                stateCode = state[1];
                countryCode = state[2];
            }
        }
        answer.addProperty("error_code", 0);
        answer.addProperty("req_id", request.has("req_id") ? request.get("req_id").getAsString() : "");
        answer.addProperty("txn_id", UUID.randomUUID().toString());
        answer.addProperty("user_state_code", stateCode);
        answer.addProperty("user_country_code", countryCode);
        answer.addProperty("operating_state_code", stateCode);
        answer.addProperty("operating_country_code", countryCode);
        return answer;
    }

    private String[] stateAt(double lat, double lng) {
        String[] found = null;
        double foundArea = Double.MAX_VALUE;
        for (String[] state : states) {
            double south = Double.parseDouble(state[3]);
            double west = Double.parseDouble(state[4]);
            double north = Double.parseDouble(state[5]);
            double east = Double.parseDouble(state[6]);
            double area = (north - south) * (east - west);
            if (lat >= south && lat <= north && lng >= west && lng <= east && area < foundArea) {
                found = state;
                foundArea = area;
            }
        }
        return found;
    }

    private static boolean hasKeys(JsonObject request) {
        return request.has("akey") && !request.get("akey").getAsString().isEmpty()
                && request.has("skey") && !request.get("skey").getAsString().isEmpty();
    }

    /** Runs the server until stopped: args [port [data file]]; prints the base URL for the client. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        System.out.println(new PreCheckStubServer(data).start(port).getBaseUrl());
    }
}

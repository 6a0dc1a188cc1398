// Stand-in for the job-search server behind WebLink.url, which can't be had here: a small HTTP
// server on this machine that answers GET /search?s=KEYWORD&l=LOCATION with {"data":[...]}, the
// jobs of stubs/jobs.json whose title contains the keyword and whose locations contain the
// location, ignoring case. Another path answers 404, a missing parameter 400.
package jobserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class JobServer {
    private final HttpServer server;
    private final JsonArray jobs;

    /** Starts on a free port of this machine, serving the given jobs file. */
    public JobServer(String jobsFile) throws IOException {
        jobs = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(jobsFile)), StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to give WebLink.url: requests append "s=...&l=...". */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/search?";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (!exchange.getRequestURI().getPath().equals("/search")) {
            send(exchange, 404, "{\"error\":\"unknown path\"}");
        } else if (!query.containsKey("s") || !query.containsKey("l")) {
            send(exchange, 400, "{\"error\":\"s and l are required\"}");
        } else {
            JsonArray data = new JsonArray();
            for (JsonElement job : jobs) {
                JsonObject fields = job.getAsJsonObject();
                if (contains(fields, "title", query.get("s")) && contains(fields, "locations", query.get("l"))) {
                    data.add(fields);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            send(exchange, 200, answer.toString());
        }
    }

    private static boolean contains(JsonObject job, String key, String part) {
        return job.get(key).getAsString().toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

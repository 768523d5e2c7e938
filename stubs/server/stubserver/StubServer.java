// Stand-in for the app's servers, which can't be reached from here: the remote config, the IP-info
// service and the device registration (GetData). It serves on a loopback port what the data files
// in stubs/data hold ("{base}" in them stands for this server's address) and logs each request.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    public String config = read("config.json");
    public String isp = read("isp.txt").trim();
    public String answer = read("answer.json");
    public final List<Map<String, String>> registrations = new CopyOnWriteArrayList<>();
    public final String base;
    private final HttpServer server;

    public StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/config", exchange -> reply(exchange, "", config == null ? null : config.replace("{base}", base)));
        server.createContext("/ipinfo", exchange -> reply(exchange, "", "{\"ip\": \""
                + exchange.getRemoteAddress().getAddress().getHostAddress() + "\", \"isp\": \"" + isp + "\"}"));
        server.createContext("/register", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> fields = new HashMap<>();
            for (String pair : form.split("&")) {
                String[] field = pair.split("=", 2);
                fields.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
                        field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
            }
            registrations.add(fields);
            reply(exchange, form, answer);
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(String name) throws IOException {
        Path path = Path.of("stubs", "data", name);
        return Files.exists(path) ? Files.readString(path) : null;
    }

    private void reply(HttpExchange exchange, String request, String body) throws IOException {
        int status = body == null ? 404 : 200;
        System.out.println("stub server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                + " " + request + " -> " + status);
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

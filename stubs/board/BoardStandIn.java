/*
 * A stand-in for the Ethernet I/O board, a device that cannot be had here. It is not the board:
 * it plays the board on 127.0.0.1 so that the panels' own code runs against it. Its state (the
 * password, each channel's name and value) comes from a properties file and is kept in memory.
 * HTTP: GET /current_state.xml?pw=P[&RelayN=1|0] answers every channel as XML, after switching
 * relay N; with a wrong password it answers an empty page.
 */
package board;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class BoardStandIn {

    /** The board's channel groups, the field that holds each one's value, and how many it has. */
    private static final String[] GROUPS = {"DigitalInput", "AnalogInput", "Relay", "AnalogOutput"};
    private static final String[] VALUES = {"Value", "Measure", "Value", "Value"};
    private static final int[] COUNTS = {8, 8, 8, 2};

    private final Properties state = new Properties();
    private HttpServer http;

    public BoardStandIn(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            state.load(reader);
        }
    }

    /** A value of the state, such as "Relay3.Value". */
    public synchronized String get(String key) {
        return state.getProperty(key);
    }

    /** Answers HTTP on 127.0.0.1:port (0 takes a free port); returns the port. */
    public int startHttp(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/current_state.xml", this::answer);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : (raw == null ? "" : raw).split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        byte[] page = page(query).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, page.length == 0 ? -1 : page.length);
        exchange.getResponseBody().write(page);
        exchange.close();
    }

    private synchronized String page(Map<String, String> query) {
        if (!state.getProperty("password", "").equals(query.get("pw"))) {
            return "";
        }
        for (int i = 1; i <= COUNTS[2]; i++) {
            String value = query.get("Relay" + i);
            if ("1".equals(value) || "0".equals(value)) {
                state.setProperty("Relay" + i + ".Value", value);
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<CurrentState>\n");
        for (int g = 0; g < GROUPS.length; g++) {
            for (int i = 1; i <= COUNTS[g]; i++) {
                String channel = GROUPS[g] + i;
                xml.append('<').append(channel).append("><Name>").append(state.getProperty(channel + ".Name", ""))
                        .append("</Name><").append(VALUES[g]).append('>').append(state.getProperty(channel + "." + VALUES[g], ""))
                        .append("</").append(VALUES[g]).append("></").append(channel).append(">\n");
            }
        }
        return xml.append("</CurrentState>\n").toString();
    }

    /** Arguments: the properties file and the HTTP port. */
    public static void main(String[] args) throws IOException {
        BoardStandIn board = new BoardStandIn(args[0]);
        System.out.println("Board stand-in: HTTP on 127.0.0.1:" + board.startHttp(Integer.parseInt(args[1])));
    }
}

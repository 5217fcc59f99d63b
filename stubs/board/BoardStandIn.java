/*
 * A stand-in for the Ethernet I/O board, a device that cannot be had here. It is not the board:
 * it plays the board on 127.0.0.1 so that the panels' own code runs against it. Its state (the
 * password, the community, each channel's name and value) comes from a properties file and is
 * kept in memory.
 * HTTP: GET /current_state.xml?pw=P[&RelayN=1|0] answers every channel as XML, after switching
 * relay N; with a wrong password it answers an empty page.
 * SNMP v2c, with the community from the file: GET on .1.3.6.1.4.1.42505.8.2.T.1.C.i, and SET on
 * the relays' state (T=3, C=13) to switch one; another community gets no answer.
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

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class BoardStandIn {

    /**
     * The board's channel groups (SNMP table T is the index + 1), the field that holds each one's
     * value, its SNMP column, and how many channels it has.
     */
    private static final String[] GROUPS = {"DigitalInput", "AnalogInput", "Relay", "AnalogOutput"};
    private static final String[] VALUES = {"Value", "Measure", "Value", "Value"};
    private static final int[] COLUMNS = {7, 10, 13, 3};
    private static final int[] COUNTS = {8, 8, 8, 2};
    private static final OID TABLES = new OID("1.3.6.1.4.1.42505.8.2");

    private final Properties state = new Properties();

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
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/current_state.xml", this::answer);
        http.start();
        return http.getAddress().getPort();
    }

    /** Answers SNMP v2c on UDP 127.0.0.1:port (0 takes a free port); returns the port. */
    public int startSnmp(int port) throws IOException {
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getLoopbackAddress(), port));
        Snmp snmp = new Snmp(transport);
        snmp.addCommandResponder(new CommandResponder() {
            public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
                answer(event);
            }
        });
        snmp.listen();
        return transport.getListenAddress().getPort();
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

    private synchronized <A extends Address> void answer(CommandResponderEvent<A> event) {
        PDU pdu = event.getPDU();
        if (pdu == null || !state.getProperty("community", "").equals(new String(event.getSecurityName(), StandardCharsets.UTF_8))) {
            return;
        }
        for (int n = 0; n < pdu.size(); n++) {
            VariableBinding binding = pdu.get(n);
            String key = key(binding.getOid());
            boolean relay = key != null && key.startsWith("Relay") && key.endsWith(".Value");
            if (pdu.getType() == PDU.SET) {
                String value = binding.getVariable() instanceof Integer32 ? binding.getVariable().toString() : "";
                if (!relay || !(value.equals("0") || value.equals("1"))) {
                    pdu.setErrorStatus(relay ? PDU.wrongValue : PDU.notWritable);
                    pdu.setErrorIndex(n + 1);
                    break;
                }
                state.setProperty(key, value);
            }
            String value = key == null ? null : state.getProperty(key, "");
            binding.setVariable(key == null ? Null.noSuchObject : relay ? new Integer32(Integer.parseInt(value)) : new OctetString(value));
        }
        pdu.setType(PDU.RESPONSE);
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(), event.getSecurityName(),
                    event.getSecurityLevel(), pdu, event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
        } catch (MessageException e) {
            e.printStackTrace();
        }
        event.setProcessed(true);
    }

    /** The state's key for .1.3.6.1.4.1.42505.8.2.T.1.C.i: table T, column C (2 is the name), channel i + 1. */
    private static String key(OID oid) {
        int n = TABLES.size();
        if (oid.size() != n + 4 || !oid.startsWith(TABLES) || oid.get(n + 1) != 1) {
            return null;
        }
        int g = oid.get(n) - 1, column = oid.get(n + 2), i = oid.get(n + 3);
        if (g < 0 || g >= GROUPS.length || i < 0 || i >= COUNTS[g]) {
            return null;
        }
        String channel = GROUPS[g] + (i + 1);
        return column == 2 ? channel + ".Name" : column == COLUMNS[g] ? channel + "." + VALUES[g] : null;
    }

    /** Arguments: the properties file, the HTTP port and the SNMP port. */
    public static void main(String[] args) throws IOException {
        BoardStandIn board = new BoardStandIn(args[0]);
        System.out.println("Board stand-in: HTTP on 127.0.0.1:" + board.startHttp(Integer.parseInt(args[1]))
                + ", SNMP on 127.0.0.1:" + board.startSnmp(Integer.parseInt(args[2])));
    }
}

/*
 * Stand-in for the suggestion form's .NET web service, which can't be had here. It answers
 * Add_Suggestion on 127.0.0.1 by storing each suggestion as one line of a file.
 * Run it with: java stubs/service/SuggestionService.java <port> <file>
 */
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.StringJoiner;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SuggestionService {

    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String NAMESPACE = "http://tempuri.org/";

    /** Starts the service on 127.0.0.1 (port 0 picks a free one); each suggestion is appended to store. */
    public static HttpServer start(int port, Path store) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Gov_service.asmx", exchange -> handle(exchange, store));
        server.start();
        return server;
    }

    private static synchronized void handle(HttpExchange exchange, Path store) throws IOException {
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
        String reply;
        int status = 200;
        if (!(NAMESPACE + "Add_Suggestion").equals(action)) {
            status = 500;
            reply = fault("Unknown SOAPAction");
        } else {
            try {
                String line = read(exchange);
                Files.write(store, (line + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                System.out.println(line);
                reply = "<Add_SuggestionResponse xmlns=\"" + NAMESPACE + "\">"
                        + "<Add_SuggestionResult>success</Add_SuggestionResult></Add_SuggestionResponse>";
            } catch (Exception e) {
                status = 500;
                reply = fault("Unreadable request");
            }
        }
        byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>"
                + reply + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The Add_Suggestion children in the request's namespace, as tab-separated field=value pairs. */
    private static String read(HttpExchange exchange) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element request = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
                .getElementsByTagNameNS(NAMESPACE, "Add_Suggestion").item(0);
        StringJoiner line = new StringJoiner("\t");
        for (Node child = request.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && NAMESPACE.equals(child.getNamespaceURI())) {
                line.add(child.getLocalName() + "=" + child.getTextContent().replaceAll("[\t\r\n]", " "));
            }
        }
        return line.toString();
    }

    private static String fault(String reason) {
        return "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + reason + "</faultstring></soap:Fault>";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Listening on http://127.0.0.1:" + server.getAddress().getPort() + "/Gov_service.asmx");
    }
}

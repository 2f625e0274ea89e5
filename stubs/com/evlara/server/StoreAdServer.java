package com.evlara.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Evlara ad server, which can't be had here. Over plain HTTP on this machine,
 * GET /ads?slot=S answers the JSON array of the file S.json of its folder (404 when there is
 * none), and GET /track?... takes a tracking call, which it prints and keeps.
 * Start: java -cp target/classes com.evlara.server.StoreAdServer [port] [folder]
 */
public class StoreAdServer {
    private final HttpServer server;
    private final List<String> tracked = Collections.synchronizedList(new ArrayList<String>());

    public StoreAdServer(int port, final File adsFolder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ads", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getRawQuery();
                String slot = query == null ? "" : URLDecoder.decode(query.replaceFirst("^slot=", ""), "UTF-8");
                File ads = new File(adsFolder, slot + ".json");
                if (ads.isFile()) {
                    answer(exchange, 200, Files.readAllBytes(ads.toPath()));
                } else {
                    answer(exchange, 404, ("no ads for slot " + slot).getBytes(StandardCharsets.UTF_8));
                }
            }
        });
        server.createContext("/track", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getRawQuery();
                System.out.println("Evlara ad server: track " + query);
                tracked.add(query);
                answer(exchange, 200, new byte[0]);
            }
        });
        server.start();
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The queries of the tracking calls taken so far. */
    public List<String> tracked() {
        return tracked;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18480;
        File folder = new File(args.length > 1 ? args[1] : "stubs/com/evlara/server/ads");
        new StoreAdServer(port, folder);
        System.out.println("Evlara ad server stand-in on port " + port + ", ads from " + folder);
    }
}

package com.ui.analytics;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Stands in for the analytics backend in tests: an in-process server on 127.0.0.1 that keeps each
 * gunzipped request and answers with the reply the test gives it.
 */
public final class TestBackend implements AutoCloseable {

    public record Request(String method, String path, String body) {
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public volatile String reply;
    private final HttpServer server;

    public TestBackend(String reply) throws IOException {
        this.reply = reply;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                requests.add(new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                        new String(body.readAllBytes(), StandardCharsets.UTF_8)));
            }
            byte[] answer = this.reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    /**
     * Stays pointed at this port after close(), where nothing listens any more.
     */
    public AnalyticsEnvironment env() {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        return new AnalyticsEnvironment(base + "/traces", base + "/crashes");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

/*
 * Stand-in for the app's backend REST API (stubs/), for runs and tests on this machine only.
 * A plain-HTTP server on 127.0.0.1 that answers /v2/main/... and /v2/{countryCode}/... from
 * memory, seeded from stubs/data. Run: stubs/run.sh [port]; from a test: new StubServer().start(0).
 */
package com.calbevio.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private HttpServer server;
    private ExecutorService executor;
    private Api api;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bound = new StubServer().start(port);
        System.out.println("[stub] stand-in API on http://127.0.0.1:" + bound + "/v2/");
    }

    /** Starts on 127.0.0.1 at port (0 = any free port) with a fresh seeded state; returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = s.getAddress().getPort();
        api = new Api(new Store(), "http://127.0.0.1:" + bound);
        executor = Executors.newFixedThreadPool(4);
        s.setExecutor(executor);
        s.createContext("/", this::handle);
        s.start();
        server = s;
        return bound;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Api.Response response;
        try (InputStream in = exchange.getRequestBody()) {
            String method = exchange.getRequestMethod().toUpperCase();
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (override != null && method.equals("POST")) {
                method = override.toUpperCase();
            }
            response = api.handle(method, exchange.getRequestURI().getRawPath(), exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("Content-Type"), in.readAllBytes());
        } catch (RuntimeException e) {
            e.printStackTrace();
            String body = "{\"errors\":[{\"code\":\"SERVER_ERROR\",\"title\":\"Something went wrong\"}]}";
            response = new Api.Response(500, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        boolean empty = response.body.length == 0;
        exchange.sendResponseHeaders(response.status, empty ? -1 : response.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }
}

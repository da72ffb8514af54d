/*
 * Base address parts for the API: scheme, host, port and version segment.
 */
package com.calbevio.app.network;

public abstract class Server {

    public static final String API_SCHEME = "https";
    public static final String API_HOST = "api.service.example";
    public static final int API_PORT = 0; // 0 -> default
    public static final String API_VERSION = "v2";
}

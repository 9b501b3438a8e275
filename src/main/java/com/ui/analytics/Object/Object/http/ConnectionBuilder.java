package com.ui.analytics.Object.Object.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the connection that HttpConnector writes one gzip JSON body to.
 */
class ConnectionBuilder {

    /**
     * A malformed URL throws MalformedURLException and an unknown method ProtocolException.
     */
    HttpURLConnection openConnection(String endpoint, String method, int connectTimeoutMillis,
                                     int readTimeoutMillis) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("Content-Encoding", "gzip");
        return connection;
    }
}

/*
 * Performs one HTTP exchange per call. A URL and method are turned into a connection by
 * ConnectionBuilder with the stored timeouts, the string body is written gzip-compressed as UTF-8,
 * and the whole reply is read back as one string. The connection is disconnected when the call
 * ends, whether it succeeds or fails, so no connection state is kept between calls.
 */
package com.ui.analytics.Object.Object.http;

import com.ui.analytics.core.AnalyticsException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

class HttpConnector {

    private final ConnectionBuilder connectionBuilder;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;

    HttpConnector(ConnectionBuilder connectionBuilder, int connectTimeoutMillis, int readTimeoutMillis) {
        this.connectionBuilder = connectionBuilder;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    /**
     * If openConnection throws, connection stays null and the finally block skips disconnect. Bad
     * URLs and unsupported methods are rewrapped as AnalyticsException; other IOExceptions,
     * including an HTTP error status raised in readResponse, pass through to the caller.
     */
    public String send(String endpoint, String body, String method) throws IOException {
        HttpURLConnection connection = null;
        try {
            connection = connectionBuilder.openConnection(endpoint, method, connectTimeoutMillis, readTimeoutMillis);
            writeGzipBody(body, connection);
            return readResponse(connection);
        } catch (ProtocolException | MalformedURLException e) {
            throw new AnalyticsException("Invalid analytics URL or HTTP method", e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void writeGzipBody(String body, HttpURLConnection connection) throws IOException {
        // Closing the stream at the end of this block makes GZIPOutputStream write its trailer;
        // without the close the server would receive a truncated gzip body.
        try (DataOutputStream output = new DataOutputStream(new GZIPOutputStream(connection.getOutputStream()))) {
            output.write(body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String readResponse(HttpURLConnection connection) throws IOException {
        // Replies are read as UTF-8. getInputStream throws IOException on an HTTP error status.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            StringBuilder response = new StringBuilder();
            // Every line, including the last, is followed by a carriage return, so "a\nb" becomes
            // "a\rb\r"; JSON parsing treats the CR as whitespace.
            for (String line; (line = reader.readLine()) != null; ) {
                response.append(line);
                response.append('\r');
            }
            return response.toString();
        }
    }

}

/*
 * Sends analytics payloads over HTTP and checks the server's verdict. Each send method serialises
 * its argument to JSON with one shared ObjectMapper, passes it to HttpConnector with an endpoint
 * taken from AnalyticsEnvironment, and parses the reply into the matching Response model. A reply
 * whose isOk is false becomes ResponseErrorException. Transport and JSON failures become
 * TraceSendException or TransportException, depending on which method was called.
 */
package com.ui.analytics.Object.Object.http;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.core.trace.Trace;
import com.ui.analytics.batch.RecordBuilder;
import com.ui.analytics.Object.Object.ReportSender;
import com.ui.analytics.Object.Object.ResponseErrorException;
import com.ui.analytics.Object.Object.TraceSendException;
import com.ui.analytics.Object.Object.TransportException;
import com.ui.analytics.Object.Object.http.model.CrashResponse;
import com.ui.analytics.Object.Object.http.model.Response;
import com.ui.analytics.Object.Object.http.model.TraceResponse;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HttpReportSender implements ReportSender {

    /**
     * Defaults are 5000 ms to connect and 20000 ms to read a reply.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(5);
    private static final int DEFAULT_READ_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(20);

    private final AnalyticsEnvironment env;
    private final HttpConnector connector;
    private final ObjectMapper objectMapper;


    public HttpReportSender(AnalyticsEnvironment env) {
        this(env, DEFAULT_CONNECT_TIMEOUT_MILLIS, DEFAULT_READ_TIMEOUT_MILLIS);
    }

    public HttpReportSender(AnalyticsEnvironment env, int connectTimeoutMillis, int readTimeoutMillis) {
        this.env = env;
        this.connector = new HttpConnector(new ConnectionBuilder(), connectTimeoutMillis, readTimeoutMillis);
        // Jdk8Module lets Jackson handle Java 8 types such as Optional in the serialised objects.
        this.objectMapper = new ObjectMapper().registerModule(new Jdk8Module());
    }

    @Override
    public void sendTraces(Trace trace) {
        try {
            String request = objectMapper.writeValueAsString(trace);
            // A trace goes out as a PUT, and the reply is expected to be a single TraceResponse
            // object.
            String jsonResponse = connector.send(env.traceEndpoint(), request, "PUT");
            checkResponse(objectMapper.readValue(jsonResponse, TraceResponse.class));
        }
        catch (IOException e) {
            throw new TraceSendException("Failed to send traces or parse response", e);
        }
    }

    @Override
    public void sendCrashReports(List<RecordBuilder> crashReports) {
        try {
            String request = objectMapper.writeValueAsString(crashReports);
            String jsonResponse = connector.send(env.crashEndpoint(), request, "POST");
            // readValues accepts a sequence of CrashResponse objects in the reply. Each one is
            // checked in order, so the first non-OK entry throws and the rest are not checked.
            objectMapper.readerFor(CrashResponse.class).<CrashResponse>readValues(jsonResponse)
                    .readAll()
                    .forEach(this::checkResponse);
        }
        catch (IOException e) {
            // Jackson's parse errors are IOExceptions, so malformed replies land here too.
            throw new TransportException("Failed to send crash reports or parse response", e);
        }
    }

    private void checkResponse(Response response) {
        if (!response.isOk()) {
            throw new ResponseErrorException("Encountered errors while sending traces: " + response);
        }
    }

}

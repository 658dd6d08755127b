/*
 * Executes HttpRequest2 objects over HttpURLConnection. It opens an instrumented connection,
 * applies method, timeouts and headers, writes a body only for POST, and then reads the status and
 * headers into an HttpResponse2. When a response body is expected, the connection stays open and
 * is released by closing the body stream.
 */
package com.cynovio.android.ocr.http;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpUrlExecutor implements HttpExecutor {

    public static final int INFORMATIONAL_CODE_START = 100;
    public static final String CONTENT_TYPE = "Content-Type";

    private HttpURLConnection openConnection(HttpRequest2 request) throws IOException {
        URL url = new URL(request.getUrl());
        // Firebase Performance Monitoring wraps the connection to record request timing; one
        // timeout value serves for both connecting and reading.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        connection.setRequestMethod(request.getMethod());
        connection.setReadTimeout(request.getTimeout());
        connection.setConnectTimeout(request.getTimeout());
        connection.setUseCaches(false);
        connection.setDoInput(true);

        return connection;
    }

    @Override
    public HttpResponse2 execute(final HttpRequest2 request) throws IOException {
        HttpURLConnection connection = openConnection(request);
        setRequestHeaders(connection, request.getHeaders());
        // Only POST sends a body; a body set on any other method is not written.
        if (HttpMethods.METHOD_POST.equals(request.getMethod())) {
            writeBody(connection, request.getBody());
        }

        boolean httpUrlConnFailed = false;
        try {
            int responseCode = connection.getResponseCode();
            // HttpURLConnection reports -1 when the response is not valid HTTP, so that case
            // becomes an IOException.
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }

            Map<String, String> headers = new HashMap<>();
            Map<String, List<String>> entries = connection.getHeaderFields();
            for (Map.Entry<String, List<String>> entry : entries.entrySet()) {
                String name = entry.getKey();
                // Only the first value of each header is kept; the status line appears under a
                // null key, which HashMap accepts.
                String value = entry.getValue().get(0);
                headers.put(name, value);
            }

            ConnectionInputStream conn = null;

            if (hasResponseBody(request.getMethod(), responseCode)) {
                conn = new ConnectionInputStream(connection);
            }

            // Past this point the finally block skips disconnect and leaves the connection to
            // ConnectionInputStream.close; an exception before this line disconnects immediately.
            httpUrlConnFailed = true;

            ResponseBody2 body = conn != null ? new ResponseBody2(connection.getContentLength(), conn) : null;
            return new HttpResponse2(responseCode,
                    connection.getResponseMessage(), headers, body);
        } finally {
            if (!httpUrlConnFailed) {
                connection.disconnect();
            }
        }
    }

    /**
     * Each header becomes a request property, replacing any earlier value of the same name; a null
     * map adds nothing.
     */
    public static void setRequestHeaders(HttpURLConnection httpRequest, final Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        Set<String> headerNames = headers.keySet();
        for (String headerName : headerNames) {
            String headerValue = headers.get(headerName);
            httpRequest.setRequestProperty(headerName, headerValue);
        }
    }

    public static void writeBody(HttpURLConnection connection, RequestBody2 body) throws IOException {
        if (body == null) {
            return;
        }

        // Output must be enabled and Content-Type set before getOutputStream, since request
        // properties cannot change once the connection is made.
        connection.setDoOutput(true);

        connection.setRequestProperty(CONTENT_TYPE, body.contentType());
        try (OutputStream os = new BufferedOutputStream(connection.getOutputStream())) {
            body.writeTo(os);
            os.flush();
        }
    }

    /**
     * Excludes HEAD, 1xx codes, 204 and 304: GET with 200 has a body, GET with 204 has none, and a
     * code below 100 counts as having one.
     */
    public static boolean hasResponseBody(String requestMethod, int responseCode) {
        return !HttpMethods.METHOD_HEAD.equals(requestMethod) &&
                (INFORMATIONAL_CODE_START > responseCode ||
                        responseCode >= HttpURLConnection.HTTP_OK) &&
                responseCode != HttpURLConnection.HTTP_NO_CONTENT &&
                responseCode != HttpURLConnection.HTTP_NOT_MODIFIED;
    }

    public static final class ConnectionInputStream extends FilterInputStream {
        public final HttpURLConnection connection;

        public ConnectionInputStream(HttpURLConnection connection) {
            super(selectStream(connection));
            this.connection = connection;
        }

        /**
         * getInputStream throws for error statuses, so the error stream is used instead; it can be
         * null when the server sent no body.
         */
        public static InputStream selectStream(HttpURLConnection connection) {
            try {
                return connection.getInputStream();
            } catch (IOException e) {
                return connection.getErrorStream();
            }
        }

        @Override
        public void close() throws IOException {
            // Closing the body also disconnects the connection that execute left open.
            super.close();
            connection.disconnect();
        }
    }

}

/*
 * Sends one HttpRequest over HttpURLConnection and fills a new instance of the caller's response
 * class with the status code, message and body. The work runs in three phases, and each wraps
 * IOException in its own type: connecting becomes ConnectionException, writing the body becomes
 * TransmissionException, and reading the status and body becomes ResponseException. The connection
 * is disconnected in a finally block whatever the outcome.
 */
package com.cynovio.android.http;

import com.cynovio.android.util.Validate;
import com.pridalio.android.http.HttpRequest;
import com.pridalio.android.http.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * HTTP client for log transmission. Unlike HttpClient it tells apart where a request failed:
 * opening the connection, sending the body, or reading the response.
 */
public class LoggingHttpClient {

    public static <T extends HttpResponse> T execute(final HttpRequest request, final Class<T> responseClass)
            throws ConnectionException, TransmissionException, ResponseException {
        // The call must run off the UI thread and with a non-null request, and both checks run
        // before any connection is made.
        Validate.runningNotOnUiThread(LoggingHttpClient.class.getCanonicalName()
                + "#execute(HttpRequest, Class<T>) method should be called from the worker thread");
        Validate.notNull(request, "request cannot be null");

        HttpURLConnection connection = null;
        try {
            try {
                connection = (HttpURLConnection) request.getUrl().openConnection();
                connection.setReadTimeout(request.getReadTimeout());
                connection.setConnectTimeout(request.getConnectTimeout());
                connection.setRequestMethod(request.getMethod());
                connection.setDoInput(true);
                // Only POST enables output; other methods are opened for input only.
                if ("POST".equals(request.getMethod())) {
                    connection.setDoOutput(true);
                }
                Map<String, String> headers = request.getHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
                // Connecting inside this first try means that header and connect failures surface
                // as ConnectionException, not as failures of a later phase.
                connection.connect();
            } catch (IOException e) {
                throw new ConnectionException(e.getMessage(), e);
            }

            String body = request.getBody();
            // A null body skips the write phase, so no output stream is opened.
            if (body != null) {
                try (OutputStream outputStream = connection.getOutputStream()) {
                    outputStream.write(body.getBytes(StandardCharsets.UTF_8));
                    outputStream.flush();
                } catch (IOException e) {
                    throw new TransmissionException(e.getMessage(), e);
                }
            }

            int code;
            String message;
            String responseBody = null;
            try {
                code = connection.getResponseCode();
                message = connection.getResponseMessage();
                // Status codes below 400 read the normal stream and codes of 400 or above read the
                // error stream; a 404, for example, reads getErrorStream, which can be null, hence
                // the check below.
                InputStream inputStream = code < HttpURLConnection.HTTP_BAD_REQUEST
                        ? connection.getInputStream() : connection.getErrorStream();
                if (inputStream != null) {
                    try (InputStream in = inputStream) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                        // The body is decoded as UTF-8 whatever charset the response declares, and
                        // it stays null when no stream was available.
                        responseBody = new String(out.toByteArray(), StandardCharsets.UTF_8);
                    }
                }
            } catch (IOException e) {
                throw new ResponseException(e.getMessage(), e);
            }

            try {
                // newInstance needs an accessible no-argument constructor; if it fails, the error
                // is rethrown as an unchecked IllegalStateException rather than as one of the
                // three IOException types.
                T response = responseClass.newInstance();
                response.setCode(code);
                response.setMessage(message);
                response.setBody(responseBody);
                return response;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        } finally {
            // The connection is null only when openConnection itself threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The connection could not be opened.
     */
    public static class ConnectionException extends IOException {
        /**
         * All three exceptions extend IOException, so a caller can catch each phase separately or
         * all of them as IOException.
         */
        public ConnectionException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * The request body could not be sent.
     */
    public static class TransmissionException extends IOException {
        public TransmissionException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * The response could not be read.
     */
    public static class ResponseException extends IOException {
        public ResponseException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}

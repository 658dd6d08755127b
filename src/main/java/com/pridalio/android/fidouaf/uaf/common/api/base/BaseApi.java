/*
 * Sends HTTP GET or JSON POST requests and returns the response body as a string. A lazily created
 * shared instance runs each request on a cached thread pool and classifies the outcome by status
 * code. It posts either onSuccess or onFailure to the main thread through one Handler. read drains
 * and closes whichever stream the connection supplies.
 */
package com.pridalio.android.fidouaf.uaf.common.api.base;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plain HTTP calls for the FIDO client. Requests run on a background thread and the callback is
 * posted to the main thread.
 */
public class BaseApi {

    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    public static final int TIMEOUT_MILLIS = 15000;

    /**
     * Set once by getQuery, which is synchronized so that two threads cannot create separate
     * instances.
     */
    public static BaseApi query;

    /**
     * A cached pool starts threads on demand and reuses idle ones, so concurrent requests do not
     * queue behind each other.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized BaseApi getQuery() {
        if (query == null) {
            query = new BaseApi();
        }
        return query;
    }

    /**
     * GET (method 0) the url, or POST (method 1) the body as JSON, and hand back the response
     * body as a string.
     */
    public void apiByString(final int method, final String url, final ApiCallbackString callback) {
        apiByString(method, url, null, callback);
    }

    /**
     * Any method value other than METHOD_POST is sent as GET, and a null POST body sends zero
     * bytes.
     */
    public void apiByString(final int method, final String url, final String body, final ApiCallbackString callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MILLIS);
                    connection.setReadTimeout(TIMEOUT_MILLIS);
                    connection.setRequestProperty("Accept", "application/json");
                    if (method == METHOD_POST) {
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                        final OutputStream out = connection.getOutputStream();
                        try {
                            // A failure while writing the body reaches the IOException branch and
                            // is reported as a network error.
                            out.write(body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
                        } finally {
                            out.close();
                        }
                    } else {
                        connection.setRequestMethod("GET");
                    }

                    // Only 200 to 299 counts as success, so a 302 or a 404 reaches onFailure with
                    // the status and the error body.
                    final int status = connection.getResponseCode();
                    if (status >= 200 && status < 300) {
                        final String response = read(connection.getInputStream());
                        deliverSuccess(callback, response);
                    } else {
                        // getErrorStream can be null when the server sent no body; read then
                        // returns an empty string.
                        final String response = read(connection.getErrorStream());
                        deliverFailure(callback, url, new ApiErrorResult(ApiErrors.ERROR_HTTP_STATUS, status, response));
                    }
                } catch (final IOException e) {
                    // -1 marks that no HTTP status was received.
                    deliverFailure(callback, url, new ApiErrorResult(ApiErrors.ERROR_NETWORK, -1, e.getMessage()));
                } finally {
                    if (connection != null) {
                        // Runs after success, HTTP failure and IOException alike, releasing the
                        // connection once the body has been read.
                        connection.disconnect();
                    }
                }
            }
        });
    }

    public void deliverSuccess(final ApiCallbackString callback, final String response) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
            }
        });
    }

    public void deliverFailure(final ApiCallbackString callback, final String url, final ApiErrorResult error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(url, error);
            }
        });
    }

    public static String read(final InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}

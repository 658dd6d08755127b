/*
 * Probes each URL in a list with a timed GET request on a single background thread, and hands one
 * ProbeResult per URL to the callback. probeAll queues one task that walks the list in order and
 * calls probe for each entry. probe turns a failure into a code: 404 if the network is connected,
 * -1 if it is not. Any attempt lasting at least the timeout is reported as 408.
 */
package com.cynovio.android.networkinsights;

import android.content.Context;

import com.pridalio.android.http.DefaultHttpRequest;
import com.pridalio.android.http.DefaultHttpResponse;
import com.pridalio.android.http.HttpClient;
import com.cynovio.android.network.NetworkManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UrlProber {

    /**
     * Used as both the connect and the read timeout, and as the threshold for reporting a timeout.
     */
    public static final int TIMEOUT_MILLIS = 10000;

    public static final int NOT_CONNECTED_CODE = -1;
    public static final int NOT_FOUND_CODE = 404;
    public static final int TIMEOUT_CODE = 408;

    public final Context context;
    public final ResultCallback listener;
    /**
     * Because there is one thread, tasks from repeated probeAll calls run one after another.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public UrlProber(final Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void probeAll(final List<String> urls) {
        executor.execute(new Runnable() {
            @Override
            public void run() {

                for (final String url : urls) {
                    // The callback runs on the executor thread, not on the caller's thread.
                    listener.onResult(probe(url));
                }
            }
        });
    }

    private ProbeResult probe(String url) {

        final long startTime = System.currentTimeMillis();
        // Stays 404 when the request throws while connected; only the message changes.
        int code = NOT_FOUND_CODE;
        String message = null;

        try {
            DefaultHttpRequest httpRequest = DefaultHttpRequest.newBuilder()
                    .setUrl(url.trim())
                    .setMethod("GET")
                    .setConnectTimeout(TIMEOUT_MILLIS)
                    .setReadTimeout(TIMEOUT_MILLIS)
                    .build();

            DefaultHttpResponse response = HttpClient.execute(httpRequest, DefaultHttpResponse.class);
            code = response.getCode();
            message = response.getMessage();

        } catch (IOException e) {

            // Connectivity is checked after the failure, to tell a missing network apart from
            // other I/O errors.
            if (NetworkManager.isConnected(context)) {
                message = e.getMessage();
            } else {
                code = NOT_CONNECTED_CODE;
                message = "Network is not connected.";
            }

        }

        // Covers failed attempts too. For example, a not-connected failure that took 10200 ms ends
        // as 408 but keeps its -1 message.
        long elapsedTime = System.currentTimeMillis() - startTime;

        // A response that took the whole timeout counts as a timeout
        if (elapsedTime >= TIMEOUT_MILLIS) {
            code = TIMEOUT_CODE;
        }

        ProbeResult result = new ProbeResult(url);
        result.setElapsedTime(elapsedTime);
        result.setCode(code);
        result.setMessage(message);
        return result;
    }

    /**
     * Filled by probe; the url is fixed at construction.
     */
    public static class ProbeResult {
        public final String url;
        public long elapsedTime;
        public int code;
        public String message;

        public ProbeResult(String url) {
            this.url = url;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getUrl() {
            return url;
        }

        public void setElapsedTime(long elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public long getElapsedTime() {
            return elapsedTime;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public interface ResultCallback {
        void onResult(ProbeResult result);
    }

}

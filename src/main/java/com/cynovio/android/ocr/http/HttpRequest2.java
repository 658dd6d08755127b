package com.cynovio.android.ocr.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * HTTP Request class.
 */
public class HttpRequest2 {

    /**
     * Request url.
     *
     */
    public final String url;

    /**
     * Request method.
     *
     */
    public final String method;

    /**
     * Request headers.
     */
    public final Map<String, String> headers;

    /**
     * Request body.
     */
    public final RequestBody2 body;


    /**
     * Request timeout.
     *
     */
    public final int timeout;


    /**
     * Get the requester builder.
     *
     * @return requester builder
     */
    public static HttpRequestBuilder builder() {
        // A new builder starts with no url, method, headers or body, and its timeout is already
        // set to 10000.
        return new HttpRequestBuilder();
    }


    /**
     * Returns request body.
     *
     * @return request body
     */
    public RequestBody2 getBody() {
        return body;
    }

    /**
     * Returns request headers.
     *
     * @return request headers
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * returns request method.
     *
     * @return request method
     */
    public String getMethod() {
        return method;
    }

    /**
     * Returns request timeout.
     *
     * @return request timeout
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Returns request url.
     *
     * @return request url
     */
    public String getUrl() {
        return url;
    }

    @NonNull
    @Override
    public String toString() {
        // The body is left out on purpose, so printing a request never writes payload data.
        final StringBuilder sb = new StringBuilder();

        sb.append("HttpRequest{");
        sb.append("mUrl='").append(url).append('\'');
        sb.append(", mMethod='").append(method).append('\'');
        sb.append(", mHeaders=").append(headers);
        sb.append(", mTimeout=").append(timeout);
        sb.append('}');

        return sb.toString();
    }

    /**
     * The headers map is kept by reference, not copied. It is null when the builder never received
     * a header() call.
     */
    public HttpRequest2(@NonNull String url, @NonNull String method, @Nullable Map<String, String> headers,
                        @Nullable RequestBody2 body, int timeout) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.timeout = timeout;
    }

    /**
     * Requester builder class.
     */
    public static final class HttpRequestBuilder {

        /**
         * Request url.
         *
         */
        public String url;

        /**
         * Request method.
         *
         */
        public String method;

        /**
         * Request headers.
         */
        public Map<String, String> headers;

        /**
         * Request body.
         */
        public RequestBody2 body;

        /**
         * Request timeout.
         *
         */
        public int timeout = 10000;

        /**
         * Sets the request url.
         *
         * @param url request url
         * @return requester builder
         */
        public HttpRequestBuilder url(@NonNull String url) {
            // The last call wins. build() throws NullPointerException if this was never called.
            this.url = url;
            return this;
        }

        /**
         * Sets the GET request.
         *
         * @return requester builder
         */
        public HttpRequestBuilder get() {
            // This clears any body set before, because the method and body are always set
            // together.
            return method("GET", null);
        }

        /**
         * Sets the request headers.
         *
         * @param name request header key
         * @param value request header value
         * @return requester builder
         */
        public HttpRequestBuilder header(@NonNull String name, @NonNull String value) {
            // The map is created on the first header, so a request without headers keeps a null
            // map. A name that is already present has its value replaced.
            if (headers == null) {
                headers = new HashMap<>();
            }
            headers.put(name, value);
            return this;
        }

        /**
         * Sets the request method and body.
         *
         * @param method request method
         * @param body request body
         * @return requester builder
         */
        @SuppressWarnings("SameParameterValue")
        public HttpRequestBuilder method(@NonNull String method, @Nullable RequestBody2 body) {
            // Any later call to get(), post() or method() overwrites both the method and the body.
            this.method = method;
            this.body = body;
            return this;
        }

        /**
         * Sets the post request.
         *
         * @param body request body
         * @return requester builder
         */
        public HttpRequestBuilder post(@NonNull RequestBody2 body) {
            return method("POST", body);
        }

        /**
         * Sets the request timeout.
         *
         * @param timeout request timeout
         * @return requester builder
         */
        public HttpRequestBuilder timeout(int timeout) {
            // The value is passed on as is and is not checked, so zero or negative values reach
            // the request unchanged.
            this.timeout = timeout;
            return this;
        }

        /**
         * Builds a new requester object.
         *
         * @return request object
         */
        public HttpRequest2 build() {
            // url and method must be set, or this throws NullPointerException. Headers and body
            // may stay null. The headers map is shared with this builder, so later header() calls
            // on the same builder also show up in requests already built.
            return new HttpRequest2(Objects.requireNonNull(url), Objects.requireNonNull(method), headers,
                    body, timeout);
        }
    }
}

/*
 * Describes one HTTP request, built through the fluent Builder. build() checks that url and method
 * are set, then the private constructor copies each builder field through the Builder's static
 * accessors. HttpClient later reads the values back through the HttpRequest getters.
 */
package com.pridalio.android.http;

import com.cynovio.android.util.Validate;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * @hidden
 */
public class DefaultHttpRequest implements HttpRequest {

    public URL url;
    public String method;
    public int readTimeout;
    public int connectTimeout;
    /**
     * Null when addHeader was never called; HttpClient then sends no custom headers.
     */
    public Map<String, String> headers;
    public String body;

    /**
     * Reachable only from build(), so url is non-null and method is non-empty here.
     */
    private DefaultHttpRequest(Builder builder) {

        this.url = Builder.getUrl2(builder);
        this.method = Builder.getMethod2(builder);
        this.readTimeout = Builder.getReadTimeout2(builder);
        this.connectTimeout = Builder.getConnectTimeout2(builder);
        // The builder's map is taken by reference, not copied, so a later addHeader on the same
        // builder also changes this request's headers.
        this.headers = Builder.getHeaders2(builder);
        this.body = Builder.getBody2(builder);
    }

    @Override
    public URL getUrl() {
        return url;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public int getReadTimeout() {
        return readTimeout;
    }

    @Override
    public int getConnectTimeout() {
        return connectTimeout;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBody() {
        return body;
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * @hidden
     */
    public static class Builder {

        public URL url;
        public String method;
        /**
         * Defaults stay in effect unless setReadTimeout or setConnectTimeout overrides them.
         */
        public int readTimeout = 5000; // 5 sec
        public int connectTimeout = 5000; // 5 sec
        public Map<String, String> headers;
        public String body;

        public static URL getUrl2(Builder builder) {
            return builder.url;
        }
        public static String getMethod2(Builder builder) {
            return builder.method;
        }
        public static int getReadTimeout2(Builder builder) {
            return builder.readTimeout;
        }
        public static int getConnectTimeout2(Builder builder) {
            return builder.connectTimeout;
        }
        /**
         * Returns a raw Map, which the constructor assigns to Map<String, String> unchecked.
         */
        public static Map getHeaders2(Builder builder) {
            return builder.headers;
        }
        public static String getBody2(Builder builder) {
            return builder.body;
        }

        private Builder() {
        }

        public Builder setUrl(URL url) {
            this.url = url;
            return this;
        }

        /**
         * An unparseable string throws MalformedURLException before the field is assigned, so the
         * previous url stays.
         */
        public Builder setUrl(String urlStr) throws MalformedURLException {
            this.url = new URL(urlStr);
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setReadTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public Builder setConnectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        /**
         * The map is created on the first call; adding a key that is already present replaces its
         * earlier value.
         */
        public Builder addHeader(String key, String value) {
            if(this.headers == null) {
                this.headers = new HashMap<String, String>();
            }
            this.headers.put(key, value);
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        /**
         * Only url and method are validated; headers and body may still be null, and a body may be
         * set for any method.
         */
        public DefaultHttpRequest build() {

            Validate.notNull(this.url, "Url cannot be null.");
            Validate.notNullOrEmpty(this.method, "Method cannot be null or empty.");

            return new DefaultHttpRequest(this);
        }
    }
}

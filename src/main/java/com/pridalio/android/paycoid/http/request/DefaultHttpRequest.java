/*
 * Holds one HTTP request's method, path, timeouts, headers, query parameters and JSON body, filled
 * through the nested Builder and read through the HttpRequest getters. Callers create a Builder
 * with the method, chain setters and add calls, then call build(). build() checks only the method,
 * then copies each builder field into the request. The header map, query map and body object are
 * passed by reference. Once a builder has created one of them, later add calls on that builder
 * also change any request already built from it.
 */
package com.pridalio.android.paycoid.http.request;

import com.pridalio.android.paycoid.util.Validate;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultHttpRequest implements HttpRequest
{
    public final String mPath;
    public final String mMethod;
    public final int mReadTimeout;
    public final int mConnectTimeout;
    public final Map<String, String> mHeaders;
    public final JSONObject mBody;
    public final Map<String, String> mQueryParameters;

    /**
     * Private, so requests are made only through Builder.build(). It copies field values, so
     * collections are shared with the builder, not duplicated.
     */
    private DefaultHttpRequest(Builder builder) {
        mPath = builder.mPath;
        mMethod = builder.mMethod;
        mReadTimeout = builder.mReadTimeout;
        mConnectTimeout = builder.mConnectTimeout;
        mHeaders = builder.mHeaders;
        mBody = builder.mBody;
        mQueryParameters = builder.mQueryParameters;
    }

    @Override
    public String getPath() {
        return mPath;
    }

    @Override
    public String getMethod() {
        return mMethod;
    }

    @Override
    public int getReadTimeout() {
        return mReadTimeout;
    }

    @Override
    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    public Map<String, String> getQueryParameters() {
        return mQueryParameters;
    }

    @Override
    public JSONObject getBody() {
        return mBody;
    }

    public static class Builder
    {
        public final String mMethod;
        public String mPath;
        /**
         * Both timeouts default to 5000 unless set. Values are stored unchecked, so zero or a
         * negative number reaches whatever reads getReadTimeout or getConnectTimeout.
         */
        public int mReadTimeout = 5000;
        public int mConnectTimeout = 5000;
        /**
         * Headers, query parameters and body stay null until the first matching add call. A
         * request built without any of them returns null from that getter.
         */
        public Map<String, String> mHeaders;
        public JSONObject mBody;
        public Map<String, String> mQueryParameters;

        public Builder(String methodMethod) {
            mMethod = methodMethod;
        }

        public Builder path(String path) {
            mPath = path;

            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            mReadTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            mConnectTimeout = connectTimeout;
            return this;
        }

        /**
         * Creates the map on first use. A repeated key replaces the earlier value, since a HashMap
         * keeps one entry per key.
         */
        public Builder addHeader(String key, String value) {
            if (mHeaders == null) {
                mHeaders = new HashMap<String, String>();
            }
            mHeaders.put(key, value);

            return this;
        }

        public Builder addQueryParameter(String key, String value) {
            if (mQueryParameters == null) {
                mQueryParameters = new HashMap<String, String>();
            }

            mQueryParameters.put(key, value);

            return this;
        }

        /**
         * JSONObject.put throws JSONException for a null key. Putting a null value removes the key
         * instead of storing it.
         */
        public Builder addBody(String key, String value) throws JSONException {
            if (mBody == null) {
                mBody = new JSONObject();
            }
            mBody.put(key, value);

            return this;
        }

        /**
         * Object overload for nested JSONObject, JSONArray, numbers or booleans. org.json rejects
         * NaN or infinite numbers with JSONException.
         */
        public Builder addBody(String key, Object object) throws JSONException {
            if (mBody == null) {
                mBody = new JSONObject();
            }
            mBody.put(key, object);

            return this;
        }

        /**
         * Only the method is validated here. A null path, as when path() is never called, passes
         * through.
         */
        public DefaultHttpRequest build() {
            Validate.notNullOrEmpty(mMethod, "method cannot be null");

            return new DefaultHttpRequest(this);
        }
    }
}

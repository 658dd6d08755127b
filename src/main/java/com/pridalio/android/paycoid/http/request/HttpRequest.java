/*
 * Read-only contract a request exposes to the code that sends it: target path, method, two
 * timeouts, and optional headers, query parameters and JSON body.
 */
package com.pridalio.android.paycoid.http.request;

import java.util.Map;

import org.json.JSONObject;

public interface HttpRequest
{
    /**
     * Shared constants for content types, the UTF-8 charset name and common header names, for code
     * that builds or sends requests.
     */
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String CHARSET_UTF8 = "UTF-8";

    public static final String HEADER_USER_AGENT = "User-Agent";
    public static final String HEADER_CONTENT_LENGTH = "Content-Length";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    String getPath();
    String getMethod();
    int getReadTimeout();
    int getConnectTimeout();
    Map<String, String> getHeaders();
    Map<String, String> getQueryParameters();
    JSONObject getBody();
}

package com.pridalio.android.http;

import java.net.URL;
import java.util.Map;

/**
 * An HTTP request executed by {@link HttpClient}. Only POST requests send the body.
 */
public interface HttpRequest {

    URL getUrl();

    String getMethod();

    int getReadTimeout();

    int getConnectTimeout();

    Map<String, String> getHeaders();

    String getBody();
}

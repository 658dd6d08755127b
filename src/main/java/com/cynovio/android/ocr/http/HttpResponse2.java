package com.cynovio.android.ocr.http;

import java.util.Map;

/**
 * HTTP response element class
 *
 * @see HttpRequest2
 */
public class HttpResponse2 {

    /**
     * Response header
     */
    public final Map<String, String> headers;

    /**
     * Response status code
     */
    public final int statusCode;

    /**
     * Response message
     */
    public final String message;

    /**
     * Response body
     */
    public final ResponseBody2 body;


    /**
     * HTTP response constructor
     *
     * @param statusCode HTTP response status code
     * @param message    HTTP response message
     * @param headers    HTTP response headers
     * @param body       HTTP response body
     */
    public HttpResponse2(int statusCode, String message,
                         Map<String, String> headers, ResponseBody2 body) {
        // All values are stored as given. Nothing here checks headers or body for null.
        this.headers = headers;
        this.statusCode = statusCode;
        this.message = message;
        this.body = body;
    }

    /**
     * Returns a response header value
     *
     * @param name header key
     * @return header value
     */
    public String getHeader(String name) {
        // This reads the stored map directly, so it needs a non-null headers map. The map's own
        // key matching decides whether a name is found.
        return headers.get(name);
    }

    /**
     * Gets the HTTP status code.
     *
     * @return status code
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns response's headers map
     *
     * @return headers map
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Gets the message of the response.
     *
     * @return response message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Checks whether the status code is 200.
     *
     * @return true if status code is 200, false otherwise
     */
    public boolean isSuccessful() {
        // Only exactly 200 counts as success. Other 2xx codes such as 201 or 204 return false.
        return statusCode == 200;
    }

    /**
     * Gets the body of the response.
     *
     * @return response body
     */
    public ResponseBody2 getBody() {
        return body;
    }
}

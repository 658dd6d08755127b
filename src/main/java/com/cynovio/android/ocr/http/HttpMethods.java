/*
 * HTTP method names, matched by HttpUrlExecutor to decide whether to send a request body and to
 * expect a response body.
 */
package com.cynovio.android.ocr.http;

public class HttpMethods {

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_HEAD = "HEAD";

}

/*
 * Wraps the relying-party server calls. Each of the five methods posts its JSON body unchanged to
 * the same uafRequest URL through the shared BaseApi. The server can therefore tell registration,
 * authentication and deregistration apart only by the body. The callback gets the result on the
 * main thread.
 */
package com.pridalio.android.fidouaf.uaf.common.api;

import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.BaseApi;
import com.pridalio.android.fidouaf.uaf.common.env.ServerUrl;

/**
 * Relying-party server calls. Every UAF message (GetUafRequest or SendUafResponse as JSON) is
 * POSTed to the server's general-purpose uafRequest API.
 */
public class RpAuthApi {

    public static final String PATH_UAF_REQUEST = "/uafRequest";

    public static void callRegRequest(String getUafRequest, ApiCallbackString callback) {
        post(getUafRequest, callback);
    }

    public static void callRegResponse(String sendUafResponse, ApiCallbackString callback) {
        post(sendUafResponse, callback);
    }

    public static void callAuthRequest(String getUafRequest, ApiCallbackString callback) {
        post(getUafRequest, callback);
    }

    public static void callAuthResponse(String sendUafResponse, ApiCallbackString callback) {
        post(sendUafResponse, callback);
    }

    public static void callDeregRequest(String getUafRequest, ApiCallbackString callback) {
        post(getUafRequest, callback);
    }

    private static void post(String body, ApiCallbackString callback) {
        // The base URL is read from ServerUrl on each call, so a change there affects the next
        // request.
        BaseApi.getQuery().apiByString(BaseApi.METHOD_POST, ServerUrl.getAuthApiUrl() + PATH_UAF_REQUEST, body, callback);
    }
}

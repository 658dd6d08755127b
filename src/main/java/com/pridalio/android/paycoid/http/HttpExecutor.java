/*
 * Defines the contract for running an HttpRequest either blocking, where it returns the parsed
 * ApiResult, or in the background, where it reports through a listener. Both forms take a
 * JsonParsable that turns the data JSON into T and a ResponseFactory that builds the response and
 * the result.
 */
package com.pridalio.android.paycoid.http;

import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.http.exception.HttpException;
import com.pridalio.android.paycoid.http.request.HttpRequest;
import com.pridalio.android.paycoid.http.response.factory.ResponseFactory;

import java.io.IOException;

import org.json.JSONException;

public interface HttpExecutor
{
    //==================================================================================================================
    // Interface
    //==================================================================================================================
    interface OnResponseListener<T>
    {
        /**
         * Receives the parsed result when the request completed and the result reports success.
         */
        void onSuccess(ApiResult<T> response);
        /**
         * Receives the error that ended the request, or an exception describing an unsuccessful
         * result.
         */
        void onFailure(Exception exception);
    }

    //==================================================================================================================
    // Public Methods
    //==================================================================================================================
    <T> void executeAsync(final HttpRequest request,
                          final JsonParsable<T> parser, final ResponseFactory<T> responseFactory,
                          final OnResponseListener<T> onResponseListener);

    <T> ApiResult<T> execute(final HttpRequest request,
                             final JsonParsable<T> parser, final ResponseFactory<T> responseFactory)
            throws IOException, HttpException, JSONException;
}

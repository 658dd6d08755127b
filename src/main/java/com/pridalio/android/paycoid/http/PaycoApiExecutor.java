/*
 * Runs API requests against one base URL by handing the network exchange to an HttpManager and
 * turning its reply into an ApiResult. The blocking execute throws an HttpException for any
 * HttpResponse that is not successful. Otherwise it asks the ResponseFactory to build the result
 * with the given parser. executeAsync wraps execute in a task on a shared single-thread executor
 * and routes the outcome to the listener's success or failure callback.
 */
package com.pridalio.android.paycoid.http;

import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.http.exception.HttpException;
import com.pridalio.android.paycoid.http.exception.PaycoApiException;
import com.pridalio.android.paycoid.http.request.HttpRequest;
import com.pridalio.android.paycoid.http.response.HttpResponse;
import com.pridalio.android.paycoid.http.response.factory.ResponseFactory;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.util.Validate;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

public class PaycoApiExecutor implements HttpExecutor
{
    //==================================================================================================================
    // Static Fields
    //==================================================================================================================
    public final static String TAG = "PaycoApiExecutor";
    /**
     * Static, so every instance shares one background thread. Async requests run one at a time in
     * the order submitted, and a slow request delays all later ones.
     */
    public static final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    //==================================================================================================================
    // Instance Fields
    //==================================================================================================================
    public HttpManager mHttpManager;

    //==================================================================================================================
    // Constructor/Initialization
    //==================================================================================================================
    public PaycoApiExecutor(String baseUrl)
    {
        mHttpManager = new HttpManager(baseUrl);
    }

    //==================================================================================================================
    // HttpExecuter Interface Implements
    //==================================================================================================================
    @Override
    public <T> void executeAsync(final HttpRequest request,
                                 final JsonParsable<T> parser,
                                 final ResponseFactory<T> responseFactory,
                                 final OnResponseListener<T> onResponseListener)
    {
        // Both checks run on the caller's thread before anything is queued.
        Validate.notNull(onResponseListener, "onResponseListener cannot be null");
        Validate.notNull(request, "request cannot be null");

        // The listener is called on this executor's thread, not the caller's, so UI work in the
        // callbacks needs its own hand-off.
        mExecutorService.execute(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    ApiResult<T> result = execute(request, parser, responseFactory);
                    // A reply can pass the HTTP check yet carry a failed result; that case is
                    // reported through onFailure instead of onSuccess.
                    if (result.isSuccessful())
                    {
                        onResponseListener.onSuccess(result);
                    }
                    else
                    {
                        String message = "The api result failed.";
                        if(result.getData() != null)
                        {
                            // The data's toString is appended straight after the fixed text, with
                            // no separator.
                            message += result.getData().toString();
                        }

                        onResponseListener.onFailure(new PaycoApiException(message));
                    }
                }
                catch (IOException e)
                {
                    Logger.d("PaycoApiExecutor", "Http connection error.\n" + e.getLocalizedMessage());
                    // Each checked exception that execute declares is logged and passed to the
                    // listener unchanged.
                    onResponseListener.onFailure(e);
                }
                catch (HttpException e)
                {
                    Logger.d("PaycoApiExecutor", "Http response code is not 200.\n" + e.getLocalizedMessage());
                    onResponseListener.onFailure(e);
                }
                catch (JSONException e)
                {
                    Logger.d("PaycoApiExecutor", "Api response parsing error.\n" + e.getLocalizedMessage());
                    onResponseListener.onFailure(e);
                }
            }
        });
    }

    @Override
    public <T> ApiResult<T> execute(final HttpRequest request,
                                    final JsonParsable<T> parser,
                                    final ResponseFactory<T> responseFactory)
            throws IOException, HttpException, JSONException
    {
        Validate.notNull(request, "request cannot be null");

        // The manager returns normally for any status code and throws IOException only on network
        // failure, so the status check has to follow here.
        final HttpResponse response = mHttpManager.execute(request, responseFactory);
        if(!response.isSuccessful())
        {
            // For a reply with code 500 and message Internal Server Error, the exception message
            // is "500: Internal Server Error".
            throw new HttpException(response.getCode() + ": " + response.getMessage());
        }

        // Building the result is left to the factory; a JSONException thrown while building it
        // propagates to the caller.
        return responseFactory.getResult(response, parser);
    }

}

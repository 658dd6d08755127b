/*
 * Collects a URL, method, parameters, a silent flag and a callback. build wraps the builder in a
 * Request whose execute sends it through RequestParams3. Results reach ResultCallback9: a failure
 * with code -1 becomes onFailure, while other errors and successful bodies become onSuccess with
 * an ErrorInfo3 whose first argument is false for the error path and true for the success path.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.network.RequestMethod;

import java.io.IOException;
import java.util.Map;

public class RequestBuilder {
    public String url;
    public RequestMethod method;
    public Map<String, String> params;
    public boolean silent;
    public ResultCallback9 callback;

    public RequestBuilder setMethod(RequestMethod method) {
        this.method = method;
        return this;
    }

    public RequestBuilder setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public Request build() {
        return new Request(this);
    }

    public static class Request {
        private final RequestBuilder builder;

        Request(RequestBuilder builder) {
            // The Request keeps a reference to the builder, not a copy, so changes made to the
            // builder before execute is called are still sent.
            this.builder = builder;
        }

        public void execute() {
            // A silent builder creates the requester with the option to skip the common code
            // check.
            RequestParams3 requester = builder.silent
                    ? new RequestParams3(RequestParams3.ConstructorParam.SKIP_COMMON_CODE_CHECK)
                    : new RequestParams3();
            // The callback is read once, when the request is sent, so replacing it on the builder
            // afterwards does not affect this request.
            final ResultCallback9 callback = builder.callback;
            requester.sendRequest(PaycoApplication.instance, builder.method, builder.url, builder.params, null, new BaseEventHandler() {
                @Override
                public void onEventStart(ApiResponse27 response) {
                    // With no callback the request still runs, but its outcome is dropped.
                    if (callback == null) {
                        return;
                    }
                    // RequestParams3 uses -1 for failures that have no HTTP response, such as
                    // network errors or a request that could not be built; these become an
                    // IOException carrying the message.
                    if (response.code == -1) {
                        callback.onFailure(new IOException(response.message));
                    } else {
                        callback.onSuccess(new ErrorInfo3(false, response.code, response.message, response.body, null));
                    }
                }

                @Override
                public void onEventEnd(ApiResponse27 response) {
                    // Error and success results share the ErrorInfo3 shape and differ only in that
                    // first boolean.
                    if (callback != null) {
                        callback.onSuccess(new ErrorInfo3(true, response.code, response.message, response.body, null));
                    }
                }
            });
        }
    }
}

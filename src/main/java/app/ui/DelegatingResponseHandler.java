/*
 * Adapts an ApiResponseHandler success callback to a ResultCallback. The parent gets the expected
 * response type and error listener, and each success response is cast to ResultResponse and passed
 * on.
 */
package app.ui;

public class DelegatingResponseHandler extends ApiResponseHandler {
    public final NonbankBookApi source;
    public final ResultCallback listener;

    public DelegatingResponseHandler(NonbankBookApi source, Class responseType, ApiErrorListener errorListener, ResultCallback listener) {
        super(responseType, errorListener);
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        ResultResponse resultResponse = (ResultResponse) response;
        // A null listener drops the result, but the cast above still runs first and throws for any
        // other response type.
        if (listener != null) {
            listener.onResult(resultResponse);
        }
    }
}

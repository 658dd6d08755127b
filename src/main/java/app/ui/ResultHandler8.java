/*
 * BaseResponse handler that hands the response class and error listener to ApiResponseHandler6
 * and, on success, forwards the response to the Callback7 given at construction.
 */
package app.ui;

public class ResultHandler8 extends ApiResponseHandler6<BaseResponse> {
    public final Callback7 interceptor;
    public final LoadListener progressListener;

    public ResultHandler8(LoadListener progressListener, Class<BaseResponse> responseClass, ActionListener8 errorListener, Callback7 callback) {
        super(responseClass, errorListener);
        this.progressListener = progressListener;
        this.interceptor = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The callback is optional; when it is null, a successful response is dropped.
        if (this.interceptor != null) {
            this.interceptor.handleSelection(response);
        }
    }
}

/*
 * Response callback that casts the response to AuthResultResponse and passes its result to the
 * dispatchable callback.
 */
package app.ui;

public class RefundAccountSaveHandler extends BaseCallback {
    public final Dispatchable callback;

    public RefundAccountSaveHandler(Class responseType, Dispatchable callback) {
        super(responseType, callback);
        this.callback = callback;
    }

    @Override
    public void onResult(BaseResponse response) {
        // A response of any other type throws ClassCastException.
        callback.setCallback(((AuthResultResponse) response).result);
    }
}

/*
 * Callback that forwards each response given to onResult to the stored result callback. The
 * response type and listener are handed to the base class at construction.
 */
package app.ui;

public class VerificationResponseHandler extends BaseCallback {
    public final RequestSender sender;
    public final ResultCallback45 callback;

    public VerificationResponseHandler(RequestSender sender, Class responseType, ActionListener8 callbackInterface, ResultCallback45 callback) {
        super(responseType, callbackInterface);
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public void onResult(BaseResponse response) {
        callback.onResult(response);
    }
}

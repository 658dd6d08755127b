/*
 * Receives authentication results and forwards them to the owner's view. onSuccess and onError
 * pass fixed selectors to handleResult, whose modulo picks the case. In both handled cases the
 * loading state is cleared first. Then either the error code and message are shown or the
 * SignRequestInfo is handed to the view.
 */
package app.ui;

import android.os.Bundle;

public class ShoppingSavingCallback implements AuthCallback3 {
    public final AuthFlowController owner;

    public ShoppingSavingCallback(AuthFlowController owner) {
        this.owner = owner;
    }

    private Object handleResult(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260:
                // Unboxing throws NullPointerException if args[0] is null.
                int code = (Integer) args[0];
                String errorCode = (String) args[1];
                String message = (String) args[2];
                Bundle data = (Bundle) args[3];
                // Loading is cleared before the error is shown, so the indicator does not stay
                // visible behind it.
                this.owner.view.setLoading(false);
                this.owner.view.showError(errorCode, message);
                return null;
            case 8493:
                // A result that is not a SignRequestInfo throws ClassCastException out of
                // onSuccess.
                SignRequestInfo signRequestInfo = (SignRequestInfo) args[0];
                this.owner.view.setLoading(false);
                this.owner.view.handleSignRequest(signRequestInfo);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onSuccess(Object result) {
        this.handleResult(214703, result);
    }

    @Override
    public void onError(int code, String errorCode, String message, Bundle data) {
        this.handleResult(838230, code, errorCode, message, data);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleResult(selector, args);
    }
}

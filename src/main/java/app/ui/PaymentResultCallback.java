/*
 * Receives the outcome of a session request for an AuthFlowController. On error it hides the
 * progress on the controller's view and shows the message and detail. On success it takes the
 * session string from the SessionResponse and starts authentication with it through the
 * controller's authService. onError, onSuccess and dispatch all enter handle, where the remainder
 * picks the branch.
 */
package app.ui;

import android.os.Bundle;

public class PaymentResultCallback implements ResultCallback35 {
    public final AuthFlowController owner;

    public PaymentResultCallback(AuthFlowController authFlowController) {
        this.owner = authFlowController;
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260: {
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                String detail = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                // Progress is hidden before the message appears, so the error is not shown under a
                // running indicator.
                this.owner.view.setProgressVisible(false);
                this.owner.view.showErrorMessage(message, detail);
                break;
            }
            case 8493: {
                SessionResponse sessionResponse = (SessionResponse) args[0];
                AuthFlowController authFlowController = this.owner;
                String session = sessionResponse.session;
                // AuthResultListener3 gets the same controller and the same session string that is
                // sent.
                authFlowController.authService.requestAuthentication(session, new AuthResultListener3(authFlowController, session));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(int i, String message, String detail, Bundle bundle) {
        handle(1129350, i, message, detail, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        handle(736293, obj);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}

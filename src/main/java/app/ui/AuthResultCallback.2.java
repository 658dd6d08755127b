/*
 * Reacts to the result of a session request on behalf of an AuthFlowController, reaching into its
 * view and repository. On success, the session key from the SessionResponse is passed to the
 * controller's repository to request the session, with a SessionRequestCallback carrying the same
 * controller and key. On error, the view's loading state is turned off and the error code and
 * message are shown. The same two branches are also reachable through dispatch.
 */
package app.ui;

import android.os.Bundle;

public class AuthResultCallback
implements AuthCallback3 {
    public final AuthFlowController presenter;

    public AuthResultCallback(AuthFlowController authFlowController) {
        this.presenter = authFlowController;
    }

    /**
     * The branch is picked by the remainder of n modulo 0x586C8949 xor KeyProvider2.nextInt(). Any
     * remainder without a case falls to default and returns null, doing nothing.
     */
    private Object handleCall(int n, Object... args) {
        switch (n % (0x586C8949 ^ KeyProvider2.nextInt())) {
            case 1260: {
                // Argument order mirrors onError, minus the int: args[1] is the code and args[2]
                // the message.
                String errorCode = (String) args[1];
                String errorMessage = (String) args[2];
                // Loading is switched off before the error is shown, the same order onError uses.
                this.presenter.view.setLoading(false);
                this.presenter.view.showError(errorCode, errorMessage);
                break;
            }
            case 8493: {
                // Same steps as onSuccess, with the response taken from args[0].
                SessionResponse response = (SessionResponse) args[0];
                AuthFlowController controller = this.presenter;
                String sessionKey = response.sessionKey;
                controller.repository.requestSession(sessionKey, new SessionRequestCallback(controller, sessionKey));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object object) {
        SessionResponse response = (SessionResponse) object;
        AuthFlowController controller = this.presenter;
        String sessionKey = response.sessionKey;
        controller.repository.requestSession(sessionKey, new SessionRequestCallback(controller, sessionKey));
    }

    @Override
    public void onError(int n, String errorCode, String errorMessage, Bundle bundle) {
        this.presenter.view.setLoading(false);
        this.presenter.view.showError(errorCode, errorMessage);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handleCall(n, args);
    }
}

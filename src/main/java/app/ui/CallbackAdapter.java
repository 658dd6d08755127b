/*
 * Forwards authentication results to the callback of a held AuthFlowController: errors go to
 * onAuthError with message and detail, and certificate data goes to onCertificateInfo. Every
 * public entry point funnels into dispatch, which picks a branch from the remainder of an op code
 * over a divisor computed at run time.
 */
package app.ui;

import android.os.Bundle;

public class CallbackAdapter implements ResultCallback35 {
    public final AuthFlowController callbackHolder;

    public CallbackAdapter(AuthFlowController authFlowController) {
        this.callbackHolder = authFlowController;
    }

    /**
     * The branch is op modulo a divisor XORed with MersenneRandom.nextInt(). A remainder that
     * matches no case returns null and does nothing.
     */
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Expects a code, a message, a detail and a Bundle in that order. The code and the
            // Bundle are cast and read, but only the message and the detail are passed on.
            case 1260:
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                String detail = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                this.callbackHolder.callback.onAuthError(message, detail);
                break;
            case 8493:
                // args[0] must be a CertificateInfo4, or the cast throws ClassCastException.
                CertificateInfo4 certificateInfo4 = (CertificateInfo4) (Object) args[0];
                this.callbackHolder.callback.onCertificateInfo(certificateInfo4);
                break;
        }
        return null;
    }
    @Override public void onSuccess(Object result) { dispatch(408783, result);}
    @Override public void onError(int code, String message, String detail, Bundle extras) 
    { dispatch(911010, code, message, detail, extras);
    }
    @Override public Object handle(int op, Object... args) { return dispatch(op, args); }
}

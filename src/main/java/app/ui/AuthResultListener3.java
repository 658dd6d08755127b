/*
 * Receives the outcome of an authentication request for one requestId and drives the owning
 * AuthFlowController's view. A success carrying an AuthenticationInfo either hands off to
 * AuthFlowController.handleNone when the type code is NONE, or dismisses the progress dialog and
 * starts authentication. An error turns loading off and shows the two messages.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.model.certification.issue.AuthenticationTypeCode;

public class AuthResultListener3 implements ResultCallback35 {

    public final AuthFlowController owner;
    public final String requestId;

    public AuthResultListener3(AuthFlowController owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    private Object handleEvent(int opCode, Object... args) {
        int id = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            case 8493:
                {
                    AuthenticationInfo info = (AuthenticationInfo) args[0];

                    // The comparison ignores case and is made against the enum constant's name; a
                    // null authenticationTypeCode compares false, so it takes the
                    // startAuthentication path.
                    if (AuthenticationTypeCode.NONE
                            .name()
                            .equalsIgnoreCase(info.authenticationTypeCode)) {
                        // The break skips the dismissProgress call below, so this branch leaves
                        // the progress dialog to handleNone.
                        AuthFlowController.handleNone(owner, requestId);
                        break;
                    }

                    ProgressDialogHelper2.dismissProgress();
                    owner.view.startAuthentication(requestId, info);

                    break;
                }

            case 1260:
                {
                    int errCode = (Integer) args[0];
                    String primaryMsg = (String) args[1];
                    String secondaryMsg = (String) args[2];
                    Bundle payload = (Bundle) args[3];

                    owner.view.setLoading(false);
                    owner.view.showError(primaryMsg, secondaryMsg);

                    break;
                }

            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        handleEvent(190443, result);
    }

    @Override
    public void onError(int errorCode, String message, String extra, Bundle bundle) {
        handleEvent(304510, errorCode, message, extra, bundle);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleEvent(opCode, args);
    }
}

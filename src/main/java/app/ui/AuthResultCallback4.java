/*
 * Turns the outcome of an authentication request into calls on the controller's listener. An error
 * passes its message and type code straight through. A success either completes, shows a toast for
 * the stored key, or asks the listener to start another authentication step built from the
 * response. Both callbacks route through one private switch whose selector is reduced modulo a
 * value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.model.certification.issue.AuthenticationTypeCode;

public class AuthResultCallback4 implements ResultCallback35 {
    public final CertificationController2 client;
    public final String sessionKey;

    public AuthResultCallback4(CertificationController2 controller, String key) {
        this.client = controller;
        this.sessionKey = key;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260:
                {
                    ((Integer) args[0]).intValue();
                    // The result code in args[0] is only unboxed and the bundle in args[3] is only
                    // cast, so the listener receives just the message and the type code.
                    String errorMessage = (String) args[1];
                    String errorTypeCode = (String) args[2];
                    Bundle bundle = (Bundle) args[3];
                    this.client.listener.onAuthError(errorMessage, errorTypeCode);
                    break;
                }
            case 8493:
                {
                    AuthResponse response = (AuthResponse) args[0];
                    // The response's type code is compared case-insensitively with the name of
                    // NONE, meaning no further step is needed. When the required flag is set, the
                    // payload goes to the listener; otherwise only a toast keyed by sessionKey is
                    // shown.
                    if (AuthenticationTypeCode.NONE.name().equalsIgnoreCase(response.typeCode)) {
                        if (response.required) {
                            this.client.listener.onAuthCompleted(response.data.payload);
                            break;
                        }
                        this.client.showToast(this.sessionKey);
                        break;
                    }
                    // Any other type code is copied, with its execution parameters, into a new
                    // AuthenticationInfo so the listener can run that step next.
                    AuthenticationInfo authenticationInfo = new AuthenticationInfo();
                    authenticationInfo.authenticationTypeCode = response.typeCode;
                    authenticationInfo.authenticationExecutionParameters = response.parameters;
                    this.client.listener.requestAuthentication(authenticationInfo);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(int resultCode, String errorMessage, String errorTypeCode, Bundle bundle) {
        handleCall(813970, resultCode, errorMessage, errorTypeCode, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        handleCall(1148713, obj);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}

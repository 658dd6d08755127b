/*
 * Takes the result of an authentication-type request and passes it on to the controller's
 * listener. An error forwards its message and description. A success either ends with a token or
 * asks the listener to run a further authentication step. onError and onSuccess each call dispatch
 * with a fixed id.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.model.certification.issue.AuthenticationTypeCode;

public class AuthTypeCallback implements ResultCallback35 {
    public final CertificationController2 presenter;
    public final String authType;

    public Object dispatch(int id, Object... _args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260:
                // errorCode and extras are unpacked, but only the message and the description
                // reach the listener.
                int errorCode = (int) _args[0];
                String errorMessage = (String) _args[1];
                String description = (String) _args[2];
                Bundle extras = (Bundle) _args[3];
                this.presenter.listener.onAuthFailed(errorMessage, description);
                return null;
            case 8493:
                AuthResponse result = (AuthResponse) (Object) _args[0];
                // The comparison ignores case, so "none" and "NONE" both mean that no further step
                // is needed. Then verified decides between handing back the token and showing a
                // toast built from the authType given at construction.
                if (AuthenticationTypeCode.NONE.name().equalsIgnoreCase(result.authenticationType)) {
                    if (result.verified) {
                        this.presenter.listener.onAuthSuccess(result.result.token);
                    } else {
                        this.presenter.showToast(this.authType);
                    }
                } else {
                    // Any other type is repackaged as AuthenticationInfo, which carries the
                    // response's type code and execution parameters, for the listener to run.
                    AuthenticationInfo info = new AuthenticationInfo();
                    info.authenticationTypeCode = result.authenticationType;
                    info.authenticationExecutionParameters = result.parameters;
                    this.presenter.listener.requestAuthentication(info);
                }
                return null;
        }
        return null;
    }

    public AuthTypeCallback(CertificationController2 certificationController2, String str) {
        this.presenter = certificationController2;
        this.authType = str;
    }

    @Override
    public void onError(int i, String str, String str2, Bundle bundle) {
        // The int is boxed so that it fits the varargs array, and dispatch casts it back when it
        // unpacks the arguments.
        dispatch(110430, Integer.valueOf(i), str, str2, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        dispatch(323873, obj);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

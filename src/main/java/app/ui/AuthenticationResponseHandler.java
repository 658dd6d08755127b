/*
 * Callback for an authentication request made by the certification presenter. onError and
 * onSuccess pack their arguments into dispatch. The error branch passes resultCode and message to
 * the presenter's listener. The success branch inspects the response's authentication type: for
 * NONE it either forwards the payload parameters as not needing authentication or, if the response
 * failed, shows a toast for the stored userKey. Any other type is copied into a new
 * AuthenticationInfo and reported as authentication required.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.model.certification.issue.AuthenticationTypeCode;

public class AuthenticationResponseHandler implements ResultCallback35 {

    public final CertificationController2 presenter;
    public final String userKey;

    public AuthenticationResponseHandler(CertificationController2 presenter, String userKey) {
        this.presenter = presenter;
        this.userKey = userKey;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260:
                int code = (int) args[0];
                String resultCode = (String) args[1];
                String message = (String) args[2];
                Bundle errorBundle = (Bundle) args[3];
                presenter.listener.onAuthenticationError(resultCode, message);
                return null;
            case 8493:
                AuthResponse response = (AuthResponse) args[0];
                // name() gives the enum constant's declared name, and equalsIgnoreCase also
                // accepts lower- or mixed-case codes. A null type code never matches and falls to
                // the else branch.
                if (AuthenticationTypeCode.NONE.name().equalsIgnoreCase(response.authenticationTypeCode)) {
                    if (response.success) {
                        presenter.listener.onAuthenticationNotRequired(response.payload.parameters);
                    } else {
                        presenter.showToast(userKey);
                    }
                } else {
                    AuthenticationInfo item = new AuthenticationInfo();
                    item.authenticationTypeCode = response.authenticationTypeCode;
                    item.authenticationExecutionParameters = response.authenticationExecutionParameters;
                    presenter.listener.onAuthenticationRequired(item);
                }
        }
        return null;
    }

    @Override
    public void onError(int errorCode, String resultCode, String message, Bundle errorBundle) {
        dispatch(255990, errorCode, resultCode, message, errorBundle);
    }

    @Override
    public void onSuccess(Object o) {
        dispatch(602863, o);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

/*
 * Bridges an authentication callback to an AuthFlowController for one request key. onError and
 * onSuccess both forward to the private handle method with a fixed selector and their arguments,
 * and invoke lets callers pass any selector. On error, the controller's view stops loading and
 * shows an error dialog. On success, the listener either asks the controller to go on without
 * authentication or dismisses progress and starts authentication on the view.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.model.certification.issue.AuthenticationTypeCode;

public class AuthResultListener implements AuthCallback {
    public final AuthFlowController controller;
    public final String key;

    public AuthResultListener(AuthFlowController authFlowController, String str) {
        this.controller = authFlowController;
        this.key = str;
    }

    // The selector is reduced by a runtime-derived modulus to pick the case.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            // Error branch: the first argument is unboxed, so a null there throws. Only the type
            // and message reach the dialog; the bundle is read but not passed on.
            case 1260:
                {
                    ((Integer) args[0]).intValue();
                    String errorType = (String) args[1];
                    String errorMessage = (String) args[2];
                    Bundle extras = (Bundle) args[3];
                    this.controller.view.setLoading(false);
                    this.controller.view.showErrorDialog(errorType, errorMessage);
                    break;
                }
            case 8493:
                {
                    AuthenticationInfo authenticationInfo = (AuthenticationInfo) (Object) args[0];
                    // The comparison ignores case, so "none" and "NONE" both take the
                    // no-authentication path. A null type code just fails the match, but a null
                    // info object throws.
                    if (AuthenticationTypeCode.NONE.name().equalsIgnoreCase(authenticationInfo.authenticationTypeCode)) {
                        AuthFlowController.requestWithoutAuthentication(this.controller, this.key);
                        break;
                    }
                    // Progress is dismissed only on this path, before the view starts
                    // authentication with the same key.
                    ProgressDialogHelper2.dismissProgress();
                    this.controller.view.startAuthentication(this.key, authenticationInfo);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(int i, String str, String str2, Bundle bundle) {
        handle(1117220, i, str, str2, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        handle(1160843, obj);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}

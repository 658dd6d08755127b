// Stand-in for the login SDK's logout screen (com.pridalio.android.paycoid.auth.LogoutActivity), which is not in the
// tree. The sign-in service that it signs out of is not reachable from this build, so it answers at once with
// VIEW_LOGOUT_FAIL, the result that SessionManager reads as a failed logout.
package com.pridalio.android.paycoid.auth;

import android.app.Activity;
import android.os.Bundle;

public class LogoutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(AuthCallbackResultCodeOffset.VIEW_LOGOUT_FAIL.toResultCode());
        finish();
    }
}

/*
 * Receives the silent processor's outcome in the same shape as an activity result.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.app.Activity;
import android.content.Intent;

public interface OnAuthenticatorSilentProcessorListener {
    void onResult(Activity activity, int requestCode, int resultCode, Intent intent);
}

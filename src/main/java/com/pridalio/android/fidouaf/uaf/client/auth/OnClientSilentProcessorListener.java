/*
 * Callback that receives an activity's request code, result code and data intent, together with
 * that activity.
 */
package com.pridalio.android.fidouaf.uaf.client.auth;

import android.app.Activity;
import android.content.Intent;

public interface OnClientSilentProcessorListener {
    void onResult(Activity activity, int requestCode, int resultCode, Intent data);
}

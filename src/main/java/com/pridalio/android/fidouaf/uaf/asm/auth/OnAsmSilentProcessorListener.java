/*
 * Callback through which AsmSilentProcessor reports its outcome, with onActivityResult-style
 * parameters.
 */
package com.pridalio.android.fidouaf.uaf.asm.auth;

import android.app.Activity;
import android.content.Intent;

public interface OnAsmSilentProcessorListener {
    public void onResult(Activity activity, int requestCode, int resultCode, Intent intent);
}

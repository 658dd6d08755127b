/*
 * Maps each silent fingerprint error (cancel, timeout, lockout, not recognized, too fast) to the
 * string resource shown for it.
 */
package com.milevo.payapp.menu.fido;

import com.milevo.payapp.R;

public enum FingerprintSilentErrorType {
    FINGERPRINT_UI_SILENT_ERROR_CANCELED(R.string.fido_fingerprint_error_fingerprint_error_canceled),
    FINGERPRINT_UI_SILENT_ERROR_TIMEOUT(R.string.fido_fingerprint_error_fingerprint_error_timeout),
    FINGERPRINT_UI_SILENT_ERROR_LOCKOUT(R.string.fido_fingerprint_error_fingerprint_error_lockout),
    FINGERPRINT_UI_SILENT_ERROR_UNRECOGNIZED(R.string.fido_fingerprint_error_fingerprint_not_recognized),
    FINGERPRINT_UI_SILENT_ERROR_UNRECOGNIZED_TOO_FAST(R.string.fido_fingerprint_error_fingerprint_not_recognized_too_fast);

    private final int resMessage;

    FingerprintSilentErrorType(int resMessage) {
        this.resMessage = resMessage;
    }

    /**
     * Returns a resource id, not text; resolve it through a Context, as in
     * getString(type.getResMessage()).
     */
    public int getResMessage() {
        return resMessage;
    }
}

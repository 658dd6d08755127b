/*
 * Converts fingerprint help and error codes into statuses, each carrying the string resource id of
 * the message to show.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint;

import com.pridalio.android.fidouaf.R;

public enum FingerprintErrorStatus {
	FINGERPRINT_UNRECOGNIZED_TOO_FAST(R.string.com_pridalio_android_fidouaf_fingerprint_not_recognized_too_fast),
	FINGERPRINT_UNRECOGNIZED(
			R.string.com_pridalio_android_fidouaf_fingerprint_not_recognized),
	FINGERPRINT_ERROR_CANCELED(
			R.string.com_pridalio_android_fidouaf_fingerprint_error_canceled),
	FINGERPRINT_ERROR_TIMEOUT(R.string.com_pridalio_android_fidouaf_fingerprint_error_timeout),
	FINGERPRINT_ERROR_LOCKOUT(R.string.com_pridalio_android_fidouaf_fingerprint_error_lockout);

	public int resMessage;

	private FingerprintErrorStatus(int resMessage) {
		this.resMessage = resMessage;
	}

	/**
	 * Help code 5 gives the too-fast status, and every other code, including unknown ones, gives
	 * the plain unrecognized status.
	 */
	public static FingerprintErrorStatus getHelpStatusCode(int statusCode) {
		if (statusCode == 5)
			return FINGERPRINT_UNRECOGNIZED_TOO_FAST;
		else
			return FINGERPRINT_UNRECOGNIZED;
	}

	/**
	 * Code 3 maps to timeout and 7 maps to lockout. Every other code falls back to canceled, so an
	 * unlisted code shows the canceled message.
	 */
	public static FingerprintErrorStatus getErrorStatusCode(int statusCode) {
		switch (statusCode) {
			case 3:
				return FINGERPRINT_ERROR_TIMEOUT;
			case 7:
				return FINGERPRINT_ERROR_LOCKOUT;
			default:
				return FINGERPRINT_ERROR_CANCELED;
		}
	}

	public int getResMessage() {
		return resMessage;
	}
}

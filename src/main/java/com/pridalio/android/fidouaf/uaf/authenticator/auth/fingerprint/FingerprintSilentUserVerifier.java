/*
 * Verifies the user by fingerprint through a FingerprintAuthSilentUIManager, which it creates on
 * each verify call and keeps for later start, stop and reset calls. verify gives the manager the
 * request type, command bytes, display type and ready status, then checks the sensor hardware and
 * enrolled fingerprints. If both checks pass, it shows the manager with a listener that passes
 * results on to the caller's OnAuthResponseListener. startVerification, stopVerification and
 * resetVerification do nothing until verify has run once.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

import com.pridalio.android.fidouaf.R;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorTcAlertDialogBuilder;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.OnAuthResponseListener;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.UserVerifier;
import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;

public class FingerprintSilentUserVerifier implements UserVerifier {
	public static final String TAG = "FingerprintSilentUserVerifier";

	/**
	 * EXTERNAL makes onTcUI show its own confirmation dialog. With any other value, that callback
	 * does nothing here.
	 */
	public TcDisplayType tcDisplayType = TcDisplayType.EXTERNAL;
	public FingerprintAuthSilentUIManager fingerprintAuthSilentUIManager;

	@Override
	public void verify(Activity activity, byte[] cmdData, String requestType,
					   OnAuthResponseListener onAuthResponseListener) {
		// Delegates with a null ready status, which reaches the manager through
		// setToastFidoReadyStatus.
		verify(activity, cmdData, requestType, null, onAuthResponseListener);
	}

	@Override
	public void verify(Activity activity, byte[] cmdData, String requestType,
					   ToastFidoReadyStatus readyStatus, OnAuthResponseListener onAuthResponseListener) {
		// Each call replaces the earlier manager, so later start, stop and reset calls act on the
		// latest one.
		fingerprintAuthSilentUIManager = new FingerprintAuthSilentUIManager(activity);
		fingerprintAuthSilentUIManager.setRequestType(requestType);
		fingerprintAuthSilentUIManager.setCmdData(cmdData);
		fingerprintAuthSilentUIManager.setTcDisplayType(tcDisplayType);
		fingerprintAuthSilentUIManager.setToastFidoReadyStatus(readyStatus);

		FingerprintManager fingerpringManager = AuthenticatorKeyHelper
				.providesFingerprintManager(activity.getApplicationContext());
		// Without hardware, a long toast is shown and the listener gets a cancel. The manager is
		// never shown in that case.
		if (!fingerpringManager.isHardwareDetected()) {
			Toast.makeText(activity, R.string.com_pridalio_android_fidouaf_fingerprint_sensor_not_detected,
					Toast.LENGTH_LONG).show();
			onAuthResponseListener.onAuthCancel();
			return;
		}

		if (!fingerpringManager.hasEnrolledFingerprints()) {
			Toast.makeText(activity, R.string.com_pridalio_android_fidouaf_fingerprint_has_no_enrolled_fingerprints,
					Toast.LENGTH_LONG).show();
			// Only under the CONFORMANCE service code is the user also sent to the fingerprint
			// settings. The flow still ends as a cancel.
			if (ToastFidoUafConfig.getInstance().getServiceCode().equals("CONFORMANCE")) {
				AuthenticatorRpHelper.goSettingsFringerprints(activity);
			}
			onAuthResponseListener.onAuthCancel();
			return;
		}

		fingerprintAuthSilentUIManager.show(new FingerprintAuthSilentUIManager.FingerprintAuthListener() {

			@Override
			public void onAuthSuccess(byte[] cmdResponseData) {
				onAuthResponseListener.onAuthComplete(cmdResponseData);
			}

			@Override
			public void onAuthCancel() {
				onAuthResponseListener.onAuthCancel();
			}

			@Override
			public void onAuthFail() {
				onAuthResponseListener.onAuthError();
			}

			@Override
			public void onTcUI(final byte[] cmdResponseData) {
				if (tcDisplayType == TcDisplayType.EXTERNAL) {
					// The transaction text is read from the original command bytes, not from the
					// response. The response is held until the user presses OK.
					TlvSignCommand signCommand = new TlvSignCommand(cmdData);
					// new String decodes the content bytes with the platform default charset.
					String message = new String(signCommand.getTlvTransactionContent().getTransactionContent());


					// Cancelling the dialog and pressing the negative button both report a cancel.
					// Only the positive button completes with the held response.
					new AuthenticatorTcAlertDialogBuilder(activity)
							.setTitle(R.string.com_pridalio_android_fidouaf_tc_title)
							.setMessage(message)
							.setOnCancelListener(new DialogInterface.OnCancelListener() {

								@Override
								public void onCancel(DialogInterface dialog) {
									onAuthResponseListener.onAuthCancel();
								}
							})
							.setNegativeButton(R.string.com_pridalio_android_fidouaf_cancel, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									onAuthResponseListener.onAuthCancel();
								}
							})
							.setPositiveButton(R.string.com_pridalio_android_fidouaf_ok, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									onAuthResponseListener.onAuthComplete(cmdResponseData);
								}
							})
							.show();
				}
			}
		});
	}

	@Override
	public void resetVerification(Activity activity) {
		if (fingerprintAuthSilentUIManager != null) {
			// Reset does the same as stopVerification: it only stops listening on the current
			// manager.
			fingerprintAuthSilentUIManager.onStopFingerprintListening();
		}
	}

	@Override
	public void startVerification(Activity activity) {
		if (fingerprintAuthSilentUIManager != null) {
			fingerprintAuthSilentUIManager.onStartFingerprintListening();
		}
	}


	@Override
	public void stopVerification(Activity activity) {
		if (fingerprintAuthSilentUIManager != null) {
			fingerprintAuthSilentUIManager.onStopFingerprintListening();
		}
	}
}

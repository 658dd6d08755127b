/*
 * Verifies the user by fingerprint through a FingerprintAuthDialogFragment shown on the activity's
 * fragment manager. The four-argument verify sets up a new fragment with the request type, command
 * bytes and display type, then checks the sensor hardware and enrolled fingerprints. If either is
 * missing, it finishes the activity with RESULT_CANCELED. Otherwise the fragment's listener passes
 * success, cancel and failure on to the caller's OnAuthResponseListener. When the fragment asks
 * for transaction confirmation and the display type is external, an alert shows the transaction
 * text before the verification completes.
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

public class FingerprintUserVerifier implements UserVerifier {
    public static final String TAG = "FingerprintUserVerifier";
    /**
     * The fragment manager shows the dialog under this tag.
     */
    public static final String FINGERPRINT_DIALOG_FRAGMENT_TAG = "com_pridalio_android_fidouaf_authenr_fingerprint_dialog_fragment";

    /**
     * Replaced on each verify call, so it holds the most recent dialog.
     */
    public FingerprintAuthDialogFragment mFragment;
    /**
     * EXTERNAL is passed to the fragment and also makes onTcUI show the confirmation dialog here.
     * Any other value makes that callback do nothing.
     */
    public TcDisplayType tcDisplayType = TcDisplayType.EXTERNAL;

    @Override
    public void verify(Activity activity, byte[] cmdData, String requestType, OnAuthResponseListener onAuthResponseListener) {
        // The fragment is built and set up before the hardware checks, but it is shown only if
        // both checks pass.
        this.mFragment = new FingerprintAuthDialogFragment();
        mFragment.setRequestType(requestType);
        mFragment.setCmdData(cmdData);
        mFragment.setTcDisplayType(tcDisplayType);

        FingerprintManager fingerpringManager = AuthenticatorKeyHelper
                .providesFingerprintManager(activity.getApplicationContext());
        if (!fingerpringManager.isHardwareDetected()) {
            Toast.makeText(activity, R.string.com_pridalio_android_fidouaf_fingerprint_sensor_not_detected,
                    Toast.LENGTH_LONG).show();
            // Unlike the silent verifier, this failure path never calls the listener. It ends the
            // hosting activity with RESULT_CANCELED and no result intent.
            activity.setResult(Activity.RESULT_CANCELED, null);
            activity.finish();
            return;
        }

        if (!fingerpringManager.hasEnrolledFingerprints()) {
            Toast.makeText(activity, R.string.com_pridalio_android_fidouaf_fingerprint_has_no_enrolled_fingerprints,
                    Toast.LENGTH_LONG).show();
            // Only under the CONFORMANCE service code is the user also sent to the fingerprint
            // settings before the activity finishes.
            if (ToastFidoUafConfig.getInstance().getServiceCode().equals("CONFORMANCE")) {
                AuthenticatorRpHelper.goSettingsFringerprints(activity);
            }
            activity.setResult(Activity.RESULT_CANCELED, null);
            activity.finish();
            return;
        }

        // The listener passed here is where every outcome of the dialog arrives.
        mFragment.show(activity.getFragmentManager(), FINGERPRINT_DIALOG_FRAGMENT_TAG,
                new FingerprintAuthDialogFragment.FingerprintAuthListener() {

                    @Override
                    public void onAuthSuccess(byte[] cmdResponseData) {
                        // The response bytes from the fragment go to the caller unchanged.
                        onAuthResponseListener.onAuthComplete(cmdResponseData);
                    }

                    @Override
                    public void onAuthCancel() {
                        onAuthResponseListener.onAuthCancel();
                    }

                    @Override
                    public void onAuthFail() {
                        // A failed authentication is reported as an error, not as a cancel.
                        onAuthResponseListener.onAuthError();
                    }

                    @Override
                    public void onTcUI(final byte[] cmdResponseData) {
                        if (tcDisplayType == TcDisplayType.EXTERNAL) {
                            // The transaction text is parsed from the original command bytes,
                            // while the response is kept for the positive button.
                            TlvSignCommand signCommand = new TlvSignCommand(cmdData);
                            // new String decodes the content bytes with the platform default
                            // charset.
                            String message = new String(signCommand.getTlvTransactionContent().getTransactionContent());


                            // Cancelling the dialog and pressing the negative button both report a
                            // cancel. Only the positive button completes with the held response.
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
    public void verify(Activity activity, byte[] cmdData, String requestType, ToastFidoReadyStatus readyStatus, OnAuthResponseListener onAuthResponseListener) {
    }

    @Override
    public void resetVerification(Activity activity) {
    }

    @Override
    public void startVerification(Activity activity) {
    }

    @Override
    public void stopVerification(Activity activity) {
    }
}

// Stand-in for the FIDO UAF SDK's fingerprint dialog (com.pridalio.android.fidouaf), not in the tree:
// a plain dialog that listens to the device fingerprint sensor and builds the authenticator's command response.
package com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.pridalio.android.fidouaf.R;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;

public class FingerprintAuthDialogFragment extends DialogFragment {

    public interface FingerprintAuthListener extends FingerprintAuthSilentUIManager.FingerprintAuthListener {
    }

    public String requestType = "";
    public byte[] cmdData;
    public TcDisplayType tcDisplayType = TcDisplayType.EXTERNAL;
    public FingerprintAuthListener listener;
    public CancellationSignal cancellationSignal;
    public boolean finished;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setCmdData(byte[] cmdData) {
        this.cmdData = cmdData;
    }

    public void setTcDisplayType(TcDisplayType tcDisplayType) {
        this.tcDisplayType = tcDisplayType;
    }

    public void show(FragmentManager manager, String tag, FingerprintAuthListener listener) {
        this.listener = listener;
        this.finished = false;
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.com_pridalio_android_fidouaf_fingerprint_dialog_ic_fingerprint)
                .setNegativeButton(R.string.com_pridalio_android_fidouaf_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish().onAuthCancel();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (!finished) {
            finish().onAuthCancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cancellationSignal = new CancellationSignal();
        FingerprintManager fingerprintManager = AuthenticatorKeyHelper.providesFingerprintManager(getActivity().getApplicationContext());
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                FingerprintAuthSilentUIManager.deliverResponse(getActivity(), requestType, cmdData, finish());
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    return;
                }
                finish().onAuthFail();
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private FingerprintAuthListener finish() {
        finished = true;
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        dismissAllowingStateLoss();
        return listener;
    }
}

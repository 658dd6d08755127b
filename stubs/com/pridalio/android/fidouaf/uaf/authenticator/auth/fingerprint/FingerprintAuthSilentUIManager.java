// Stand-in for the FIDO UAF SDK's silent fingerprint UI manager (com.pridalio.android.fidouaf), not in the tree:
// listens to the device fingerprint sensor without a dialog and builds the authenticator's command response.
package com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorResponseProcessor;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.Request;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;

public class FingerprintAuthSilentUIManager {

    public interface FingerprintAuthListener {
        void onAuthSuccess(byte[] cmdResponseData);

        void onAuthCancel();

        void onAuthFail();

        void onTcUI(byte[] cmdResponseData);
    }

    public Activity activity;
    public String requestType = "";
    public byte[] cmdData;
    public TcDisplayType tcDisplayType = TcDisplayType.EXTERNAL;
    public ToastFidoReadyStatus toastFidoReadyStatus;
    public FingerprintAuthListener listener;
    public CancellationSignal cancellationSignal;

    public FingerprintAuthSilentUIManager(Activity activity) {
        this.activity = activity;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setCmdData(byte[] cmdData) {
        this.cmdData = cmdData;
    }

    public void setTcDisplayType(TcDisplayType tcDisplayType) {
        this.tcDisplayType = tcDisplayType;
    }

    public void setToastFidoReadyStatus(ToastFidoReadyStatus toastFidoReadyStatus) {
        this.toastFidoReadyStatus = toastFidoReadyStatus;
    }

    public void show(FingerprintAuthListener listener) {
        this.listener = listener;
        onStartFingerprintListening();
    }

    public void onStartFingerprintListening() {
        if (listener == null) {
            return;
        }
        onStopFingerprintListening();
        cancellationSignal = new CancellationSignal();
        FingerprintManager fingerprintManager = AuthenticatorKeyHelper.providesFingerprintManager(activity.getApplicationContext());
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                cancellationSignal = null;
                deliverResponse(activity, requestType, cmdData, listener);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    return;
                }
                cancellationSignal = null;
                listener.onAuthFail();
            }
        }, null);
    }

    public void onStopFingerprintListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    static void deliverResponse(Activity activity, String requestType, byte[] cmdData, FingerprintAuthListener listener) {
        AuthenticatorResponseProcessor processor = new AuthenticatorResponseProcessor(activity, cmdData);
        if (Request.REGISTER.equals(requestType)) {
            byte[] response = processor.getTlvRegisterCommandResponse();
            if (response == null) {
                listener.onAuthFail();
            } else {
                listener.onAuthSuccess(response);
            }
            return;
        }
        byte[] response = processor.getTlvAuthenticateCommandResponse();
        if (response == null) {
            listener.onAuthFail();
        } else if (new TlvSignCommand(cmdData).getTlvTransactionContent() != null) {
            listener.onTcUI(response);
        } else {
            listener.onAuthSuccess(response);
        }
    }
}

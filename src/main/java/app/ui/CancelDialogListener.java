/*
 * Reacts to a dialog being cancelled by logging a runtime-decoded message under the
 * progress-dialog log tag, then hiding the shared progress indicator. Both onCancel and dispatch
 * go through one keyed switch.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnCancelListener {
    private Object handleCancel(int code, Object... args) {
        // The key is reduced modulo a value computed at runtime, so the case that runs depends on
        // that remainder and not on the literal passed in.
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7830: {
                DialogInterface dialog = (DialogInterface) args[0];
                String tag = ProgressDialogs.getLogTag();
                int keyA = RegisterBank.computeIntHash();
                int keyB = RegisterBank.computeIntHash();
                // Each short key uses the identity (a | c) & (~a | ~c) == a ^ c, so it is the hash
                // XORed with the constant.
                String message = ReflectionHelper.decodeString("", (short) ((keyA | 0x35B6) & (~keyA | ~13750)), (short) ((keyB | 0x3839) & (~keyB | ~14393)));
                ErrorLogger.info(tag, message);
                // Hiding the indicator after logging means a cancel leaves no progress view on
                // screen.
                ProgressDialogs.hideProgress();
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handleCancel(395990, dialog);
    }

    public Object dispatch(int fieldId, Object... args) {
        return handleCancel(fieldId, args);
    }
}

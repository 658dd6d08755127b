/*
 * Forwards a dialog cancel to the host flow: onCancel routes a fixed selector through handle, and
 * the matching case calls the host's authCallback.onCancel, ignoring the dialog itself.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    public final FidoAuthFlow3 host;

    public DismissOnCancelListener(FidoAuthFlow3 host) {
        this.host = host;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 7830:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    // authCallback must be set on the host before the dialog is cancelled, or this
                    // throws NullPointerException.
                    this.host.authCallback.onCancel();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        handle(456640, dialogInterface);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}

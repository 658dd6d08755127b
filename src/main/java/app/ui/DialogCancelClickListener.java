/*
 * Dialog button listener that tells the biometric authenticator's callback the user cancelled.
 * onClick passes the dialog and button index to handleClick with a fixed key. The cancel branch
 * ignores both and calls owner.callback.onCancel.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public final BiometricAuthenticator owner;

    public DialogCancelClickListener(BiometricAuthenticator owner) {
        this.owner = owner;
    }

    private Object handleClick(int arg, Object... args) {
        switch (arg % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7871:
                DialogInterface dialog = (DialogInterface) args[0];
                int position = (Integer) args[1];
                this.owner.callback.onCancel();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int dispatchKey, Object... params) {
        return handleClick(dispatchKey, params);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        handleClick(796321, dialogInterface, i);
    }
}

/*
 * Dialog click listener that delivers a stored byte array to the owner's signing listener.
 */
package app.ui;

import android.content.DialogInterface;

public class SaveBytesClickListener implements DialogInterface.OnClickListener {
    public final TcAuthCallback2 owner;
    /**
     * The array reference given to the constructor is held as is, so later changes to it are what
     * onSigned receives.
     */
    public final byte[] data;

    public SaveBytesClickListener(TcAuthCallback2 tcAuthCallback2, byte[] bArr) {
        this.owner = tcAuthCallback2;
        this.data = bArr;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button of the dialog leads here, since which is never checked.
        this.owner.listener.onSigned(this.data);
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7871:
                onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}

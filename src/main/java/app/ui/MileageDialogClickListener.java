/*
 * On a click of any dialog button, passes the byte array captured at construction to the owner's
 * helper callback.
 */
package app.ui;

import android.content.DialogInterface;

public class MileageDialogClickListener implements DialogInterface.OnClickListener {
    public final TcAuthCallback owner;
    public final byte[] data;

    public MileageDialogClickListener(TcAuthCallback owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every button delivers the same data.
        this.owner.helper.callback.onData(data);
    }
}

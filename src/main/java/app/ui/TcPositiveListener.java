/*
 * Dialog click listener that passes its stored byte array, as the same reference, to onSigned on
 * the FidoAuthFlow3's authCallback, whichever button fires.
 */
package app.ui;

import android.content.DialogInterface;

public class TcPositiveListener implements DialogInterface.OnClickListener {
    public final FidoAuthFlow3 flow;
    public final byte[] data;

    public TcPositiveListener(FidoAuthFlow3 flow, byte[] data) {
        this.flow = flow;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        flow.authCallback.onSigned(data);
    }
}

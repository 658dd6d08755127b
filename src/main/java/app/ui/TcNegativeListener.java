/*
 * Dialog click listener that reports a cancel to the stored FidoAuthFlow3's authCallback,
 * whichever button it is attached to. It ignores both dialog and which.
 */
package app.ui;

import android.content.DialogInterface;

public class TcNegativeListener implements DialogInterface.OnClickListener {
    public final FidoAuthFlow3 flow;

    public TcNegativeListener(FidoAuthFlow3 flow) {
        this.flow = flow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        flow.authCallback.onCancel();
    }
}

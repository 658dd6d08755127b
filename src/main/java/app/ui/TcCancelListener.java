/*
 * Dialog cancel listener that forwards any cancel of its dialog to onCancel on the authCallback of
 * the stored FidoAuthFlow3. It ignores the dialog argument.
 */
package app.ui;

import android.content.DialogInterface;

public class TcCancelListener implements DialogInterface.OnCancelListener {
    public final FidoAuthFlow3 flow;

    public TcCancelListener(FidoAuthFlow3 flow) {
        this.flow = flow;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        flow.authCallback.onCancel();
    }
}

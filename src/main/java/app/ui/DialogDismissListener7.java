/*
 * Click handler that dismisses the captured more-menu dialog on any tap, ignoring which view was
 * clicked.
 */
package app.ui;

import android.view.View;

public final class DialogDismissListener7 implements View.OnClickListener {
    public final MoreMenuDialogFragment dialog;

    public DialogDismissListener7(MoreMenuDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

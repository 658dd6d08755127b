/*
 * Closes an AtmSelectDialog when a view is clicked. It then tells the dialog's presenter, if one
 * is set, that the dialog was dismissed.
 */
package app.ui;

import android.view.View;

public class DialogDismissClickListener2 implements View.OnClickListener {
    public final AtmSelectDialog dialog;

    public DialogDismissClickListener2(AtmSelectDialog atmSelectDialog) {
        this.dialog = atmSelectDialog;
    }

    @Override
    public void onClick(View view) {
        handle(675022, view);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objArr[0];
                // The dialog is dismissed first, so the presenter is notified only once the dialog
                // is already closing. A null presenter simply skips the notice.
                this.dialog.dismiss();
                if (this.dialog.presenter != null) {
                    this.dialog.presenter.onDialogDismissed();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

/*
 * Click listener that, in the acting branch of handleClickAction, dismisses the
 * CopyToClipboardDialogFragment it holds. onClick and dispatch both route through that method.
 */
package app.ui;

import android.view.View;

public final class DialogDismissClickListener5 implements View.OnClickListener {
    public final CopyToClipboardDialogFragment dialog;

    public DialogDismissClickListener5(CopyToClipboardDialogFragment dialog) {
        this.dialog = dialog;
    }

    private Object handleClickAction(int actionId, Object... args) {
        // onClick's id reaches the dismiss branch only through the remainder against a divisor
        // built with MersenneRandom.nextInt().
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                this.dialog.dismiss();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClickAction(432422, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClickAction(i, args);
    }
}

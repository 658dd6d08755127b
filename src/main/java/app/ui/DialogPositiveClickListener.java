/*
 * Handles the positive button of a DialogType2: it notifies the dialog's listener when one is set,
 * then dismisses the dialog.
 */
package app.ui;

import android.view.View;

public final class DialogPositiveClickListener implements View.OnClickListener {
    public final DialogType2 dialog;

    public DialogPositiveClickListener(DialogType2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        handleAction(214082, v);
    }

    private Object handleAction(int action, Object... args) {
        Object result = null;

        // An action matching no case returns null and does nothing.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                result = null;
                View view = (View) args[0];
                if (this.dialog.listener != null) {
                    this.dialog.listener.onClickPositiveButton();
                }
                // Runs whether or not a listener exists, so the dialog always closes on a handled
                // click.
                this.dialog.dismiss();
                break;
            }
        }

        return result;
    }

    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }
}

/*
 * Forwards a button click on an ErrorAlert to the dialog's stored onClick action through a single
 * dispatch case.
 */
package app.ui;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final ErrorAlert dialog;

    public DialogButtonClickListener(ErrorAlert dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dispatch(201952, view);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The action run is the one stored on the dialog, so each click runs it again
                    // with no guard against repeated clicks.
                    this.dialog.onClick.invoke();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatchCall(int op, Object... args) { return dispatch(op, args); }
}

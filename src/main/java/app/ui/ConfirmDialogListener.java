/*
 * Handles the two buttons of a FingerprintDialog by passing a fixed code per button to
 * dispatchDialogAction. There the case is picked by the remainder against a reducer mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

public class ConfirmDialogListener implements DialogButtonListener2 {

    public final FingerprintDialog dialog;

    public ConfirmDialogListener(FingerprintDialog dialog) {
        this.dialog = dialog;
    }

    private Object dispatchDialogAction(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 7877: {
                // The dialog is dismissed first and resultListener.onDismissed() is called second,
                // so the listener runs after the dialog is gone.
                dialog.dismiss();
                dialog.resultListener.onDismissed();
                return null;
            }
            case 7879:
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        dispatchDialogAction(201957);
    }

    @Override
    public void onClickPositiveButton() {
        dispatchDialogAction(784199);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchDialogAction(code, params);
    }
}

/*
 * Click listener that dismisses the payment certification dialog it holds. onClick passes the view
 * into dispatchCall, whose handling case ignores the view and calls dismiss.
 */
package app.ui;

import android.view.View;

public final class DialogDismissClickListener6 implements View.OnClickListener {
    public final OnlinePaymentCertiDialog dialog;

    public DialogDismissClickListener6(OnlinePaymentCertiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dispatchCall(662892, view);
    }

    private Object dispatchCall(int n, Object... args) {
        // A key whose remainder is not 7872 returns null without dismissing the dialog.
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 7872: {
                View view = (View) args[0];
                this.dialog.dismiss();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}

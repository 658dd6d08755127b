/*
 * Close-button handler for AtmSelectDialog that dismisses the dialog and then notifies its
 * presenter.
 */
package app.ui;

import android.view.View;

/**
 * 닫기 클릭 리스너.
 */
public class DismissClickListener11 implements View.OnClickListener {
    public final AtmSelectDialog dialog;

    public DismissClickListener11(AtmSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dispatch(408162, v);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // The dialog is dismissed first. The presenter callback runs only when a presenter
                // is set, so a null presenter is skipped rather than failing.
                dialog.dismiss();
                if (dialog.presenter != null) {
                    dialog.presenter.onDismiss();
                }
                return null;
            }
            default: return null;
        }
    }
}

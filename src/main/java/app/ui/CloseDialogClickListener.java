/*
 * Handles a click on a TargetCouponListBottomSheetDialog. The click goes through dispatch, whose
 * one case calls the dialog's closeListener through onLoadFailed when a listener is set, and then
 * dismisses the dialog.
 */
package app.ui;

import android.view.View;

public class CloseDialogClickListener implements View.OnClickListener {
    public final TargetCouponListBottomSheetDialog dialog;

    public CloseDialogClickListener(TargetCouponListBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    private Object dispatch(int i, Object... args) {
        // The selector is reduced modulo a value derived from DispatchKey.get(), and that
        // remainder picks the case. Remainders with no case do nothing and return null.
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View view = (View) args[0];
                    if (dialog.closeListener != null) {
                        dialog.closeListener.onLoadFailed();
                    }
                    dialog.dismiss();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(978272, view);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}

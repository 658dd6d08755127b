/*
 * Opens the fragment's account bottom sheet on click. It dismisses any sheet the fragment already
 * holds, builds a fresh DialogType2 around accountDialogView and shows it fully expanded. Because
 * it writes the owning fragment's dialog field, each click replaces that shared reference.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetClickListener2 implements View.OnClickListener {
    public final InsufficientAutoChargeFragment owner;

    public BottomSheetClickListener2(InsufficientAutoChargeFragment f) {
        this.owner = f;
    }

    private Object dispatch(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                final View v = (View) args[0];
                final InsufficientAutoChargeFragment f = this.owner;

                // Dismissing before overwriting the field keeps at most one sheet on screen;
                // without it the old dialog would stay visible with no reference left to close it.
                if (f.dialog != null) {
                    f.dialog.dismiss();
                }

                f.dialog = new DialogType2(f.context, new DialogOptions(DialogType2.DIALOG_TYPE.NONE), f.accountDialogView,
                        AppResources5.style.PaycoBottomSheet_Dialog);
                // Setting the expanded state before show opens the sheet at full height instead of
                // the behavior's collapsed peek height.
                f.dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                f.dialog.show();
                break;
            default:
                break;
        }
        return null;
    }


    @Override
    public final void onClick(View view) {
        dispatch(1111702, view);
    }

    /**
     * Passes the args array through unchanged, so a caller must supply the View as args[0] for
     * case 7872.
     */
    public Object invoke(int caseId, Object... args) {
        return dispatch(caseId, args);
    }

}

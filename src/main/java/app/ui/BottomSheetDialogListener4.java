/*
 * Reacts to bottom sheet lifecycle callbacks for the screen reached through the wrapped callback.
 * Only dismissal has an effect; the button and show callbacks do nothing.
 */
package app.ui;

public class BottomSheetDialogListener4 implements BottomSheetListener {
    public final BrandHomeScheduleCallback dialog;

    public BottomSheetDialogListener4(BrandHomeScheduleCallback dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClickPositiveButton() {
    }

    @Override
    public void onClickNegativeButton() {
    }

    @Override
    public void onBottomSheetDialogShow() {
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        // Clears the activity's bottomSheetDialog reference once the sheet closes, so the activity
        // no longer holds the dismissed sheet.
        dialog.activity.bottomSheetDialog = null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // The divisor is computed at run time from RuntimeSeed. Unmatched remainders return null
        // without calling anything.
        switch (id % (0x586c8949 ^ RuntimeSeed.value())) {
            case 7815:
                onBottomSheetDialogDismiss();
                break;
            case 7816:
                onBottomSheetDialogShow();
                break;
            case 7877:
                onClickNegativeButton();
                break;
            case 7879:
                onClickPositiveButton();
                break;
            default:
                return null;
        }
        return null;
    }
}

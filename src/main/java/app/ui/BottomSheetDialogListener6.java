/*
 * Forwards each bottom sheet dialog callback to one private handler as a numeric event code. The
 * handler reduces the code by a modulus taken from KeyProvider2, and for one result it clears the
 * owning activity's bottomSheetDialog reference. Every other result returns null and has no
 * effect.
 */
package app.ui;

public class BottomSheetDialogListener6 implements BottomSheetListener {
    public final BrandHomeScheduleCallback owner;

    public BottomSheetDialogListener6(BrandHomeScheduleCallback brandHomeScheduleCallback) {
        this.owner = brandHomeScheduleCallback;
    }

    @Override
    public void onBottomSheetDialogShow() {
        handleDialogEvent(80596);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handleDialogEvent(1160165);
    }

    @Override
    public void onClickPositiveButton() {
        handleDialogEvent(1160229);
    }

    @Override
    public void onClickNegativeButton() {
        handleDialogEvent(480947);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleDialogEvent(i, objArr);
    }

    private Object handleDialogEvent(int i, Object... objArr) {
        // The divisor is recomputed from KeyProvider2.nextInt() on each call, so the case an event
        // code reaches depends on that value as well as on the code.
        int i2 = i % (0x586c8949 ^ KeyProvider2.nextInt());
        switch (i2) {
            case 7815:
                // This is the only branch with an effect. It drops the activity's reference to its
                // bottom sheet dialog.
                this.owner.activity.bottomSheetDialog = null;
                return null;
            case 7816:
            case 7877:
            case 7879:
                return null;
            default:
                return null;
        }
    }
}

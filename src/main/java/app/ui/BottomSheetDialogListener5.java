/*
 * Bottom sheet callback bound to a ReservationSchedulePresenter; its only effect is clearing the
 * presenter's activity bottomSheetDialog field on dismiss, while the show and button callbacks do
 * nothing.
 */
package app.ui;

/**
 * Clears the host activity's bottom sheet dialog reference once the dialog is dismissed.
 */
public class BottomSheetDialogListener5 implements BottomSheetListener {
    public final ReservationSchedulePresenter host;

    public BottomSheetDialogListener5(ReservationSchedulePresenter reservationSchedulePresenter) {
        this.host = reservationSchedulePresenter;
    }

    @Override
    public void onBottomSheetDialogShow() {
        //do nothing
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        // After this the activity keeps no reference to the dismissed dialog.
        host.activity.bottomSheetDialog = null;
    }

    @Override
    public void onClickPositiveButton() {
        //do nothing
    }

    @Override
    public void onClickNegativeButton() {
        //do nothing
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        // The call id is reduced modulo a value mixed from MersenneRandom.nextInt(), and only a
        // remainder of 7815 runs the dismiss handler.
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
                onBottomSheetDialogDismiss();
                break;
            default:
                break;
        }
        return null;
    }
}

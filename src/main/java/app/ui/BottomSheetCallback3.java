/*
 * Relays BottomSheetListener events for a ReservationSchedulePresenter through handleDialogEvent,
 * which picks a case from the id modulo a value derived from MersenneRandom.nextInt. Only one case
 * has an effect: it sets the presenter's activity dialog field to null. Every other case, and any
 * unmatched id, just returns null.
 */
package app.ui;

public class BottomSheetCallback3 implements BottomSheetListener {

    public final ReservationSchedulePresenter owner;

    public BottomSheetCallback3(ReservationSchedulePresenter owner) {
        this.owner = owner;
    }

    private Object handleDialogEvent(int callId, Object... domArg) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
                owner.activity.dialog = null;
                return null;
            case 7877:
                return null;
            case 7816:
                return null;
            case 7879:
                return null;
        }
        return null;
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        this.handleDialogEvent(1160165);
    }

    @Override
    public void onBottomSheetDialogShow() {
        this.handleDialogEvent(298936);
    }

    @Override
    public void onClickNegativeButton() {
        this.handleDialogEvent(153437);
    }

    @Override
    public void onClickPositiveButton() {
        this.handleDialogEvent(638639);
    }

    /**
     * Passes the id and arguments straight to handleDialogEvent; no case reads the arguments.
     */
    @Override
    public Object dispatch(int callId, Object... domArg) {
        return this.handleDialogEvent(callId, domArg);
    }
}

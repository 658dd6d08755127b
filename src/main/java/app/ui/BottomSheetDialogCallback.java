/*
 * Receives the four bottom-sheet dialog events for a PointWithdrawPresenter and routes each one
 * through a single keyed handler.
 */
package app.ui;

public class BottomSheetDialogCallback implements BottomSheetListener {

    public final PointWithdrawPresenter owner;

    /**
     * Every branch, matched or default, returns null with no side effects, so each event ends
     * here.
     */
    private Object handleDialogEvent(int dispatchKey, Object... args) {
        int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            case 7815:
            case 7816:
            case 7877:
            case 7879:
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onBottomSheetDialogShow() {
        handleDialogEvent(1160166);
    }

    @Override
    public void onClickPositiveButton() {
        handleDialogEvent(529469);
    }

    @Override
    public void onClickNegativeButton() {
        handleDialogEvent(1051057);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handleDialogEvent(953955);
    }

    public BottomSheetDialogCallback(PointWithdrawPresenter owner) {
        this.owner = owner;
    }

    @Override
    public Object dispatch(int callSite, Object... args) {
        return handleDialogEvent(callSite, args);
    }
}

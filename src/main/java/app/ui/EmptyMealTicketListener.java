/*
 * Bottom-sheet listener for a ReceiverSearchController. Each of its four callbacks passes a fixed
 * code to dispatch. Every branch of dispatch returns null, so show, dismiss and both button clicks
 * change no state.
 */
package app.ui;

public class EmptyMealTicketListener implements BottomSheetListener {
    public final ReceiverSearchController listener;

    public EmptyMealTicketListener(ReceiverSearchController listener) {
        this.listener = listener;
    }

    // Runs the operation selected by the given code
    public Object dispatch(int code, Object... args) {
        // The listed remainders and the default branch all return null.
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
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
    public void onBottomSheetDialogDismiss() {
        dispatch(759875);
    }

    @Override
    public void onBottomSheetDialogShow() {
        dispatch(104856);
    }

    @Override
    public void onClickNegativeButton() {
        dispatch(844847);
    }

    @Override
    public void onClickPositiveButton() {
        dispatch(1087449);
    }

        public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}

/*
 * Turns bottom-sheet dialog events into calls to one dispatcher. Each listener callback passes its
 * own fixed opcode to handle. Every branch of handle returns null.
 */
package app.ui;

public class BottomSheetEventAdapter implements BottomSheetListener {
    public final ScBankAmountDialogLauncher launcher;

    public BottomSheetEventAdapter(ScBankAmountDialogLauncher scBankAmountDialogLauncher) {
        this.launcher = scBankAmountDialogLauncher;
    }

    /**
     * handle takes the remainder of opcode divided by a value derived from DispatchKey. In Java
     * that remainder is negative when opcode is negative. Whatever the remainder is, the result is
     * null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 7815:
                return null;
            case 7816:
                return null;
            case 7877:
                return null;
            case 7879:
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.BottomSheetListener
    public void onBottomSheetDialogDismiss() {
        handle(711355);
    }

    @Override // app.ui.BottomSheetListener
    public void onBottomSheetDialogShow() {
        handle(602186);
    }

    @Override // app.ui.BottomSheetListener
    public void onClickNegativeButton() {
        handle(480947);
    }

    @Override // app.ui.BottomSheetListener
    public void onClickPositiveButton() {
        handle(1148099);
    }

    @Override // app.ui.BottomSheetListener
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}

/*
 * Turns the four bottom-sheet callbacks into fixed codes for handle, which dispatch also reaches.
 * Every branch of handle returns null and does nothing else, and the stored
 * RefundAccountController is not read here.
 */
package app.ui;

public class BottomSheetListener9 implements BottomSheetListener {
    public final RefundAccountController listener;

    public BottomSheetListener9(RefundAccountController listener) {
        this.listener = listener;
    }

    @Override
    public void onClickPositiveButton() {
        handle(286869);
    }

    @Override
    public void onClickNegativeButton() {
        handle(723547);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handle(869046);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handle(662835);
    }

    private Object handle(int i, Object... objArr) {
        // The branch index is i modulo a constant XOR MersenneRandom.nextInt(). A zero divisor
        // would throw ArithmeticException.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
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
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

/*
 * Adapts the four bottom-sheet events for an AccountSearchPresenter. Show, dismiss, positive click
 * and negative click each send a fixed code with no arguments to dispatch. Every branch of
 * dispatch returns null, so none of these events changes state or calls the presenter.
 */
package app.ui;

public class BottomSheetDialogAdapter implements BottomSheetListener {
    public final AccountSearchPresenter listener;

    public BottomSheetDialogAdapter(AccountSearchPresenter accountSearchPresenter) {
        this.listener = accountSearchPresenter;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Cases 7815, 7816, 7877 and 7879 do the same as the default: they return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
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

    @Override
    public void onBottomSheetDialogShow() {
        dispatch(432366, new Object[0]);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        dispatch(371715, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        dispatch(274739, new Object[0]);
    }

    @Override
    public void onClickNegativeButton() {
        dispatch(238347, new Object[0]);
    }
}

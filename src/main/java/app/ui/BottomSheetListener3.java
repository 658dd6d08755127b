/*
 * Forwards each bottom-sheet callback to one private dispatcher, each with its own fixed action
 * number. Every path through that dispatcher returns null, so none of the callbacks does anything,
 * and the presenter passed to the constructor is never read here.
 */
package app.ui;

public class BottomSheetListener3 implements BottomSheetListener {
    public final MealTicketSendPresenter presenter;

    public BottomSheetListener3(MealTicketSendPresenter presenter) {
        this.presenter = presenter;
    }

    // The action number is reduced by a runtime key before it picks a case.
    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.get())) {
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
        handle(966085);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handle(32076);
    }

    @Override
    public void onClickNegativeButton() {
        handle(1038927);
    }

    @Override
    public void onClickPositiveButton() {
        handle(347519);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}

/*
 * Connects bottom-sheet callbacks to the fragment it holds. Only the positive button does
 * anything: it asks the fragment's presenter to confirm the charge.
 */
package app.ui;

public class BottomSheetDialogListener implements BottomSheetListener {
    public final InsufficientAutoChargeFragment presenter;

    public BottomSheetDialogListener(InsufficientAutoChargeFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickPositiveButton() {
        // The context and insufficientInfo.data are read from the fragment at click time, not when
        // the listener is built, so they must be set by the time the user taps.
        presenter.presenter.confirmCharge(presenter.context, presenter.insufficientInfo.data.value);
    }

    @Override
    public void onClickNegativeButton() {
    }

    @Override
    public void onBottomSheetDialogShow() {
    }

    @Override
    public void onBottomSheetDialogDismiss() {
    }
}

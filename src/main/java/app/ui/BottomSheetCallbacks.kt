package app.ui

/**
 * Bottom sheet listener that ignores every event.
 */
class BottomSheetCallbacks : BottomSheetListener {
    override fun onBottomSheetDialogDismiss() {
    }

    override fun onBottomSheetDialogShow() {
    }

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
    }
}

package app.ui

class BottomSheetListener(private val callback: (Boolean) -> Unit) : BottomSheetDialogListener {
    override fun onBottomSheetDialogShow() {
        GaTracker.trackEvent("")
        this.callback.invoke(true)
    }

    override fun onBottomSheetDialogDismiss() {
        this.callback.invoke(false)
    }

    override fun onClickPositiveButton() {
    }

    override fun onClickNegativeButton() {
    }
}

/*
 * Forwards only the bottom sheet's dismiss event to the fragment's view model; show and both
 * button clicks are ignored.
 */
package app.ui

/**
 * Callback adapter for BottomSheet
 */
class BottomSheetCallbackAdapter(private val fragment: ReceiverAccountInputFragment) : BottomSheetListener {
    override fun onBottomSheetDialogDismiss() {
        fragment.getViewModel().onBottomSheetDismissed()
    }

    override fun onBottomSheetDialogShow() {}
    override fun onClickNegativeButton() {}
    override fun onClickPositiveButton() {}
}

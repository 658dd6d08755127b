/*
 * Overrides four BottomSheetListener callbacks with empty bodies, so these events are ignored.
 */
package app.ui

class NoOpBottomSheetListener : BottomSheetListener {
    override fun onBottomSheetDialogShow() { }
    override fun onBottomSheetDialogDismiss() { }
    override fun onClickNegativeButton() { }
    override fun onClickPositiveButton() { }
}

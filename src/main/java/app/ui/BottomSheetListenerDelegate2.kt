/*
 * Passes bottom sheet show and dismiss events to an optional delegate, skipping them when it is
 * null, and ignores both button clicks.
 */
package app.ui

class BottomSheetListenerDelegate2(private val delegate: Option100?) : Option100 {
    override fun onClickPositiveButton() {}
    override fun onClickNegativeButton() {}
    override fun onBottomSheetDialogShow() = delegate?.onBottomSheetDialogShow() ?: Unit
    override fun onBottomSheetDialogDismiss() = delegate?.onBottomSheetDialogDismiss() ?: Unit
}

/*
 * Adapts an optional show callback to BottomSheetListener, running it only on show and ignoring
 * dismiss and both button clicks.
 */
package app.ui

class BottomSheetCallbacks2(
    @JvmField
    val onShow: (() -> Unit)?
) : BottomSheetListener {
    override fun onBottomSheetDialogShow() {
        onShow?.invoke()
    }

    override fun onBottomSheetDialogDismiss() {}

    override fun onClickPositiveButton() {}

    override fun onClickNegativeButton() {}
}

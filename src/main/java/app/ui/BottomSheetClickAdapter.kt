/*
 * Turns bottom-sheet callbacks into one boolean callback: true when shown, false when dismissed;
 * button clicks do nothing.
 */
package app.ui

class BottomSheetClickAdapter(
    private val onToggle: (Boolean) -> Unit
) : BottomSheetListener {
    override fun onClickPositiveButton() {
    }

    override fun onClickNegativeButton() {
    }

    override fun onBottomSheetDialogDismiss() {
        onToggle(false)
    }

    override fun onBottomSheetDialogShow() {
        onToggle(true)
    }

}

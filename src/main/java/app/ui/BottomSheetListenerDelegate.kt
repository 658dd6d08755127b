/*
 * Wraps an optional bottom-sheet listener, passing on show, dismiss and negative-button events
 * while focusing the edit text when the sheet appears.
 */
package app.ui

import com.milevo.payapp.widget.BackPressedEditText

class BottomSheetListenerDelegate(val dialogListener: BottomSheetListener?, val editText: BackPressedEditText) : BottomSheetListener {
    override fun onBottomSheetDialogShow() {
        editText.requestFocus()
        dialogListener?.onBottomSheetDialogShow()
    }

    override fun onBottomSheetDialogDismiss() {
        dialogListener?.onBottomSheetDialogDismiss()
    }

    /**
     * Positive clicks stop here and never reach the wrapped listener.
     */
    override fun onClickPositiveButton() {}

    override fun onClickNegativeButton() {
        dialogListener?.onClickNegativeButton()
    }
}

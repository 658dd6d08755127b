/*
 * Handles the keyboard Done action in a send-money dialog by closing the dialog and passing the
 * typed text to the callback.
 */
package app.ui

import android.app.AlertDialog
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class DialogEditorActionListener(
        private val dialogHolder: SendMoneyPresenter,
        private val callback: (String) -> Unit
) : TextView.OnEditorActionListener {

    /**
     * Returning true only for Done consumes that action, and any other action returns false so
     * default handling runs.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val dialog: AlertDialog = dialogHolder.dialog
            dialog.dismiss()

            callback(dialogHolder.binding.editText.text.toString())
            return true
        }
        return false
    }
}

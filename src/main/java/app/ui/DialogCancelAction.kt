/*
 * Cancels an input dialog when its completion callback fires: it hides the keyboard, clears focus
 * from both fields, tells the optional listener, and dismisses the dialog.
 */
package app.ui

import com.milevo.payapp.widget.BackPressedEditText
import kotlin.jvm.internal.Ref

class DialogCancelAction(
    private val firstEditText: BackPressedEditText,
    private val secondEditText: BackPressedEditText,
    private val callback: DialogButtonListener?,
    private val dialogRef: Ref.ObjectRef<*>
) : CompletionListener {
    override fun onComplete() {
        SoftInputHelper.hideKeyboardForView(firstEditText)
        firstEditText.clearFocus()
        secondEditText.clearFocus()
        // The dialog is read from the reference only now, so it may be assigned after this action
        // is built; if it is null, dismissal is skipped.
        callback?.onClickNegativeButton()
        (dialogRef.element as InputDialog?)?.dismiss()
    }
}

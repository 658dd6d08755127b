/*
 * When the Callback3 completes, it hides the keyboard, drops focus from both edit fields, calls
 * the optional listener's negative-button handler and dismisses whatever dialog the shared
 * reference holds.
 */
package app.ui

import com.milevo.payapp.widget.BackPressedEditText
import kotlin.jvm.internal.Ref

internal class FocusClearCancelHandler(
    private val firstEditText: BackPressedEditText,
    private val secondEditText: BackPressedEditText,
    private val listener: RefundTextProvider?,
    private val dialogRef: Ref.ObjectRef<DialogType2?>
) : Callback3 {

    override fun onComplete() {
        SoftInputHelper.hideKeyboardForView(firstEditText)
        secondEditText.clearFocus()
        firstEditText.clearFocus()
        listener?.onClickNegativeButton()
        dialogRef.element?.dismiss()
    }
}

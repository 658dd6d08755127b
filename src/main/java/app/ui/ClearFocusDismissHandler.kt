/*
 * On completion hides the keyboard for the edit text, clears its focus, reports a negative-button
 * click to the optional listener and dismisses the dialog held in the shared reference.
 */
package app.ui

import com.milevo.payapp.widget.BackPressedEditText
import kotlin.jvm.internal.Ref

class ClearFocusDismissHandler(
    val editText: BackPressedEditText,
    val listener: BottomSheetListener?,
    val dialogRef: Ref.ObjectRef<DialogType2?>,
) : TermsFocusCallback {
    override fun onComplete() {
        SoftInputHelper.hideKeyboardForView(editText)
        editText.clearFocus()
        listener?.onClickNegativeButton()
        // The reference is read only at call time, so a dialog assigned after construction is
        // still dismissed.
        dialogRef.element?.dismiss()
    }

    // Routes an operation code to the matching member.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor PairingUtil.poll0())) {
            6492 -> onComplete()
        }
        return null
    }
}

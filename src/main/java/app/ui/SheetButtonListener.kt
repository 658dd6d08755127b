/*
 * Dialog button listener for a test activity: the negative button does nothing, while the positive
 * button replaces the activity's message view text with a generated string.
 */
package app.ui

import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity

class SheetButtonListener(
    private val activity: PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {}

    override fun onClickPositiveButton() {
        resetMessage()
    }


    private fun resetMessage() {
        activity.binding!!.messageView.text =
            PayloadCodec.generateRandomString("", (CoreKey.value() xor 0xfffff4b7.toInt()).toShort()) as CharSequence
    }
}

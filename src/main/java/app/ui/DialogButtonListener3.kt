/*
 * Confirm-button handler for a bottom sheet dialog. It passes a fixed message to an optional
 * callback and may then dismiss the dialog.
 */
package app.ui

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class DialogButtonListener3 : DialogButtonListener2 {

    val onResult: ((String) -> Unit)?
    val message: String
    val dismissOnClick: Boolean
    /**
     * This is a mutable holder, so the dialog can be set after the listener is built. The dialog
     * is read when the button is clicked, and dismissing does nothing while it is still null.
     */
    val dialogRef: Ref.ObjectRef<BottomSheetDialog>

    constructor(
        onResult: ((String) -> Unit)?,
        message: String,
        dismissOnClick: Boolean,
        dialogRef: Ref.ObjectRef<BottomSheetDialog>
    ) {
        this.onResult = onResult
        this.message = message
        this.dismissOnClick = dismissOnClick
        this.dialogRef = dialogRef
    }

    /** 확인 버튼 클릭 시 실행될 로직 */
    private fun handleButtonClick() {
        onResult?.invoke(message)
        
        if (dismissOnClick) {
            dialogRef.element?.dismiss()
        }
    }

    // 취소 버튼은 아무 동작도 하지 않음
    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        handleButtonClick()
    }

}

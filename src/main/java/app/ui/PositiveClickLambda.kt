/*
 * Positive-button handler that first notifies the optional BottomSheetListener and then dismisses
 * the dialog held in the shared reference.
 */
package app.ui

import kotlin.jvm.internal.Ref

class PositiveClickLambda(
    val l: BottomSheetListener?,
    val d: Ref.ObjectRef<DialogType2?>
) : () -> Unit {
    override fun invoke() {
        val listener = l
        if (listener != null) {
            listener.onClickPositiveButton()
        }
        // The reference is read at click time, so a dialog assigned after construction is still
        // dismissed.
        val dialog = d.element
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}

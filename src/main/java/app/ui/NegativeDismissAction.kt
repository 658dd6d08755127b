/*
 * Notifies the optional listener of a negative click, then dismisses the referenced dialog if one
 * is present.
 */
package app.ui

import kotlin.jvm.internal.Ref

class NegativeDismissAction(
    private val listener: BottomSheetListener?,
    private val dialogRef: Ref.ObjectRef<DialogType2>
) : () -> Unit {
    override fun invoke() {
        listener?.onClickNegativeButton()
        dialogRef.element?.dismiss()
    }
}

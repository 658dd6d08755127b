/*
 * Answers whether a modal bottom sheet may change state, based only on a shared flag and not on
 * the requested sheet value.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.internal.Ref

class BottomSheetVisibilityLambda(
    private val hadChecked: Ref.IntRef,
) : Function1<ModalBottomSheetValue, Boolean> {

    override fun invoke(bottomSheetValue: ModalBottomSheetValue): Boolean {
        // The IntRef is shared, so a change made to the flag after this object is created still
        // takes effect. Any nonzero value allows the change.
        return hadChecked.element != 0
    }
}

/*
 * Holds the arguments for one PointFamilyInputScreen call so the screen can be composed again
 * later with the same modifier, state and callbacks.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CardComposeLambda(
    private val modifier: Modifier,
    private val state: IntListener,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored; the stored flags, with the lowest bit set, are passed
     * on instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PointFamilyInputScreen(
            modifier,
            state,
            onConfirm,
            onDismiss,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}

/*
 * Captures a modifier, an ActionItem and two flag values so that a call to ButtonForConfig can be
 * run later as a (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentWrapperLambda(
    val modifier: Modifier,
    val state: ActionItem,
    val changedFlags: Int,
    val mask: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        dispatchRender(composer, changed)
    }

    private fun dispatchRender(composer: Composer, changed: Int) {
        ButtonForConfig(
            modifier = modifier,
            state = state,
            composer,
            updateChangedFlags(changedFlags or 1),
            mask
        )
    }
}

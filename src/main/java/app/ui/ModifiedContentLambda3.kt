/*
 * Restart lambda for a composable that calls AnimatedPanel.PopoverMenu again with the captured
 * modifier, content and owner. It sets bit 0 on the stored changed flags and passes them through
 * updateChangedFlags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedContentLambda3(
        val modifier: Modifier, val content: PopoverMenuContent, val owner: PopoverMenuOwner, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composeContent(composer)
    }

    private fun composeContent(composer: Composer) {
        AnimatedPanel.PopoverMenu(modifier, content, owner, composer, updateChangedFlags(changedFlags or 1))
    }
}

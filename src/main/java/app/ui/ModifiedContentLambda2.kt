/*
 * Turns a (Composer, Int) call into a ShareContent call that uses the captured modifier and flags
 * and ignores the incoming changed value.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedContentLambda2(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags.
        ShareContent(modifier, composer, updateChangedFlags(changedFlags or 1), extraFlags)
    }
}

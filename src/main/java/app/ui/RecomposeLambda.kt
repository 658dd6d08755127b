/*
 * Recomposition callback that redraws BooleanChecker using its stored flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeLambda(
    @JvmField val liveChanged: Int)
 : (Composer, Int) -> Unit {
override fun invoke(composer: Composer, changed: Int) {
    // Sets the lowest bit, so 4 becomes 5 and 5 stays 5.
    BooleanChecker.render(composer, updateChangedFlags(liveChanged + 1 - (liveChanged and 1)))
}
}

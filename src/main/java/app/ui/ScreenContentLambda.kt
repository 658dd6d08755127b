/*
 * Recomposition lambda that re-invokes Label with the captured text, modifier and flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class LabelRecomposeLambda(
    val text: String,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Setting the low bit of the changed flags makes Label run again rather than skip.
        Label(text, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

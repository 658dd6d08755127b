/*
 * Recomposition lambda that calls SurfaceCard again with the captured modifier and text when
 * Compose restarts that scope.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TextComposableLambda2(
    private val modifier: Modifier,
    private val text: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored; the flags captured at creation are used instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // restarts the composable with the force bit set
        SurfaceCard(modifier, text, composer, updateChangedFlags(changedFlags or 1))
    }
}

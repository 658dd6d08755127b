/*
 * Restart lambda that recomposes EmptyResultContent with the captured modifier and label, passing
 * the captured changed flags with bit 1 set through updateChangedFlags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PointSwapContentLambda(
    private val modifier: Modifier,
    private val label: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        EmptyResultContent(modifier, label, composer, updateChangedFlags(changed or 1))
    }
}

/*
 * Re-invokes renderMealTicket with the captured modifier, colors and flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableWrapper4(private val modifier: Modifier, private val colorPrimary: Long, private val colorSecondary: Long, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value and passes on the captured flags with the low bit
        // set.
        renderMealTicket(modifier, colorPrimary, colorSecondary, composer, updateChangedFlags(changedFlags or 1))
    }
}

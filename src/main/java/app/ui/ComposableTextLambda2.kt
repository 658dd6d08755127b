/*
 * Re-runs renderTicketTitle with the captured modifier, text and colours, ignoring the incoming
 * changed value and passing the stored flags with bit 1 set.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableTextLambda2(
    val modifier: Modifier,
    val text: String,
    val color: Long,
    val disabledColor: Long,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        renderTicketTitle(
            modifier, text, color, disabledColor, composer, updateChangedFlags(changedFlags or 1)
        )
    }
}

/*
 * Wraps PauseSheet as a Composer callback that ignores the incoming changed value and instead
 * passes its stored flags, with bit 0x1 set, through updateChangedFlags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeContentLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = PauseSheet(
        modifier = modifier,
        onClick = onClick,
        composer,
        updateChangedFlags(flags or 0x1)
    )
}

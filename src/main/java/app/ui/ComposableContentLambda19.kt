/*
 * Stores the arguments of one InfoItem call in a (Composer, Int) -> Unit object, so Compose can
 * run that same call again later with the same modifier, text and flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda19(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val stateFlags: Int,
    val extraFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is not used. The bit 1 is set in extraFlags before
     * updateChangedFlags, and defaultFlags is passed through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Recomposes the item, marking the caller's change flags as forced
        CampusCertComponents.InfoItem(
            modifier,
            title,
            subtitle,
            stateFlags,
            composer,
            updateChangedFlags(extraFlags or 1),
            defaultFlags
        )
    }
}

/*
 * Stores the modifier, both action callbacks and the saved change flags from one BannerContent
 * call, and replays that call with a new Composer. The file-level suppression allows the call to
 * the runtime-internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts the banner content when its recompose scope is invalidated
public class ComposableActionLambda(
    private val modifier: Modifier,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Setting the lowest bit marks the replayed call as forced, so BannerContent runs again
        // instead of skipping on unchanged arguments.
        BannerContent(
            modifier = modifier,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}

/*
 * Composes the app theme around a primary content lambda inside a restart group, and registers a
 * copy of itself to rerun with the updated flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PreviewContentLambda(
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val changedFlags = updateChangedFlags(flags or 1)
        val restartComposer = composer.startRestartGroup(-1887773860)
        // Recomposition is skipped only when no change flags remain and the composer allows
        // skipping.
        if (changedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // the theme's first parameter is left at its default (default mask 1)
            AppTheme(false, ComposableLambdas8.primaryContent, restartComposer, 48, 1)
        }
        // A non-null scope means this group can be recomposed, so a new instance carrying the same
        // flags is registered to redo it.
        restartComposer.endRestartGroup()?.updateScope(PreviewContentLambda(changedFlags))
    }

}

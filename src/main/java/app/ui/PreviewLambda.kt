/*
 * Restartable composable that shows the shared preview content inside the app theme. It skips its
 * body when the updated flags are zero and the composer is skipping.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class PreviewLambda(val changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updateChangedFlags = updateChangedFlags(changedFlags or 1)
        val composer1 = composer.startRestartGroup(-49355965)
        if (updateChangedFlags == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            ThemeWrapper.AppTheme(false, PreviewSingletons.previewContent, composer1, 48, 1)
        }
        val scope: ScopeUpdateScope? = composer1.endRestartGroup()
        if (scope != null) {
            // A new instance carrying the updated flags is registered so that Compose can rerun
            // this group by itself when it is invalidated.
            scope.updateScope(PreviewLambda(updateChangedFlags))
        }
    }
}

/*
 * Acts as a Compose restart lambda for a preview. It enters a keyed restart group and skips when
 * the flags are zero and the composer is skipping. Otherwise it draws AppTheme around a fixed
 * content lambda, with optional tracing, and then registers a fresh copy of itself as the
 * recompose scope.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class PreviewUpdater5(private val changed : Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit>{
    
    override fun invoke(composer: Composer, int: Int){
        // Setting bit 0 before conversion makes the recomposition pass through modified flags
        // instead of the raw value.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(-1779738733)
        if (updateChangedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val seed = SeedProviderT.seed()
                traceEventStart(-1779738733, updateChangedFlags, -1,
                    StringDecoderU.decode("", (seed xor -30146).toShort()))
            }
            ThemeWrapper.AppTheme(false, ComposableSingletons8.lambda, restartComposer, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no scope was recorded; otherwise the new instance
        // carries the updated flags for the next recomposition.
        restartComposer.endRestartGroup()?.updateScope(PreviewUpdater5(updateChangedFlags))
    }
}

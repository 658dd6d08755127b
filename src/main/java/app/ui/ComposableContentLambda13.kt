/*
 * Composable body that places the given fragment's screen content inside the app theme with
 * dynamic theming turned off. When tracing is active, it records start and end trace events around
 * that work.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposableContentLambda13(private val content: CampusMainFragment2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping this group.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(2118415278, changed, -1, SingleKeyDecoder.decode("", (TraceSeed.value() xor -24683).toShort()))
        }
        val dynamicTheme = false
        // The content lambda is remembered under a fixed key, so recomposition reuses it instead
        // of rebuilding the screen wrapper.
        AppTheme(
            dynamicTheme,
            rememberComposableLambda(1605502253, true, ScreenContent4(content), composer, 54),
            composer,
            48,
            1
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

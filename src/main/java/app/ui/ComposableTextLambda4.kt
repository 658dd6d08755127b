/*
 * Draws a single StyledText in a full-width, content-height modifier, using
 * TextStyles.defaultStyle and an empty string, as a composable lambda that callers share through
 * one instance.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ComposableTextLambda4 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits report no new input and the composer allows skipping, the earlier
        // output is kept instead of emitting the text again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace markers wrap the body only while a trace is recording.
            if (isTraceInProgress()) {
                traceEventStart(-562334872, changed, -1, "")
            }
            val modifier = Modifier.fillMaxWidth().wrapContentHeight()
            val style = TextStyles.defaultStyle
            // The trailing numbers are the composer's changed and default masks
            StyledTexts.StyledText(
                modifier, "", 0L, false, 0, false, style, false, null, 0, 0, 0, 0,
                composer, 54, 0, 8124
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val instance = ComposableTextLambda4()
    }
}

/*
 * Serves as composable content that draws nothing and only wraps an empty body in trace calls. A
 * single shared instance is kept in the companion object, and Compose calls invoke with a composer
 * and change flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

// Composable content with no UI of its own; it only records trace events.
class ReserveContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the masked flags equal 2 and the composer also allows
        // skipping. In that case no trace event is started.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Each key is read separately and combined bitwise with its own constant, giving
                // the two short arguments for the trace-name decoder.
                val key = CipherKey.value()
                val key1 = CipherKey.value()
                traceEventStart(-1329697027, changed, -1,
                    StringDecoder.decode("",
                        ((17041.inv() and key) or (key.inv() and 0x4291)).toShort(),
                        ((12472.inv() and key1) or (key1.inv() and 0x30b8)).toShort()))
            }
            // The end event follows the start at once, so the traced section contains no work.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * The class holds no state, so every caller can reuse one instance.
     */
    companion object {
        @JvmField
        val instance = ReserveContentLambda()
    }
}

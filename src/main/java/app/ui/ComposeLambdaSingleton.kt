/*
 * Wraps a two-argument composable body that emits no UI. invoke casts its arguments and forwards
 * them to composeContent. composeContent either skips its group or opens and closes an empty trace
 * section.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ComposeLambdaSingleton : Function2<Any, Any, Any>, Lambda<Any>(2) {
    private fun composeContent(
        composer: Composer,
        changed: Int,
    ) {
        // The group is skipped only when the masked change flags equal 2 and the composer reports
        // that skipping is allowed. Otherwise the body runs, even though it draws nothing.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2146763138, changed, -1, "")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Throws ClassCastException unless p0 is a Composer and p1 is a Number.
     */
    override operator fun invoke(
        p0: Any,
        p1: Any,
    ): Any = composeContent(p0 as Composer, (p1 as Number).toInt())
}

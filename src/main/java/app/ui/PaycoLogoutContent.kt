/*
 * Adapts a three-argument Compose content lambda into a call to
 * PaycoLogoutActivity.showLoginContent, passing the item and composer straight through. When a
 * composition trace is running, the call is wrapped in trace start and end events.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ixdatro.payco.login.ui.PaycoLogoutActivity
import kotlin.jvm.internal.Lambda

/** Bridges the Compose content to PaycoLogoutActivity.showLoginContent. */
internal class PaycoLogoutContent(
    private val activity: PaycoLogoutActivity
) : Lambda<Unit>(3), Function3<ComposeItem, Composer?, Int, Unit> {
    override fun invoke(im: ComposeItem, composer: Composer?, i: Int) {
        // Composition tracing around the content call
        if (isTraceInProgress()) {
            traceEventStart(-963905782, i, -1, "")
        }
        PaycoLogoutActivity.showLoginContent(activity, im, composer, 72)
        // The end event is checked the same way as the start event, so a traced call opens and
        // closes one event.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

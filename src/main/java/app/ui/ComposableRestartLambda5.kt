/*
 * A restartable Compose body that opens a restart group and skips its content when the flags are
 * zero and the composer allows skipping. Otherwise it draws CommonViews.Content, wrapped in trace
 * events when tracing is active. It then closes the group and registers a new instance carrying
 * the computed flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ComposableRestartLambda5(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        val flags = updateChangedFlags(changed or 0x1)
        val group = composer.startRestartGroup(1787702004)
        if (flags == 0 && group.skipping) {
            group.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1787702004,
                    flags,
                    -1,
                    InfoDecoder.decode("", (KeySource.value() xor 0xffffd1f4.toInt()).toShort())
                )
            }
            CommonViews.Content(false, ContentStyles.standard, group, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise this new
        // instance is what recomposition calls.
        group.endRestartGroup()?.updateScope(ComposableRestartLambda5(flags))
    }
}

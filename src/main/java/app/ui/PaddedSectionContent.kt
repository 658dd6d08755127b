/*
 * A composable lambda that draws a CancelDecisionSection padded by 20 dp at full width, wraps it
 * in trace events when tracing is active, and otherwise skips to the group end.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedSectionContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key: Int) {
        // Skip only when the changed flags allow it and the composer is skipping
        if ((key and 0xB) != 2 || !composer.skipping) {
            // The start and end of the trace are checked separately, so tracing only emits events
            // while it is enabled.
            if (isTraceInProgress()) {
                traceEventStart(
                    1363915357,
                    key, -1, StringCodec.decode("", (KeySeed.value() xor 0x18A4).toShort())
                )
            }
            // In the defaults mask 12, bits 2 and 3 are set, so the third and fourth arguments,
            // the two nulls, take their defaults.
            CancelDecisionSection(
                Modifier.padding(20.dp).fillMaxWidth(),
                StringCipher.decode(
                    "",
                    (KeyMask.value() xor 0x753E).toShort(),
                    (KeyMask.value() xor 0x2431).toShort()
                ),
                null, null, EmptyUnitAction4, NoOpAction15, composer, 221238, 12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This keeps the content the group emitted before.
            composer.skipToGroupEnd()
        }
    }
}

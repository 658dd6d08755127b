/*
 * Compose content lambda for a lazy list item that shows the current value of a
 * MutableState<String> as full-width black text. The Compose runtime calls it with the item scope,
 * the composer and a changed bitmask. It emits the Text only when the bitmask or the composer
 * rules out skipping. It wraps that work in trace start and end events while tracing is active.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

class LazyItemTextLambda(
    private val state: MutableState<String>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Infix calls bind tighter than !=, so this reads ((changed and 0x51) xor 0x10) != 0. With
        // changed = 0x10 the result is 0 and the group may be skipped; with 0x11 it is 1 and the
        // body runs.
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {

            if (isTraceInProgress()) {
                // trace label, decoded in place
                val baseKey = (TraceKey.get() xor 0x56ac).toShort()
                val stepKey = (TraceKey.get() xor 0x360d).toShort()
                val infoCodes = IntArray("".length)
                val infoReader = CodePointReader("")
                var infoLength = 0
                while (infoReader.hasNext()) {
                    val codePoint = infoReader.next()
                    val transform = CharTransform.of(codePoint)
                    infoCodes[infoLength] =
                        transform.encode((infoLength * stepKey xor baseKey.toInt()) + transform.decode(codePoint))
                    infoLength++
                }
                // Pairs with traceEventEnd below; both are guarded by isTraceInProgress, so
                // nothing is emitted while tracing is off.
                traceEventStart(
                    -1969849628,
                    changed,
                    -1,
                    String(infoCodes, 0, infoLength)
                )
            }

            // Reading state.value during composition makes this item recompose whenever the state
            // changes.
            Text(
                text = state.value,
                color = colorResource(PdsResources.color.pds_payco_black),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}

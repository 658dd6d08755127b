/*
 * Renders a flow row of banner items inside Compose, drawing one FlowRowItemView for each item in
 * list order and passing every one the same click callback. When Compose reports that nothing
 * changed, the group is skipped entirely. While a trace is running, the rendering is wrapped in a
 * start event and an end event.
 */
package app.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class FlowRowItemsContent(
    val items: List<BannerItem3>,
    val onItemClick: (String, String) -> Unit
) : (FlowRowScope, Composer, Int) -> Unit {

    override fun invoke(flowRowScope: FlowRowScope, composer: Composer, index: Int) {
        // The integer passed as index is treated as change flags: when the masked bits equal 16
        // and the composer is skipping, no item is emitted again.
        if ((index and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Decode the obfuscated trace label
                val labelKey = (KeyMask.value() xor 0x3b56).toShort()
                val labelChars = IntArray("".length)
                val labelReader = CodePointReader("")
                var labelLength = 0
                while (labelReader.hasNext()) {
                    val codePoint = labelReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    labelChars[labelLength] =
                        codec.charOf((labelKey.toInt() xor labelLength) + codec.valueOf(codePoint))
                    labelLength++
                }
                // The fixed key together with the flags identifies this group in the trace; -1 is
                // passed for the dirty-flags argument.
                traceEventStart(
                    -1411657074,
                    index,
                    -1,
                    String(labelChars, 0, labelLength)
                )
            }

            for (item in items) {
                // Each item passes its icon URL, name, link URL and analytics id; the clicked
                // item's values reach onItemClick through the view.
                FlowRowItemView.render(
                    item.iconImageUrl,
                    item.name,
                    item.linkUrl,
                    item.analyticsId,
                    onItemClick,
                    composer,
                    0
                )
            }

            // This is checked again so that an end event is only sent when a start event could
            // have been sent.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Calls a member selected by its numeric id
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Only a matching id renders. The third argument may be any Number, which is narrowed to
        // Int.
        return when (id % (0x586c8949 xor DispatchMask.value())) {
            6665 -> {
                invoke(args[0] as FlowRowScope, args[1] as Composer, (args[2] as Number).toInt())
                Unit
            }
            else -> null
        }
    }
}

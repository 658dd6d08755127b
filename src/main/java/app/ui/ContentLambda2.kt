/*
 * Compose slot body that renders the family-history advertise section across the full width,
 * feeding it the view model's current filters value and a banner click handler built on the same
 * view model; trace events bracket the render only while tracing is on.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Lambda body for the family-history content slot: shows the view model's
 * advertise list across the full width.
 */
internal class ContentLambda2(
    private val viewModel: FamilyHistoryViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace info is stored encoded and decoded here.
                val key = (KeyOffset.value() xor -0x5d21).toShort()
                val step = (KeyOffset.value() xor -0x63d2).toShort()
                val chars = IntArray("".length)
                val source = CodePointCursor("")
                var index = 0
                // Each code point is decoded, lowered by the KeyTable entry at index modulo the
                // table size xored with index times step plus key, and encoded back; for example
                // at index 2 the amount is KeyTable.values[2 % size] xor (2*step + key).
                while (source.hasMore()) {
                    val code = source.nextCode()
                    val codec = CharCodec.forCode(code)
                    chars[index] = codec.encode(
                        codec.decode(code) - (KeyTable.values[index % KeyTable.values.size] xor (index * step + key)),
                    )
                    index++
                }
                // Only the first index slots are read, since the array is sized by UTF-16 length
                // and there can be fewer code points than that.
                traceEventStart(761409266, changed, -1, String(chars, 0, index))
            }
            FamilyPayHistoryAdvertiseSection.render(
                modifier = Modifier.fillMaxWidth(),
                pageTitle = DualKeyDecoder.decode(
                    "",
                    (KeySalt.value() xor 0x346b).toShort(),
                    (KeySalt.value() xor 0x529b).toShort(),
                ),
                familyPayHistoriesAdvertiseList = viewModel.filters.value,
                onClickAdvertisingBanner = BannerClickHandler(viewModel),
                composer,
                0x236,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Remainder 1 requires a boxed Int and returns null, 6664 takes any Number and returns
     * invoke's Unit, and other codes give null.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor KeyRoot.value())) {
            1 -> {
                invoke(args[0] as Composer, args[1] as Int)
                null
            }
            6664 -> invoke(args[0] as Composer, (args[1] as Number).toInt())
            else -> null
        }
}

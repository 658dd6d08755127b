/*
 * Renders one lazy-list item that holds a feature banner, a divider and a logout row, as a
 * three-argument composable lambda built around a payment header and a flow view model.
 * renderItem, invoke and call all route into dispatchItem with a selector. The selector's
 * remainder against a runtime key picks one of two branches that build the same UI, or returns
 * null without drawing anything. Each drawing branch returns early when Compose reports that
 * nothing changed, and it wraps its work in trace events while tracing is active. Both row
 * callbacks are built from the same actions object.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Holds the header, whose note labels the logout row, and the actions object that both row
 * callbacks wrap; arity 3 matches the scope, composer and changed-mask arguments that dispatchItem
 * reads from os.
 */
class LazyItemContent9(
    @JvmField val header: PaymentInfo2,
    @JvmField val actions: FlowViewModel
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // The selector is reduced by a key that is only known at runtime.
    private fun dispatchItem(i: Int, vararg os: Any?): Any? {
        // Expects os to hold the LazyItemScope, the Composer and the changed bitmask, in that
        // order; a remainder that matches neither branch returns null without composing.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val scope = os[0] as LazyItemScope
                val `$composer` = os[1] as Composer
                val `$changed` = os[2] as Int
                // Skipping happens only when the masked changed bits equal 0x10 and the composer
                // allows it; skipToGroupEnd then keeps what was composed before, and the branch
                // returns null.
                if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return null
                }
                // The trace label is built only while a trace is running, so the decoding loop
                // costs nothing otherwise.
                if (isTraceInProgress()) {
                    // Decode the trace label code point by code point
                    val key = (KeyBase.value() xor -678).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        // Each code point is mapped to an index, lowered by its position xored
                        // with the key, then mapped back; at index 3 with key 5, for example, the
                        // index drops by 3 xor 5 = 6.
                        codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index xor key.toInt()))
                        index++
                    }
                    traceEventStart(-1705930051, `$changed`, -1, String(codePoints, 0, index))
                }
                val modifier = Modifier
                // Padding comes before fillMaxWidth, so the banner fills what remains: in a 360dp
                // wide parent it is 320dp wide, with 40dp of space below it.
                val bannerModifier = modifier.padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 40.dp,
                ).fillMaxWidth()
                // Decode the text handed to the banner
                val first = (KeyMask.value() xor -25697).toShort()
                val second = (KeyMask.value() xor -29637).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    val value = mapper.toIndex(codePoint)
                    // Unlike the trace label, this adds both key values and the position to the
                    // mapped index; first 2, second 3, index 1 and value 10 give fromIndex(16).
                    codePoints[index] = mapper.fromIndex(first + index + value + second)
                    index++
                }
                // The decoded text and the banner modifier are passed positionally with the
                // composer; the trailing integers are forwarded as given.
                FeatureBannerCardKt.showFeatureBanner(
                    String(codePoints, 0, index),
                    bannerModifier,
                    0.0f,
                    null,
                    null,
                    `$composer`,
                    54,
                    28,
                )
                // A 1dp line with 30dp of space below it separates the banner from the logout row.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 30.dp).fillMaxWidth(),
                    thickness = 1.dp,
                    color = PaletteColors.paletteColor10,
                )
                // Log-out and delete-account events both wrap this.actions, so they reach one view
                // model; with 24dp side padding the row is 312dp wide in a 360dp parent.
                LogoutRowKt.LogoutRow(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 60.dp)
                        .fillMaxWidth(),
                    text = this.header.note,
                    onLogOutClick = ActionSender(this.actions),
                    onDeleteAccountClick = NavigationEventLambda(this.actions),
                    `$composer`,
                    6,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // This branch returns null, while the 6665 branch falls through to return Unit.
                return null
            }

            // Builds the same layout as branch 1, but it reads the changed mask through Number, so
            // any boxed numeric type is accepted.
            6665 -> {
                val scope = os[0] as LazyItemScope
                val `$composer` = os[1] as Composer
                val `$changed` = (os[2] as Number).toInt()
                if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Here the trace label comes from DoubleKeyDecoder with two values derived
                        // from KeyShift, not from an inline loop.
                        traceEventStart(
                            -1705930051, `$changed`, -1,
                            DoubleKeyDecoder.decode(
                                "",
                                (KeyShift.value() xor 0xf40).toShort(),
                                (KeyShift.value() xor 0x7b37).toShort()
                            )
                        )
                    }
                    val modifier = Modifier
                    val bannerModifier = modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 40.dp,
                    ).fillMaxWidth()
                    // Decode the text handed to the banner
                    val offset = (MersenneRandom.nextInt() xor -29711).toShort()
                    val step = (MersenneRandom.nextInt() xor -10425).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toIndex(codePoint)
                        // Table entries repeat every KeyTable.values.size positions; with index 2,
                        // step 3, offset 1 and entry 4, the index is lowered by 4 xor 7 = 3.
                        val tableKey = KeyTable.values[index % KeyTable.values.size]
                        val mixed = index * step + offset
                        codePoints[index] = mapper.fromIndex(value - (tableKey.toInt() xor mixed))
                        index++
                    }
                    FeatureBannerCardKt.showFeatureBanner(
                        String(codePoints, 0, index),
                        bannerModifier,
                        0.0f,
                        null,
                        null,
                        `$composer`,
                        54,
                        28,
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(bottom = 30.dp).fillMaxWidth(),
                        thickness = 1.dp,
                        color = PaletteColors.paletteColor10,
                    )
                    LogoutRowKt.LogoutRow(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 60.dp)
                            .fillMaxWidth(),
                        text = this.header.note,
                        onLogOutClick = ActionSender(this.actions),
                        onDeleteAccountClick = NavigationEventLambda(this.actions),
                        `$composer`,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> return null
        }
        // Only the 6665 branch reaches this line; every other path has already returned null.
        return Unit
    }

    /**
     * Discards the result and passes a fixed selector; which branch runs still depends on the
     * runtime divisor.
     */
    fun renderItem(scope: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
        dispatchItem(824841, scope, `$composer`, `$changed`)
    }

    /**
     * Lets a caller choose the selector directly; os must follow the scope, composer, changed
     * order.
     */
    fun call(i: Int, vararg os: Any?): Any? = dispatchItem(i, *os)

    /**
     * Used when the object is called as a Function3; it forwards the three arguments unchanged
     * with its own fixed selector.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = dispatchItem(782985, p1, p2, p3)
}

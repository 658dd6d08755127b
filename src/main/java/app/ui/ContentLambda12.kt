/*
 * Draws a full-width clickable row inside a Compose group, choosing one of two bodies from the
 * remainder of a route id. Each body first applies Compose's skip test. It then builds its text at
 * run time from codes that CodeReader yields and a per-code ShiftStrategy transforms, and hands
 * that label and the shared RowClickLambda handler to ClickableRows.ClickableRow. While tracing is
 * on, the row sits between traceEventStart and traceEventEnd. Every public entry point forwards to
 * route.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Arity-2 lambda object, so it can be called either as a generic Function2 or through the typed
 * invoke overload.
 */
object ContentLambda12 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Routes every entry point by id; both composable bodies decode their strings at run time.
    private fun route(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        // The divisor comes from RouteSeed at run time, so which branch an id reaches is fixed
        // only once that value is known; a zero divisor would throw ArithmeticException.
        when (id % (0x586c8949 xor RouteSeed.value())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                // Infix and binds tighter than ==, so this tests (changed and 0xb) == 2; for
                // example changed = 2 skips when the composer is skipping, while changed = 3
                // recomposes.
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val s = (Seed.value() xor 0xffffed13.toInt()).toShort()
                        val seed = Seed.value()
                        // Keeps the bits where seed and 0x1df3 agree, which equals (seed xor
                        // 0x1df3).inv() cut to a Short.
                        val s1 = (((-7668).inv() and seed) or (seed.inv() and 0x1df3.inv())).toShort()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val strategy = ShiftStrategy.forCode(code)
                            // Each code is shifted by count * s1 xor s, so the same input code
                            // decodes differently at each position.
                            codes[count] = strategy.transform(((count * s1) xor s.toInt()) + strategy.measure(code))
                            // Equals count + 1, since (a and 1) + (a or 1) = a + 1; for example
                            // count = 4 gives 0 + 5 = 5.
                            count = (count and 1) + (count or 1)
                        }
                        traceEventStart(-1332261320, changed, -1, String(codes, 0, count))
                    }
                    val modifier = Modifier.fillMaxWidth()
                    @Suppress("UNCHECKED_CAST")
                    val onClick = RowClickLambda.INSTANCE as () -> Unit
                    val s = (Seed.value() xor 0xffffe4b9.toInt()).toShort()
                    val seed = Seed.value()
                    // Equals (seed xor 0x7f0c).inv(), because 0xffff80f3 is the complement of
                    // 0x7f0c.
                    val s1 = ((seed or 0xffff80f3.toInt()) and (seed.inv() or (-32525).inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val strategy = ShiftStrategy.forCode(code)
                        val measured = strategy.measure(code)
                        // The key cycles through ShortTable.values by position; with four values,
                        // position 5 uses index 1.
                        val key = ShortTable.values[count % ShortTable.values.size].toInt()
                        val product = count * s1
                        // Equals product + s, since (a and b) + (a or b) = a + b.
                        val shifted = (product and s.toInt()) + (product or s.toInt())
                        // The inner expression is shifted xor key, and it is subtracted from the
                        // measured code.
                        codes[count] = strategy.transform(measured - ((shifted.inv() and key) or (key.inv() and shifted)))
                        count = (count and 1) + (count or 1)
                    }
                    ClickableRows.ClickableRow(modifier, String(codes, 0, count), onClick, composer, 438)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // changed + 11 - (0xb or changed) equals changed and 0xb, so this is the same skip
                // test as the first body; the Number cast also accepts a Long.
                if (changed + 11 - (0xb or changed) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val seed = TraceSeed.value()
                        // Equals seed xor 0xb38, because 2872 is 0xb38.
                        val s = ((2872.inv() and seed) or (seed.inv() and 0xb38)).toShort()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val strategy = ShiftStrategy.forCode(code)
                            val measured = strategy.measure(code)
                            val base = s.toInt()
                            val doubled = (base and base) + (base or base)
                            // doubled is 2 * base, so sum starts at 3 * base.
                            var sum = (doubled and base) + (doubled or base)
                            var carry = count
                            // Adds count to sum by carry propagation, so sum = 3 * s + count.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[count] = strategy.transform((sum and measured) + (sum or measured))
                            var bit = 1
                            // Increments count by one through the same carry loop.
                            while (bit != 0) {
                                val next = count xor bit
                                bit = (count and bit) shl 1
                                count = next
                            }
                        }
                        traceEventStart(-1332261320, changed, -1, String(codes, 0, count))
                    }
                    val modifier = Modifier.fillMaxWidth()
                    @Suppress("UNCHECKED_CAST")
                    val onClick = RowClickLambda.INSTANCE as () -> Unit
                    val s = (Seed.value() xor 0xffffa161.toInt()).toShort()
                    val seed = Seed.value()
                    ClickableRows.ClickableRow(
                        modifier,
                        StringDecoder.decode("", s, (((-7153).inv() and seed) or (seed.inv() and 0x1bf0.inv())).toShort()),
                        onClick, composer, 438
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Only this branch sets a result, so route returns Unit here and null after the
                // first body or an unmatched id.
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    fun invoke(composer: Composer, changed: Int) {
        route(194081, composer, changed)
    }

    /**
     * Forwards both untyped arguments under a different id than the typed overload, so the two may
     * reach different branches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return route(673814, p1, p2)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }
}

/*
 * Composable row content that places one text button filling the row's remaining width.
 * buildRowContent derives change flags for the RowScope and skips the group when nothing changed
 * and the composer allows skipping. Otherwise it draws the button, wrapped in trace events when
 * tracing is on. invoke passes the scope, composer and flags with a fixed opcode.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

object WeightedRowContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    private fun buildRowContent(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6665 -> {
                val rowScope = args[0] as RowScope
                val composer = args[1] as Composer
                val flags = (args[2] as Number).toInt()
                var currentFlags = flags

                // a + 14 - (14 or a) equals a and 14, so the scope is compared with the composer
                // only when those bits are clear, setting 4 if it changed and 2 if not.
                if (currentFlags + 14 - (0xe or currentFlags) == 0) {
                    currentFlags =
                        (if (composer.changed(rowScope)) 4 else 2) or currentFlags
                }

                // The left side reduces to currentFlags and 91. For flags 18 it gives 18, so the
                // group is skipped while the composer is skipping. Flags 0 become 2 or 4 above and
                // never match.
                if (-1 - ((-1 - currentFlags) or (-1 - 91)) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The end call below repeats the same check as this start call.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -450479857,
                            currentFlags,
                            -1,
                            ByteUtils2.decodeWithShift(
                                "",
                                (OffsetSource.value() xor 0xffffcd54.toInt()).toShort()
                            )
                        )
                    }

                    // weight(1f) lets the button take the row's remaining width, shared with any
                    // other weighted siblings.
                    val weightModifier = with(rowScope) { Modifier.weight(1f) }

                    // Decode the text from its character codes
                    val key = SeedSource.value()
                    val base = ((key or 0x2b6b) and (key.inv() or 11115.inv())).toShort().toInt()
                    val shift = (SeedSource.value() xor 0x3f68).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        val measured = strategy.measure(code)
                        // sum becomes base + index through carry addition: for base 5 and index 3
                        // the steps are 6 carry 2, 4 carry 4, 0 carry 8, then 8 carry 0.
                        var sum = base
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        decoded[index] = strategy.transform(measured - sum + shift)
                        // (i and 1) + (i or 1) equals i + 1, so for example 2 gives 0 + 3 = 3.
                        index = (index and 1) + (index or 1)
                    }
                    val buttonText = String(decoded, 0, index)

                    TextButtons.TextButton(
                        weightModifier,
                        buttonText,
                        false,
                        false,
                        null,
                        composer,
                        48,
                        28
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = buildRowContent(67315, p1, p2, p3)

    fun dispatch(opcode: Int, vararg args: Any?): Any? = buildRowContent(opcode, *args)
}

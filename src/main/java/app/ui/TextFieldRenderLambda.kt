/*
 * Draws a 20 dp EmptyBox whose action is a ClearFieldAction built from the current value and
 * change callback. invoke takes the Composer and changed flags as untyped arguments, and content
 * does the same work with typed ones. Both skip drawing when the composer allows skipping and the
 * masked flags say so. Both wrap the drawing in trace events while tracing is on. Both keep the
 * action in the composer's remembered slot, so it is rebuilt only when onValueChange or value
 * changes.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class TextFieldRenderLambda(
    private val onValueChange: (TextFieldValue) -> Unit,
    private val value: TextFieldValue
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) {
        // Only a masked value of exactly 2 takes the skip path; for example, changed = 3 masks to
        // 3, so drawing goes ahead even when the composer could skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = run {
                val key = (PrimarySeed.value() xor 0x6dd2).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    // The trace name's offset is 2 * key + count for each code point.
                    codePoints[count] = mapper.fromIndex(key + key + count + mapper.toIndex(codePoint))
                    count++
                }
                String(codePoints, 0, count)
            }
            traceEventStart(1760425583, changed, -1, traceName)
        }
        val modifier = Modifier.size(20.dp)
        composer.startReplaceGroup(981868680)
        // The non-short-circuit or makes both changed() calls run, so each argument is recorded in
        // the composer even when the first one already differs.
        val invalid = composer.changed(onValueChange) or composer.changed(value)
        var clearAction = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, as on the first composition.
        if (invalid || clearAction === Composer.Empty) {
            clearAction = ClearFieldAction(onValueChange, value)
            composer.updateRememberedValue(clearAction)
        }
        // This must pair with startReplaceGroup above, or the composer's group structure stays
        // unbalanced.
        composer.endReplaceGroup()
        EmptyBox(modifier, clearAction as () -> Unit, composer, 6, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Compose passes the changed flags boxed as the second argument.
        val changed = (p2 as Number).toInt()
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = run {
                    val key = (SaltSeed.value() xor 0x5a63).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val mapper = CodePointMapper.of(codePoint)
                        // This decoder subtracts 3 * key + count instead of adding it.
                        codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (3 * key + count))
                        count++
                    }
                    String(codePoints, 0, count)
                }
                traceEventStart(1760425583, changed, -1, traceName)
            }
            val modifier = Modifier.size(20.dp)
            composer.startReplaceGroup(981868680)
            val invalid = composer.changed(onValueChange) or composer.changed(value)
            var clearAction = composer.rememberedValue()
            if (invalid || clearAction === Composer.Empty) {
                clearAction = ClearFieldAction(onValueChange, value)
                composer.updateRememberedValue(clearAction)
            }
            composer.endReplaceGroup()
            EmptyBox(modifier, clearAction as () -> Unit, composer, 6, 0)
            // The end event is guarded the same way as the start, so each traceEventStart gets
            // exactly one traceEventEnd.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Unit is returned to satisfy Function2's Any? result.
        return Unit
    }
}

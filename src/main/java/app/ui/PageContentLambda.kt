/*
 * Composable body, held as a function object, that keeps a remembered PageState and shows
 * PageBodyLambda inside a MaterialTheme. On the first composition at its position it decodes three
 * texts, each with its own key scheme, and stores them with two flags in a mutable state that
 * later runs reuse. When the restart group ends, a new instance carrying the current changed flags
 * is registered so Compose can rerun it.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2

class PageContentLambda(val changedFlags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        val changed = updateChangedFlags(changedFlags or 1)
        val groupComposer = composer!!.startRestartGroup(2016611381)
        // Work is skipped only when nothing changed and the composer allows skipping.
        if (changed == 0 && groupComposer.skipping) {
            groupComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace label, decoded at run time
                val traceKey = (SeedKey.value() xor 0x5841).toShort()
                val traceChars = IntArray("".length)
                val traceIterator = CodePointIterator("")
                var traceLength = 0
                while (traceIterator.hasNext()) {
                    val codePoint = traceIterator.next()
                    val codec = CharCodec.of(codePoint)
                    // The position XORed with the key, plus the decoded value, gives each output
                    // code point.
                    traceChars[traceLength] = codec.encode((traceLength xor traceKey.toInt()) + codec.decode(codePoint))
                    traceLength++
                }
                traceEventStart(2016611381, changed, -1, String(traceChars, 0, traceLength))
            }
            groupComposer.startReplaceGroup(149418437)
            var remembered = groupComposer.rememberedValue()
            // Runs only when nothing is remembered yet, so the texts are decoded once and not on
            // each recomposition.
            if (remembered === Composer.Empty) {
                // Texts of the initial page state, decoded at run time
                val shiftKey = (ShiftKey.value() xor -12736).toShort()
                val lastChars = IntArray("".length)
                val lastIterator = CodePointIterator("")
                var lastLength = 0
                while (lastIterator.hasNext()) {
                    val codePoint = lastIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Table keys repeat by position: with four keys, position 5 uses keys[1] and
                    // position 4 uses keys[0].
                    val tableKey = KeyTable.keys[lastLength % KeyTable.keys.size].toInt()
                    // Twice the shift key plus the position is XORed with the table key and then
                    // added to the decoded value.
                    val mixed = shiftKey + shiftKey + lastLength
                    lastChars[lastLength] = codec.encode((mixed xor tableKey) + decoded)
                    lastLength++
                }
                val lastText = String(lastChars, 0, lastLength)
                val firstText = StringDecoder.decode("", (MaskKey.value() xor 0x670e).toShort())
                val seedKey = (SeedKey.value() xor 0x4355).toShort()
                val secondChars = IntArray("".length)
                val secondIterator = CodePointIterator("")
                var secondLength = 0
                while (secondIterator.hasNext()) {
                    val codePoint = secondIterator.next()
                    val codec = CharCodec.of(codePoint)
                    // Here the key plus the position is added to the decoded value, with the key
                    // taken from SeedKey.
                    secondChars[secondLength] = codec.encode(seedKey + secondLength + codec.decode(codePoint))
                    secondLength++
                }
                val secondText = String(secondChars, 0, secondLength)
                // PageState gets the texts in the order first, second, then the flags false and
                // true, then last.
                remembered = mutableStateOf(PageState(firstText, secondText, false, true, lastText))
                groupComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val state = remembered as MutableState<PageState>
            groupComposer.endReplaceGroup()
            // No colour scheme, shapes or typography are passed, so MaterialTheme uses its
            // defaults around the page body.
            MaterialTheme(
                null, null, null,
                rememberComposableLambda(-2100672247, true, PageBodyLambda(state), groupComposer, 54),
                groupComposer, 3072, 7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A scope comes back only when this body can be restarted; the new instance then reruns
        // with the current flags.
        val scope = groupComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PageContentLambda(changed))
        }
    }
}

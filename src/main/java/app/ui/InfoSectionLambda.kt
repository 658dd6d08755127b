/*
 * Renders an information message sheet as a restartable Compose group: invoke forwards to a
 * selector-gated body that decodes a title and message, builds the item list, and passes them to
 * SheetScreen.MessageSheet. It then registers a fresh instance of this lambda so that
 * recomposition can rerun the body.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class InfoSectionLambda(@JvmField val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        renderInfoSection(1037714, composer, changed)
    }

    /**
     * Lets callers reach the same body with an explicit selector; any selector whose remainder
     * misses the expected value returns null and renders nothing.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = renderInfoSection(selector, *args)

    private fun renderInfoSection(selector: Int, vararg args: Any?): Any? {
        // 선택자가 이 분기와 맞을 때만 본문을 실행
        if (selector % (0x586c8949 xor DispatchSeed.value()) != 6664) return null
        val composer = args[0] as Composer
        (args[1] as Number).toInt()
        // The argument equals flags with its lowest bit set, since -1 - x is the bitwise inverse
        // of x; for example, 0 becomes 1 and 6 becomes 7.
        val changedFlags = updateChangedFlags(-1 - ((-1 - flags) and -2))
        val composer1 = composer.startRestartGroup(-1346519206)
        if (changedFlags == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val seed = LabelSeed.value()
                val seed1 = LabelSeed.value()
                traceEventStart(
                    -1346519206, changedFlags, -1,
                    IntMath.decode("", (seed xor 0x4ada).toShort(), (seed1 xor 0x2863).toShort())
                )
            }
            val content = SheetScreen.buildItems()
            val actions = StringConsumerLambda.instance
            val title = SheetText.decode("", (LabelSeed.value() xor 8464).toShort())
            val base = (MaskSeed.value() xor -32672).toShort()
            val offset = (MaskSeed.value() xor 0xffff8cbe.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                // Each code point is moved through its codec's offset space by base, minus offset,
                // plus its index, so equal characters at different positions map differently.
                codes[count] = codec.fromOffset(base + count + codec.toOffset(codePoint) - offset)
                count++
            }
            val text = String(codes, 0, count)
            SheetScreen.MessageSheet(title, text, false, content, null, actions, composer1, 200758, 20)
            if (isTraceInProgress()) traceEventEnd()
        }
        val endRestartGroup = composer1.endRestartGroup()
        // The new scope keeps the computed flags, so a recomposition restarts with the same
        // values.
        endRestartGroup?.updateScope(InfoSectionLambda(changedFlags))
        return Unit
    }
}

/*
 * Renders an AnimatedPanel.IconButton with 20dp of horizontal padding, full width and
 * IconButtonContent.instance. Two branches, 1 and 6664, draw the same button, skip the group when
 * Compose allows it, and wrap the work in a trace event. They differ in how the trace name is
 * built and in what they return. Render, invoke and dispatch all pass their arguments into
 * renderContent with different selectors.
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

object PaddedContent : (Any?, Any?) -> Any? {
    private fun renderContent(selector: Int, vararg args: Any?): Any? {
        // The selector is taken modulo 0x586C8949 xor a fresh MersenneRandom value, so the same
        // selector can reach different branches as the generator advances.
        when (selector % (0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val composer = args[0] as Composer
                // Branch 1 casts args[1] straight to Int, while branch 6664 accepts any Number.
                val changed = args[1] as Int
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceKey = (DispatchSeed.nextInt() xor 0xfffffa46.toInt()).toShort()
                        // The traceKey draw comes before the traceStep draw, so both DispatchSeed
                        // reads must stay in this order.
                        val traceStep = (DispatchSeed.nextInt() xor 0x3348.inv()).toShort()
                        val traceChars = IntArray("".length)
                        val traceCursor = CharCursor("")
                        var traceLength = 0
                        while (traceCursor.hasNext()) {
                            val encoded = traceCursor.next()
                            val codec = CharCodec.forChar(encoded)
                            val decoded = codec.decode(encoded)
                            val tableKey = KeyTable.values[traceLength % KeyTable.values.size]
                            traceChars[traceLength] =
                                codec.encode(decoded - (tableKey.toInt() xor (traceLength * traceStep + traceKey)))
                            traceLength++
                        }
                        traceEventStart(1950482698, changed, -1, String(traceChars, 0, traceLength))
                    }
                    AnimatedPanel.IconButton(
                        Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth(),
                        null,
                        null,
                        null,
                        null,
                        IconButtonContent.instance,
                        composer,
                        224694
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Branch 1 returns null even after drawing, whereas branch 6664 returns Unit.
                return null
            }
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The key and the seed come from consecutive NameKeySeed draws, and both
                        // are handed to IntMath.decode to build the trace name.
                        val traceKey = (NameKeySeed.nextInt() xor 0x7350).toShort()
                        val traceSeed = NameKeySeed.nextInt()
                        traceEventStart(
                            1950482698, changed, -1,
                            IntMath.decode("", traceKey, (traceSeed xor 0x7c08).toShort())
                        )
                    }
                    AnimatedPanel.IconButton(
                        Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth(),
                        null,
                        null,
                        null,
                        null,
                        IconButtonContent.instance,
                        composer,
                        224694
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
        return null
    }

    /**
     * Render ignores renderContent's result, so the null or Unit return has no effect on callers
     * here.
     */
    fun Render(composer: Composer, changed: Int) {
        renderContent(218341, composer, changed)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = renderContent(564644, p1, p2)

    fun dispatch(selector: Int, vararg args: Any?): Any? = renderContent(selector, *args)
}

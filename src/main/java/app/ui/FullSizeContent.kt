/*
 * Wraps FamilyHomeContent as a two-argument composable lambda that takes a Composer and changed
 * flags. The composable fills the whole screen and uses the given view-model. Inside the 6664
 * branch it either skips the group or emits the content between a traceEventStart/traceEventEnd
 * pair. invoke and dispatch share renderFullSize, which returns Unit on that branch and null
 * otherwise.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class FullSizeContent(
    private val state: FamilyHomeViewModel
) : (Any?, Any?) -> Any? {
    private fun renderFullSize(selector: Int, vararg args: Any?): Any? {
        // The branch depends on the selector modulo a value mixed with the next MersenneRandom
        // draw, so any result other than 6664 returns null without touching the composer.
        when (selector % (0x586C8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // This follows the Compose skip check: when the changed bits show nothing new and
                // the composer is skipping, the previous output is kept.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Two ScreenKeySeed draws are taken in a fixed order for the key and the
                        // step, and each draw advances that generator.
                        val traceKey = (ScreenKeySeed.nextInt() xor 0xffffcd03.toInt()).toShort()
                        val traceStep = (ScreenKeySeed.nextInt() xor 0xffffe6b6.toInt()).toShort()
                        val traceChars = IntArray("".length)
                        val traceCursor = CharCursor("")
                        var traceLength = 0
                        while (traceCursor.hasNext()) {
                            val encoded = traceCursor.next()
                            val codec = CharCodec.forChar(encoded)
                            traceChars[traceLength] =
                                codec.encode(((traceLength * traceStep) xor traceKey.toInt()) + codec.decode(encoded))
                            traceLength++
                        }
                        traceEventStart(-1350331780, changed, -1, String(traceChars, 0, traceLength))
                    }
                    FamilyHomeContent(
                        Modifier.fillMaxSize(), // 전체 화면 채우기
                        state,
                        composer,
                        70
                    )
                    // traceEventEnd is called only when tracing is on, which mirrors the guarded
                    // traceEventStart above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = renderFullSize(782984, p1, p2)

    fun dispatch(selector: Int, vararg args: Any?): Any? = renderFullSize(selector, *args)
}

/*
 * Serves as a composable lambda body that takes a Composer and a change mask and renders AppTheme
 * around the login composable held by ComposableLambdaHolder2. invoke passes a fixed code and both
 * arguments to drawScreen. drawScreen either skips the group or emits the content, wrapped in
 * trace start and end calls when tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ScreenComposable2 : Function2<Any?, Any?, Any?> {
    // Dispatches by operation code; 6664 renders the screen content.
    private fun drawScreen(cp: Int, vararg args: Any?): Any? {
        return when (cp % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                // args[0] must be a Composer and args[1] a Number; any other type throws
                // ClassCastException.
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // Masking with 11 (binary 1011) keeps bits 0, 1 and 3. A result of 2 means only
                // bit 1 is set, and if the composer is also skipping, the earlier output is
                // reused: changed = 2 can skip, changed = 3 cannot.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Decodes the trace section name
                        val traceKey = (SaltSource.value() xor 0x6a9f).toShort()
                        val reader = CodePointReader("")
                        val codes = IntArray("".length)
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val glyph = MeasuredChar.forCode(codePoint)
                            // Each measured code point is raised by traceKey xor index.
                            codes[index] = glyph.transform((traceKey.toInt() xor index) + glyph.measure(codePoint))
                            index++
                        }
                        traceEventStart(
                            -1655048941, changed, -1,
                            String(codes, 0, index)
                        )
                    }
                    // Runs only when the group is not skipped; the composer is handed down so the
                    // theme's content joins the current composition.
                    AppTheme(
                        false,
                        ComposableLambdaHolder2.loginComposable,
                        composer, 0b00110000, 0x1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Unit is returned on both the skip and render paths; only other codes give null.
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = drawScreen(467604, p1, p2)

    fun dispatch(cp: Int, vararg args: Any?): Any? = drawScreen(cp, *args)
}

/*
 * Runs one restartable Compose group that renders AppThemes.AppTheme with ThemeHolder.content, and
 * wraps it in trace events while tracing is active. invoke forwards to dispatch with a fixed
 * selector. dispatch picks its branch by the selector's remainder against a key from DispatchKey,
 * and returns null for any other remainder. When the group can restart, its scope gets a new
 * ComposableScreen that carries the updated flags, so a recomposition comes back through the same
 * path.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ComposableScreen(val changedFlags: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        dispatch(261394, composer, changed)
    }

    /**
     * The branch depends on both the selector and DispatchKey.value(), so changing either one can
     * send invoke to the null branch, and then nothing is drawn.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0x586c8949 xor DispatchKey.value())) {
        6664 -> {
            val composer = args[0] as Composer
            (args[1] as Number).toInt()
            // Bit 0 is set on the stored flags before the runtime adjusts them, and the result
            // drives both the skip check and the flags handed to the restart scope.
            val i = updateChangedFlags(changedFlags or 1)
            val c = composer.startRestartGroup(2012508463)
            // The group skips only when the flags come out zero and the composer reports that
            // skipping is allowed, so the earlier output stays in place.
            if (i == 0 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // The trace name is built only while tracing is on, so the keys and the
                    // character loop are not run otherwise.
                    val baseKey = (SeedGenerator.getCachedInt() xor 0x31f0).toShort().toInt()
                    val stepKey = (SeedGenerator.getCachedInt() xor 0x17c4).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val value = codec.toValue(ch)
                        val step = count * stepKey
                        codes[count] = codec.fromValue((step xor baseKey) + value)
                        count++
                    }
                    traceEventStart(2012508463, i, -1, String(codes, 0, count))
                }
                AppThemes.AppTheme(false, ThemeHolder.content, c, 48, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // A null from endRestartGroup means no restart scope was recorded, and then nothing is
            // registered.
            c.endRestartGroup()?.updateScope(ComposableScreen(i))
            Unit
        }
        else -> null
    }
}

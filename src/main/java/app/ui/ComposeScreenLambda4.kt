/*
 * Composes a screen that builds a DynamicScreenModel and renders DynamicScreenContent for it
 * inside AppTheme, wrapped in a Compose restart group. The optional trace label is built from a
 * character loop before traceEventStart, and traceEventEnd closes it after the content.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ComposeScreenLambda4(val revision: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is always set on the revision before conversion, so the flags passed on are never
        // taken from the raw value alone.
        val changedFlags = updateChangedFlags(revision or 1)
        val restartComposer = composer.startRestartGroup(1152632045)
        // On the skip path, the group's earlier output stays in place and no model or content is
        // created.
        if (changedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val salt = (RuntimeSalt.value() xor -10404).toShort()
                val step = (RuntimeSalt.value() xor -8255).toShort()
                // Decodes the protected trace text
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // The shift depends on the position, so equal characters decode differently.
                    // For n = 0 it is salt itself, and for n = 2 it is (2 * step) xor salt.
                    codes[n] = codec.encode(codec.decode(c) - ((n * step) xor salt.toInt()))
                    n++
                }
                traceEventStart(1152632045, changedFlags, -1, String(codes, 0, n))
            }
            // A new model is created on each run that does not skip, so its state does not survive
            // recomposition.
            val model = DynamicScreenModel()
            AppTheme(
                false,
                rememberComposableLambda(-2034302996, true, DynamicScreenContent(model), restartComposer, 54),
                restartComposer,
                48,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when recomposition can restart this group. A fresh
        // instance carrying changedFlags is registered so that the rerun calls invoke again.
        restartComposer.endRestartGroup()?.updateScope(ComposeScreenLambda4(changedFlags))
    }
}

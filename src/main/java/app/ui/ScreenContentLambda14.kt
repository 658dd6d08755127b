/*
 * A restartable composable body that renders ThemeLayout.AppTheme with
 * ComposeConstants.themeContent inside a restart group, skipping work when Compose reports nothing
 * changed. When endRestartGroup returns a scope, it registers a fresh ScreenContentLambda14
 * carrying the updated flags, so recomposition reruns this same body. Trace events wrap the
 * content only while tracing is in progress.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ScreenContentLambda14(val changedFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, i: Any?): Any? {
        return dispatch(43054, composer, i)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x586C8949 xor DispatchSeed.seed())) {
        0x1A08 -> {
            val composer = args[0] as Composer
            (args[1] as Number).toInt()
            // ORs bit 1 into the stored flags before updateChangedFlags. The result decides
            // skipping below and is handed on to the restart scope.
            val updatedFlags = updateChangedFlags(changedFlags or 1)
            val restartComposer = composer.startRestartGroup(1248536913)
            // Skips the whole group only when no flags are set and the composer is in skipping
            // mode.
            if (updatedFlags == 0 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // decodes the trace event name
                    val traceSeed = (TagSeed.seed() xor -16111).toShort()
                    val traceStep = (TagSeed.seed() xor 0xffffe891.toInt()).toShort()
                    val traceCodes = IntArray("".length)
                    val traceIterator = CodePointIterator("")
                    var traceLength = 0
                    while (traceIterator.hasNext()) {
                        val codePoint = traceIterator.next()
                        val codec = CharCodec.of(codePoint)
                        val offset = codec.toOffset(codePoint)
                        // Each code is the offset minus the seed plus the index, with traceStep
                        // added.
                        traceCodes[traceLength] = codec.fromOffset(offset - (traceSeed + traceLength) + traceStep)
                        traceLength++
                    }
                    traceEventStart(1248536913, updatedFlags, -1, String(traceCodes, 0, traceLength))
                }
                val constants = ComposeConstants.INSTANCE
                ThemeLayout.AppTheme(false, ComposeConstants.themeContent, restartComposer, 48, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // endRestartGroup must pair with startRestartGroup on every path, including the skip
            // path, so it sits outside the if.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenContentLambda14(updatedFlags) as (Composer, Int) -> Unit)
            }
            Unit
        }
        else -> null
    }
}

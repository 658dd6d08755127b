/*
 * Runs a composable body as a restartable group. invoke sends a fixed key to runSwitch, which runs
 * the body only when the key's remainder matches 6664 and otherwise returns null. The body either
 * skips or draws SurfaceWithSlots with three shared composables, inside optional tracing. It then
 * registers a new instance carrying the updated flags, so later recompositions go back through
 * invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * changedFlags comes from the caller or from the previous pass's updatedFlags.
 */
class PreviewContent5(val changedFlags: Int) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    fun dispatch(source: Int, vararg args: Any?): Any? {
        return runSwitch(source, *args)
    }

    override fun invoke(composer: Composer, flags: Int) {
        runSwitch(237134, composer, flags)
    }

    // Picks the body for a call by its key.
    private fun runSwitch(source: Int, vararg args: Any?): Any? {
        return when (source % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                // Bit 1 is set on the stored flags before updateChangedFlags adjusts them. The
                // result serves as the skip test and as the flags for the restarted instance.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                val restartComposer = composer.startRestartGroup(1357774346)
                // Skips only when no changed flags remain and the composer allows skipping.
                // skipToGroupEnd keeps the content already emitted for this group.
                if (updatedFlags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Decodes the trace info string.
                        val shift = (MersenneRandom.nextInt() xor -16590).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            // Each decoded code point is offset by the shift xored with its index,
                            // then re-encoded. count marks how many slots of codes are filled.
                            codes[count] = codec.encode((shift.toInt() xor count) + decoded)
                            count++
                        }
                        traceEventStart(1357774346, updatedFlags, -1, String(codes, 0, count))
                    }
                    // When tracing is on, this call falls between traceEventStart and
                    // traceEventEnd, so the trace covers it.
                    SurfaceWithSlots(null, 0L, 0.0f, ComposableSingletons3.composableNine,
                        ComposableSingletons3.composableTen, ComposableSingletons3.composableEleven,
                        restartComposer, 224256, 7)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // A non-null scope gets a new instance with updatedFlags, which Compose invokes to
                // recompose this group.
                restartComposer.endRestartGroup()?.updateScope(PreviewContent5(updatedFlags))
                Unit
            }

            else -> null
        }
    }
}

/*
 * Composable restart lambda that renders AppTheme with false and
 * ComposableLambdas8.secondaryContent inside a restart group, then re-registers itself so the
 * runtime can recompose it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class PreviewComposable(@JvmField val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                val changed = updateChangedFlags(flags or 1)
                // traceEventStart reuses this group key, so trace events line up with this group.
                val startedComposer = composer.startRestartGroup(-1040346393)

                // Content is rendered when change flags are set or the composer cannot skip;
                // otherwise skipToGroupEnd keeps the earlier output.
                if (changed != 0 || !startedComposer.skipping) {
                    if (isTraceInProgress()) {
                        val tag = PairedDecoder.decode("", (OffsetSource.value() xor -21254).toShort(), (OffsetSource.value() xor -4800).toShort())
                        traceEventStart(-1040346393, changed, -1, tag)
                    }

                    AppTheme(false, ComposableLambdas8.secondaryContent, startedComposer, 48, 1)

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    startedComposer.skipToGroupEnd()
                }

                val endedScope = startedComposer.endRestartGroup()
                if (endedScope != null) {
                    // endRestartGroup returns null when nothing in the group needs recomposing.
                    // Otherwise the scope gets a new instance that carries the updated flags for
                    // the next recomposition.
                    endedScope.updateScope(PreviewComposable(changed))
                }
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Composer, p2: Int) = dispatch(964934, p1, p2).let { }

    fun dispatch2(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}

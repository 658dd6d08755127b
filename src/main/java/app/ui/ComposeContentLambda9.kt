/*
 * Restart lambda that recomposes AppTheme, passing false and a shared content block, inside a
 * restart group so Compose can skip or re-run it. Both invoke and dispatch lead into
 * dispatchCompose, which picks a branch from the code's remainder against a seed-derived divisor
 * and returns null when no branch matches. The matching branch recomposes or skips, then registers
 * a new instance carrying the updated flags as the scope's next restart.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * AppTheme 컨텐츠를 다시 그리는 restart 람다
 */
class ComposeContentLambda9(@JvmField val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The branch is chosen from this constant's remainder in dispatchCompose, not from the
        // constant itself.
        dispatchCompose(55184, composer, changed)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCompose(i, *os)
    }

    private fun dispatchCompose(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor AlphaSeed.value())) {
            6664 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()

                // changedFlags with its lowest bit set, normalised by Compose's
                // updateChangedFlags, feeds both the skip check and the next restart lambda.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                val restartComposer = composer.startRestartGroup(1482401724)
                // The body is skipped only when no change flags remain and the composer allows
                // skipping; otherwise AppTheme is recomposed.
                if (updatedFlags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceSeed = BetaSeed.value()
                        // Trace markers are written only while a trace is running, and the
                        // traceEventEnd below pairs with this start.
                        traceEventStart(
                            1482401724,
                            updatedFlags,
                            -1,
                            StringDecoder.decodePair(
                                "",
                                (traceSeed xor 0x28b7).toShort(),
                                (BetaSeed.value() xor 0x320a).toShort()
                            )
                        )
                    }

                    // The trailing 48 and 1 are the changed and default bitmasks passed through to
                    // AppTheme.
                    AppTheme(false, ComposableSingletons6.content, restartComposer, 48, 1)

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // endRestartGroup may return null, and then no restart is registered; otherwise a
                // fresh lambda holding updatedFlags re-enters this path on the next recomposition.
                restartComposer.endRestartGroup()?.updateScope(ComposeContentLambda9(updatedFlags))

                return Unit
            }
        }
        return null
    }
}

/*
 * Composes AppTheme around PlaceholderSingletons.content inside a Compose restart group. invoke
 * sends a fixed id through invokeDispatch to handleCompose. Only remainder 6664 of that id modulo
 * 0x586c8949 xor DispatchSalt.value() composes; other remainders return null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class PlaceholderContentLambda(@JvmField val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        invokeDispatch(516124, p1, p2)
    }

    private fun handleCompose(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSalt.value())) {
        6664 -> {
            val composer = args[0] as Composer
            (args[1] as Number).toInt()
            // Sets the lowest bit of changed before updateChangedFlags. The result feeds both the
            // skip check and the next restart lambda.
            val updatedFlags = updateChangedFlags(changed or 1)
            val restartComposer = composer.startRestartGroup(-107874182)
            // Composition is skipped only when no change flags remain and the composer reports it
            // may skip; otherwise the body runs.
            if (updatedFlags == 0 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val seed = DispatchSeed.get()
                    val seed1 = DispatchSeed.get()
                    traceEventStart(
                        -107874182, updatedFlags, -1,
                        StringDecoder2.decode(
                            "",
                            ((651.inv() and seed) or (seed.inv() and 0x28b)).toShort(),
                            ((seed1 or 0x1df3) and (seed1.inv() or 7667.inv())).toShort()
                        )
                    )
                }
                // 48 and 1 are passed as AppTheme's changed and default bitmasks.
                AppTheme(false, PlaceholderSingletons.content, restartComposer, 48, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // endRestartGroup returns null when the group needs no recomposition scope; in that
            // case no restart lambda is registered.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                // A new PlaceholderContentLambda carrying updatedFlags is registered, so a
                // recomposition reruns this same body.
                scope.updateScope(PlaceholderContentLambda(updatedFlags))
            }
            Unit
        }
        else -> null
    }

    fun invokeDispatch(id: Int, vararg args: Any?): Any? = handleCompose(id, *args)
}

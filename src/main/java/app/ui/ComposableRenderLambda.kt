/*
 * Acts as a restartable composable lambda that renders `ScreenContent.Content` with
 * `ContentArgs.state`. It skips the work when Compose reports no changes and the composer is
 * skipping. It then registers a new copy of itself, carrying the updated flags, as the restart
 * scope, so that recomposition calls it again.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ComposableRenderLambda(@JvmField val `$$changed`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags come only from the stored `$$changed` value with its lowest bit set, then
        // normalized by `updateChangedFlags`.
        val changed = updateChangedFlags(`$$changed` or 1)
        val restartComposer = composer.startRestartGroup(-884343819)
        // Skips only when no change bits remain and the composer allows skipping; otherwise the
        // content is emitted.
        if (changed == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Trace calls are made only while a trace is in progress; the section name comes from
            // `PairDecoder`, keyed by two fresh `DispatchSeed` reads.
            if (isTraceInProgress()) {
                val seed1 = DispatchSeed.value()
                val seed2 = DispatchSeed.value()
                traceEventStart(
                    -884343819, changed, -1,
                    PairDecoder.decode(
                        "",
                        (((-31829).inv() and seed1) or (seed1.inv() and 0x7c54.inv())).toShort(),
                        (((-29723).inv() and seed2) or (seed2.inv() and 0x741a.inv())).toShort()
                    )
                )
            }
            ScreenContent.Content(false, ContentArgs.state, restartComposer, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // `endRestartGroup` returns null when nothing in the group can be recomposed, and in that
        // case no restart scope is registered.
        restartComposer.endRestartGroup()?.updateScope(ComposableRenderLambda(changed))
    }

    // Routes an obfuscated member id to the matching member
    fun dispatchCall(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSeed.value())) {
        // Remainder 6664 casts `args[0]` to Composer and `args[1]` to Number before invoking;
        // wrong types throw ClassCastException, and other remainders return null.
        6664 -> {
            invoke(args[0] as Composer, (args[1] as Number).toInt())
            Unit
        }
        else -> null
    }
}

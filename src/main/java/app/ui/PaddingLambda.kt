/*
 * Compose restart-group lambda that draws the call-center row with 20 dp padding at full width.
 * invoke hands the composer and flags argument to dispatch2 with a fixed selector. The drawing
 * branch runs only when that selector's remainder, against a value mixed from
 * MersenneRandom.nextInt(), equals 6664; any other remainder returns null. Inside the branch the
 * group is skipped when nothing changed. The returned restart scope gets a fresh PaddingLambda, so
 * a later recomposition re-enters the same path.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class PaddingLambda(val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer2 = os[0] as Composer
                (os[1] as Number).toInt()
                // Sets the lowest bit of index: an even index such as 6 becomes 7, and an odd
                // index such as 7 stays 7.
                val refValue2 = index + 1 - (index and 1)
                val changed2 = updateChangedFlags(
                    refValue2
                )
                val restartComposer = composer2.startRestartGroup(-1884209124)
                // The row is redrawn when the changed flags are non-zero or the composer is not
                // skipping; otherwise the whole group is skipped.
                if (changed2 == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val key = MersenneRandom.nextInt()
                        traceEventStart(
                            -1884209124, changed2, -1,
                            StringDecoder.decode("", ((key or -13355) and (key.inv() or (-13355).inv())).toShort())
                        )
                    }
                    PartnerCardView.CallCenterRowWithModifier(
                        Modifier.padding(20.dp).fillMaxWidth(),
                        restartComposer, 6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // With a null scope no restart is registered; otherwise recomposition calls a new
                // PaddingLambda built from changed2.
                val scope = restartComposer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(PaddingLambda(changed2) as Function2<Composer, Int, Unit>)
                }
                Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch2(115834, p1, p2)

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)
}

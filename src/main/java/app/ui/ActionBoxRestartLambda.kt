/*
 * Recompose callback for ChargeMobileLoadingButton: when Compose calls it with a Composer, it
 * calls that composable again with the modifier, action and flags it was built with.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ActionBoxRestartLambda(val modifier: Modifier,
                             val action: Function0<Unit>,
                             val changedFlags: Int) : Function2<Composer, Int, Unit> {

    /**
     * The call runs only when ee modulo the divisor derived from DispatchKey is 6664, and then
     * Unit is returned; any other selector returns null. Setting bit 0 of the stored flags before
     * updateChangedFlags is applied to each rerun.
     */
    private fun invokeRestart(ee: Int, vararg gg: Any?): Any? {
        when (ee % (0x586c8949 xor DispatchKey.value())) {
            6664 -> {
                val composer = gg[0] as Composer
                (gg[1] as Number).toInt()
                ChargeMobileLoadingButton(
                    this.modifier, // 이 변수는 캡처된 변수
                    this.action, // 이 변수는 캡처된 변수
                    composer,
                    updateChangedFlags(this.changedFlags or 1) // 이 변수는 캡처된 변수
                )
                return kotlin.Unit
            }

            else -> return null
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        this.invokeRestart(225004, p1, p2)
    }

    fun invokeActionBox(ee: Int, vararg gg: Any?): Any? {
        return invokeRestart(ee, *gg)
    }
}

/*
 * Renders FamilyMasterUi.familyEmptyState as a two-argument composable body, passing the captured
 * modifier, enabled flag, click handler and default flags along with the incoming composer. invoke
 * hands a fixed code to renderButton, which reduces it by a modulus derived from MersenneRandom
 * and makes the call only when the remainder is 6664.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ActionButtonLambda2(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        renderButton(661684, composer, changed)
    }

    // Routes an encoded selector to the matching handler.
    private fun renderButton(code: Int, vararg args: Any?): Any? {
        when (code % (0x586C8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                // changedFlags + 1 - (changedFlags and 1) forces the lowest bit on: 4 becomes 5
                // and 5 stays 5. The result then goes through updateChangedFlags.
                FamilyMasterUi.familyEmptyState(
                    modifier,
                    enabled,
                    onClick,
                    args[0] as Composer,
                    updateChangedFlags(changedFlags + 1 - (changedFlags and 1)),
                    defaultFlags
                )
                return Unit
            }
        }
        // Any other remainder renders nothing and returns null instead of Unit.
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return renderButton(code, *args)
    }
}

/*
 * Captures the arguments of a pointAccountSheet call as a two-argument lambda taking a Composer
 * and an Int, so the sheet can be composed again with the same modifier, items and callbacks.
 * invoke passes a fixed code to composeContent, whose branch, chosen by a remainder, makes the
 * call and returns Unit.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class MerchantListContent4(
    val modifier: Modifier,
    val items: List<FamilyAccountInfo>,
    val onDismiss: Function0<Unit>,
    val onTimeChanged: Function1<Long, Unit>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        composeContent(1183274, composer, changed)
    }

    private fun composeContent(i: Int, vararg os: Any?): Any? {
        // The remainder of the call code selects the handler
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Only a remainder of 6664 reaches the call; any other remainder returns null, and
            // nothing is composed.
            6664 -> {
                val composer = os[0] as Composer
                val changed = (os[1] as Number).toInt()
                // Passes changedFlags with its lowest bit set
                pointAccountSheet(modifier, items, onDismiss, onTimeChanged, composer, updateChangedFlags(-1 - ((-1 - changedFlags) and (-1 - 1))))
                return Unit
            }

            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = composeContent(i, *os)
}

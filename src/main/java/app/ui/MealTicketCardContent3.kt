/*
 * Wraps one footer render as a two-argument function: calling it with a Composer and an integer
 * draws the meal ticket footer through MealTicketScreens.showTicketFooter, using the modifier,
 * ticket info, three click callbacks and flags captured at construction.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class MealTicketCardContent3(
    private val modifier: Modifier,
    private val info: MealTicketInfo,
    private val onTicketClick: (MealTicketInfo) -> Unit,
    private val onUseClick: (MealTicketInfo) -> Unit,
    private val onDetailClick: (MealTicketInfo) -> Unit,
    private val changed: Int
) : Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The integer argument is read but discarded; the lowest bit of the captured flags is
        // forced on before updateChangedFlags, so a changed of 0 is passed in as 1.
        MealTicketScreens.showTicketFooter(
            modifier, info, onTicketClick, onUseClick,
            onDetailClick, composer,
            updateChangedFlags(1 or changed)
        )
    }
}

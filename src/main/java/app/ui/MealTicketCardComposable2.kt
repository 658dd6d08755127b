/*
 * Adapts the meal ticket header into a (Composer, Int) callback that redraws it with the captured
 * modifier, ticket and handlers.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * 재구성 시 식권 카드 헤더를 다시 그린다.
 */
class MealTicketCardComposable2(private val modifier: Modifier, private val info: MealTicketInfo, private val onSelect: (MealTicketInfo) -> Unit, private val onAction: (MealTicketInfo) -> Unit, private val changedFlags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Sets bit 0 of the changed flags, so 4 becomes 5 and 5 stays 5.
        MealTicketScreens.showTicketHeader(modifier, info, onSelect, onAction, p1, updateChangedFlags(changedFlags + 1 - (changedFlags and 1)))
    }
}

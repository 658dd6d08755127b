package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * 식권 정보를 콜백을 통해 전달하는 액션입니다.
 */
class MealTicketSelectAction3(
    private val onSelected: (MealTicketInfo) -> Unit,
    private val ticketInfo: MealTicketInfo
) : () -> Unit {
    override fun invoke() {
        onSelected(ticketInfo)
    }
}

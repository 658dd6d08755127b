package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.Unit

/**
 * м•„л¬ҙ лҸҷмһ‘лҸ„ н•ҳм§Җ м•ҠлҠ” мӢқк¶Ң м •ліҙ м•Ўм…ҳмһ…лӢҲлӢӨ.
 */
object EmptyMealTicketAction : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
    }
}

/*
 * Renders the ticket detail screen from one fixed MealTicketInfo with static_code 12, so every
 * call shows the same ticket.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketComposableLambda {
    @Composable
    fun render() {
        // Padding comes before fillMaxWidth, so the content fills the width left inside the 20 dp
        // inset. All three callbacks are empty lambdas, so any action the screen passes to them
        // does nothing here.
        MealTicketScreens.showTicketDetail(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            ticket = MealTicketInfo(
                prepaid_payco_issuing_no = "",
                ticket_name = "",
                total = "",
                result_message = "",
                remain_price = "",
                static_code = 12
            ),
            consumePayResultProcess = { },
            consumeMealTicketProcess = { },
            consumeCancelTicketProcess = { }
        )
    }
}

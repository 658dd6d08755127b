/*
 * Draws one meal ticket body from fixed ticket info with blank texts and a count of 12, wired to
 * fixed click, info and select handlers.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Main composable content for MealTicket Card
 */
@Composable
fun renderContent() {
    // Padding comes before fillMaxWidth, so the body fills the width left after 20 dp on each
    // side.
    MealTicketScreens.showTicketBody(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        mealTicketInfo = MealTicketInfo(
            typeTitle = "",
            subTitle = "",
            balance = "",
            serialNumber = "",
            title = "",
            ticketCount = 12,
        ),
        clickHandler = ClickHandler3,
        mealTicketInfoHandler = MealTicketInfoHandler3,
        selectHandler = SelectHandler,
    )
}

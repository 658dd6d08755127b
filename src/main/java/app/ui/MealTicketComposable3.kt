package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Composable content to display a meal ticket card with two actions.
 */
val MealTicketComposable3: @Composable () -> Unit = {
    MealTicketTwoActionsAlt(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        mealTicketInfo = MealTicketInfo(
            categoryName = "",
            productName = "",
            amount = ShortKeyCipher.decode("", (SeedSource.value() xor 0x352c).toShort()),
            storeName = "",
        ),
        onClickRefresh = MealTicketInfoValidator17,
        onLongClick = OnCardLongClickLambda
    )
}

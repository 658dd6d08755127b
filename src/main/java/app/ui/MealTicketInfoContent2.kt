/*
 * Draws meal ticket details as a full-size column that starts 30 dp below the top and spaces its
 * children 12 dp apart; the column holds at most the ticket name, styled with TextStyles.nameStyle
 * and the ticket's own text color.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketInfoContent2(
    private val mealTicketInfo: MealTicketInfo
) : Function2<Composer, Int, Unit> {

    // The Compose compiler turns this lambda into a (Composer, Int) function, which invoke() calls
    private val content: @Composable () -> Unit = {
        val col_modifier = androidx.compose.ui.Modifier
            .padding(start = 0.dp, top = 30.dp, end = 0.dp, bottom = 0.dp)
            .fillMaxSize()
        val col_arrangement = Arrangement.spacedBy(12.dp)

        Column(
            modifier = col_modifier,
            verticalArrangement = col_arrangement
        ) {
            val mealTicketName = mealTicketInfo.mealTicketName
            // With no name, the column is drawn empty and no placeholder text is shown.
            if (mealTicketName != null) {
                // The color comes from the ticket info's textColor(), not from the text style.
                val nameTextColor = mealTicketInfo.textColor()
                val text_style = TextStyles.nameStyle
                Text(
                    text = mealTicketName,
                    color = nameTextColor,
                    style = text_style
                )
            }
        }
    }

    /**
     * Compose passes its composer and change flags here; invoke only forwards them to the compiled
     * content lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, i)
    }
}

/*
 * Renders a meal ticket's name and description as a vertical column, drawing each row only when
 * the ticket supplies that value; both rows take their color from the ticket's textColor().
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketContent19(
    private val mealTicketInfo: MealTicketInfo
) {
    @Composable
    fun renderContent(composer: Composer, changed: Int) {
        // Rows sit 12dp apart and start-aligned; the 30dp top padding comes before fillMaxSize, so
        // the column fills the space below it.
        Column(
            modifier = Modifier.padding(top = 30.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start
        ) {
            // A null name drops the title row, and nothing is drawn in its place.
            mealTicketInfo.mealTicketName?.let {
                Text(text = it, color = mealTicketInfo.textColor(), style = TextStyles.title)
            }
            mealTicketInfo.mealTicketDescription?.let {
                // The description is shown as secondary text beside a fixed total-point label from
                // string resources.
                TextRowWithSecondary(
                    modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.home_mealticket_point_description_label_total_point), secondaryText = it, style = TextStyles.description, color = mealTicketInfo.textColor(), secondaryStyle = TextStyles.secondary, secondaryColor = mealTicketInfo.textColor()
                )
            }
        }
    }
}

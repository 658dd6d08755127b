/*
 * Draws a meal ticket's name and description in a top-aligned column, skipping either when it is
 * null and tinting both with the ticket's text colour.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun MealTicketContent5(
    mealTicketInfo: MealTicketInfo
) {
    // 30 dp top padding offsets the column; spacedBy puts 12 dp between name and description, and
    // no gap when only one shows.
    Column(
        modifier = Modifier
            .padding(top = 30.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null name emits no Text, so the description moves to the top.
        mealTicketInfo.mealTicketName?.let {
            Text(
                text = it,
                color = mealTicketInfo.textColor(),
                style = TextStyles.nameTextStyle
            )
        }

        // The description is the value beside a monthly-usage label, sharing its colour but using
        // a different style.
        mealTicketInfo.mealTicketDescription?.let {
            // The two flags after the colours are left at their defaults
            LabeledMessage(
                Modifier.fillMaxWidth(),
                stringResource(R.string.home_mealticket_point_description_label_monthly_usage), // monthly usage
                it ,
                TextStyles.labelTextStyle,
                mealTicketInfo.textColor(),
                textStyle = TextStyles.valueTextStyle,
                textColor = mealTicketInfo.textColor()
            )
        }
    }
}

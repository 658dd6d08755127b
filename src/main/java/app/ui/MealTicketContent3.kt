/*
 * Shows a meal ticket as a vertical column set 30 dp from the top, with 12 dp between children.
 * The ticket name appears as a title and the description as a value under a total-point label,
 * each only when its value is non-null.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
private fun MealTicketContent3(
    mealTicketInfo: MealTicketInfo
) {
    Column(
        modifier = Modifier.padding(top = 30.dp).fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null name skips the title entirely, so the description becomes the first child and no
        // space is reserved for the title.
        mealTicketInfo.mealTicketName?.let {
            Text(
                text = it,
                color = mealTicketInfo.textColor(),
                style = TextStyles.titleStyle
            )
        }
        mealTicketInfo.mealTicketDescription?.let {
            // Label and value share the ticket's textColor() but use separate label and value text
            // styles.
            LabeledMessage(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(AppResources2.string.home_mealticket_point_description_label_total_point),
                text = it,
                labelStyle = TextStyles.labelStyle,
                labelColor = mealTicketInfo.textColor(),
                textStyle = TextStyles.valueStyle,
                textColor = mealTicketInfo.textColor()
            )
        }
    }
}

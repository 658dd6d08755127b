/*
 * Lays out a meal ticket's name and point description in one column, each tinted with the ticket's
 * text color. Both fields are optional: a null value simply omits that element.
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

/**
 * 식권 이름, 보유 포인트 텍스트
 */
class MealTicketContent(private val mealTicketInfo: MealTicketInfo) {

    @Composable
    fun Content() {
        // The 30dp top padding is applied before fillMaxSize. spacedBy inserts 12dp only between
        // children that are actually emitted, so a lone field gets no gap.
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // With a null name, no Text is emitted, and the description becomes the first child.
            mealTicketInfo.mealTicketName?.let { mealTicketName ->
                Text(
                    text = mealTicketName,
                    color = mealTicketInfo.textColor(),
                    style = TextStyles.titleTextStyle
                )
            }

            // The label comes from a fixed total-point string resource, and the description is
            // passed as the value. Label and value both use textColor().
            mealTicketInfo.mealTicketDescription?.let { mealTicketDescription ->
                LabeledMessage(
                    modifier = Modifier.fillMaxWidth(),
                    stringResource(BaseResourcesR.string.home_mealticket_point_description_label_total_point),
                    mealTicketDescription,
                    TextStyles.labelTextStyle,
                    mealTicketInfo.textColor(),
                    valueStyle = TextStyles.valueTextStyle,
                    valueColor = mealTicketInfo.textColor()
                )
            }
        }
    }
}

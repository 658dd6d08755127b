/*
 * Shows one meal ticket detail card at full width inside a box padded 20 dp on every side, fed by
 * a newly built detail object.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

object MealTicketDetailScreen2 {

  @Composable
  fun MealTicketDetailContent() {
    Box(
      modifier = Modifier.padding(20.dp),
      contentAlignment = Alignment.TopStart
    ) {
      // The detail object is rebuilt on each recomposition, and its expiration date is set before
      // the card reads it.
      val mealTicketDetail = ValidMealTicketDetail().apply {
        mExpirationDate = ""
      }
      // Every callback is an empty lambda, so taps on the card do nothing.
      MealTicketDetailCard(
        modifier = Modifier.fillMaxWidth(),
        mealTicketDetail = mealTicketDetail,
        usageGuide = {},
        onClick = {},
        onClickTermsLink = {},
        transferMealTicket = {},
        showCheckSide = {}
      )
    }
  }

}

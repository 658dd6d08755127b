/*
 * Wraps a call to the meal ticket detail composable as a function taking a Composer. It holds the
 * modifier, the detail and both change masks, so the content can be invoked again later.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class MealTicketDetailLambda(
        private val modifier: Modifier,
        private val detail: ValidMealTicketDetail,
        private val changed: Int,
        private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // The lowest bit of the changed mask is set before updateChangedFlags adjusts it, and the
        // second mask is passed through unchanged.
        MealTicketDetailContent2.MealTicketDetail(this.modifier, this.detail, composer,
                updateChangedFlags(this.changed or 1),
                this.changedFlags)
    }
}

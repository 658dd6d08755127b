/*
 * Composable that shows the prepaid transportation card section. It reads the title string, the
 * card LiveData and a CardIssuanceCompleteAction from the activity and hands them to PointCard.
 * The final flag is true only when the activity's Tmoney card option is BOTH.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import com.milevo.payapp.model.point.card.issuance.kotlin.PaycoPointCardApplyTmoneyCardOption

class PrepaidCardContent(private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity) {
    @Composable
    fun renderTitle() {
        val title = activity.getString(ResourceIds6.string.point_card_issuance_prepaid_transportation)
        val cardLiveData = activity.cardLiveData
        val function = CardIssuanceCompleteAction(activity)
        PointCard(
            title,
            cardLiveData,
            function,
            activity.tmoneyCardOption == PaycoPointCardApplyTmoneyCardOption.BOTH
        )
    }
}

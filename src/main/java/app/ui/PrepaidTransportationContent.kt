/*
 * Composable wrapper that draws the prepaid transportation point card from the host activity's
 * string resource, live data and card option.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
import com.milevo.payapp.model.point.card.issuance.kotlin.PaycoPointCardApplyTmoneyCardOption

class PrepaidTransportationContent(private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) {

    @Composable
    fun content() {

        // showButton is true only when the activity's card option is BOTH; a new
        // CardInfoViewUpdateAction is built on every recomposition.
        PointCard(
            activity.getString(R.string.point_card_issuance_prepaid_transportation),
            liveData = activity.liveData,
            function = CardInfoViewUpdateAction(activity),
            showButton = activity.cardOption == PaycoPointCardApplyTmoneyCardOption.BOTH
        )
    }
}

/*
 * Renders the card-type row of the anonymous-user card-info screen. Invoking the object calls
 * Content(), which shows a PointCard with the localized card-type label and the activity's
 * cardType, in non-change mode.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CardTypeTitleContent(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
) {

    @Composable
    operator fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        PointCard(
            text = activity.getString(R.string.point_card_issuance_card_type),
            textType = activity.cardType,
            insets = EmptyAction,
            isForChange = false,
        )
    }
}

/*
 * Acts as a composable lambda that draws a PointCard for anonymous-user card issuance, reading the
 * name string and card name data from the held activity.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

internal class PointCardIssuanceContent(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The same activity also backs the CardIssuanceInitAction passed in.
        PointCard(
            activity.getString(R.string.point_card_issuance_name),
            activity.cardNameData,
            CardIssuanceInitAction(activity = activity),
            false,
        )
    }
}

/*
 * Shows the card alias title row by handing the activity's alias text state and alias click
 * handler to a PointCard.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

@Composable
fun AliasTitle(activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) {
    PointCard(
        text = activity.getString(R.string.point_card_issuance_card_alias_title),
        textFieldState = activity.cardAliasState,
        action = { activity.onCardAliasClick() }
    )
}

/*
 * Renders the card-issuance shipping address as a clickable point card. The title and text are
 * read from the hosting activity when the card is composed, and a tap navigates to the address
 * screen.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

internal class ShippingAddressContent(
    private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity,
) {
    @Composable
    fun Content() {
        PointCard(
            title = activity.getString(R.string.point_card_issuance_shipping_address),
            metaData = activity.shippingAddress,
            onClick = { CardIssuanceAddressNavigator.navigateToAddress(activity) }
        )
    }
}

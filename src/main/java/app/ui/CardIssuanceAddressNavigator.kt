/*
 * Runs as a no-argument click action for the card-info input screen. It hides the keyboard from
 * the address view, then opens either the address selection screen or the address search screen.
 */
package app.ui

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

internal class CardIssuanceAddressNavigator(
    private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity,
) : () -> Unit {
    override fun invoke() {
        val addressWithZipCodeView = activity.binding.addressWithZipCodeView
        activity.hideKeyboard(addressWithZipCodeView)
        val member = activity.address
        // An existing address goes to the selection screen along with the card product, design and
        // holder details; otherwise search opens with its flag set to true.
        if (member != null) {
            PaycoPointCardIssuanceSelectAddressActivity.Companion.start(
                activity,
                activity.selectAddressLauncher,
                member,
                activity.cardProductCode,
                activity.cardDesignCode,
                activity.holderName,
                activity.holderMobileNumber,
                activity.holderBirthDate,
            )
        } else {
            SearchAddressActivity.launchWithFlag(activity, activity.searchAddressLauncher, true)
        }
    }
}

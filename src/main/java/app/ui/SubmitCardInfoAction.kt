/*
 * Runs the card-info submit step: it hides the keyboard over the Compose view, then opens address
 * selection if an address is already stored and address search if not.
 */
package app.ui

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

import kotlin.jvm.functions.Function0

class SubmitCardInfoAction(activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) : Function0<Unit> {
    private final val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

    init {
        this.activity = activity
    }

    override operator fun invoke() {
        this.activity.hideKeyboard(this.activity.composeHolder.composeView)
        // The address is read once into a local value, so the null check and the start call use
        // the same value.
        val addressItem: AddressItem? = this.activity.addressItem
        if (addressItem != null) {
            // With an address, the selection screen gets it along with the activity's request code
            // and its address type, label, param, suffix and prefix keys.
            PaycoPointCardIssuanceSelectAddressActivity.start(
                this.activity,
                this.activity.requestCode,
                addressItem,
                this.activity.addressTypeKey,
                this.activity.labelKey,
                this.activity.paramKey,
                this.activity.suffixKey,
                this.activity.prefixKey
            )
        } else {
            // Without an address, the search screen opens with the search request code and the
            // flag set to true.
            SearchAddressActivity.launchWithFlag(
                this.activity,
                this.activity.searchRequestCode,
                true
            )
        }
    }
}

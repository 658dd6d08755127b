/*
 * Opens the address-modify screen for the select screen's current address when the view is
 * clicked. It passes request code 48000 and the select screen's addressSearchLauncher, which
 * receives the result.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceModifyAddressActivity
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity

class AddressSelectClickListener(
    private val activity: PaycoPointCardIssuanceSelectAddressActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A click does nothing while no current address is set.
        activity.currentAddress?.let { address ->
            PaycoPointCardIssuanceModifyAddressActivity.start(
                activity,
                48000,
                address,
                activity.addressSearchLauncher
            )
        }
    }
}

/*
 * Click handler that hides the activity binding's layout view and shows its container view,
 * switching which of the two is on screen.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity

class AddressSelectClickListener2(private val activity: PaycoPointCardIssuanceSelectAddressActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.binding.layout.visibility = View.GONE
        activity.binding.container.visibility = View.VISIBLE
    }
}

/*
 * Opens the address-modify screen when the bound view is clicked. It passes the select-address
 * activity, 47000, the activity's original address and its address search launcher.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceModifyAddressActivity
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity

class AddressSearchClickListener(
        private val activity: PaycoPointCardIssuanceSelectAddressActivity
) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        PaycoPointCardIssuanceModifyAddressActivity.start(activity as Activity, 47000, activity.originalAddress, activity.addressSearchLauncher)
    }
}

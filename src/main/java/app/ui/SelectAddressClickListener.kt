/*
 * On any click, makes the address layout visible and sets the search layout to GONE so it takes no
 * layout space; the clicked view is not used.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity

class SelectAddressClickListener(val activity: PaycoPointCardIssuanceSelectAddressActivity) : View.OnClickListener {

    private fun handleClick(v: View) {
        activity.binding.addressLayout.visibility = View.VISIBLE
        activity.binding.searchLayout.visibility = View.GONE
    }

    override fun onClick(view: View) {
        handleClick(view)
    }

}

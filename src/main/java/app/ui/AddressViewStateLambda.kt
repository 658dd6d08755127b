/*
 * Resets the address screen to its search state: clears the chosen address, shows the search and
 * guide layouts, and hides the result and detail layouts.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity

class AddressViewStateLambda(val activity: PaycoPointCardIssuanceSelectAddressActivity) : () -> Unit {
    override fun invoke() {
        this.activity.currentAddress = null
        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
        this.activity.binding.addressSearchLayout.setVisibility(0)
        this.activity.binding.addressResultLayout.setVisibility(8)
        this.activity.binding.addressDetailLayout.setVisibility(8)
        this.activity.binding.searchGuideLayout.setVisibility(0)
    }
}

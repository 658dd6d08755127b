/*
 * Opens the address search screen from the point card issuance address-selection activity when a
 * view is clicked; onClick and dispatchCall both reach the same selector-switched handler.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity

class SelectAddressClickListener2(
    val activity: PaycoPointCardIssuanceSelectAddressActivity
) : View.OnClickListener {

    private fun handleAddressClick(
        selector: Int,
        vararg args: Any?
    ): Any? = when (selector % (0x586C8949 xor DispatchSeed.value())) {
        // Only a remainder of 7872 modulo (0x586C8949 xor DispatchSeed.value()) launches the
        // search; other selectors return null without launching anything.
        7872 -> {
            val v = args[0] as View

            SearchAddressActivity.launchWithFlag(
                activity,
                48000,
                true
            )
            null
        }
        else -> null
    }

    override fun onClick(v: View) {
        handleAddressClick(0x48FF0, v)
    }

    fun dispatchCall(selector: Int, vararg args: Any?): Any? = handleAddressClick(selector, *args)
}

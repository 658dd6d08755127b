/*
 * A no-argument action that passes the merchant's detail scheme to the callback and does nothing
 * when that scheme is null.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo

class MerchantDetailSchemeAction(private val info: HomeNewMerchantInfo, private val onSchemeSelected:(String) -> Unit) : () -> Unit {
    override fun invoke() {
        info.detailScheme
            ?.let {
                onSchemeSelected(it)
            }
    }
}

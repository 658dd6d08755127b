/*
 * Callback that passes the merchant's order URL to onUrl, using "" when null.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo

internal class OrderUrlCallback(
    private val onUrl: (String) -> Unit,
    private val merchantInfo: HomeNewMerchantInfo
) : () -> Unit {
    override fun invoke() {
        onUrl(merchantInfo.paycoOrderUrl ?: "")
    }
}

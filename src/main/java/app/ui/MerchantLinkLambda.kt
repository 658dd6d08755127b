/*
 * Click callback that passes the merchant's outbound link to onLinkClick, or an empty string when
 * the link is null.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo

class MerchantLinkLambda(
    val onLinkClick: (String) -> Unit,
    val info: HomeNewMerchantInfo
) : Function0<Unit> {
    override fun invoke() {
        onLinkClick(info.outLinkUrl.orEmpty())
    }
}

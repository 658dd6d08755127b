/*
 * Forwards each string to callback together with the coupon link, which may be null.
 */
package app.ui

class CallbackLambda(
    val callback: (String?, String) -> Unit,
    val source: VipInfo,
) : (String) -> Unit {
    override fun invoke(s: String) {
        callback(source.vipCoupon?.link_url, s)
    }
}

/*
 * Each call builds a new CouponPersonalTabAdapter from the host's context and a
 * PersonalTabSelector wrapping the host.
 */
package app.ui

class SessionProviderLambda(private val host: CouponViewModel3) : () -> CouponPersonalTabAdapter {

    override fun invoke(): CouponPersonalTabAdapter {
        return CouponPersonalTabAdapter(host.context, PersonalTabSelector(host))
    }
}

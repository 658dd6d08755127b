/*
 * Adapts the bridge activity into a no-argument callback, so code that expects a function can end
 * it.
 */
package app.ui

import com.milevo.payapp.menu.coupon.bizcompany.bridge.AuthBizCompanyBridgeActivity

/**
 * Closes the bridge activity.
 */
class FinishActivityLambda5(val activity: AuthBizCompanyBridgeActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}

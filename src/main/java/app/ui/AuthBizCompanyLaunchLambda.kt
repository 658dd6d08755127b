/*
 * Starts AuthBizCompanyV2Activity through the bridge activity's result launcher, so its result
 * returns to that activity, then applies the activity transition.
 */
package app.ui

import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity
import com.milevo.payapp.menu.coupon.bizcompany.bridge.AuthBizCompanyBridgeActivity

class AuthBizCompanyLaunchLambda(private val activity: AuthBizCompanyBridgeActivity) :
    () -> Unit {
    override fun invoke() {
        val intent = AuthBizCompanyV2Activity.createDefaultIntent(activity)
        activity.activityResultLauncher.launch(intent)
        applyActivityTransition(activity)
    }
}

/*
 * Wraps an activity in a no-argument function that finishes that activity each time it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity

class FinishActivityAction(
    val activity: AuthBizCompanyV2Activity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

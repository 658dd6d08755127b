/*
 * Closes the given search activity when it is invoked as a no-argument callback.
 */
package app.ui

import com.milevo.payapp.menu.coupon.bizcompany.search.AuthBizCompanySearchActivity

class BizCompanySearchCloser(val activity: AuthBizCompanySearchActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}

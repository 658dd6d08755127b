/*
 * No-argument function object that, when invoked, sets auth enabled to true in the given
 * activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity

class BizCompanyAuthEnabler(
    val activity: AuthBizCompanyV2Activity,
) : () -> Unit {

    override fun invoke() {
        AuthBizCompanyV2Activity.getViewModel(activity).setAuthEnabled(true)
    }
}

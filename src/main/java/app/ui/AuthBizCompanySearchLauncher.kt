/*
 * Invoked as a no-argument function, it builds the search intent, sends it through the activity's
 * resultLauncher, then passes the same activity to ActivityLauncher7.closeAndGoBack.
 */
package app.ui

import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity
import com.milevo.payapp.menu.coupon.bizcompany.search.AuthBizCompanySearchActivity

/**
 * AuthBizCompanySearchActivity 실행을 처리하는 Launcher 클래스
 */
class AuthBizCompanySearchLauncher(
    private val activity: AuthBizCompanyV2Activity
) : () -> Unit {

    override fun invoke() {
        val intent = AuthBizCompanySearchActivity.buildIntent(activity)
        activity.resultLauncher.launch(intent)
        // Runs after launch returns, so the search intent is already dispatched.
        ActivityLauncher7.closeAndGoBack(activity)
    }
}

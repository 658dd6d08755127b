/*
 * Suspends for 100 milliseconds, then shows the soft keyboard for the held activity, so it must be
 * called from a coroutine.
 */
package app.ui

import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity

import kotlinx.coroutines.delay

class AuthBizCompanyDelayedFinish(private val activity: AuthBizCompanyV2Activity) {
    suspend fun execute() {
        delay(100L)
        SoftInputHelper.showKeyboard(activity)
    }
}

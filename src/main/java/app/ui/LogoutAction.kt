/*
 * A function object: each call passes the same stored handler again, so repeated calls trigger
 * logout repeatedly.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLogoutActivity

// 로그아웃 처리를 액티비티의 뷰모델에 넘긴다
internal class LogoutAction(
    private val activity: PaycoLogoutActivity,
    private val handler: ComposeItem
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.processLogout(handler)
    }
}

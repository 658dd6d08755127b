/*
 * Opens the start/end tab screen with request code 1001, then calls ActivityNavigator on the
 * registration screen.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveStartEndTabActivity

/** 시작/종료 탭 화면을 결과 요청(1001)으로 연다. */
class StartTabLauncher(
    private val activity: SendmoneyReserveRegistActivity
) : Function0<Unit> {

    override fun invoke() {
        val intent = Intent(activity, SendmoneyReserveStartEndTabActivity::class.java)
        activity.startActivityForResult(intent, 1001)
        // This runs after startActivityForResult, so the tab screen is already requested when
        // closeAndGoBack runs on the registering activity.
        ActivityNavigator.closeAndGoBack(activity as Activity)
    }
}

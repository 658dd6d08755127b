/*
 * Reacts to a permission request result: full grant runs onConfirm, and any denial closes the
 * send-money activity.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

/**
 * 권한이 모두 허용되면 onConfirm을 실행하고, 거부되면 화면을 종료한다.
 */
class PermissionResultCallback2(
    private val onConfirm: () -> Unit,
    private val activity: SendMoneyInputAmountActivity
) : PermissionCallback6 {

    override fun onAllPermissionGranted() {
        onConfirm()
    }

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        // Which permissions were denied is not checked.
        activity.finish()
    }
}

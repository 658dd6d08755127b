/*
 * Handles a click by toggling the settings checkbox, sending GaTracker a page name that depends on
 * the resulting state, and then saving that state to DeviceSettings.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

/**
 * 클릭 시 체크박스 상태를 반전시키고, 상태에 맞는 로그를 남긴 뒤 설정값을 저장한다.
 */
class MyWalletSettingClickListener7(
    val activity: MyWalletSettingActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val checkBox = (activity.binding as MyWalletSettingBinding).checkItem.checkBox()
        // Flips the state first, so the checks below read the new value.
        checkBox.isChecked = !(activity.binding as MyWalletSettingBinding).checkItem.checkBox().isChecked
        val str = if ((activity.binding as MyWalletSettingBinding).checkItem.checkBox().isChecked) {
            val key = sJ.lR()
            uCQ.kR("", ((329.inv() and key) or (key.inv() and 0x149)).toShort())
        } else {
            val key = VY.lR()
            HCQ.QR("", (((-30401).inv() and key) or (key.inv() and 0x76c0.inv())).toShort())
        }
        GaTracker.trackPage(str)

        val settings = DeviceSettings.getInstance()
        // Saves the state after the toggle, which matches what was just tracked.
        settings.setOptionChecked((activity.binding as MyWalletSettingBinding).checkItem.checkBox().isChecked)
    }
}

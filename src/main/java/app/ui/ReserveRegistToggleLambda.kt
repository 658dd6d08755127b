/*
 * Toggle callback for the reserve registration screen. It logs the new checked state under the
 * activity's log tag, then passes it to the activity's static toggle handler.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistToggleLambda(private val activity: SendmoneyReserveRegistActivity) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        ErrorLogger.warnf(activity.logTag, PayloadParser.transformString("", (LogKeySeed.value() xor -30745).toShort()), isChecked)
        SendmoneyReserveRegistActivity.onToggleChanged(activity, isChecked)
    }
}

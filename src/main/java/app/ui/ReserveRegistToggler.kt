/*
 * Callback that logs the new enabled value under the activity's log tag, stores it on the
 * activity's controller, and then calls updateState on the controller, so the flag is already set
 * when updateState runs.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistToggler(private val activity: SendmoneyReserveRegistActivity) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        ErrorLogger.warnf(activity.logTag, "", enabled)
        activity.controller.enabled = enabled
        activity.controller.updateState()
    }
}

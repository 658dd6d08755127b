/*
 * Turns a boolean result into a CONFIRM_GET_VKA password prompt state, filling it with the
 * activity's reserve message, logs it, and submits it to the activity's payment handler.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class SendmoneyReserveConfirmLambda(
    private val activity: SendmoneyReserveRegistActivity
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        val state = PasswordPromptState().apply {
            stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
            message = activity.sendMoneyInfo().reserveMessage()
            title = ""
            confirmed = result
            ready = false
            visible = false
            cancelable = true
        }

        // The state is fully built before it is logged and submitted, so both see the same values.
        ErrorLogger.warnf(activity.logTag, "", state.toString())
        activity.paymentHandler.submit(state)
    }
}

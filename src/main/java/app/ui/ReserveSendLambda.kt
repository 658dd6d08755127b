/*
 * Acts as a one-argument callback that takes a Boolean confirmation flag, builds a
 * PasswordPromptState for the CONFIRM_GET_VKA step, logs it as a warning under the activity's log
 * tag, and then hands it to the activity's navigator.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveSendLambda(
    val model: SendMainInputCompleteModel,
    val activity: SendmoneyReserveSearchActivity
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Null or any non-Boolean argument makes this cast throw, so callers must pass a Boolean.
        val confirmed = p1 as Boolean
        val prompt = PasswordPromptState().apply {
            stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
            // Encoded string; its key is mixed from the runtime seed
            val messageSeed = PrimaryKeySeed.current()
            // The decode key is computed from the seed at call time, so the message depends on the
            // current seed.
            message = CharShiftDecoder.decode(
                "",
                (14954.inv() and messageSeed or (messageSeed.inv() and 0x3a6a)).toShort()
            )
            title = model.sendMoneyNo
            this.confirmed = confirmed
            visible = false
            ready = false
            cancelable = true
        }
        val tag = activity.logTag
        val logSeed = SecondaryKeySeed.current()
        ErrorLogger.warnf(
            tag,
            StringDecoder.decode(
                "",
                ((-31138).inv() and logSeed or (logSeed.inv() and 0x79a1.inv())).toShort()
            ),
            prompt.toString()
        )
        // The request comes after the log, so the logged text matches the prompt as it was sent.
        activity.navigator.requestStep(prompt)
    }
}

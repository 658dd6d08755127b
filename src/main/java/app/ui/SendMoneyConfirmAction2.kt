/*
 * Builds a confirm-step password prompt from a send-money model and passes it to the activity's
 * dialog helper for a retry.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.toast.logger.Log2

class SendMoneyConfirmAction2(
    val model: SendMainInputCompleteModel,
    val activity: SendMoneyInputAmountActivity

) : Function1<Boolean, Unit> {

    /**
     * The confirmed flag is copied into the prompt, and the prompt starts hidden, not ready and
     * cancelable.
     */
    override fun invoke(confirmed: Boolean){
        val promptState = PasswordPromptState().apply {
            this.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
            this.message = PayloadCodec.decodeString(
                "",
                (SecureSeed.randomInt() xor 0x1622).toShort(),
                (SecureSeed.randomInt() xor 0x7a8e).toShort()
            )
            // The model's send money number becomes the prompt title.
            this.title = model.sendMoneyNo
            this.confirmed = confirmed
            this.visible = false
            this.ready = false
            this.cancelable = true
        }

        Log2.d.print(
            activity.logTag,
            "${StringDecoderU.transformStringWithTable("", (PcgRandom.seedInt() xor 0xffff9eb9.toInt()).toShort())}$promptState"
        )

        // If completeDialogHelper is null, the prompt is only logged and nothing is shown.
        activity.completeDialogHelper?.retryAuth(promptState)
    }
}

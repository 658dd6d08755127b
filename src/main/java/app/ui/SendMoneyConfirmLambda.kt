/*
 * Turns a yes/no answer into a password-prompt state built from the send-money model. It logs that
 * state under the activity's log tag and then asks the activity's dialog helper to retry
 * authentication with it. The state is built first, then a character loop builds a log prefix, and
 * only then are the log and retry calls made.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.toast.logger.Log2

class SendMoneyConfirmLambda(
    private val model: SendMainInputCompleteModel,
    private val activity: SendMoneyInputAmountActivity,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) = confirmSend(confirmed)

    private fun confirmSend(isConfirmed: Boolean) {
        // Only the confirmed flag comes from the caller. Message and title are copied from the
        // model, and visible and ready start out false.
        val payload = PasswordPromptState().apply {
            this.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
            this.message = model.timeCheck.inflowPath
            this.title = model.sendMoneyNo
            this.confirmed = isConfirmed
            this.visible = false
            this.ready = false
            this.cancelable = true
        }
        // Decodes an obfuscated string at runtime
        val key = (KeyProvider.getCachedInt() xor 0x6fd0).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            // Each character moves back by twice the key plus its position. For example, with key
            // 3 the character at index 2 moves down 8 places in its mapper's range.
            decoded[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + index))
            index++
        }
        Log2.d.print(activity.logTag, String(decoded, 0, index) + payload)
        // If completeDialogHelper is null, no retry happens, though the state has already been
        // logged.
        activity.completeDialogHelper?.retryAuth(payload)
    }
}

/*
 * Handles the Boolean result of payment password input. It builds a step message and swaps it for
 * another when the point card has a positive fee. It then sends a new CONFIRM_GET_VKA prompt state
 * to the activity's presenter.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity

/**
 * 결제 비밀번호 입력 결과 처리 액션.
 * 입력 결과로 CONFIRM_GET_VKA 단계 상태를 만들어 presenter에 전달한다.
 *
 * @param activity 해당 결제 비밀번호 입력 액티비티
 */
class PaymentPasswordConfirmAction(
    private val activity: PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity
) : Function1<Boolean, Unit> {
    /**
     * The incoming Boolean becomes the state's confirmed flag unchanged.
     */
    override operator fun invoke(value: Boolean) {
        // 기본 메시지를 복호화하고, 수수료가 있으면 다른 메시지를 쓴다
        val messageKey = (KeyTable.value() xor -1389).toShort()
        val messageChars = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by twice the key plus its index before re-encoding.
            messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageKey + messageLength))
            messageLength++
        }
        var stepMessage = String(messageChars, 0, messageLength)
        // A null card or fee counts as 0; any positive fee fully replaces the message built above.
        if ((activity.pointCardInfo?.fee ?: 0) > 0) {
            stepMessage = StringDecoder2.decode("", (KeyMask.value() xor -26184).toShort())
        }

        // The prompt is made visible and cancelable but marked not ready.
        val newState = PasswordPromptState().apply {
            stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
            message = stepMessage
            confirmed = value
            visible = true
            ready = false
            cancelable = true
        }
        PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity.getPresenter(activity).updateState(newState)
    }
}

package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

/**
 * Callback that asks the password activity to run the CONFIRM_GET_VKA step.
 * The boolean argument becomes the request's confirm flag.
 */
internal class PasswordSubmitLambda(
    private val activity: PaycoPointCardCommonV2PasswordActivity,
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        val request = SetPaymentStateRequest()
        request.confirmGetVka = PasswordSteps.StepKindType.CONFIRM_GET_VKA
        // The step message is stored encoded and decoded here.
        val key = (KeySeed.value() xor 0x4a7c).toShort()
        val chars = IntArray("".length)
        val source = CodePointCursor("")
        var index = 0
        while (source.hasMore()) {
            val code = source.nextCode()
            val codec = CharCodec.forCode(code)
            chars[index] = codec.encode(key + key + index + codec.decode(code))
            index++
        }
        request.message = String(chars, 0, index)
        request.isConfirm = confirm
        request.forgotPasswordType = false
        request.forceHide = false
        request.enabled = true
        PaycoPointCardCommonV2PasswordActivity.accessViewModel(activity).requestStep(request)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor KeyRoot.value())) {
            6663 -> invoke(args[0] as Boolean)
            else -> null
        }
}

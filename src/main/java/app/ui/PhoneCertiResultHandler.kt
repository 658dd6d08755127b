/*
 * Handles the phone certification step of an ID-card registration contract. It matches on a result
 * code plus the card token, launches the certification screen and waits on the EventBus for the
 * outcome. start stores the callback and registers this object before launching, so that
 * onPhoneCertiResult can receive the result. The subscriber then unregisters on the first event
 * and maps the result type to an ErrorResponse4 passed to the stored callback.
 */
package app.ui

import android.content.Context
import app.ui.CertiResults.PhoneCertiResultType
import com.milevo.payapp.menu.auth.AuthPhoneCertiInfoActivity
import com.milevo.payapp.network.common.CommonCodeEnum
import com.milevo.payapp.toast.logger.Log2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implementation of FdsIdCardRegistContract for phone certification.
 *
 * Starts AuthPhoneCertiInfoActivity and registers on the EventBus for the PhoneCertiResultType
 * that reports the outcome of the phone certification flow.
 */
class PhoneCertiResultHandler : FdsIdCardRegistContract {

    @JvmField
    var resultCallback: ((ErrorResponse4) -> Unit)? = null

    override fun getCode(): Int = CommonCodeEnum.CODE_CELL_PHONE_CERTIFICATION_777001.code

    override fun getTag(): String = ShiftStringDecoder.decode("", (DecoderSeed.seed() xor 0x4f83).toShort())

    override fun start(
        context: Context,
        idCardAuthVO: CardInfo6,
        callback: (ErrorResponse4) -> Unit
    ) {
        resultCallback = callback
        // Registering before the launch ensures that a result posted by the activity reaches
        // onPhoneCertiResult.
        EventBus.getDefault().register(this)
        AuthPhoneCertiInfoActivity.launch(context,idCardAuthVO.status,idCardAuthVO.message)
    }

    override fun matches(resultCode: Int, idCardAuthVO: CardInfo6): Boolean {
        // Both checks must hold, so a matching code paired with a different token returns false.
        return resultCode == getCode() && idCardAuthVO.token == OffsetStringDecoder.decode("", (DecoderSeed.seed() xor 0x56f8).toShort())
    }

    @Subscribe
    fun onPhoneCertiResult(resultType: PhoneCertiResultType) {
        Log2.d.print(getTag(), "$resultType")
        // Unregistering first limits each start to one delivered result; a later event needs
        // another start.
        EventBus.getDefault().unregister(this)
        val callback = resultCallback ?: return
        val result = when (resultType) {
            // Success maps to code 0, cancel to 9777002 and error to 9777001.
            PhoneCertiResultType.SUCCESS -> ErrorResponse4(0)
            PhoneCertiResultType.CANCEL -> ErrorResponse4(
                9777002,
                title = "",
                message = DualKeyStringDecoder.decode(
                    "",
                    (SecureSeed.randomInt() xor 0x1974).toShort(),
                    (SecureSeed.randomInt() xor 0x7a86).toShort()
                )
            )
            PhoneCertiResultType.ERROR -> ErrorResponse4(
                9777001,
                title = "",
                message = ""
            )
        }
        callback(result)
    }
}

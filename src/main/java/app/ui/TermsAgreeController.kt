/*
 * Handles the terms-agreement-needed response code. start stores the callback, registers the
 * controller on the default EventBus and opens the Finhub terms screen when an alias is present,
 * otherwise the common terms screen by issuer. The result arrives as a TermsAgreeResultType event,
 * which unregisters the controller and maps success, error or cancel to an ErrorResponse4 for the
 * stored callback.
 */
package app.ui

import android.content.Context
import com.google.gson.Gson
import com.milevo.payapp.menu.terms.CommonTermsActivity
import com.milevo.payapp.menu.terms.finhub.FinhubCommonTermsActivity
import com.milevo.payapp.network.common.CommonCodeEnum
import com.milevo.payapp.toast.logger.Log2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TermsAgreeController : FdsIdCardRegistContract {
    /**
     * Set by start; each later start replaces the previous callback.
     */
    var resultCallback: ((ErrorResponse4) -> Unit)? = null

    private val code = CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010.code
    private val tag = StringDecoder.decodeWithKey(
        "",
        (KeySalt.value() xor 0x76b8).toShort(),
        (KeySalt.value() xor 0x74ee).toShort(),
    )

    override fun getCode(): Int = code

    override fun getTag(): String = tag

    override fun start(
        context: Context,
        m: CardInfo6,
        function: (ErrorResponse4) -> Unit
    ) {
        this.resultCallback = function
        // Registering before launching the screen ensures the result event cannot be missed; a
        // second start before a result arrives would register the same subscriber twice, which
        // EventBus rejects.
        EventBus.getDefault().register(this)
        // 약관 동의 필요
        // alias 값의 유무에 따라서 스크린을 다르게 함
        if (!m.alias.isNullOrBlank()) {
            FinhubCommonTermsActivity.launch(context, m.alias ?: "")
        } else {
            CommonTermsActivity.start(context, m.issuer ?: "")
        }
    }

    @Subscribe
    fun onTermsAgreeResult(type: CertiResults.TermsAgreeResultType) {
        Log2.d.print(
            tag,
            StringUnscrambler.unscramble(
                "",
                (KeyMask.value() xor 0x8aaa).toShort(),
                (KeyMask.value() xor 0xd337).toShort()
            ) + Gson().toJson(type)
        )
        // Unregistering here limits delivery to one result event per start; no further events
        // reach this controller until start registers it again.
        EventBus.getDefault().unregister(this)
        resultCallback?.invoke(
            when (type) {
                // Code 0 reports success with no message or title.
                CertiResults.TermsAgreeResultType.SUCCESS -> {
                    ErrorResponse4(0)
                }

                CertiResults.TermsAgreeResultType.ERROR -> {
                    // Error and cancel each get their own code, so callers can tell them apart.
                    ErrorResponse4(
                        9777011,
                        message = StringRestorer.restoreMixed(
                            "",
                            (KeySeed.value() xor 0x21f8.inv()).toShort()
                        ),
                        title = IntMath.decode(
                            "",
                            (KeySeed.value() xor 0xae14).toShort(),
                            (KeySeed.value() xor 0x9187).toShort()
                        )
                    )
                }

                CertiResults.TermsAgreeResultType.CANCEL -> {
                    ErrorResponse4(
                        9777012,
                        message = StringUnmasker.unmask(
                            "",
                            (KeyShift.value() xor 0x584f).toShort()
                        ),
                        title = StringRestorer.restore(
                            "",
                            (KeySeed.value() xor 0xb30b).toShort()
                        )
                    )
                }
            }
        )
    }

    override fun matches(code: Int, m: CardInfo6): Boolean {
        // Matches only this code, and only when alias and issuer are both non-blank, even though
        // start itself can proceed with either one blank.
        return code == this.code && !m.alias.isNullOrBlank() && !m.issuer.isNullOrBlank()
    }
}

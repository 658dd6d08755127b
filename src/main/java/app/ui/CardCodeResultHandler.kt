/*
 * Implements FdsIdCardRegistContract for one result code. matches reports whether a given code
 * equals the code of CommonCodeEnum.CODE_INVALID_ACCESS_TOKEN_777777. start logs a line under the
 * handler's tag, initializes a WebPageLauncher with the context, then hands the listener the card
 * converted by PointCardMapper. Each override forwards to a private helper that returns Any?, so
 * the cast in each override must match what its helper returns.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.network.common.CommonCodeEnum
import com.milevo.payapp.toast.logger.Log2

class CardCodeResultHandler :FdsIdCardRegistContract{
    private fun resolveCode(): Any? {
        return CommonCodeEnum.CODE_INVALID_ACCESS_TOKEN_777777.code
    }

    private fun resolveTag(): Any? {
        return UCQ.KR("", (VY.lR() xor -0x17ea).toShort())
    }

    override fun getCode(): Int {
        return resolveCode() as Int
    }

    override fun getTag(): String {
        return resolveTag() as String
    }

    private fun launch(vararg args: Any?): Any? {
        val tag = getTag()
        val info = AuthFlowManager.getInstance().getSessionKey()
        val mask = (QR.lR() xor -0x7cee).toShort().toInt()
        val source = CodePointIterator("")
        val codes = IntArray("".length)
        var index = 0
        while (source.hasNext()) {
            val ch = source.next()
            val coder = CharCodec.of(ch)
            // Each character is shifted by the mask xor its index, so the same character maps to
            // different codes at different positions.
            codes[index] = coder.fromCode((mask xor index) + coder.toCode(ch))
            index++
        }
        val prefix = String(codes, 0, index)
        Log2.i.printSend(tag, prefix + info + HCQ.qR("", (Xd.lR() xor -0x5d60).toShort()))
        WebPageLauncher().initialize(args[0] as Context)
        (args[2] as (ErrorResponse4) -> Unit).invoke(PointCardMapper.map(args[1] as CardInfo6))
        return Unit
    }

    override fun start(context: Context, card: CardInfo6, registListener: (ErrorResponse4) -> Unit) {
        launch(context, card, registListener)
    }

    override fun matches(code: Int, card: CardInfo6): Boolean {
        return isCode(code, card) as Boolean
    }

    private fun isCode(vararg args: Any?): Any? {
        return getCode() == args[0] as Int
    }
}

/*
 * Implements FdsIdCardRegistContract for the cell-phone certification code. matches accepts an
 * error only when both its code and its token agree, start opens ARSBridgeActivity with data taken
 * from the error info, and errorResponse builds an ErrorResponse4 with fixed code 9777001. Bridge
 * results go to the listener through an ArsResultCallback that also receives this handler. Every
 * string is rebuilt at run time by a decoder keyed with an external value XORed with a constant.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.common.ARSBridgeActivity
import com.milevo.payapp.network.common.CommonCodeEnum
import kotlin.text.equals

@Suppress("unused")
class MenuItemHandler : FdsIdCardRegistContract {

    override fun getCode(): Int =
        CommonCodeEnum.CODE_CELL_PHONE_CERTIFICATION_777001.code

    override fun getTag(): String = StringUnmasker.unmask(
        "",
        (KeyShift.value() xor 0x9d20).toShort(),
        (KeyShift.value() xor 0xfb0d).toShort()
    )

    /**
     * Both conditions must hold. The code check runs first, so the token is decoded only when the
     * code matches, and the token comparison ignores case.
     */
    override fun matches(code: Int, errorInfo: CardInfo6): Boolean {
        return (code == getCode()) && (TextDecoder.decode(
            "",
            (KeyMask.value() xor 0x6005).toShort(),
            (KeyMask.value() xor 0x4bd).toShort()
        ).equals(errorInfo.token, true))
    }

    override fun start(context: Context, errorInfo: CardInfo6, listener: (ErrorResponse4) -> Unit) {
        // A missing cardType gives empty strings for both values instead of skipping the launch.
        val referenceKey = errorInfo.cardType?.referenceKey ?: ""
        val path = errorInfo.cardType?.inflowPath ?: ""
        ARSBridgeActivity.start(
            context,
            referenceKey,
            path,
            ArsResultCallback(listener, this)
        )
    }

    fun errorResponse(): ErrorResponse4 {
        val tokenKey = (KeySeed.value() xor 0x8f16).toShort().toInt()
        val tokenStep = (KeySeed.value() xor 0xa4e1).toShort().toInt()
        val token = decodeText("") { index, value -> value - (tokenKey + index) + tokenStep }
        val statusKey = (KeySalt.value() xor 0x1324).toShort().toInt()
        val statusStep = (KeySalt.value() xor 0x741a).toShort().toInt()
        // The shift for each position is the index times statusStep, XORed with statusKey.
        val cardStatus = decodeText("") { index, value -> value + ((index * statusStep) xor statusKey) }
        return ErrorResponse4(
            code = 9777001,
            token = token,
            cardStatus = cardStatus,
        )
    }

    // Rebuilds an obfuscated string one code point at a time.
    private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val reader = CodePointIterator(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        return String(codes, 0, index)
    }
}

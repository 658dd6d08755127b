/*
 * Implements a contract whose start step logs a message built around the current session key. It
 * then initializes a web page launcher and passes the mapped card data to the caller's callback.
 * matches accepts data whose label equals a decoded string, ignoring case. dispatch lets callers
 * reach these members through a numeric index.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.toast.logger.Log2

class LogReporter : FdsIdCardRegistContract {
    /**
     * Always -1, taken from the companion constant.
     */
    private val code: Int = DEFAULT_CODE

    override fun getCode(): Int = code

    override fun getTag(): String =
        DualKeyDecoder.decode("", (TagSeed.value() xor 0x4c07).toShort(), (TagSeed.value() xor 0x739).toShort())

    // Routes a call index to the matching member.
    fun dispatch(i: Int, vararg objArr: Any): Any? =
        when (i % (0x586c8949 xor RouteSeed.value())) {
            1063 -> matches(objArr[0] as Int, objArr[1] as CardInfo6)
            3519 -> getCode()
            5745 -> getTag()
            7469 -> {
                @Suppress("UNCHECKED_CAST")
                start(objArr[0] as Context, objArr[1] as CardInfo6, objArr[2] as (ErrorResponse4) -> Unit)
                null
            }
            else -> null
        }

    /**
     * resultCode is ignored; the decision rests only on the label.
     */
    override fun matches(resultCode: Int, data: CardInfo6) : Boolean{
        return data.label.equals(PayloadParser.transformString("", (KeySeed.value() xor 0x7f85).toShort()), ignoreCase = true)
    }

    override fun start(
        act: Context,
        onBoarding: CardInfo6,
        onSelect: (ErrorResponse4) -> Unit
    ) {
        val tag = getTag()
        val sK = AuthFlowManager.getInstance().getSessionKey()
        // The message is assembled as prefix, then session key, then suffix, in that order.
        val sb = StringBuilder(decodeLogPrefix())
        sb.append(sK)
        sb.append(decodeLogSuffix())
        val log = sb.toString()
        Log2.i.printSend(tag, log)

        // The launcher is initialized before the callback runs, so the caller receives the mapped
        // result only afterwards.
        WebPageLauncher().initialize(act)

        onSelect(PointCardMapper.map(onBoarding))
    }

    // Decodes the text placed before the session key in the log message.
    private fun decodeLogPrefix(): String {
        val base = (PrefixSeed.value() xor 0x1b9b).toShort()
        val offset = (PrefixSeed.value() xor 0x4023).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each output code point shifts the input value by base, offset and its position, so
            // the same character maps differently at each index.
            codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) + offset)
            index++
        }
        return String(codePoints, 0, index)
    }

    // Decodes the text placed after the session key in the log message.
    private fun decodeLogSuffix(): String {
        val key = (SuffixSeed.value() xor 0x5b23).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[index] = codec.fromValue(
                codec.toValue(codePoint) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index))
            )
            index++
        }
        return String(codePoints, 0, index)
    }

    private companion object {
        const val DEFAULT_CODE = -1
    }
}

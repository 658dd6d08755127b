/*
 * Turns event results into callback calls. At the end of an event, the response body is parsed
 * into an ApiResponse3 and routed to onSuccess or onServerError. Any exception instead sends an
 * unknown-error string to onException. At the start of an event, a network-error string goes to
 * onFail. Both exception and start paths fetch Resources by a reflective call on context, then log
 * to ErrorLogger under POINT_HISTORY.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.content.res.Resources
import com.milevo.payapp.error.NeloThrowableEnum
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ErrorReporter(
    val callback: Callback2<GiftTradeInfo>,
    val context: Context,
    val logger: AppState
) : BaseEventHandler() {

    override fun onEventEnd(xt: ApiResponse27?) {
        val body = xt?.body

        // The try also covers onSuccess and onServerError. If either callback throws, onException
        // follows the earlier call.
        try {
            val y: ApiResponse3 = JsonParser2.fromJson12(body, PaymentResultTypeToken3().type)
            // A success code passes only result on. Otherwise the code and the client message go
            // to onServerError.
            if (y.isSuccessCode()) {
                callback.onSuccess(y.result)
            } else {
                callback.onServerError(y.code, y.getClientMessage())
            }
        } catch (error: Exception) {
            // The Resources instance is obtained through a reflective call with encoded class and method names
            val classNameKey = (CipherSeed.seedInt() xor 0xa97).toShort()
            val classNameShift = (CipherSeed.seedInt() xor 0x18ed).toShort()
            // The array is sized by char count. Code points never outnumber chars, so it fits, and
            // only the first classNameLength entries are used.
            val classNameCodes = IntArray("".length)
            val classNameReader = CodePointIterator("")
            var classNameLength = 0
            while (classNameReader.hasNext()) {
                val codePoint = classNameReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val offset = mapper.toOffset(codePoint)
                // Each output code point is fromOffset(key + index + offset - shift), so the same
                // input character maps differently at each position.
                val shifted = classNameKey + classNameLength
                classNameCodes[classNameLength] = mapper.fromOffset(shifted + offset - classNameShift)
                classNameLength++
            }
            val resourcesClass = Class.forName(String(classNameCodes, 0, classNameLength))
            val parameterTypes = arrayOf<Class<*>>()
            val arguments = arrayOf<Any?>()
            // With an empty parameter array, getMethod finds a public method taking no arguments.
            val method: Method = resourcesClass.getMethod(
                StringCipher.decodeMasked("", (CipherOffset.seedInt() xor 0xf8f).toShort()),
                *parameterTypes
            )
            // The underlying cause is rethrown from inside the catch block. It escapes onEventEnd,
            // so neither onException nor the log call runs.
            val r = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // If the reflective result is not a Resources, the cast throws and the steps below are
            // skipped.
            callback.onException((r as Resources).getString(R.string.common_error_unknown), error)
            // Logs the full stack trace of the original exception, not the reflection error.
            ErrorLogger.reportSimple(logger.decoded, NeloThrowableEnum.POINT_HISTORY, error.stackTraceToString())
        }
    }

    /**
     * Receives only failure handling here. It sends the network-error string to onFail and logs
     * xt's message, which is null when xt is null.
     */
    override fun onEventStart(xt: ApiResponse27?) {
        // The Resources instance is obtained through a reflective call with encoded class and method names
        val resourcesClass = Class.forName(StringCipher.decode("", (CipherSeed.seedInt() xor 0x26f2).toShort()))
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any?>()
        // Key and shift are bitwise inverses of XORed seeds, and here the shift is added rather
        // than subtracted as in onEventEnd.
        val methodNameKey = (CipherBase.seedInt() xor 0x27d3).inv().toShort()
        val methodNameShift = (CipherBase.seedInt() xor 0x4e91).inv().toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameReader = CodePointIterator("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            val shifted = methodNameKey + methodNameLength + offset
            methodNameCodes[methodNameLength] = mapper.fromOffset(shifted + methodNameShift)
            methodNameLength++
        }
        val method: Method = resourcesClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
        val r = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        callback.onFail((r as Resources).getString(R.string.common_error_network))
        ErrorLogger.reportSimple(logger.decoded, NeloThrowableEnum.POINT_HISTORY, xt?.message)
    }
}

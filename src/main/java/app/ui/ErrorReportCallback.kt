/*
 * Turns one request's outcome into calls on a LoadCallback2 of ErrorPayload and reports errors
 * under POINT_HISTORY. onEventStart treats its event as a network failure: it passes the network
 * error string to onFail and reports the response message. onEventEnd parses the body as a
 * ServerResponse and calls onSuccess or onServerError. If parsing or either callback throws, it
 * calls onException with the unknown-error string and reports the stack trace. Both methods get
 * their Resources through a no-argument getter, called by reflection on the context, whose class
 * and method names are rebuilt from code points.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.content.res.Resources
import com.milevo.payapp.error.NeloThrowableEnum
import java.lang.reflect.InvocationTargetException

class ErrorReportCallback(
    private val callback: LoadCallback2<ErrorPayload>,
    private val context: Context,
    private val reporter: ApiRequester,
) : BaseEventHandler() {
    override fun onEventStart(response: ApiResponse27?) {
        // Looks up the Resources accessor reflectively
        val classKey = (Xd.lR() xor -23073).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointIterator("")
        var classIndex = 0
        while (classReader.hasNext()) {
            val code = classReader.next()
            val glyph = CharCodec.of(code)
            val value = glyph.toCode(code)
            // The mask cycles through Vl.lR by index modulo its size, so text longer than the
            // table reuses its entries from the start.
            val mask = Vl.lR[classIndex % Vl.lR.size]
            val offset = classKey + classKey + classIndex
            classCodes[classIndex] = glyph.fromCode((offset xor mask.toInt()) + value)
            classIndex++
        }
        // Class.forName is not wrapped in a try here, so a class name that does not resolve throws
        // ClassNotFoundException to the caller.
        val ownerClass = Class.forName(String(classCodes, 0, classIndex))
        val methodKey = (VY.lR() xor -18864).toShort()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointIterator("")
        var methodIndex = 0
        while (methodReader.hasNext()) {
            val code = methodReader.next()
            val glyph = CharCodec.of(code)
            val value = glyph.toCode(code)
            val offset = methodKey + methodKey
            methodCodes[methodIndex] = glyph.fromCode(value - (offset + methodIndex))
            methodIndex++
        }
        // getMethod with no parameter types finds only a public method that takes no arguments; it
        // is called on context below.
        val getter = ownerClass.getMethod(String(methodCodes, 0, methodIndex))
        val resources = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        callback.onFail((resources as Resources).getString(R.string.common_error_network))
        ErrorLogger.reportSimple(reporter.decoded, NeloThrowableEnum.POINT_HISTORY, response?.message)
    }

    override fun onEventEnd(response: ApiResponse27?) {
        // The success path returns from the whole function, so the code after this try runs only
        // when parsing or a callback threw, with that exception bound as failure.
        val failure: Exception = try {
            val result: ServerResponse<ErrorPayload?> =
                response?.body.fromJson<ServerResponse<ErrorPayload?>>(TradeHistoryResponseType().type)
            if (result.isSuccessCode) {
                callback.onSuccess(result.result)
            } else {
                callback.onServerError(result.code, result.clientMessage)
            }
            return
        } catch (e: Exception) {
            e
        }
        if (callback != null) {
            // Looks up the Resources accessor reflectively
            val ownerClass = Class.forName(LCQ.VR("", (QR.lR() xor -22802).toShort()))
            val key = (hY.lR() xor 0x63d1).toShort()
            val step = (hY.lR() xor 0x517).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = CharCodec.of(code)
                val value = glyph.toCode(code)
                // Each code point is shifted down by key plus its index and then up by step.
                codes[index] = glyph.fromCode(value - (key + index) + step)
                index++
            }
            val getter = ownerClass.getMethod(String(codes, 0, index))
            val resources = try {
                getter.isAccessible = true
                getter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            callback.onException((resources as Resources).getString(R.string.common_error_unknown), failure)
        }
        // Failures are reported with their full stack trace, not just a message.
        ErrorLogger.reportSimple(
            reporter.decoded, NeloThrowableEnum.POINT_HISTORY, failure.stackTraceToString()
        )
    }
}

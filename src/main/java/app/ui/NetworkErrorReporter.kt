/*
 * Turns the callbacks of a point-history request into view updates and error reports. onEventStart
 * always treats the event as a network failure. onEventEnd parses the response body and sends it
 * to onLoaded or onServerError, or to onError if anything throws. Both failure paths call a
 * reflectively found accessor on the context to get Resources, read an error string and report to
 * ErrorLogger under POINT_HISTORY.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.content.res.Resources
import com.milevo.payapp.error.NeloThrowableEnum
import java.lang.reflect.InvocationTargetException

class NetworkErrorReporter(
    val view: PeriodClickListener<PointHistoryData>,
    val context: Context,
    val logger: PointDatasetNode
) : BaseEventHandler() {

    override fun onEventStart(result: TelineParser6?) {
        showGenericError(result)
    }

    override fun onEventEnd(result: TelineParser6?) {
        // The try yields the caught exception as a value. Both non-throwing branches return early,
        // so the code after it runs only when parsing or a view callback threw.
        val error: Exception = try {
            val response: ApiResponse<PointHistoryData> =
                JsonConverter.fromJson(result?.body, PointHistoryResponseType().type)
            // A success response hands its data to the view. Any other parsed response is reported
            // as a server error with its code and display message.
            if (response.isSuccess()) {
                view.onLoaded(response.data)
                return
            }
            view.onServerError(response.code, response.displayMessage())
            return
        } catch (e: Exception) {
            e
        }

        // The resources accessor is looked up reflectively from encoded names
        val classMask = (MixSeed.value() xor -4693).toShort().toInt()
        val classReader = CodePointReader("")
        val classPoints = IntArray("".length)
        var classLength = 0
        while (classReader.hasNext()) {
            val point = classReader.next()
            val codec = CharCodec.of(point)
            // Each code point is shifted back by the mask XORed with its index.
            classPoints[classLength] = codec.fromKey(codec.toKey(point) - (classMask xor classLength))
            classLength++
        }
        val accessor = Class.forName(String(classPoints, 0, classLength)).getMethod(
            LabelCipher.decode("", (XorSeed.value() xor 10901).toShort(), (XorSeed.value() xor 0x7b0b).toShort())
        )
        val resources = try {
            // The accessor is made accessible before it is invoked. An InvocationTargetException
            // is unwrapped, so the accessor's own exception propagates instead of the reflective
            // wrapper.
            accessor.isAccessible = true
            accessor.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        view.onError((resources as Resources).getString(AppResources5.string.common_error_unknown), error)
        // The full stack trace of the caught exception is logged, not just its message.
        ErrorLogger.reportSimple(logger.tag, NeloThrowableEnum.POINT_HISTORY, error.stackTraceToString())
    }

    private fun showGenericError(result: TelineParser6?) {
        // The resources accessor is looked up reflectively from encoded names
        val classMask = (ShiftSeed.value() xor 0x5ead).inv().toShort().toInt()
        val classStep = (ShiftSeed.value() xor -14598).toShort().toInt()
        val classReader = CodePointReader("")
        val classPoints = IntArray("".length)
        var classLength = 0
        while (classReader.hasNext()) {
            val point = classReader.next()
            val codec = CharCodec.of(point)
            // Unlike the path in onEventEnd, the shift here is added. It is the index times
            // classStep, XORed with an inverted mask.
            classPoints[classLength] = codec.fromKey(codec.toKey(point) + ((classLength * classStep) xor classMask))
            classLength++
        }
        val accessor = Class.forName(String(classPoints, 0, classLength)).getMethod(
            NameCipher.decode("", (XorSeed.value() xor 0x7b39).toShort(), (XorSeed.value() xor 6262).toShort())
        )
        val resources = try {
            accessor.isAccessible = true
            accessor.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val message = (resources as Resources).getString(AppResources5.string.common_error_network)
        view.onFail(message)
        // Only the request's message is logged. A null result passes null.
        ErrorLogger.reportSimple(logger.tag, NeloThrowableEnum.POINT_HISTORY, result?.message)
    }
}

/*
 * Handles an issued-coupon API event. It parses the response body into a typed wrapper and passes
 * the payload, or the server's code and message, to the fetcher callback held by the facade. Each
 * error text is built the same way: a class and a one-int method are looked up by names rebuilt
 * character by character, and the method is invoked on the facade's context with the empty_error
 * id. Its result is cast to String. Failure paths report through onFail. Exceptions raised while
 * handling a response go to onError along with the exception.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.model.home.targetcoupon.IssuedCoupon
import java.lang.reflect.InvocationTargetException

class CouponIssueHandler(private val facade: IssuedCouponFetcher) : BaseEventHandler() {

    override fun onEventStart(response: ApiResponse27?) {
        try {
            // A null response is reported through onEmptyResponse, and the return keeps execution
            // out of parsing.
            if (response == null) {
                onEmptyResponse()
                return
            }

            val type = IssuedCouponResponseType().type
            // The cast is unchecked for the generic payload type, so a mismatched payload only
            // shows up when it is used. Parse failures land in the catch below.
            val jsonResponse = JsonParser2.fromJson11(response.body, type) as ApiResponse3<IssuedCoupon>

            if (!jsonResponse.result) {
                // The elvis fallback runs whenever the safe call yields null, which covers a
                // missing callback. In that case onEmptyResponse returns at once, so nothing is
                // reported.
                facade.fetcherCallback?.onServerError(jsonResponse.code, jsonResponse.message) ?: onEmptyResponse()
                return
            }

            val coupon = jsonResponse.payload
            facade.fetcherCallback?.onSuccess(coupon) ?: onEmptyResponse()
        } catch (exception: Exception) {
            // The catch also covers exceptions from the callback methods and from onEmptyResponse
            // inside the try, so these are reported through onError. Exceptions thrown while
            // building the message here escape to the caller.
            val callback = facade.fetcherCallback ?: return
            val context = facade.context
            val stringId = AppResources5.string.empty_error

            // Decode the reflected class name
            val classKey = (OffsetSeed.value() xor 0x211c).toShort().toInt()
            // Like the key above, the step is truncated to 16 bits and sign-extended, so a value
            // above 0x7fff turns negative; for example, 0x8000 becomes -32768.
            val classStep = (OffsetSeed.value() xor 0x53de).toShort().toInt()
            val classCodes = IntArray("".length)
            val classReader = CharReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val encoded = classReader.next()
                val codec = CharCodec.of(encoded)
                // Each code is shifted down by (index * step) xor key, so position 0 uses the key
                // alone. The array is sized to the source length because each source character
                // yields exactly one code.
                classCodes[classLength] = codec.fromCode(codec.toCode(encoded) - ((classLength * classStep) xor classKey))
                classLength++
            }
            val errorClass = Class.forName(String(classCodes, 0, classLength))

            // Decode the reflected method name
            val methodKey = (BaseSeed.value() xor 0xffffefbf.toInt()).toShort().toInt()
            val methodStep = (BaseSeed.value() xor 0x56f).inv().toShort().toInt()
            val methodCodes = IntArray("".length)
            val methodReader = CharReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val encoded = methodReader.next()
                val codec = CharCodec.of(encoded)
                methodCodes[methodLength] = codec.fromCode(codec.toCode(encoded) - (methodKey + methodLength) - methodStep)
                methodLength++
            }
            // The lookup only finds a public method with a single primitive int parameter,
            // matching the resource id passed below.
            val errorMethod = errorClass.getMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType)
            val errorResult = run {
                try {
                    errorMethod.isAccessible = true
                    errorMethod.invoke(context, stringId)
                } catch (invokeException: InvocationTargetException) {
                    // Rethrows the invoked method's own exception instead of the reflection
                    // wrapper. A wrapper with no cause fails with a NullPointerException from the
                    // !! operator.
                    throw invokeException.cause!!
                }
            }

            callback.onError(errorResult as String, exception)
        }
    }

    /**
     * Ignores the response and always goes to the failure report.
     */
    override fun onEventEnd(response: ApiResponse27?) {
        onFailReflection()
    }

    // Reports the empty error message when there is no response or nothing handled it
    private fun onEmptyResponse() {
        val callback = facade.fetcherCallback ?: return
        val context = facade.context
        val stringId = AppResources5.string.empty_error

        val emptyClass = Class.forName(TextDecoder.decode("", (ShiftSeed.value() xor 0x6feb).toShort()))

        // Decode the reflected method name
        val methodKey = (CharSeed.value() xor 0xffffb4b8.toInt()).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodReader = CharReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val encoded = methodReader.next()
            val codec = CharCodec.of(encoded)
            // Here each code is shifted up by twice the key plus the index.
            methodCodes[methodLength] = codec.fromCode(methodKey + methodKey + methodLength + codec.toCode(encoded))
            methodLength++
        }
        val emptyMethod = emptyClass.getMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType)
        val emptyResult = run {
            try {
                emptyMethod.isAccessible = true
                emptyMethod.invoke(context, stringId)
            } catch (invokeException: InvocationTargetException) {
                throw invokeException.cause!!
            }
        }

        callback.onFail(emptyResult as String)
    }

    /**
     * Builds its message like onEmptyResponse but decodes the names differently. It ends in onFail
     * whenever a callback exists.
     */
    private fun onFailReflection() {
        val callback = facade.fetcherCallback ?: return
        val context = facade.context
        val stringId = AppResources5.string.empty_error

        // Decode the reflected class name
        val classKey = (CharSeed.value() xor 0xffffce6c.toInt()).toShort().toInt()
        val classStep = (CharSeed.value() xor 0x39ef).inv().toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CharReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val encoded = classReader.next()
            val codec = CharCodec.of(encoded)
            // Shifts each code up by key, step and index together, so consecutive positions differ
            // by one more.
            classCodes[classLength] = codec.fromCode(codec.toCode(encoded) + classKey + classLength + classStep)
            classLength++
        }
        val cls38675 = Class.forName(String(classCodes, 0, classLength))

        // Decode the reflected method name
        val methodKey = (TableSeed.value() xor 0x736b).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodReader = CharReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val encoded = methodReader.next()
            val codec = CharCodec.of(encoded)
            // The table index wraps modulo the table size, so names longer than the table reuse
            // its entries from the start.
            val tableValue = KeyTable.values[methodLength % KeyTable.values.size].toInt()
            methodCodes[methodLength] = codec.fromCode(codec.toCode(encoded) - (tableValue xor (methodKey + methodLength)))
            methodLength++
        }
        val method38675 = cls38675.getMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType)
        val resultA = run {
            try {
                method38675.isAccessible = true
                method38675.invoke(context, stringId)
            } catch (invokeException: InvocationTargetException) {
                throw invokeException.cause!!
            }
        }
        val rawResult = resultA as String

        callback.onFail(rawResult)
    }

}

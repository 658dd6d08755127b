/*
 * Posts a request for the last password change date and routes the outcome into the view model.
 * runCheck turns progress on, builds and runs the request, turns progress off, then branches on
 * the result's runtime type. A successful TypedHolder chooses between clearing the session,
 * selecting the payload and publishing the response by comparing the result code and payload
 * message. An unsuccessful TypedHolder, a SourceWrapper or an ErrorResult each show a confirm
 * dialog with the same string resource, which is read by a reflective call on the context.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.InvocationTargetException

class LastChangePwDateLoader(
    val viewModel: ActionViewModel2,
    val context: Context,
    val payload: PointApiResponse
) {

    public suspend fun runCheck() {
        viewModel.progress.setValue(true)
        ActionViewModel2.getService(viewModel)
        // This type describes the response body for executeRequest, and the !! below throws if it
        // is null.
        val type = LastChangePwDateType().type
        val requestConfig = ApiRequest6().apply {
            endpoint = ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_LAST_CHANGE_PW_DATE.getURL()
            method = RequestMethod.POST
            queryParams = HashMap()
            isAsync = true
            isDebugMode = true
            policy = JsonResultChecker(PwDateResponseCheck.instance)
        }
        val apiRequest: ApiRequest = requestConfig.callResult
        // A non-null result of another class makes this cast throw. A null result passes the cast
        // and matches none of the branches below, so only the progress reset happens.
        val apiResult = executeRequest(apiRequest, type!!) as ApiResult10?
        viewModel.progress.setValue(false)
        // The three type checks are separate ifs, not else-ifs, so a TypedHolder that is not
        // successful falls through to the later checks after its dialog is shown.
        if (apiResult is TypedHolder) {
            val apiResponse = apiResult.value as ApiResponse22
            if (apiResponse.isSuccess) {
                val code = apiResponse.result.code
                if (PairKeyDecoder.decode("", (MaskProvider.nextMask() xor -21382).toShort(), (MaskProvider.nextMask() xor -5837).toShort()).equals(code, ignoreCase = true)) {
                    val message = payload.result.message
                    // Rebuild the expected value code point by code point.
                    val expectedKey = (KeyTable.getIntValue() xor 0x3bdc).toShort()
                    val expectedCodes = IntArray("".length)
                    val expectedReader = CodePointReader("")
                    var expectedLength = 0
                    while (expectedReader.hasNext()) {
                        val codePoint = expectedReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Each code point gets its index xored with the key added to its codec
                        // value. For example, with key 5 and index 2 the offset is 2 xor 5 = 7.
                        expectedCodes[expectedLength] = codec.fromValue((expectedLength xor expectedKey.toInt()) + codec.toValue(codePoint))
                        expectedLength++
                    }
                    // A matching message clears the session. Any other message stores the payload
                    // as the selected data.
                    if (String(expectedCodes, 0, expectedLength).equals(message, ignoreCase = true)) {
                        viewModel.clearSession(context)
                        return
                    }
                    viewModel.selectedData.value = payload
                    return
                }
                viewModel.uiStateData.setValue(apiResponse)
                return
            }
            val showDialogMessage = viewModel.showDialogMessage
            val messageId = ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg
            // The message text is looked up reflectively; class and method names are rebuilt first.
            val classKey = (SeedProviderT.nextSeed() xor -25646).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = GlyphCodec.of(codePoint)
                val shift = KeyShorts.values[classLength % KeyShorts.values.size]
                // The offset is (2*classKey + index) xor a shift that cycles through
                // KeyShorts.values by index. For example, classKey 3, index 1 and shift 4 give 7
                // xor 4 = 3. Short plus Short is Int in Kotlin, so the sum does not wrap at 16
                // bits.
                classCodes[classLength] = codec.fromValue(((classKey + classKey + classLength) xor shift.toInt()) + codec.toValue(codePoint))
                classLength++
            }
            // Class.forName throws ClassNotFoundException if the rebuilt name does not resolve.
            val targetClass = Class.forName(String(classCodes, 0, classLength))
            val methodKey = (KeyProvider.nextKey() xor 0x1b61).toShort()
            val methodCodes = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val codec = GlyphCodec.of(codePoint)
                // Unlike the loops above, this one subtracts: 2*methodKey + index is taken off
                // each codec value. For example, methodKey 10 at index 0 subtracts 20.
                methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodKey + methodLength))
                methodLength++
            }
            // getMethod finds only a public method that takes one primitive int.
            val getter = targetClass.getMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType)
            val result = try {
                getter.isAccessible = true
                getter.invoke(context, messageId)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the called method's own exception instead of the reflection
                // wrapper, and cause!! throws if there is no cause.
                throw e.cause!!
            }
            // This cast throws if the reflective call returns null or a non-String.
            val text = result as String
            showDialogMessage.setValue(ConfirmRequest(text, ConfirmActionType.CONFIRM))
        }
        // This branch builds the same dialog as above but gets each name from a single decoder
        // call. It then returns.
        if (apiResult is SourceWrapper) {
            val showDialogMessage = viewModel.showDialogMessage
            val messageId = ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg
            val targetClass = Class.forName(SingleKeyDecoder.decode("", (MaskProvider.nextMask() xor -9119).toShort()))
            val getter = targetClass.getMethod(IntMath.decode("", (SecureSeed.randomInt() xor 0x655b).toShort()), Int::class.javaPrimitiveType)
            val result = try {
                getter.isAccessible = true
                getter.invoke(context, messageId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val text = result as String
            showDialogMessage.setValue(ConfirmRequest(text, ConfirmActionType.CONFIRM))
            return
        }
        if (apiResult is ErrorResult) {
            var message = apiResult.exception.message
            // A null or blank exception message is replaced with a decoded default.
            if (message == null || message.isBlank()) {
                message = DualKeyDecoder.decodeFirst(
                    "",
                    (SecureSeed.randomInt() xor 0x906).toShort(),
                    (SecureSeed.randomInt() xor 0x57a3).toShort()
                )
            }
            ApiResponse48(false, -1, message)
            val showDialogMessage = viewModel.showDialogMessage
            val messageId = ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg
            val targetClass = Class.forName(StringDecoder2.decodeWithKeys("", (KeyProvider.nextKey() xor 0x85e).toShort(), (KeyProvider.nextKey() xor 0x2ae5).toShort()))
            val methodKey = (ShiftProvider.nextShift() xor -16944).toShort()
            // methodKey is read once and passed as the first key, and a second value from
            // ShiftProvider is the other key.
            val getter = targetClass.getMethod(DualKeyDecoder.decodeSecond("", methodKey, (ShiftProvider.nextShift() xor -15147).toShort()), Int::class.javaPrimitiveType)
            val result = try {
                getter.isAccessible = true
                getter.invoke(context, messageId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val text = result as String
            showDialogMessage.setValue(ConfirmRequest(text, ConfirmActionType.CONFIRM))
        }
    }
}

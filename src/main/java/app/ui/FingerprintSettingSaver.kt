/*
 * Sends a change to the fingerprint setting to the server and reports the outcome through the view
 * model. save() sets progress before one POST and clears it as soon as the call returns. The POST
 * sends two query pairs: the caller's value under one decoded key, and a flag string chosen by
 * enabled under another. The result type picks the branch. A failure, a non-successful header or a
 * SourceWrapper result shows a confirm dialog built from the same failure string resource. A
 * success stores a target, updates loadingData, announces and toasts completion, and on disable
 * publishes value to errorData.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type

// 지문인식 설정 저장 헬퍼
internal class FingerprintSettingSaver(
    private val viewModel: ActionViewModel2,
    private val value: String,
    private val enabled: Boolean,
    private val context: Context,
) {
    suspend fun save() {
        // Progress is cleared right after executeRequest and before the when, so an exception
        // thrown by any branch still leaves progress off.
        viewModel.progress.value = true
        viewModel.service
        // The anonymous TypeToken subclass carries the full ApiResponseStatus type, so the
        // executor knows what to parse the body into.
        val responseType: Type = object : TypeToken<ApiResponseStatus>() {}.type
        val request = ApiRequest6()
        request.endpoint = ApiEndpoints.PAYCO_FIDO_URL.SET_SETTINGS_INFO_FINGERPRINT.getURL()
        request.method = RequestMethod.POST
        // Query key under which the caller's value is sent.
        val valueKey = PayloadCodec.decodeString("", (KeyBase.value() xor 0x9939).toShort())
        // The flag text depends on enabled: a decoder call when true, an inline loop when false.
        val enabledValue = if (enabled) {
            ApkCertLoader.decodeStringWithKey("", (KeyMask.value() xor 0xbfc6).toShort(), (KeyMask.value() xor 0xbc1c).toShort())
        } else {
            val offset = (KeyOffset.value() xor 0x7cc4).toShort()
            val shift = (KeyOffset.value() xor 0x3270).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // Each code point is lowered by offset plus its index plus shift, so the amount
                // grows along the string; at index 2 with offset 5 and shift 1 it drops by 8.
                codePoints[length] = codec.encode(codec.decode(c) - (offset + length) - shift)
                length++
            }
            String(codePoints, 0, length)
        }
        val flagKey = run {
            val key = (KeyShift.value() xor 0xdd67).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // Here key XOR index is added instead; key 4 at index 1 adds 5.
                codePoints[length] = codec.encode((key.toInt() xor length) + codec.decode(c))
                length++
            }
            String(codePoints, 0, length)
        }
        // hashMapOf keeps only the later pair if both decoded keys come out equal.
        request.setQueryParams(
            hashMapOf(
                (valueKey to value),
                (flagKey to enabledValue),
            )
        )
        request.debugMode = true
        request.policy = JsonResultChecker(JsonObjectValidator35)
        // The when below is a statement without else, so a result of any other type shows nothing.
        val result = RequestExecutor.executeRequest(request.getCallResult(), responseType)
        viewModel.progress.value = false
        when (result) {
            is FailureResult -> {
                var message = result.exception.message
                // The fallback text is built only when the exception has no usable message.
                if (message.isNullOrBlank()) {
                    val base = (KeyMask.value() xor 0xe090).toShort()
                    val step = (KeyMask.value() xor 0xa248).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val tableKey = KeyTable.values[length % KeyTable.values.size]
                        // Each step subtracts a KeyTable entry, cycled by index, XOR a linear
                        // term; at index 3 with step 2 and base 1 that is entry 3 mod size XOR 7.
                        codePoints[length] = codec.encode(codec.decode(c) - (tableKey.toInt() xor (length * step + base)))
                        length++
                    }
                    message = String(codePoints, 0, length)
                }
                ApiError(false, -1, message)

                val classBase = (KeyOffset.value() xor 0x7f5b).toShort()
                val classStep = (KeyOffset.value() xor 0x4391).toShort()
                val classCodePoints = IntArray("".length)
                val classCursor = CharCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val c = classCursor.next()
                    val codec = CharCodec.of(c)
                    val tableKey = KeyTable.values[classLength % KeyTable.values.size]
                    codePoints@ run {
                        // The class name adds twice the base plus index times step, XOR the cycled
                        // table entry, to each code point.
                        val mixed = (classBase + classBase + classLength * classStep) xor tableKey.toInt()
                        classCodePoints[classLength] = codec.encode(mixed + codec.decode(c))
                    }
                    classLength++
                }
                val className = String(classCodePoints, 0, classLength)

                val methodKey = (KeyPad.value() xor 0xc633).toShort()
                val methodCodePoints = IntArray("".length)
                val methodCursor = CharCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val c = methodCursor.next()
                    val codec = CharCodec.of(c)
                    // The method name subtracts index XOR methodKey from each code point.
                    methodCodePoints[methodLength] = codec.encode(codec.decode(c) - (methodLength xor methodKey.toInt()))
                    methodLength++
                }
                val methodName = String(methodCodePoints, 0, methodLength)

                // The method is looked up by its decoded name with a single int parameter and
                // called on context with the failure resource id; the result is cast to String.
                val method = Class.forName(className).getMethod(methodName, Int::class.javaPrimitiveType)
                val text = try {
                    method.isAccessible = true
                    method.invoke(context, R.string.fido_fingerprint_usage_settings_fail_msg) as String
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause surfaces the target method's own exception instead of
                    // the reflection wrapper.
                    throw e.cause!!
                }
                viewModel.showDialogMessage.value = ConfirmRequest(
                    text = text,
                    type = ConfirmActionType.DEFAULT,
                )
            }

            is TypedHolder -> {
                // This cast throws ClassCastException if the holder carries any other type.
                val status = result.value as ApiResponseStatus
                if (status.header.isSuccessful()) {
                    // A different decoded string is saved depending on the new state.
                    AuthFlowManager.getInstance().saveTarget(
                        if (enabled) {
                            PayloadCodec.decodeText("", (KeyBase.value() xor 0xce23).toShort())
                        } else {
                            ApkCertLoader.decodeString("", (KeyOffset.value() xor 0x2f93).toShort())
                        }
                    )
                    // loadingData mirrors the state just saved.
                    viewModel.loadingData.value = enabled
                    // The same resource drives the announcement and the toast, so spoken and
                    // visual feedback match.
                    AccessibilityHelper4.announceResource(
                        context,
                        if (enabled) R.string.fido_fingerprint_settings_completed_msg else R.string.fido_fingerprint_settings_off_completed_msg,
                    )
                    CustomToast.makeWithResourceId(
                        context,
                        if (enabled) R.string.fido_fingerprint_settings_completed_msg else R.string.fido_fingerprint_settings_off_completed_msg,
                        0
                    ).show()
                    // Only when disabling is the caller's value pushed to errorData.
                    if (!enabled) {
                        viewModel.errorData.value = value
                    }
                } else {
                    val classKey = (KeySalt.value() xor 0x47d1).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        // The class name is decoded by adding classKey plus the index to each code
                        // point.
                        codePoints[length] = codec.encode(codec.decode(c) + (classKey + length))
                        length++
                    }
                    val method = Class.forName(String(codePoints, 0, length))
                        .getMethod(TextCipher.decode("", (KeyPad.value() xor 0xfa02).toShort()), Int::class.javaPrimitiveType)
                    val text = try {
                        method.isAccessible = true
                        method.invoke(context, R.string.fido_fingerprint_usage_settings_fail_msg) as String
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        text = text,
                        type = ConfirmActionType.DEFAULT,
                    )
                }
            }

            is SourceWrapper -> {
                // Class and method names here come from two-key decoders; the call and the dialog
                // match the other failure paths.
                val className = PairKeyCipher.decode("", (KeyOffset.value() xor 0x3246).toShort(), (KeyOffset.value() xor 0x019e).toShort())
                val methodName = DualKeyCipher.decode("", (KeyShift.value() xor 0xfafe).toShort(), (KeyShift.value() xor 0xfd4b).toShort())
                val method = Class.forName(className).getMethod(methodName, Int::class.javaPrimitiveType)
                val text = try {
                    method.isAccessible = true
                    method.invoke(context, R.string.fido_fingerprint_usage_settings_fail_msg) as String
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                viewModel.showDialogMessage.value = ConfirmRequest(
                    text = text,
                    type = ConfirmActionType.DEFAULT,
                )
            }
        }
    }
}

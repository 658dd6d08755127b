/*
 * Runs one fingerprint-login settings action for ActionViewModel2 and reports outcomes by calling
 * setValue on the view model's fields rather than returning a value. If loadingData is true and
 * FidoUafManager reports registrationId as registered, it logs an event and posts a dismiss
 * action. Otherwise it logs another event, sends the user to enrollment when the device has no
 * fingerprints, and else fetches the settings for settingsId with progress shown around the call.
 * A successful response whose two status fields match an expected value posts a cancel action,
 * other successes go to launchAction, and failures post an alert whose text comes from a method
 * called reflectively on the context with a fixed string resource id. Event, class and method
 * names are each built at runtime by a code-point loop seeded from a seed object.
 */
package app.ui

import android.content.Context

import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.lang.reflect.InvocationTargetException

/**
 * The constructor values serve the invoke call: viewModel receives all posted results,
 * registrationId is checked with FidoUafManager, and context and settingsId feed the follow-up
 * actions and the settings request.
 */
class FingerprintLoginAction(
    val viewModel: ActionViewModel2,
    val registrationId: String,
    val context: Context,
    val settingsId: String
) {
    suspend fun invoke() {
        // The registration check runs only when loadingData holds exactly true; null or false
        // falls through to the enrollment and settings path.
        if (this.viewModel.loadingData.value == true && FidoUafManager.getInstance()
                .checkRegistered(this.registrationId)
        ) {
            // Event name is decoded at runtime
            val eventName = run {
                val seed = MaskSeed.value()
                // The key is the seed combined bitwise with a constant, cut to 16 bits by toShort
                // and widened back to Int, so it may be negative.
                val key = (((-788).inv() and seed) or (seed.inv() and 0x313.inv())).toShort().toInt()
                val step = (MaskSeed.value() xor 0xffffa415.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    val shifted = key + index
                    // Because (a and b) + (a or b) equals a + b, each output code is key + index +
                    // value - step; for key 10, index 2, value 100 and step 5 the result is 107.
                    codes[index] = codec.fromValue((shifted and value) + (shifted or value) - step)
                    // (index and 1) + (index or 1) equals index + 1, so index 2 gives 0 + 3 = 3;
                    // the final index is the count of codes written, which String uses as the
                    // length.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            Analytics.logEventWithParams(eventName, null)
            // The dismiss action captures the view model, context and settingsId, and the method
            // returns here without requesting settings.
            this.viewModel.dismissAction.setValue(ContextActionLambda2(this.viewModel, this.context, this.settingsId))
            return
        }
        val eventName = run {
            val seed = ShiftSeed.value()
            val key = (((-28676).inv() and seed) or (seed.inv() and 0x7003.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                var sum = key
                var carry = index
                // Adds key and index with xor and carry until no carry is left; for key 5 and
                // index 3 the passes leave sum 6, 4, 0 and then 8, so the code becomes value minus
                // 8.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = codec.fromValue(value - sum)
                index++
            }
            String(codes, 0, index)
        }
        Analytics.logEventWithParams(eventName, null)
        // Without an enrolled fingerprint the user is sent to enrollment and no settings request
        // is made.
        if (!ActionViewModel2.getClient(this.viewModel).hasEnrolledDeviceFingerprints(this.context)) {
            this.viewModel.confirmAction
                .setValue(EnrollFingerprintAction(this.viewModel, this.context))
            return
        }
        // progress is set true before and false after the suspending getFingerprintSettings call,
        // so observers see a busy state while the request is in flight.
        this.viewModel.progress.setValue(true)
        val result = ActionViewModel2.getService(this.viewModel).getFingerprintSettings(this.settingsId)
        this.viewModel.progress.setValue(false)
        // The holder's value is cast to PointApiResponse, so a payload of any other type throws
        // ClassCastException.
        if (result is TypedHolder<*>) {
            val response = result.value as PointApiResponse
            if (response.meta.isSuccess()) {
                val status = response.data.status
                val seed = OffsetSeed.value()
                val expectedStatus: String = StringDecoderU.decode(
                    "",
                    (((18723).inv() and seed) or (seed.inv() and 0x4923)).toShort()
                )
                // Both the data status and the top-level status must equal expectedStatus ignoring
                // case; if either differs or is null, launchAction handles the response instead.
                if (expectedStatus.equals(status, true) && expectedStatus.equals(response.status, true)) {
                    this.viewModel.cancelAction
                        .setValue(ContextActionLambda(this.viewModel, this.context, response))
                } else {
                    ActionViewModel2.launchAction(this.viewModel, this.context, response)
                }
            } else {
                val showDialogMessage = this.viewModel.showDialogMessage
                val messageId = ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg
                // The message text is resolved reflectively from the context
                val contextClass = Class.forName(
                    PayloadCodec.decodeString("", (OffsetSeed.value() xor 0x3ab).toShort())
                )
                val methodName = run {
                    val seed = MaskSeed.value()
                    val key = ((seed or 0xffffcb05.toInt()) and (seed.inv() or (-13563).inv())).toShort().toInt()
                    val factorSeed = MaskSeed.value()
                    val factor = ((factorSeed or 0xffffff8d.toInt()) and (factorSeed.inv() or (-115).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code subtracts (index * factor) xor key from the input value; with
                        // factor 3, key 1 and index 2 that is 6 xor 1 = 7.
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - ((index * factor) xor key))
                        // Increments index by one through xor and carry: from 1, the first pass
                        // gives 0 with carry 2, the second gives 2 with carry 0.
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                // The method is looked up by name with one int parameter and called on context
                // with the string resource id, and its result is cast to String for the alert.
                val method = contextClass.getMethod(methodName, Int::class.javaPrimitiveType)
                val invoked = try {
                    method.isAccessible = true
                    method.invoke(this.context, messageId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val text = invoked as String
                showDialogMessage.setValue(ConfirmRequest(text, ConfirmActionType.ALERT))
            }
        }
        // This check runs independently of the TypedHolder branch above, and its alert uses the
        // same resource id.
        if (result is SourceWrapper) {
            val error = result.error
            val showDialogMessage = this.viewModel.showDialogMessage
            val messageId = ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg
            val className = run {
                val seed = BiasSeed.value()
                val key = (((32601).inv() and seed) or (seed.inv() and 0x7f59)).toShort().toInt()
                val step = (BiasSeed.value() xor 0xf68).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code is value - (key + index) - step, since (key and index) + (key or
                    // index) equals key + index.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - ((key and index) + (key or index)) - step)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            val contextClass = Class.forName(className)
            val method = contextClass.getMethod(
                ByteUtils4.decodeTextAlt("", (XorSeed.value() xor 0x781a).toShort()),
                Int::class.javaPrimitiveType
            )
            val invoked = try {
                method.isAccessible = true
                method.invoke(this.context, messageId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val text = invoked as String
            showDialogMessage.setValue(ConfirmRequest(text, ConfirmActionType.ALERT))
        } else if (result is FailureResult) {
            var message = result.exception.message
            // A null or whitespace-only exception message is replaced by a default string built at
            // runtime.
            if (message == null || message.isBlank()) {
                val seed = MaskSeed.value()
                message = PayloadCodec.decodeStringWithKey(
                    "",
                    ((seed or 0xfffff874.toInt()) and (seed.inv() or (-1932).inv())).toShort()
                )
            }
            ErrorInfo(false, -1, message)
            val showDialogMessage = this.viewModel.showDialogMessage
            val messageId = ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg
            val className = run {
                val seed = StepSeed.value()
                val key = ((seed or 0xffffc374.toInt()) and (seed.inv() or (-15500).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    var sum = key
                    var carry = key
                    // Adding key to itself through xor and carry doubles it: key 3 gives 0 with
                    // carry 6, then 6 with carry 0, so each code is value - (2 * key + index).
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.fromValue(value - (sum + index))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            val contextClass = Class.forName(className)
            val methodName = run {
                val seed = MaskSeed.value()
                val key = ((seed or 0xfffff58f.toInt()) and (seed.inv() or (-2673).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code is value + key + index, with index rising by one per code point.
                    codes[index] = codec.fromValue((key and index) + (key or index) + codec.toValue(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            val method = contextClass.getMethod(methodName, Int::class.javaPrimitiveType)
            val invoked = try {
                method.isAccessible = true
                method.invoke(this.context, messageId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val text = invoked as String
            showDialogMessage.setValue(ConfirmRequest(text, ConfirmActionType.ALERT))
        }
    }
}

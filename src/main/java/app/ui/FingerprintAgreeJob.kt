/*
 * Sends the fingerprint usage agreement to the server and reports the outcome through the view
 * model. invoke shows progress, builds a POST request carrying the auth token and an agreement
 * value chosen by hasAuthValue, runs it through ApiCaller and then hides progress. A response
 * whose header reports success is published to liveData. A failing header, an Error or an
 * Exception each fetch the same failure string through a method found by reflection and called on
 * the context, then show it in a confirm dialog. Parameter keys, the class name and the method
 * names are built at runtime from seed values rather than written as literals.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * The context is used only as the receiver of the string lookup done by reflection.
 */
class FingerprintAgreeJob(
    private val viewModel: CoroutineViewModel,
    private val authToken: String,
    private val hasAuthValue: Boolean,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true
        // Make sure the lazily created repository exists before the request is sent
        viewModel.repository.value

        // The response type is taken from an AgreeResultTypeToken instance and passed to
        // ApiCaller.execute so it can parse the body.
        val type: Type = AgreeResultTypeToken().type
        val builder = ApiRequestBuilder()
        builder.url = ApiEndpoints.PAYCO_FIDO_URL.SET_SETTINGS_INFO_FINGERPRINT_FOR_AGREE.getURL()
        builder.method = RequestMethod.POST

        // This is the key for the auth token parameter, decoded from two seed-derived 16-bit
        // values.
        val tokenKey = PairKeyDecoder.decode(
            "",
            (QuerySeed.get() xor 0xffff8686.toInt()).toShort(),
            (QuerySeed.get() xor 0xffff9b0d.toInt()).toShort()
        )
        // When hasAuthValue is true the value comes from the code-point loop below; otherwise it
        // comes from ShiftDecoder with a single seed parameter.
        val agreeValue = if (hasAuthValue) {
            val valueShift = (WordSeed.get() xor 488).toShort().toInt()
            val valuePoints = IntArray("".length)
            val valueReader = CodePointReader("")
            var valueLength = 0
            while (valueReader.hasNext()) {
                val point = valueReader.next()
                val codec = CharCodec.of(point)
                // The offset shift+index is subtracted from each value; shift 5 at index 3 removes
                // 8.
                valuePoints[valueLength] = codec.fromValue(codec.toValue(point) - (valueShift + valueLength))
                valueLength++
            }
            String(valuePoints, 0, valueLength)
        } else {
            ShiftDecoder.unmask("", (SignSeed.get() xor 0x12fa).toShort())
        }
        val agreeKeyShift = (PrimarySeed.get() xor 0xffffbefc.toInt()).toShort().toInt()
        val agreeKeyPoints = IntArray("".length)
        val agreeKeyReader = CodePointReader("")
        var agreeKeyLength = 0
        while (agreeKeyReader.hasNext()) {
            val point = agreeKeyReader.next()
            val codec = CharCodec.of(point)
            // Twice the shift plus the index is added to each value; shift 4 at index 1 adds 9.
            agreeKeyPoints[agreeKeyLength] = codec.fromValue(agreeKeyShift + agreeKeyShift + agreeKeyLength + codec.toValue(point))
            agreeKeyLength++
        }
        val agreeKey = String(agreeKeyPoints, 0, agreeKeyLength)

        // Both parameters share one map, so if the two derived keys were equal the later pair,
        // agreeValue, would replace the token.
        builder.setParams(hashMapOf(tokenKey to authToken, agreeKey to agreeValue))
        // Marks the request as needing a logged-in session.
        builder.requiresLogin = true
        @Suppress("UNCHECKED_CAST")
        builder.responseValidator = ResponseValidator(AgreeResponseCheck.INSTANCE as (JSONObject) -> Boolean)
        val response = ApiCaller.execute(builder.build(), type)

        // Progress is hidden before branching, so every outcome below runs with it off.
        viewModel.progress.value = false
        // Success is tested in its own if, and Error and Exception are tested as an else-if pair,
        // so a Success never reaches the later branches.
        if (response is Result.Success<FingerprintAgreeResponse>) {
            // A parsed response can still report failure in its header, and only a successful
            // header publishes the data.
            if (response.data.header.isSuccess()) {
                viewModel.liveData.value = response.data
            } else {
                val failMessageId = R.string.fido_fingerprint_usage_settings_agreement_fail_msg
                // Resolve the owner class of the string lookup method
                val classMask = (TextSeed.get() xor 0xa77).inv().toShort().toInt()
                val classStep = (TextSeed.get() xor 0xfffff4ce.toInt()).toShort().toInt()
                val classPoints = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val point = classReader.next()
                    val codec = CharCodec.of(point)
                    // The class name is rebuilt by subtracting (index*step) XOR mask from each
                    // value; index 2 with step 3 gives 6 before the XOR with the mask.
                    classPoints[classLength] = codec.fromValue(codec.toValue(point) - ((classLength * classStep) xor classMask))
                    classLength++
                }
                // Class.forName throws ClassNotFoundException if the built name does not resolve,
                // and nothing here catches it.
                val ownerClass = Class.forName(String(classPoints, 0, classLength))
                val methodBase = (ValueSeed.get() xor 0x50b5).inv().toShort().toInt()
                val methodOffset = (ValueSeed.get() xor 0xc95).inv().toShort().toInt()
                val methodPoints = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasNext()) {
                    val point = methodReader.next()
                    val codec = CharCodec.of(point)
                    // base+index and then the offset are subtracted, so index 1 with base 10 and
                    // offset 2 removes 13.
                    methodPoints[methodLength] = codec.fromValue(codec.toValue(point) - (methodBase + methodLength) - methodOffset)
                    methodLength++
                }
                // getMethod finds only a public method with this name and a single primitive int
                // parameter, which matches the resource id passed below.
                val method: Method = ownerClass.getMethod(String(methodPoints, 0, methodLength), Int::class.javaPrimitiveType)
                val failMsg = try {
                    method.isAccessible = true
                    method.invoke(context, failMessageId)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause lets the callee's own exception reach the caller; the
                    // !! throws NullPointerException if there is no cause.
                    throw e.cause!!
                }
                // The reflected result is cast to String, and a non-String result throws
                // ClassCastException.
                viewModel.showDialogMessage.value = ConfirmRequest(failMsg as String, ConfirmActionType.CONFIRM)
            }
        }
        if (response is Result.Error) {
            val failMessageId = R.string.fido_fingerprint_usage_settings_agreement_fail_msg
            // Resolve the owner class of the string lookup method
            val classKey = (KindSeed.get() xor 0x354e).toShort().toInt()
            val classPoints = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val point = classReader.next()
                val codec = CharCodec.of(point)
                // index XOR key is added to each value; index 3 with key 5 adds 6.
                classPoints[classLength] = codec.fromValue((classLength xor classKey) + codec.toValue(point))
                classLength++
            }
            val ownerClass = Class.forName(String(classPoints, 0, classLength))
            val methodKey = (QuerySeed.get() xor 0xffffd1de.toInt()).toShort().toInt()
            val methodPoints = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val point = methodReader.next()
                val codec = CharCodec.of(point)
                val value = codec.toValue(point)
                // The offset is a KeyTable entry, cycled by index, XORed with twice the key plus
                // the index, and it is added to the value.
                val mix = KeyTable.table[methodLength % KeyTable.table.size].toInt() xor (methodKey + methodKey + methodLength)
                methodPoints[methodLength] = codec.fromValue(mix + value)
                methodLength++
            }
            val method: Method = ownerClass.getMethod(String(methodPoints, 0, methodLength), Int::class.javaPrimitiveType)
            val failMsg = try {
                method.isAccessible = true
                method.invoke(context, failMessageId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            viewModel.showDialogMessage.value = ConfirmRequest(failMsg as String, ConfirmActionType.CONFIRM)
        } else if (response is Result.Exception) {
            // A default text is decoded when the exception has no message or only whitespace.
            var message = response.exception.message
            if (message.isNullOrBlank()) {
                message = SingleKeyDecoder.decode("", (AuxSeed.get() xor 0x1108).toShort())
            }
            ApiError(false, -1, message)
            val failMessageId = R.string.fido_fingerprint_usage_settings_agreement_fail_msg
            // Resolve the owner class of the string lookup method
            val classKey = (ValueSeed.get() xor 0x347c).inv().toShort().toInt()
            val classPoints = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val point = classReader.next()
                val codec = CharCodec.of(point)
                // key+index is added to each value, so each later position moves by one more.
                classPoints[classLength] = codec.fromValue((classKey + classLength) + codec.toValue(point))
                classLength++
            }
            val ownerClass = Class.forName(String(classPoints, 0, classLength))
            // Unlike the other two branches, this branch gets the method name from MixedDecoder
            // instead of a code-point loop.
            val method: Method = ownerClass.getMethod(
                MixedDecoder.decode("", (SignSeed.get() xor 0x5a5e).toShort()),
                Int::class.javaPrimitiveType
            )
            val failMsg = try {
                method.isAccessible = true
                method.invoke(context, failMessageId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // All three failure paths end in the same confirm dialog built from the same string
            // resource.
            viewModel.showDialogMessage.value = ConfirmRequest(failMsg as String, ConfirmActionType.CONFIRM)
        }
    }
}

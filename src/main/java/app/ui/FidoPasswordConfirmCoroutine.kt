/*
 * Confirms a FIDO password for one certificate sequence and member through a single POST call, and
 * publishes the outcome to the view model. The progress flag is raised before the request and
 * cleared once the result is back. On success it builds a certificate from the same seqNo and
 * memberNo and posts it with the response data as resultData. In the other two result branches it
 * looks up a network protocol error string through a method found by reflection on the context,
 * and posts that string as a ConfirmRequest event.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.lang.reflect.InvocationTargetException

class FidoPasswordConfirmCoroutine(
    private val viewModel: ActionViewModel2,
    private val seqNo: String,
    private val memberNo: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true
        viewModel.getService()
        // The type token keeps the generic response type at runtime so executeRequest can parse
        // the body into it.
        val type = PasswordConfirmTypeToken().type
        val api = ApiRequest6()
        api.endpoint = ApiEndpoints.PAYCO_PAYMENT_2_URL.FIDO_PASSWORD_CONFIRM.url
        api.method = RequestMethod.POST
        // Both parameter names are produced at runtime from seed values, while seqNo and memberNo
        // are sent as their values.
        api.setQueryParams(hashMapOf(
            StringDecoder.decode("", (KeySeed.value() xor 0xffffb279.toInt()).toShort()) to seqNo,
            StringCipher.decodeShifted(
                "",
                (SwitchSeed.value() xor 0xffff9f17.toInt()).toShort(),
                (SwitchSeed.value() xor 0xffff8786.toInt()).toShort()
            ) to memberNo
        ))
        api.async = true
        api.debugMode = true
        api.policy = JsonResultChecker(PasswordConfirmResultCheck)
        
        val apiRequest = api.getCallResult()
        // The call suspends until the request completes and yields one of the three result shapes
        // handled below.
        val result = executeRequest<RetryResponse>(apiRequest, type)
        // Progress is cleared before branching, so the indicator stops whichever branch follows.
        viewModel.progress.value = false

        when(result){
            is TypedHolder -> {
                val data = result.value
                val certificate = EasyPaymentCertificate2().apply {
                    // toLong throws NumberFormatException if seqNo is not a plain decimal number,
                    // and by then progress is already false.
                    easyPaymentCertificateSeq = seqNo.toLong()
                    cdata = memberNo
                }
                // TicketState pairs the parsed response with the certificate that identifies which
                // entry was confirmed.
                viewModel.resultData.value = TicketState(data, certificate)
            }
            is SourceWrapper -> {
                val messageId = ResourceIds6.string.network_protocol_error
                // Decodes the name of the class that provides the message lookup
                val classKey = (KeySeed.value() xor 0xffffa06b.toInt()).toShort()
                // The per-character offset is classKey xor (index times classStep), so each
                // position shifts by a different amount, and index 0 uses classKey alone.
                val classStep = (KeySeed.value() xor -2851).toShort()
                val classChars = IntArray("".length)
                val classIterator = CodeUnitIterator("")
                var classLength = 0
                while (classIterator.hasNext()) {
                    val codeUnit = classIterator.next()
                    val mapper = GlyphMapper.forCode(codeUnit)
                    classChars[classLength] = mapper.charOf(
                        (classKey.toInt() xor (classLength * classStep.toInt())) + mapper.codeOf(codeUnit)
                    )
                    classLength++
                }
                // Class.forName throws ClassNotFoundException if the produced name does not
                // resolve to a loaded class.
                val targetClass = Class.forName(String(classChars, 0, classLength))
                // getMethod finds only public methods, here one taking a single primitive int,
                // which the resource id is passed to.
                val method = targetClass.getMethod(
                    StringCipher.decodeMixed(
                        "",
                        (MethodSeed.value() xor 0x62a9).toShort(),
                        (MethodSeed.value() xor 0x42aa).toShort()
                    ),
                    Int::class.javaPrimitiveType
                )
                // Looks up the message reflectively on the context
                val invoked = try {
                    method.isAccessible = true
                    // The context is the receiver, so it must be an instance of the resolved class
                    // or invoke throws IllegalArgumentException.
                    method.invoke(context, messageId)
                } catch (e: InvocationTargetException) {
                    // The wrapper is unwrapped so the lookup's own exception propagates, and the
                    // double-bang assumes the wrapper always carries a cause.
                    throw e.cause!!
                }
                // A lookup that returns anything other than a String fails here with
                // ClassCastException.
                val message = invoked as String
                viewModel.eventData.value = ConfirmRequest(
                    message, ConfirmActionType.DEFAULT
                )
            }
            is FailureResult -> {
                var message = result.exception.message
                // A null or blank exception message is replaced with a default text produced at
                // runtime from two seed values.
                if (message.isNullOrBlank()) {
                    message = StringDecoder.decodeWithKeys(
                        "",
                        (KeySeed.value() xor 0xffffa17e.toInt()).toShort(),
                        (KeySeed.value() xor 0xffffe8bf.toInt()).toShort()
                    )
                }
                ApiResponse48(
                    success = false,
                    errorCode = -1,
                    errorMessage = message
                )
                val messageId = ResourceIds6.string.network_protocol_error
                // Decodes the name of the class that provides the message lookup
                val classKey = (ClassSeed.value() xor -11561).toShort()
                val classChars = IntArray("".length)
                val classIterator = CodeUnitIterator("")
                var classLength = 0
                while (classIterator.hasNext()) {
                    val codeUnit = classIterator.next()
                    val mapper = GlyphMapper.forCode(codeUnit)
                    classChars[classLength] = mapper.charOf(
                        mapper.codeOf(codeUnit) - (classLength xor classKey.toInt())
                    )
                    classLength++
                }
                val targetClass = Class.forName(String(classChars, 0, classLength))
                // Decodes the name of the lookup method
                val methodKey = (NameSeed.value() xor 0x71f0).toShort()
                val methodOffset = (NameSeed.value() xor 0x690e).toShort()
                val methodChars = IntArray("".length)
                val methodIterator = CodeUnitIterator("")
                var methodLength = 0
                while (methodIterator.hasNext()) {
                    val codeUnit = methodIterator.next()
                    val mapper = GlyphMapper.forCode(codeUnit)
                    // Here the offset grows by one per position, so index 2 adds methodKey plus
                    // methodOffset plus 2 to the code.
                    methodChars[methodLength] = mapper.charOf(
                        methodKey.toInt() + methodLength + mapper.codeOf(codeUnit) + methodOffset.toInt()
                    )
                    methodLength++
                }
                val method = targetClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
                // Looks up the message reflectively on the context
                val invoked = try {
                    method.isAccessible = true
                    method.invoke(context, messageId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val message2 = invoked as String
                // The event shows the resource text from the lookup, not the exception message
                // prepared above.
                viewModel.eventData.value = ConfirmRequest(
                    message2, ConfirmActionType.DEFAULT
                )            }
        }
    }
}

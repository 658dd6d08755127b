/*
 * Runs as a suspend lambda over a FlowCollector. It builds a POST request to the menu-list
 * endpoint with a JSON body holding customText and three flag values chosen from useRawParams,
 * inverted and reversed, runs it, and emits the payload of a TypedHolder result to the collector.
 * The label field records where to resume: 0 sends the request, 1 resumes after executeRequest,
 * and 2 resumes after emit. SourceWrapper and FailureResult results are thrown as ErrorDetails
 * once that sequence ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ApiRequestFlow(@JvmField val useJsonDirect: Boolean, completion: Continuation<Any?>?, @JvmField val customText: String, @JvmField val useRawParams: Boolean, @JvmField val inverted: Boolean, @JvmField val reversed: Boolean) : SuspendLambda(
    2,completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the collector given to create until the response arrives, then the ApiResult10 while
     * emit is pending, so the label 2 branch can read it back.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Resume point of the state machine; a value other than 0, 1 or 2 makes invokeSuspend throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Copies the constructor values into a new instance and stores the collector as its scope, so
     * each run starts at label 0 with its own state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val instance = ApiRequestFlow(useJsonDirect, completion as Continuation<Any?>, customText, useRawParams, inverted, reversed)
        instance.scope = value
        return instance
    }

    /**
     * Called with a collector and a continuation: builds a fresh instance through create and
     * starts it with a Unit success result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (this.create(value as FlowCollector<*>, completion as Continuation<*>) as ApiRequestFlow).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val effectiveResult: ApiResult10
        when (this.label) {
            0, 1 -> {
                val effectiveHandler: FlowCollector<Any?>
                val response: Any?
                if (this.label == 1) {
                    // Resumed after executeRequest suspended: the collector was saved in scope,
                    // and result either carries the response or rethrows its failure.
                    effectiveHandler = this.scope as FlowCollector<Any?>
                    response = result.getOrThrow()
                } else {
                    // Rethrows any failure passed in on the first start, before a request is
                    // built.
                    result.getOrThrow()
                    effectiveHandler = this.scope as FlowCollector<Any?>
                    // Tells executeRequest which type to build from the response.
                    val type: Type = MenuListTypeToken().getType()
                    val callResult = ApiRequest6()
                    callResult.endpoint = ApiUrlV2.MENU_LIST.getUrl()
                    callResult.method = RequestMethod.POST
                    // The body key for customText comes from PayloadParser, using a key derived
                    // from DispatchSeed.
                    val customTextKey = PayloadParser.transformString("", (DispatchSeed.get() xor 0x75fc).toShort())

                    // Value sent for a flag that is set
                    val onShift = (DispatchKey.get() xor 0xffff9155.toInt()).toShort()
                    // Each code point is decoded by its CharCodec, shifted by twice onShift plus
                    // its index, and encoded again; the array is sized to the input's length,
                    // which bounds onLength.
                    val onCodes = IntArray("".length)
                    val onReader = CodePointReader("")
                    var onLength = 0
                    while (onReader.hasNext()) {
                        val codePoint = onReader.next()
                        val codec = CharCodec.of(codePoint)
                        onCodes[onLength] = codec.encode(onShift + onShift + onLength + codec.decode(codePoint))
                        onLength++
                    }
                    val onValue = String(onCodes, 0, onLength)
                    // Value sent for a flag that is not set
                    val offValue = StringDecoder.decodeWithKeys("\n", (DispatchSeed.get() xor 0xffffb305.toInt()).toShort(), (DispatchSeed.get() xor 0xffffa5f4.toInt()).toShort())
                    // All three flags pick between the same onValue and offValue strings, so true
                    // always sends onValue and false sends offValue.
                    val rawParamsValue = if (this.useRawParams) onValue else offValue

                    val keyShift = (DispatchKey.get() xor 0xffff9655.toInt()).toShort()
                    val keyOffset = (DispatchKey.get() xor 0xffffaf66.toInt()).toShort()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val codec = CharCodec.of(codePoint)
                        // Works the other way from the loop above: it subtracts keyShift plus the
                        // index, and then keyOffset, from each decoded code point.
                        keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (keyShift + keyLength) - keyOffset)
                        keyLength++
                    }
                    val rawParamsKey = String(keyCodes, 0, keyLength)

                    val invertedValue = if (this.inverted) onValue else offValue
                    val fieldKey = FieldKey.get()
                    val invertedKey = KeyDecoder.decode("", ((fieldKey or 0x2dd5) and (fieldKey.inv() or 11733.inv())).toShort())
                    // reversed is tested negated, but the mapping is the same as for the other
                    // flags: true gives onValue.
                    val reversedValue = if (!this.reversed) offValue else onValue
                    val messageKey = MessageKey.get()
                    val reversedKey = PayloadCodec.decodeStringWithKey("", ((7210.inv() and messageKey) or (messageKey.inv() and 0x1c2a)).toShort())
                    // Built from hashMapOf, so the keys in the body have no fixed order, and if
                    // two keys came out equal the later pair would replace the earlier one.
                    val body = JSONObject(hashMapOf(customTextKey to customText,
                        rawParamsKey to rawParamsValue,
                        invertedKey to invertedValue,
                        reversedKey to reversedValue))
                    callResult.setBody(body)
                    // When useJsonDirect is false, the request gets debugMode and a
                    // JsonResultChecker policy built on JsonTrueFunction; when it is true, neither
                    // is set.
                    if (!this.useJsonDirect) {
                        callResult.debugMode = true
                        callResult.policy = JsonResultChecker(JsonTrueFunction.INSTANCE)
                    }
                    val request = callResult.getCallResult()
                    // scope and label are saved before the suspending call, so a later resume
                    // enters the label 1 branch with the collector still available.
                    this.scope = effectiveHandler
                    this.label = 1
                    response = RequestKt.executeRequest(request, type, this)
                    // If executeRequest suspended, invokeSuspend returns now and is entered again
                    // later with the response as result.
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A result that is not a TypedHolder skips emit and goes straight to the error
                // checks below.
                effectiveResult = response as ApiResult10
                if (effectiveResult is TypedHolder) {
                    val payload = effectiveResult.value
                    // scope switches from the collector to the result, so the error checks can
                    // still run after emit resumes at label 2.
                    this.scope = effectiveResult
                    this.label = 2
                    // Calls the suspending emit with this continuation
                    if ((effectiveHandler::emit as Function2<Any?, Continuation<Unit>, Any?>).invoke(payload, this) === suspended) {
                        return suspended
                    }
                }
            }

            2 -> {
                // Resumed after emit: restores the saved result and rethrows if emit failed.
                effectiveResult = this.scope as ApiResult10
                result.getOrThrow()
            }

            else -> {
                val key = MessageKey.get()
                throw IllegalStateException(MessageDecoder.decode("", ((key or 0x55c) and (key.inv() or 1372.inv())).toShort()))
            }
        }
        // A SourceWrapper fails the flow with its source wrapped in ErrorDetails.
        if (effectiveResult is SourceWrapper) {
            throw ErrorDetails(effectiveResult.source)
        }
        if (effectiveResult is FailureResult) {
            var errorMessage = effectiveResult.exception.message
            // A null or blank exception message is replaced by a fallback built from TextKey with
            // the same position-shifted transform.
            if (errorMessage.isNullOrBlank()) {
                val key = TextKey.get()
                val fallbackShift = (((-14742).inv() and key) or (key.inv() and 0x3995.inv())).toShort()
                val fallbackCodes = IntArray("".length)
                val fallbackReader = CodePointReader("")
                var fallbackLength = 0
                while (fallbackReader.hasNext()) {
                    val codePoint = fallbackReader.next()
                    val codec = CharCodec.of(codePoint)
                    fallbackCodes[fallbackLength] = codec.encode(fallbackShift + fallbackLength + codec.decode(codePoint))
                    fallbackLength++
                }
                errorMessage = String(fallbackCodes, 0, fallbackLength)
            }
            // The failure is reported as an ApiResponse48 holding false, -1 and the message.
            throw ErrorDetails(ApiResponse48(false, -1, errorMessage))
        }
        // Reached only when the result is neither a SourceWrapper nor a FailureResult.
        return Unit
    }

    // Routes a call code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a value derived from DispatchKey: remainder 3 calls create, 6
        // calls invokeSuspend with args[0] as the success value, 6664 calls invoke, and any other
        // remainder gives null.
        return when (code % (0x586c8949 xor DispatchKey.get())) {
            3 -> {
                create(args[0], args[1] as Continuation<*>)
            }

            6 -> {
                invokeSuspend(Result.success(args[0]))
            }

            6664 -> {
                invoke(args[0], args[1])
            }

            else -> null
        }
    }
}

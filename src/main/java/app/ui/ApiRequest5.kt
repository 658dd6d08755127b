/*
 * Bridges a callback-style event handler to a coroutine. The start and end events hand the
 * response to dispatch, which picks a branch from the id taken modulo a value mixed with
 * MersenneRandom.nextInt(). One branch parses the body as TermsGroupData of resultModelClass and
 * resumes the stored continuation with a ValueResult, a TermsGroupKeyed or a TaggedValue failure.
 * Another branch resumes with a generic failure, and a third returns the continuation itself.
 * Failure paths write to the log under tag after resuming.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.network.common.CommonCodeEnum
import com.milevo.payapp.toast.logger.Log2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * resultModelClass supplies R at runtime, since the generic type is erased and Gson needs a
 * concrete parameterized type. Only whether additionalTermsErrorCode is null is checked; any
 * non-null number sends unmatched codes down the terms-group path.
 */
class ApiRequest5<R>(
    val tag: String,
    val resultModelClass: Class<R>,
    it: Continuation<TypedMarker<R>>,
    val additionalTermsErrorCode: Int? = null,
) : BaseEventHandler() {

    @JvmField
    val continuation: Continuation<TypedMarker<R>> = it

    /**
     * The branch that runs depends on the divisor drawn from MersenneRandom, not on this id alone.
     */
    override fun onEventStart(response: ApiResponse27) {
        dispatch(679281, response)
    }

    override fun onEventEnd(response: ApiResponse27) {
        dispatch(739932, response)
    }

    /**
     * Returns the continuation only from the branch matched as 3, and null from the others. A
     * remainder that matches no branch, including a negative one, does nothing.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {

            2 -> {
                val response = args[0] as ApiResponse27
                // Decodes the log prefix used when an additional terms error code is set
                val seed = MersenneRandom.nextInt()
                // Narrowing to Short keeps only the low 16 bits of the mixed value.
                val shift = (((-2396).inv() and seed) or (seed.inv() and 0x95b.inv())).toShort()
                val reader = CodePointReader("")
                val chars = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // The mask grows by one per position, so equal input characters give different
                    // outputs.
                    val mask = shift + shift + index
                    chars[index] = codec.fromValue((ShiftTable.values[index % ShiftTable.values.size].toInt() xor mask) + value)
                    index++
                }
                val additionalCodePrefix = String(chars, 0, index)
                val termsPrefix = KeyTable.getIntValue().let { token -> ApkCertLoader.decodeString("", ((26891.inv() and token) or (token.inv() and 0x690b)).toShort()) }
                val errorPrefix = ByteUtils4.decodeText("", (SecureSeed.randomInt() xor 22324).toShort())

                try {
                    // Building TermsGroupData<resultModelClass> as a runtime Type lets Gson
                    // deserialize value into R rather than a generic map.
                    val type = TypeToken.getParameterized(TermsGroupData::class.java, resultModelClass).type
                    // A malformed body or a failed cast goes to the catch block below.
                    val jsonResponse = JsonUtils3.fromJson12<TermsGroupData<R>>(response.body, type) as TermsGroupData<R>

                    // Success is tested first, then the terms-agreement code 777010, then the
                    // additional-terms case.
                    if (jsonResponse.isSuccessCode()) {
                        continuation.resume(ValueResult(jsonResponse.value))
                    } else if (jsonResponse.code == CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010.code) {
                        val groupCode = jsonResponse.termsGroupCode
                        // A null or whitespace-only group code cannot key a terms group, so the
                        // code and message are returned as a failure instead.
                        if (!groupCode.isNullOrBlank()) {
                            continuation.resume(TermsGroupKeyed(groupCode))
                        } else {
                            // The message falls back to the empty_error string when the server
                            // sent none. The parsed response is kept as the payload, widened to
                            // Any?.
                            val failure = TaggedValue(
                                jsonResponse.code,
                                jsonResponse.message ?: PaycoApplication.instance.getString(R.string.empty_error),
                                jsonResponse as TermsGroupData<Any?>,
                            )
                            continuation.resume(failure)
                            // The log is sent after resume, so the caller is released first.
                            Log2.e.printSend(tag, termsPrefix + response.body)
                        }
                    } else if (additionalTermsErrorCode != null) {
                        val groupCode = jsonResponse.termsGroupCode
                        if (!groupCode.isNullOrBlank()) {
                            continuation.resume(TermsGroupKeyed(groupCode))
                        } else {
                            val failure = TaggedValue(
                                jsonResponse.code,
                                jsonResponse.message ?: PaycoApplication.instance.getString(R.string.empty_error),
                                jsonResponse as TermsGroupData<Any?>,
                            )
                            continuation.resume(failure)
                            Log2.e.printSend(tag, additionalCodePrefix + response.body)
                        }
                    } else {
                        val failure = TaggedValue(
                            jsonResponse.code,
                            jsonResponse.message ?: PaycoApplication.instance.getString(R.string.empty_error),
                            jsonResponse as TermsGroupData<Any?>,
                        )
                        continuation.resume(failure)
                        Log2.e.printSend(tag, errorPrefix + response.body)
                    }
                } catch (e: Exception) {
                    // Any exception from parsing or resuming gives a message-only failure, and the
                    // exception is passed to the log.
                    continuation.resume(TaggedValue(message = PaycoApplication.instance.getString(R.string.empty_error)))
                    val firstSeed = RandomGenerator.getSeedInt()
                    val secondSeed = RandomGenerator.getSeedInt()
                    Log2.e.printSend(
                        tag,
                        StringCipher.decode(
                            "",
                            (firstSeed xor -32483).toShort(),
                            (secondSeed xor -31885).toShort()
                        ),
                        e
                    )
                }
            }

            1 -> {
                // Resumes with a generic failure before the log text is built.
                continuation.resume(TaggedValue(message = PaycoApplication.instance.getString(R.string.empty_error)))
                // Decodes the log message for a failed request
                val key = (KeyOffset.current() xor 0x46d4).toShort()
                val reader = CodePointReader("")
                val chars = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Each character is offset by its index XOR key.
                    chars[index] = codec.fromValue((index xor key.toInt()) + codec.toValue(codePoint))
                    index++
                }
                Log2.e.printSend(tag, String(chars, 0, index))
            }

            3 -> return continuation
        }
        return null
    }

    /**
     * If this fixed id does not land on the branch that returns the continuation, dispatch returns
     * null and the cast to a non-null type throws.
     */
    fun getContinuation(): Continuation<TypedMarker<R>> = dispatch(557983) as Continuation<TypedMarker<R>>
}

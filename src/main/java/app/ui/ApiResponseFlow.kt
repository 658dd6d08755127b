/*
 * Builds a cold Flow that, on each collection, sends a POST to the user report endpoint with a
 * one-entry JSON body whose key and value are decoded at runtime. It then turns the call result
 * into at most one emitted value or a thrown ErrorDetails. When forceRefresh is false, the request
 * also gets debug mode and a JsonResultChecker policy wrapping JsonObjectValidator.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun ApiResponseFlow(forceRefresh: Boolean): Flow<Any?> =
    flow {
        val callResult = ApiRequest6().apply {
            endpoint = ApiUrlV2.userReportUrl()
            method = RequestMethod.POST
            setBody(
                json = JSONObject(
                    mapOf(
                        TextDecoder.decode("", (ShiftSource.value() xor 0x6fbf).toShort()) to TextCipher.decrypt(
                            "",
                            (MaskSource.value() xor 0x3fd0).inv().toShort()
                        )
                    )
                )
            )
            // Only a non-forced call sets these, so a forced refresh runs with whatever defaults
            // ApiRequest6 already has.
            if (!forceRefresh) {
                debugMode = true
                policy = JsonResultChecker(policy = JsonObjectValidator)
            }
        }.getCallResult()
        val result = callResult.executeRequest(typeToken = refTypeToken())
        // A typed result is emitted, while the error shapes below are thrown from inside the flow,
        // so collectors receive them as flow exceptions.
        if (result is TypedHolder<*>) {
            emit(value = result.value)
        }
        if (result is SourceWrapper<*>) {
            throw ErrorDetails(source = result.source)
        }
        if (result is FailureResult) {
            throw ErrorDetails(
                source = ErrorResponse(
                    isSuccess = false,
                    message = result.exception.message?.takeIf { !it.isBlank() }
                        ?: run {
                            // Decodes the fallback error message
                            val key = (KeySource.value() xor 0x6ed2).inv().toShort()
                            // codes is sized by the input's char count, which is an upper bound on
                            // its code points, so only the first index slots are used. For
                            // example, with key 3, index 1 and toIndex 10, the output is
                            // fromIndex(3+3+1+10), which is fromIndex(17).
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val mapper = GlyphMapper.of(codePoint)
                                codes[index] = mapper.fromIndex(key + key + index + mapper.toIndex(codePoint))
                                index++
                            }
                            String(codes, 0, index)
                        },
                    code = -1
                )
            )
        }
    }

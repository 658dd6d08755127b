/*
 * Runs an ApiRequest6 configured by the caller's block and turns its outcome into either one flow
 * emission or a thrown ErrorDetails. The result of executeRequest is matched by type: a
 * TypedHolder emits its value, a SourceWrapper rethrows its source, and a FailureResult throws a
 * synthetic response.
 */
package app.ui

import java.lang.reflect.Type

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.startCollect(
    useWrapper: Boolean,
    block: ApiRequest6.() -> Unit
) {
    val returnType: Type? = ResultTypeHolder().type
    val builder = ApiRequest6().apply(block)

    // Applied after block runs, so these settings override any the caller set.
    if (!useWrapper) {
        builder.isJsonRaw = true
        builder.policy = JsonResultChecker(JsonObjectValidator47.validator)
    }

    val source = builder.getCallResult()
    // Throws if ResultTypeHolder yields a null type.
    val result = executeRequest<Any?>(source, returnType!!)
    when (result) {
        is TypedHolder<*> -> emit(result.value)
        is SourceWrapper -> throw ErrorDetails(result.source)
        is FailureResult -> {
            val rawMessage = result.exception.message
            // Fall back to a default message when the failure carries none
            val message = if (rawMessage.isNullOrBlank()) {
                TextDecoder.decode("", (KeyProvider.getIntValue() xor 0x322f).toShort())
            } else {
                rawMessage
            }
            // success false with code -1 marks a failure built here rather than one returned by
            // the server.
            throw ErrorDetails(
                ApiResponse48(
                    success = false,
                    code = -1,
                    message = message
                )
            )
        }
    }
}

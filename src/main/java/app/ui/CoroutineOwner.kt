/*
 * Requests an access token for a target token and maps every outcome of the service call to a
 * Result. requestPayment calls the injected PaymentApi and branches on the response type first.
 * For an ApiSuccess it then checks the body's flags and message, and it returns success only when
 * the body reports success. Every other outcome becomes a failure, and some of the failure
 * branches also log details as JSON under logTag through Log2. Messages, tags and prefixes are
 * built at run time from mask values on each call rather than held as constants.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import kotlin.Result

/**
 * Keeps no mutable state: each call builds its own log text and its own Gson instance, so
 * concurrent calls share only service and logTag.
 */
class PaymentRequester(private val service: PaymentApi) : PaymentRequestUseCase<TargetToken, Result<TokenWrapper>> {
    /**
     * Tag passed to every Log2 call in this class, built once per instance from two 16-bit values
     * that come from xoring ShiftMask.value() with constants and truncating with toShort.
     */
    private val logTag: String = PairDecoder.decode(
        "",
        (ShiftMask.value() xor 0xffffe8d8.toInt()).toShort(),
        (ShiftMask.value() xor -17411).toShort()
    )

    override suspend fun requestPayment(
        paymentRequest: TargetToken
    ): Result<TokenWrapper> {
        // Calls the service with the token and a fixed true flag; only an ApiSuccess reaches the
        // body checks, and every other response type falls to the else branch below.
        return when (val response =
            service.requestAccessToken(paymentRequest.token, true)) {
            is ApiSuccess -> {
                val body = response.value

                // Branch order matters: a body with isSuccess set returns success even if
                // hasErrorCode is also true, and the message comparison runs only when both flags
                // are false.
                when {
                    body.isSuccess ->
                        Result.success(body)

                    // Error-coded bodies fail with ContextMessageReader and are not logged.
                    body.hasErrorCode ->
                        Result.failure(ContextMessageReader())

                    // A body whose message equals this decoded text fails with TermsToken carrying
                    // the terms token, which is null when body.token is null.
                    body.message == PairDecoder.decodeMixed(
                        "",
                        (ByteMask.value() xor 0xffffea31.toInt()).toShort(),
                        (ByteMask.value() xor -19143).toShort()
                    ) ->
                        Result.failure(
                            TermsToken(body.token?.termsToken)
                        )

                    else -> {
                        // Prefix for logging an unexpected response body
                        val bodyLogPrefix = run {
                            // toShort keeps the low 16 bits and sign-extends them, so an xor
                            // result of 0x18000 becomes -32768; key and step therefore always fall
                            // in -32768..32767.
                            val key = (WordMask.value() xor 0x706f).toShort().toInt()
                            val step = (WordMask.value() xor 0x1368).toShort().toInt()
                            // The array is sized by the UTF-16 length, which is never smaller than
                            // the code point count, so index stays in bounds and String(codes, 0,
                            // index) drops unused slots.
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val code = reader.nextCodePoint()
                                val codec = CharCodec.forCode(code)
                                val value = codec.toValue(code)
                                // The table entry cycles with index modulo the table size, so a
                                // table of 4 entries reuses entry 0 at index 4.
                                val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                                // Each output value is the input value plus the table entry xored
                                // with key + key + index * step; at index 3 the xor operand is 2 *
                                // key + 3 * step.
                                codes[index] = codec.fromValue((tableKey xor (key + key + index * step)) + value)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        // The whole body is serialized with a fresh Gson, so the unexpected
                        // response can be inspected in the log.
                        Log2.e.printSend(logTag, bodyLogPrefix + Gson().toJson(body))
                        // Callers see only a generic IllegalStateException, while the body details
                        // go to the log.
                        Result.failure(
                            IllegalStateException(
                                MaskDecoder.decode("", (BaseMask.value() xor 0x5edc).toShort())
                            )
                        )
                    }
                }
            }

            else -> {
                // Message of the exception returned for every failed call
                val errorMessage = run {
                    // Both keys are added to each code point together with its index, so swapping
                    // firstKey and secondKey gives the same text; at index 2 the added offset is
                    // firstKey + secondKey + 2.
                    val firstKey = (BaseMask.value() xor 0x2e12).toShort().toInt()
                    val secondKey = (BaseMask.value() xor 0x585e).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.nextCodePoint()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        codes[index] = codec.fromValue(firstKey + index + value + secondKey)
                        index++
                    }
                    String(codes, 0, index)
                }
                // Prefix for logging the error response
                val logPrefix = run {
                    val key = (BaseMask.value() xor 0x10d4).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.nextCodePoint()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                        // Subtracts tableKey xor (key + index) at each position, with tableKey
                        // cycling through KeyTable.values.
                        codes[index] = codec.fromValue(value - (tableKey xor (key + index)))
                        index++
                    }
                    String(codes, 0, index)
                }

                // SourceWrapper and FailureResult return the same errorMessage, so callers cannot
                // tell them apart; only what gets logged differs.
                when (response) {
                    is SourceWrapper -> {
                        Log2.e.printSend(
                            logTag,
                            logPrefix + Gson().toJson(response.source)
                        )

                        Result.failure(IllegalStateException(errorMessage))
                    }

                    is FailureResult -> {
                        // A null, empty or whitespace-only exception message is replaced by
                        // decoded fallback text before logging.
                        val detailMessage = if (response.exception.message.isNullOrBlank()) {
                            val key = (TailMask.value() xor -27352).toShort().toInt()
                            val step = (TailMask.value() xor -26203).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val code = reader.nextCodePoint()
                                val codec = CharCodec.forCode(code)
                                val value = codec.toValue(code)
                                // Each code point gets key + index - step added, so at index 0 the
                                // offset is key - step.
                                codes[index] = codec.fromValue(key + index + value - step)
                                index++
                            }
                            String(codes, 0, index)
                        } else {
                            response.exception.message
                        }

                        // The detail is wrapped in an ApiResponse with code -1 and isSuccess
                        // false, so it is logged as JSON like the other failure bodies.
                        Log2.e.printSend(
                            logTag,
                            logPrefix + Gson().toJson(
                                ApiResponse(
                                    code = -1,
                                    isSuccess = false,
                                    message = detailMessage
                                )
                            )
                        )

                        Result.failure(IllegalStateException(errorMessage))
                    }

                    else -> {
                        // Any other response type fails with its own message and nothing is
                        // logged.
                        val unknownMessage = run {
                            val key = (KeyMask.value() xor 0xd7b).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val code = reader.nextCodePoint()
                                val codec = CharCodec.forCode(code)
                                codes[index] = codec.fromValue(codec.toValue(code) - (key + index))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        Result.failure(IllegalStateException(unknownMessage))
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

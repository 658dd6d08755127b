/*
 * Exchanges an authorization code and state for an auth token through paymentApi and wraps the
 * outcome in a Kotlin Result. convert is the ResultConverter entry point: it casts its argument to
 * AuthRequest and hands it to requestPayment. A success response is accepted only when its
 * returned state equals the sent one and its access token is not blank. Every other outcome
 * returns a failure, and all but the unexpected-type path also log through Log2 under logTag. Log
 * and exception texts are built at run time by keyed code-point transforms.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2

class PaymentRequestRepository(
    private val paymentApi: PaymentApi
) : ResultConverter {
    /**
     * Built once per instance by IntMath.decode, with two keys derived from KeySourceBravo.
     */
    private val logTag = IntMath.decode("",
        (KeySourceBravo.value() xor 0x540c).toShort(),
        (KeySourceBravo.value() xor 0x1bd2).toShort()
    )

    /**
     * Throws ClassCastException when authRequest is not an AuthRequest, including when it is null.
     */
    override suspend fun convert(authRequest: Any?): Any? {
        return requestPayment(authRequest = authRequest as AuthRequest)
    }

    suspend fun requestPayment(authRequest: AuthRequest): Result<AuthToken> {
        // This class always passes false for the refresh flag.
        val result = paymentApi.requestAuthorization(
            code = authRequest.authorizationCode,
            state = authRequest.state,
            openPayRefreshIsNeed = false
        )
        if (result is ApiSuccess) {
            // A differing state fails with IllegalStateException even when a token is present, and
            // the received state is appended to the log line.
            if (result.data.state != authRequest.state) {
                // Decodes the log prefix for a state mismatch
                val mismatchKey = (KeySourceDelta.value() xor 0x8bab).toShort()
                // Each output code is the input code minus (3 * mismatchKey + index). For a key of
                // 1, the code point at index 2 is shifted down by 5. The array is sized by the
                // source's char length, which is never smaller than its code-point count.
                val mismatchCodes = IntArray("".length)
                val mismatchReader = CodePointReader("")
                var mismatchLength = 0
                while (mismatchReader.hasNext()) {
                    val codePoint = mismatchReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    mismatchCodes[mismatchLength] =
                        codec.charOf(codec.codeOf(codePoint) - (3 * mismatchKey + mismatchLength))
                    mismatchLength++
                }
                Log2.e.printSend(logTag, String(mismatchCodes, 0, mismatchLength) + result.data.state)
                return Result.failure(
                    IllegalStateException(IntMath.decode("", (KeySourceEcho.value() xor 0xb3ff).toShort()))
                )
            } else {
                // Both null and blank tokens fail, and the whole response is serialized with Gson
                // into the log line.
                if (result.data.accessToken.isNullOrBlank()) {
                    Log2.e.printSend(
                        logTag,
                        IntMath.decode("",
                            (KeySourceEcho.value() xor 0xce22).toShort(),
                            (KeySourceEcho.value() xor 0xdec7).toShort()
                        ) + Gson().toJson(
                            result.data
                        )
                    )
                    return Result.failure(
                        IllegalStateException(
                            IntMath.decode("",
                                (KeySourceCharlie.value() xor 0xdac0).toShort(),
                                (KeySourceCharlie.value() xor 0x8fdb).toShort()
                            )
                        )
                    )
                } else {
                    // Reached only when the state matches and the token is not blank.
                    return Result.success(result.data)
                }
            }
        }

        // Decodes the exception message shared by the error branches
        val errorKey = (KeySourceDelta.value() xor 0xfb72).toShort()
        // Reached for every result that is not ApiSuccess. Each code is shifted up by errorKey XOR
        // index; for example, a key of 4 at index 1 adds 5.
        val errorCodes = IntArray("".length)
        val errorReader = CodePointReader("")
        var errorLength = 0
        while (errorReader.hasNext()) {
            val codePoint = errorReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            errorCodes[errorLength] = codec.charOf((errorKey.toInt() xor errorLength) + codec.codeOf(codePoint))
            errorLength++
        }
        val errorMessage = String(errorCodes, 0, errorLength)

        // Decodes the log prefix shared by the error branches
        val prefixKey = (KeySourceAlpha.value() xor 0x19a8).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The loop cycles through KeyTable.keys by index. Each table key is XORed with (2 *
            // prefixKey + index), and the result is added to the input code. KeyTable.keys must be
            // non-empty whenever the loop runs, or the modulo throws ArithmeticException.
            val tableKey = KeyTable.keys[prefixLength % KeyTable.keys.size]
            val mixedKey = tableKey.toInt() xor (2 * prefixKey + prefixLength)
            prefixCodes[prefixLength] = codec.charOf(mixedKey + codec.codeOf(codePoint))
            prefixLength++
        }
        val errorLogPrefix = String(prefixCodes, 0, prefixLength)

        // Both error branches share errorLogPrefix and errorMessage, so they differ only in what
        // gets logged.
        when (result) {
            is ApiError -> {
                Log2.e.printSend(logTag, errorLogPrefix + Gson().toJson(result.response))
                // Logs the raw error response and fails with IllegalArgumentException.
                return Result.failure(IllegalArgumentException(errorMessage))
            }
            is ApiFailure -> {
                // A null or blank exception message is replaced by a fixed decoded text, so the
                // logged ApiResponse48 always carries a message. Its second field is -1 in both
                // cases.
                val errorResult = if (result.exception.message.isNullOrBlank()) {
                    ApiResponse48(false, -1, IntMath.decode("", (KeySourceFoxtrot.value() xor 0xdcc3).toShort()))
                } else {
                    ApiResponse48(false, -1, result.exception.message)
                }
                Log2.e.printSend(logTag, errorLogPrefix + Gson().toJson(errorResult))
                return Result.failure(IllegalArgumentException(errorMessage))
            }
            else -> {
                // Decodes the message for an unexpected result type
                val unexpectedKey = (KeySourceAlpha.value() xor 0x5f97).toShort()
                // Covers result types other than ApiSuccess, ApiError and ApiFailure. Nothing is
                // logged on this path, and each code is shifted up by unexpectedKey + index.
                val unexpectedCodes = IntArray("".length)
                val unexpectedReader = CodePointReader("")
                var unexpectedLength = 0
                while (unexpectedReader.hasNext()) {
                    val codePoint = unexpectedReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    unexpectedCodes[unexpectedLength] =
                        codec.charOf(unexpectedKey + unexpectedLength + codec.codeOf(codePoint))
                    unexpectedLength++
                }
                return Result.failure(IllegalStateException(String(unexpectedCodes, 0, unexpectedLength)))
            }
        }
    }
}

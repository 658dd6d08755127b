/*
 * Requests an access token through the tip view model's repository and logs problems under the
 * view model's title. On success the returned token is checked against the request's display id,
 * and a failed check is logged with the response as JSON. An error response is logged with its
 * source, and a thrown failure is turned into a response object that is logged. The caller always
 * gets back the same ApiResult, typed as Any.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2

internal class PaymentLogCoroutine(
    private val viewModel: TipViewModel,
    private val request: AuthToken,
) {

    suspend fun run(): Any {
        // isProduct is always false here, and a null access token is sent as an empty string.
        val response = viewModel.repository.requestAccessToken(
            accessToken = request.accessToken.orEmpty(),
            isProduct = false
        ).let { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    apiResult.value.let {
                        // The log fires only when requestCheck returns false for the display id
                        // and the returned access token, which may be null.
                        if (!viewModel.requestCheck(
                                request.displayId,
                                it.token?.accessToken
                            )
                        ) {
                            Log2.e.printSend(
                                viewModel.title,
                                buildString {
                                    append(
                                        Encoding.encode(
                                            "",
                                            (DispatchSeed.get() xor 0xffffe0b6.toInt()).toShort(),
                                            (DispatchSeed.get() xor 0xffffaafc.toInt()).toShort()
                                        )
                                    )
                                    append(Gson().toJson(it))
                                }
                            )
                        }
                    }
                    // The unchanged result is returned, so the later when sees Success and logs
                    // nothing more.
                    apiResult
                }

                else -> apiResult
            }
        }

        // The prefix is built once, before branching, and shared by the error and failure logs.
        val prefix = ShortKeyEncoding.encode("", (LogPrefixKey.current() xor 0x5f09).toShort())
        when (response) {
            is ApiResult.SuccessError -> Log2.e.printSend(
                viewModel.title,
                buildString {
                    append(prefix)
                    append(Gson().toJson(response.source))
                }
            )

            is ApiResult.Failure -> {
                (response.exception
                    .message
                    ?.takeIf { it.isNotBlank() }
                    ?: fallbackMessage())
                    .let {
                        // error=false with statusCode -1 marks a locally built response that
                        // carries the exception's message or the fallback.
                        ApiResponse48(
                            error = false,
                            statusCode = -1,
                            message = it
                        )
                    }
                    .also {
                        Log2.e.printSend(
                            viewModel.title,
                            buildString {
                                append(prefix)
                                append(Gson().toJson(it))
                            }
                        )
                    }
            }

            else -> {}
        }
        // The failure's response object is only logged; the caller still receives the Failure
        // itself.
        return response
    }

    // Decodes the obfuscated message used when the exception carries none.
    private fun fallbackMessage(): String {
        val key = DispatchSeed.get()
        // This keeps key bits inside 0x7000 and inverts those outside it, so it equals key XOR
        // 0x7000.inv().
        val base = (0x7000 and key or (key.inv() and 0x7000.inv())).toShort()
        val shift = (DispatchSeed.get() xor 0xffffa952.toInt()).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forChar(codePoint)
            // Here each code moves up by base plus its position and down by shift. For example,
            // with base 5, shift 2 and index 3, the code rises by 6.
            codes[index] = codec.fromCode(codec.toCode(codePoint) + base + index - shift)
            index++
        }
        return String(codes, 0, index)
    }
}

/*
 * Runs an app-scheme login through the repository and turns the response into a Result holding a
 * ShareRequest. invoke casts its argument to AppSchemeLoginParams and calls loginWithRequest,
 * which sends the config's patrn with the request and maps each response kind. A successful
 * response builds the ShareRequest from token, patrn and request mode. Other kinds become failures
 * holding ContextMessageReader or an exception with decoded text. The plain-failure, error-body
 * and thrown-failure paths also log a decoded prefix plus the Gson-serialized response under
 * logTag.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.login.model.AppSchemeLoginRequest

/**
 * Implements ResultConverter, so callers may reach it through invoke with an untyped argument.
 */
class LoginUseCase(
    val repository: AppSchemeLoginRequester
) : ResultConverter {
    /**
     * Decoded once per instance, with key RegisterBank hash xor 6917, and reused as the tag for
     * every log call below.
     */
    val logTag = run {
        val i = RegisterBank.computeIntHash()
        decodeTextAlt("", (((i or 6917) and (i.inv() or 6917.inv()))).toShort())
    }

    suspend fun loginWithRequest(mode: AppSchemeLoginParams): Result<ShareRequest> {
        // A null patrn is sent as an empty string, while the ShareRequest below keeps the nullable
        // value.
        val keystr: String = mode.loginConfig.patrn ?: ""
        val pk: AppSchemeLoginRequest = mode.loginRequest

        return when (val result = repository.requestLogin(keystr, pk)) {
            // 성공
            is TypedHolder -> {
                // Cast without checks; the typed value must be an ApiResponse11.
                val successData: ApiResponse11 = result.value as ApiResponse11

                // isSuccess is checked first, so a response that also has an error code still
                // yields a ShareRequest.
                if (successData.isSuccess()) {
                    // A missing token becomes an empty string.
                    val token = mode.loginConfig.token ?: ""
                    val req = ShareRequest(
                        token,
                        mode.loginConfig.patrn,
                        mode.loginRequest.mode,
                    )
                    return Result.success(req)
                } else if (successData.hasErrorCode()) {
                    // Error-code responses fail with ContextMessageReader and are not logged.
                    return Result.failure(ContextMessageReader())
                } else {
                    // 에러 Failure 처리
                    // 문자열 복호화
                    val failureMessage = run {
                        // For the log prefix, the key is a KeyTable value xor 0x114e, and each
                        // code point drops by twice the key plus its index.
                        val key = (KeyTable.getIntValue() xor 0x114e).toShort()
                        val iterator = CodePointIterator("")
                        val codePoints = IntArray("".length)
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val strategy = resolveStrategy(codePoint)
                            codePoints[index] = strategy.transform(strategy.measure(codePoint) - (key + key + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    }

                    Log2.e.printSend(
                        logTag,
                        failureMessage + Gson().toJson(successData)
                    )

                    // The exception text is decoded with key KeyTable value xor 24357, separately
                    // from the log prefix.
                    Result.failure(IllegalArgumentException(run {
                                val i =
                                    KeyTable.getIntValue()
                                decodeText(
                                    "",
                                    (((i or 24357) and (i.inv() or 24357.inv()))).toShort(),
                                )
                            }))
                }
            }
            // 실패
            is SourceWrapper -> {
                // 문자열 복호화
                val messageEscape = run {
                    // For the returned message, the key is a KeyTable value xor 6215, and each
                    // code point rises by three times the key plus its index.
                    val i = KeyTable.getIntValue()
                    val key = ((i or 6215) and (i.inv() or 6215.inv())).toShort()
                    val iterator = CodePointIterator("")
                    val codePoints = IntArray("".length)
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val strategy = resolveStrategy(codePoint)
                        codePoints[index] = strategy.transform(strategy.measure(codePoint) + (key + key + key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // 문자열 복호화
                val failureMessage2 = run {
                    // For the log prefix, the key is one seed xor 2914 and the offset is a second
                    // seed xor 0x162; each code point drops by key plus index and rises by the
                    // offset.
                    val i = SeedStore.seedInt()
                    val key = ((i or 2914) and (i.inv() or 2914.inv())).toShort()
                    val offset = (SeedStore.seedInt() xor 0x162).toShort()
                    val iterator = CodePointIterator("")
                    val codePoints = IntArray("".length)
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val strategy = resolveStrategy(codePoint)
                        codePoints[index] = strategy.transform(strategy.measure(codePoint) - (key + index) + offset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val errorContent: ApiResponse48 = result.source

                Log2.e.printSend(logTag, failureMessage2 + Gson().toJson(errorContent))

                // The server body only reaches the log; the caller gets the decoded message.
                Result.failure(IllegalStateException(messageEscape))
            }
            // Fallback (Error 객체 전달)
            is FailureResult -> {
                // 문자열 복호화
                val messageEscape2 = run {
                    // Built the same way as the returned message in the error-body branch.
                    val i = KeyTable.getIntValue()
                    val key = ((i or 6215) and (i.inv() or 6215.inv())).toShort()
                    val iterator = CodePointIterator("")
                    val codePoints = IntArray("".length)
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val strategy = resolveStrategy(codePoint)
                        codePoints[index] = strategy.transform(strategy.measure(codePoint) + (key + key + key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // 문자열 복호화
                val failureMessage2 = run {
                    val i = SeedStore.seedInt()
                    val key = ((i or 2914) and (i.inv() or 2914.inv())).toShort()
                    val offset = (SeedStore.seedInt() xor 0x162).toShort()
                    val iterator = CodePointIterator("")
                    val codePoints = IntArray("".length)
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val strategy = resolveStrategy(codePoint)
                        codePoints[index] = strategy.transform(strategy.measure(codePoint) - (key + index) + offset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val error: Throwable = result.exception
                // Falls back to decoded text, with keys i xor 28205 and j xor 3573, only when the
                // exception message is null or blank.
                val message = error.message?.takeIf { it.isNotBlank() } ?: run {
                    val i = KeyTable.getIntValue()
                    val j = KeyTable.getIntValue()
                    decodeTextWithKeys(
                        "",
                        ((28205.inv() and i) or (i.inv() and 0x6e2d)).toShort(),
                        ((j or 3573) and (j.inv() or 3573.inv())).toShort(),
                    )
                }

                // Built only for the log line; the caller sees messageEscape2, not the exception
                // message.
                val errorData =
                    ApiResponse48(false, -1, message)

                Log2.e.printSend(logTag, failureMessage2 + Gson().toJson(errorData))
                Result.failure(IllegalStateException(messageEscape2))
            }
            else -> {
                // Any other result kind fails with an IllegalStateException and is not logged.
                Result.failure(IllegalStateException(run {
                    // 문자열 복호화
                    val i = SeedSource.seedInt()
                    val key = ((19674.inv() and i) or (i.inv() and 0x4cda)).toShort()
                    val step = (SeedSource.seedInt() xor 0x104d).toShort()
                    val iterator = CodePointIterator("")
                    val codePoints = IntArray("".length)
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val strategy = resolveStrategy(codePoint)
                        // Shifts cycle by index modulo the table size, so with 3 entries index 4
                        // uses shifts[1]. Since (offset and key) + (offset or key) equals offset +
                        // key, each code point drops by shift xor (index * step + key).
                        val shift = ShiftTable.shifts[index % ShiftTable.shifts.size]
                        val offset = index * step
                        codePoints[index] = strategy.transform(
                            strategy.measure(codePoint) - (shift.toInt() xor ((offset and key.toInt()) + (offset or key.toInt())))
                        )
                        index++
                    }
                    String(codePoints, 0, index)
                }))
            }
        }
    }

    /**
     * The cast is unchecked, so an argument that is not AppSchemeLoginParams throws instead of
     * becoming a failed Result.
     */
    override suspend fun invoke(args: Any?): Result<ShareRequest> {
        val params =
            args as AppSchemeLoginParams
        return loginWithRequest(params)
    }

    companion object {
        const val initialCode: Int = 0
    }
}

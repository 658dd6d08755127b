/*
 * Sends a token through the repository's login request, logs the outcome as JSON and then reports
 * success to the caller. sendRequest does the work, while convert casts its argument to TokenInfo2
 * and delegates to it. dispatch starts either suspending call against a continuation supplied by
 * the caller. The log tag is decoded once per instance at construction and shared by both log
 * calls.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SendMoneyHandler2(
    val repository: AuthRequests,
) : ResultConverter {

    val logTag: String = PairingUtil.poll0().let { key ->
        TextDecoder.decode("", (((-19341).inv() and key) or (key.inv() and 0x4b8c.inv())).toShort())
    }

    companion object {
        const val STATE_IDLE = 0
    }

    suspend fun sendRequest(im: TokenInfo2): Result<Any> {
        // True only when the token's id equals the refresh token currently held by the login
        // manager singleton.
        val isRegisteredDevice = im.id == PaycoLoginManager.getInstance().getRefreshToken()
        // Results that are neither SourceWrapper nor FailureResult fall through without logging.
        when (val result = repository.requestLogin(im, isRegisteredDevice)) {
            is SourceWrapper -> {
                Log2.e.printSend(
                    logTag,
                    LabelDecoder.decode("", (CodeKeySource.value() xor 0x76d4).toShort()) + Gson().toJson(result.source)
                )
            }

            is FailureResult -> {
                val errorMessage = when {
                    // A null or blank exception message is replaced by a decoded fallback message.
                    result.exception.message.isNullOrBlank() -> {
                        val seedA = SeedSource.value()
                        val seedB = SeedSource.value()
                        MessageDecoder.decode(
                            "",
                            ((seedA or 0xffffff76.toInt()) and (seedA.inv() or (-138).inv())).toShort(),
                            ((seedB or 0xfffffa0f.toInt()) and (seedB.inv() or (-1521).inv())).toShort(),
                        )
                    }

                    else -> result.exception.message
                }
                val failureModel = ApiResponse48(
                    success = false,
                    errorType = -1,
                    errorMessage = errorMessage,
                )
                Log2.e.printSend(
                    logTag,
                    LabelDecoder.decode("", (CodeKeySource.value() xor 0x76d4).toShort()) + Gson().toJson(failureModel)
                )
            }
        }
        // Both branches only log, so this function returns success whatever the repository
        // reported.
        return Result.success(Any())
    }

    override suspend fun convert(o: Any?): Any? = sendRequest(o as TokenInfo2)

    // Routes an operation code to the matching member; suspending calls resume the given continuation.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The code is reduced modulo a key mixed with PairingUtil.poll0() before matching, and
        // unmatched codes yield null.
        return when (i % (0x586c8949 xor PairingUtil.poll0())) {
            1 -> {
                val request = os[0] as TokenInfo2
                // The call returns the result directly if sendRequest finishes without suspending;
                // otherwise it returns the COROUTINE_SUSPENDED marker and later delivers the value
                // to this continuation.
                val continuation = os[1] as Continuation<Result<Any>>
                (suspend { sendRequest(request) }).startCoroutineUninterceptedOrReturn(continuation)
            }

            798 -> {
                val value = os[0]
                val continuation = os[1] as Continuation<Any?>
                (suspend { convert(value) }).startCoroutineUninterceptedOrReturn(continuation)
            }

            else -> null
        }
    }

}

/*
 * Turns a callback-style API response into a coroutine result by resuming the continuation it was
 * given with an ApiResult3. onSuccess and onFailure pass the response to the private router with
 * fixed opcodes. The router's cases either resume with an error result, or parse the body into
 * CommonApiResponse and resume with success, or with failure if parsing throws. The accessors for
 * the continuation and the logging flag use the same router, and dispatch opens it to outside
 * callers.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum
import kotlin.coroutines.Continuation

class AuthRequest2(
    @JvmField val tag: String,
    continuation: Continuation<ApiResult3<out CommonApiResponse>>,
    @JvmField val sendErrorMessage: Boolean = true
) : BaseEventHandler() {

    /**
     * Stored as a field so the router's cases can resume it when a response arrives.
     */
    @JvmField
    val resultContinuation: Continuation<ApiResult3<out CommonApiResponse>> = continuation

    // Routes an opcode to its case; the divisor is derived from DispatchKey at run time.
    private fun handleEvent(opcode: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (opcode % (0x586c8949 xor DispatchKey.get())) {
            1 -> {
                // Resumes with an error result without reading any response; a continuation must
                // be resumed at most once per suspension.
                resultContinuation.resumeWith(Result.success(ApiResult3.COMPANION.error()))
            }
            2 -> {
                // The cast is to a nullable type, so a missing response passes here and only fails
                // later at the !!.
                val response = args[0] as ApiResponse27?
                try {
                    // A null response fails the !! with a NullPointerException, which the catch
                    // below turns into a failure result.
                    val parsed: CommonApiResponse = JsonParser2.fromJson11(response!!.body, CommonApiResponse::class.java)
                    resultContinuation.resumeWith(Result.success(ApiResult3.COMPANION.success(parsed)))
                } catch (e: Exception) {
                    // A parse error still resumes the continuation, with failure, so the suspended
                    // caller is not left waiting; the warning is logged after the resume and only
                    // when sendErrorMessage is true.
                    resultContinuation.resumeWith(Result.success(ApiResult3.COMPANION.failure()))
                    if (sendErrorMessage) {
                        ErrorLogger.warnNelo(tag, NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL, response!!.body, e)
                    }
                }
            }
            // Cases 3 and 4 only read state and return it; the action cases leave result null and
            // return that.
            3 -> result = resultContinuation
            4 -> result = sendErrorMessage
            else -> return null
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun getContinuation(): Continuation<ApiResult3<out CommonApiResponse>> {
        return handleEvent(448813) as Continuation<ApiResult3<out CommonApiResponse>>
    }

    override fun onFailure(response: ApiResponse27?) {
        handleEvent(278991, response)
    }

    override fun onSuccess(response: ApiResponse27?) {
        handleEvent(36392, response)
    }

    fun shouldSendErrorMessage(): Boolean {
        return handleEvent(739934) as Boolean
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return handleEvent(opcode, *args)
    }
}

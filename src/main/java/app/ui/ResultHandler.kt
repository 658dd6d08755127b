/*
 * Bridges response callbacks to a suspended coroutine: start and end events both forward to
 * dispatch, which resumes the continuation with an ApiResult.
 */
package app.ui

import com.google.gson.GsonBuilder
import kotlin.Result
import kotlin.coroutines.Continuation

class ResultHandler(
    val continuation: Continuation<ApiResult<RewardHistoryResponse>>
) : BaseEventHandler() {
    override fun onEventStart(event: ApiResponse) {
        dispatch(994661, event)
    }

    override fun onEventEnd(event: ApiResponse) {
        dispatch(157692, event)
    }

    // Both callbacks are routed here by action code
    override fun dispatch(action: Int, vararg args: Any?): Any? {
        // The divisor is PcgRandom.seedInt() xored with a constant, so the branch an action code
        // reaches is decided at runtime, and other remainders leave the continuation untouched.
        when (action % (PcgRandom.seedInt() xor 0x586c8949)) {
            1 -> {
                val event: ApiResponse = args[0] as ApiResponse
                continuation.resumeWith(Result.success(ApiResult.requestFailed()))
            }

            2 -> {
                val event: ApiResponse = args[0] as ApiResponse
                try {
                    val response = GsonBuilder().create().fromJson(event.body, RewardHistoryWrapper::class.java)
                    // A code of 0 means success, and any other code keeps the message and data in
                    // the error.
                    if (response.code == 0) {
                        continuation.resumeWith(Result.success(ApiResult.success(response.data)))
                    } else {
                        continuation.resumeWith(Result.success(ApiResult.error(response.message, response.code, response.data)))
                    }
                } catch (e: Exception) {
                    // Any parse failure, such as a malformed body, resumes with parseFailed rather
                    // than throwing.
                    continuation.resumeWith(Result.success(ApiResult.parseFailed()))
                }
            }

            else -> return null
        }
        return null
    }
}

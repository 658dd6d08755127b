/*
 * Wraps the outcome of a coroutine API call as a status plus optional data, an error code and a
 * message. The companion factories fill in the fields each status needs, and -1 stands for "no
 * error code".
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

data class ApiResult12<out T>(
    val status: CoroutineApiStatus,
    val data: T?,
    val errorCode: Int,
    val message: String?
) {
    /**
     * Secondary constructor for failures with no payload; it sets data to null and errorCode to
     * NONE.
     */
    constructor(status: CoroutineApiStatus, message: String?) : this(status, null, NONE, message)

    companion object {
        // Error code used when no code is available
        private const val NONE = -1

        @JvmStatic
        fun <T> success(data: T?): ApiResult12<T> = ApiResult12(CoroutineApiStatus.SUCCESS, data, NONE, null)

        // This is the only factory that sets a real errorCode, and it can keep a payload alongside
        // the error.
        @JvmStatic
        fun <T> apiError(message: String?, errorCode: Int, data: T?): ApiResult12<T> =
            ApiResult12(CoroutineApiStatus.API_ERROR, data, errorCode, message)

        @JvmStatic
        fun <T> parseError(): ApiResult12<T> = ApiResult12(CoroutineApiStatus.PARSE_ERROR, null)

        @JvmStatic
        fun <T> serverError(): ApiResult12<T> = ApiResult12(CoroutineApiStatus.SERVER_ERROR, null)
    }
}

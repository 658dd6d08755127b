/*
 * Builds an ApiResult8 for each request outcome, pairing a status with optional data, a code and a
 * message. Start and the two fixed errors use code -1 and success uses 0. Those errors take their
 * messages from string resources through the application instance.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.ApiResultStatus

object ApiResults {

    fun <T> start(): ApiResult8<T> {
        return ApiResult8(ApiResultStatus.START, null, -1, null)
    }

    fun <T> success(data: T?): ApiResult8<T> {
        return ApiResult8(ApiResultStatus.SUCCESS, data, 0, null)
    }

    /**
     * Arguments arrive as message, code, data but go to the constructor as data, code, message.
     */
    fun <T> apiError(errorMessage: String, errorCode: Int, data: T?): ApiResult8<T> {
        return ApiResult8(ApiResultStatus.API_ERROR, data, errorCode, errorMessage)
    }

    fun <T> networkError(): ApiResult8<T> {
        val errorMessage = PaycoApplication.instance.getString(R.string.common_error_network)
        return ApiResult8(ApiResultStatus.SERVER_ERROR, null, -1, errorMessage)
    }

    fun <T> unknownError(): ApiResult8<T> {
        val errorMessage = PaycoApplication.instance.getString(R.string.common_error_unknown)
        return ApiResult8(ApiResultStatus.PARSE_ERROR, null, -1, errorMessage)
    }
}

/*
 * Builds ApiResult12 values for each coroutine API status. Success carries the data with result
 * code 0 and no error. Parse and server errors carry no data, code -1 and a localized message read
 * through the application instance. API errors keep the caller's message, id and data.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

class ApiResultFactory {

    fun <T> success(data: T): ApiResult12<T> = ApiResult12(CoroutineApiStatus.SUCCESS, data, 0, null)

    fun <T> parseError(): ApiResult12<T> = ApiResult12(
        status = CoroutineApiStatus.PARSE_ERROR,
        data = null,
        resultCode = -1,
        error = PaycoApplication.instance.getString(R.string.common_error_unknown)
    )

    fun <T> serverError(): ApiResult12<T> = ApiResult12(
        status = CoroutineApiStatus.SERVER_ERROR,
        data = null,
        resultCode = -1,
        error = PaycoApplication.instance.getString(R.string.common_error_network)
    )

    /**
     * The return type is inferred as ApiResult12<T>, and id is stored as resultCode.
     */
    fun <T> apiError(
        error: String,
        id: Int,
        data: T
    ) = ApiResult12(
        status = CoroutineApiStatus.API_ERROR,
        data = data,
        resultCode = id,
        error = error
    )
}

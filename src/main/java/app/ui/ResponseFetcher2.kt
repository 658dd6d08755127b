/*
 * Fetches coupon items and turns the fetch outcome into a UiStatus for the screen. Both request
 * functions pass a fresh CouponFetcher result to toUiStatus. Each on-handler reacts to one status
 * subtype and returns the status unchanged, so a caller can chain them on one result.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * z is forwarded to fetchItems and defaults to true here.
 */
suspend fun requestData(z: Boolean = true): UiStatus {
    val series = CouponFetcher().fetchItems(z)
    return toUiStatus(series)
}

suspend fun requestCached(z: Boolean): UiStatus {
    val series = CouponFetcher().fetchItems(z)
    return toUiStatus(series)
}

fun onFailure(li: UiStatus, response: (String) -> Unit): UiStatus {
    if (li is UiFailure) {
        response(li.errorMessage)
    }
    return li
}

fun onSuccess(li: UiStatus, response: (TermsGroupModel<ApiBody>) -> Unit): UiStatus {
    if (li is UiSuccess) {
        response(li.data)
    }
    return li
}

/**
 * Reacts only to UiNoData, passing its noDataMessage on; any other status passes through
 * untouched.
 */
fun onFailureMessage(li: UiStatus, response: (String) -> Unit): UiStatus {
    if (li is UiNoData) {
        response(li.noDataMessage)
    }
    return li
}

/**
 * ApiSuccess maps to UiNoData, ApiError2 to UiFailure or a parsed UiSuccess, an exception to a
 * status built from ErrorInfo3, and any other result to a default UiFailure.
 */
private fun toUiStatus(series: ApiResult10): UiStatus {
    return when (series) {
        is ApiSuccess -> {
            val apiValue = series.value as TermsGroupModel<ApiBody>
            // Null content becomes an empty string, so UiNoData never gets null.
            val content = apiValue.body.content.orEmpty()
            UiNoData(content)
        }
        is ApiError2 -> {
            val error = series.source
            // Codes 777010 and 1003 carry a response body that is shown as data
            if (error.code !in setOf(777010, 1003)) {
                UiFailure(error.message)
            } else {
                // The anonymous TypeToken subclass keeps the generic ApiBody argument, letting
                // Gson build the nested model.
                val wrapperType = object : TypeToken<TermsGroupModel<ApiBody>>() {}.type
                val responseTypeToken: TermsGroupModel<ApiBody> = GsonBuilder().create().fromJson(error.response, wrapperType)
                UiSuccess(responseTypeToken)
            }
        }
        is ApiException2 -> {
            val exception = series.exception
            val exceptionMessage = exception.message
            // Uses the exception's own message when it is not blank.
            val error = ErrorInfo3(
                isSuccess = false,
                code = -1,
                message = if (!exceptionMessage.isNullOrBlank()) {
                    exceptionMessage
                } else {
                    StringDecoderH.decodeStringWithKey("", (RegisterBank.computeIntHash() xor 0x7835).toShort())
                }
            )
            if (error.code !in setOf(777010, 1003)) {
                UiFailure(error.message)
            } else {
                val wrapperType = object : TypeToken<TermsGroupModel<ApiBody>>() {}.type
                val responseTypeToken: TermsGroupModel<ApiBody> = GsonBuilder().create().fromJson(error.response, wrapperType)
                UiSuccess(responseTypeToken)
            }
        }
        else -> {
            UiFailure()
        }
    }
}

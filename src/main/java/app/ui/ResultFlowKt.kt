package app.ui

import com.milevo.payapp.toast.logger.Log2

/**
 * ApiResult 안의 ApiResponse의 RawData 를 String 으로 변환하여 block 으로 넘긴다.
 */
suspend fun <T> ApiResult10<T>.parseBody(block: suspend (String) -> Unit): ApiResult10<T> =
    (this as? ApiResponse64<T>)?.run {
        val TAG = ""
        try {
            block(response.body()!!.string())
        } catch (e: Exception) {
            Log2.e.print(TAG, "", e)
            try {
                block(response.errorBody()!!.string())
            } catch (e: Exception) {
                Log2.e.print(TAG, "", e)
                block("")
            }
        }
        this
    } ?: this

/**
 * ApiResult 가 TypedHolder 인지 여부
 */
val ApiResult10<*>.isLoading: Boolean
    get() = this is TypedHolder

/**
 * ApiResult 의 상태가 Result 이고, 다른 작업이 필요할 경우 사용하는 함수
 */
fun <T> ApiResult10<T>.onSuccess(block: (T) -> Unit): ApiResult10<T> =
    (this as? TypedHolder<T>)?.let {
        block(it.value)
    }.let {
        this
    }

/**
 * ApiResult 의 error 가 ApiResponse 이고, 다른 작업이 필요할 경우 사용하는 함수
 */
fun <T> ApiResult10<T>.onError(block: (ApiResponse48) -> Unit): ApiResult10<T> =
    (this as? SourceWrapper)?.let {
        block(it.source)
    } ?: (this as? FailureResult)?.let { failure ->
        block(
            ApiResponse48(
                success = false,
                code = -1,
                message = failure.exception.message.let {
                    if (it.isNullOrBlank()) "" else it
                }
            )
        )
    }.let {
        this
    }

/*
 * Loads an address item from the server inside a coroutine and maps the outcome onto the view
 * model's progress and empty-state flags. Progress is switched on and the lazy banners value is
 * read before the request starts. The coroutine then suspends until the API callback resumes it
 * with a result. On success the empty state follows the item's needUseRegister, and on any other
 * status it is false. Progress is cleared in both branches.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class FetchCoroutineOrigin6(
    private val viewModel: PointCollectionViewModel,
) {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun dispatchCoroutine() {

        //준비)
        viewModel.progress.value = true

        viewModel.bannersLazy.value

        // The callback resumes this coroutine with the request result
        val apiResult = suspendCoroutine<ApiResult<AddressItem2>> { continuation ->

            //1) Type 지정
            val type = object : TypeToken<ApiResponse<AddressItem2>>() {}.type

            //2) 요청 파라미터 Setting
            val apiParams = RequestBuilder3().apply {
                reference = ApiUrlV2.Lh.tJk()
                setMethodType(ApiUrlMethodType.GET)
                // The callback holds the continuation, so if it never resumes it, this coroutine
                // stays suspended.
                responseHandler = ApiCallback(
                    TAG,
                    type,
                    continuation,
                )
            }

            //3) 서버 데이터 요청
            val requestApiRequest = ApiRequest3(apiParams)
            requestApiRequest.execute()
        }

        //4) 서버로 부터
        when (apiResult.status) {

            //5)성공
            CoroutineApiStatus.SUCCESS -> {

                viewModel.progress.value = false

                // A null data item makes the empty state false.
                val addressItem = apiResult.data as AddressItem2?

                viewModel.isEmptyState.value = addressItem?.needUseRegister ?: false
            }

            //6)그외 Error
            else -> {

                viewModel.progress.value = false
                viewModel.isEmptyState.value = false
            }
        }
    }

    companion object {
        private const val TAG =
            ""
    }
}

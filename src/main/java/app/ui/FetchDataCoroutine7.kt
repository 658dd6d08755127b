/*
 * Sends a benefit-info POST request and suspends until its callback resumes the coroutine, then
 * publishes the outcome to the view model. Progress is raised first and lowered on success or any
 * of the three error statuses. Success clears isLoading and posts the data, errors set isLoading
 * to true, and other statuses leave progress raised.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

suspend fun fetchDataCoroutine7(viewModels2: BenefitViewModel) {
    viewModels2.progress.value = true

    // The coroutine stays suspended until the continuation given to ApiResponseCallback is resumed
    // with an ApiResult12.
    val result = suspendCoroutine<ApiResult12> {
        val param = hashMapOf<String, String>()
        param[""] = ""
        param[""] = ""

        val request = ApiRequest9().apply {
            apiURL = ApiUrlV2.BENEFIT_INFO.getUrl()
            params = JSONObject(param)
            setRequestMethod(ApiUrlMethodType.POST)
        }

        val type = ResponseTypes.of(ApiResponse17::class.java)

        request.dispatcher = ApiResponseCallback(
            "",
            type,
            it
        )
        ApiRequest7(request).send()
    }

    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            viewModels2.progress.value = false
            viewModels2.isLoading.postValue(false)
            // The non-null assertion throws if a SUCCESS result carries null data.
            viewModels2.resultLiveData.postValue(result.data!!)
        }
        CoroutineApiStatus.API_ERROR,
        CoroutineApiStatus.SERVER_ERROR,
        CoroutineApiStatus.PARSE_ERROR -> {
            viewModels2.progress.value = false
            viewModels2.isLoading.postValue(true)
        }
        else -> {}
    }
}

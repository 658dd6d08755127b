/*
 * Loads the banner list for a BannerViewModel inside a coroutine. The callback-based ApiClient4
 * GET request is suspended on until ApiResponseCallback resumes it. The outcome is then written
 * back to the view model's observable fields. Callers go through dispatch, which picks the branch
 * from its selector argument.
 */
package app.ui


import api.ApiClient4
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class ApiRequestCoroutine13(
    val viewModel:BannerViewModel
) {

    suspend fun dispatch(i:Int,vararg os : Any?) = dispatchCoroutine(i,*os )

    private suspend fun dispatchCoroutine(i:Int,vararg os : Any?):Any? = when(i % (0x586c8949 xor MersenneRandom.nextInt())){
        6 -> {
            // Progress is raised before the request, and only the error statuses lower it here.
            viewModel.progress.value = true
            val cxw = viewModel.repository
            val map = hashMapOf<String,Any>()
            val type = ResponseTypeToken11().type
            val v =  suspendCoroutine<ApiResult12> { c ->
                ApiClient4.requestWithType(ApiUrlV2.BANNER_LIST, PaycoApplication.instance, ApiUrlMethodType.GET,map.toMap(),
                    ApiResponseCallback(cxw.baseUrl,type,c))
            }
            when(v.status){
                // postValue delivers the data to observers asynchronously, and the data is
                // asserted non-null on success.
                CoroutineApiStatus.SUCCESS -> viewModel.result.postValue(v.data!!)
                CoroutineApiStatus.API_ERROR,CoroutineApiStatus.PARSE_ERROR,CoroutineApiStatus.SERVER_ERROR -> {
                    viewModel.progress.value = false
                    viewModel.showDialogMessage.value = ConfirmRequest(v.message,ConfirmActionType.DISMISS)
                }
                else -> {

                }
            }
            Unit
        }
        else ->{
            null
        }
    }

}

/*
 * Sends the modify-auto-charge request as a suspending call and publishes the outcome to the view
 * model. Progress is raised first. The callback request is bridged through suspendCoroutine, with
 * the continuation given to ApiCall, so load stays suspended until the continuation is resumed.
 * Progress is then cleared, and either the data is posted or a LOAD_ERROR dialog is shown.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.coroutines.suspendCoroutine

class InquiryLoader2(
    private val viewModel: PointDetailViewModel2,
    private val request: EasyPaymentRequest
) {

    suspend fun load() {
        // 로딩상태 progress로 공유합니다.
        viewModel.progress.value = true
        val tag = viewModel.getStore().tag
        // coroutine을 이용한 call을 시작합니다.
        val apiResult: ApiResult12 = suspendCoroutine<ApiResult12> { continuation ->
            // coroutine call request
            PointAutoChargeRequests.modifyAutoCharge(
                PaycoApplication.instance,
                request,
                ApiCall(tag, ClassRefHelper.typeOf(AutoChargeInfo3::class.java), continuation)
            )
        }

        // 결과가 나왔으면 progress 를 제거 시키고
        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // progress is set with value, which LiveData allows only on the main thread; state
                // goes through postValue, which is applied later on the main thread.
                viewModel.stateLiveData.postValue(apiResult.data!!)
            }

            else -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(apiResult.message, ConfirmActionType.LOAD_ERROR)
            }
        }
    }
}

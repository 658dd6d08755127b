/*
 * Registers auto-charge through a callback-style request and suspends until that callback resumes
 * with a result. Progress is on during the call. Success posts the auto-charge info, and any other
 * status shows a confirm dialog with the result message.
 */
package app.ui

import com.ixdatro.presentation.point.detail.PointDetailViewModel

import android.content.Context

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.coroutines.suspendCoroutine

suspend fun fetchPaymentCoroutine(
    viewModel: PointDetailViewModel,
    request: EasyPaymentRequest,
) {
    viewModel.progress.value = true

    val dsl: FetchResultDsl<AutoChargeInfo3> = viewModel.dsl()

    // The continuation goes to ApiResponseCallback with the dsl id, so this function continues
    // only once that callback resumes it.
    val coroutineResult = suspendCoroutine<ApiResult12<AutoChargeInfo3>> {
        val context: Context = PaycoApplication.instance
        PointAutoChargeRequests.registerAutoCharge(
            context,
            request,
            ApiResponseCallback(
                dsl.id,
                TypeUtil.getType(AutoChargeInfo3::class.java),
                it
            )
        )
    }

    when (coroutineResult.status) {
        CoroutineApiStatus.SUCCESS -> viewModel.apply {
            progress.value = false
            autoChargeInfo.postValue(coroutineResult.data!!)
        }
        else -> viewModel.apply {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(coroutineResult.message, ConfirmActionType.DEFAULT)
        }
    }
}

package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

/**
 * Runs a coupon account search through the view model's repository, turning the progress flag on
 * while it waits. Its result status picks the outcome: success or API error clears progress and
 * calls the matching callback.
 */
suspend fun CouponApiRequestCoroutine(viewModel: SendMoneyAccountViewModel, couponCode: String,
                                      amount: String, serialInquiry: Int,
                                      onSuccess: () -> Unit, onApiError: () -> Unit) {
    viewModel.progress.value = true
    val response = viewModel.getRepository().searchAccount(couponCode, amount, serialInquiry)
    val status = response.status
    if (status == CoroutineApiStatus.SUCCESS) {
        viewModel.progress.value = false
        onSuccess.invoke()
        return
    } else if (status == CoroutineApiStatus.API_ERROR) {
        viewModel.progress.value = false
        onApiError.invoke()
        return
    } else if (status == CoroutineApiStatus.PARSE_ERROR || status == CoroutineApiStatus.SERVER_ERROR) {
        viewModel.progress.value = false
        return
    } else {
        return
    }
}

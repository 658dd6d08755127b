/*
 * Loads the push configuration and publishes it to the view model. suspendCoroutine turns the
 * callback-based getPushConfig call into a suspension, and the CallbackRequest carries the
 * continuation that resumes it. Each listed status clears the progress flag, and only SUCCESS with
 * a non-null body updates progressLiveData.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import kotlin.coroutines.suspendCoroutine

suspend fun PaymentViewModel.loadStatus() {
    val repository = this.repository

    val response = suspendCoroutine<ApiCallResult> { continuation ->
        PushNoticeApi.getPushConfig(
            PaycoApplication.instance,
            PushConfigParams(),
            CallbackRequest(repository.label, PushConfigResponse::class.java, continuation)
        )
    }

    when (response.status) {
        CoroutineApiStatus.SUCCESS -> {
            progress.value = false
            // A null body still clears progress but leaves the previous LiveData value in place.
            val body = response.data as PushConfigResponse?
            if (body != null) {
                progressLiveData.value = body
            }
        }

        CoroutineApiStatus.API_ERROR -> {
            progress.value = false
        }

        CoroutineApiStatus.SERVER_ERROR -> {
            progress.value = false
        }

        CoroutineApiStatus.PARSE_ERROR -> {
            progress.value = false
        }

        else -> {
        }
    }
}

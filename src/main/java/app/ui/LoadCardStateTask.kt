/*
 * Coroutine task that fetches the card state with a GET request and publishes it to the view
 * model. It shows progress, bridges the callback-based ApiRequester into a suspend call through a
 * ContinuationApiCallback, then hides progress and routes the result: success data goes into
 * reports, and any other status becomes a dialog showing the response message.
 */
package app.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.lang.reflect.Type

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

class LoadCardStateTask(
    val repository: AgreeTermsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // LiveData.setValue requires the main thread, so this task must run on a main-thread
        // dispatcher.
        repository.progress.setValue(true)
        AgreeTermsViewModel.getState(repository)
        val response = suspendCoroutine<ApiResult12<CardState?>> { continuation ->
            val responseType: Type =
                object : TypeToken<ApiResponse3<CardState?>>() {}.type
            val params: MutableMap<String, Any> = LinkedHashMap()
            val url = ApiUrlV2.CARD_STATE
            val context: Context = PaycoApplication.instance
            ApiRequester.request(
                url = url,
                context = context,
                method = ApiUrlMethodType.GET,
                param = params.toMap(),
                callback = ContinuationApiCallback(
                    "",
                    responseType,
                    continuation
                )
            )
        }
        // Cleared before branching so both the success and error paths hide the spinner.
        repository.progress.setValue(false)
        when (response.status) {
            CoroutineApiStatus.SUCCESS -> (repository.reports as MutableLiveData<Any?>).setValue(response.data)
            else -> repository.showDialogMessage.setValue(
                DialogMessage(
                    msg = response.message,
                    type = ConfirmActionType.NONE
                )
            )
        }
    }
}

/*
 * Coroutine body that fetches a detail record for requestValue with a GET request and publishes it
 * to the RequestViewModel. It sets the progress flag, suspends until ApiCaller's callback resumes
 * it, and then either posts the data to giftData or shows the error message in a dialog.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

class ApiRequestCoroutine2(val viewModel: RequestViewModel, val requestValue: String) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.progress.value = true
		val repository = RequestViewModel.getRepository(viewModel)
		// suspendCoroutine bridges the callback API: the coroutine stays suspended until
		// ApiResponseCallback resumes the continuation with a result shaped by the
		// ResponseTypeToken type.
		val result = suspendCoroutine<ApiResult10<Any>> { continuation ->
			val type: Type = ResponseTypeToken().type
			ApiCaller.request(
				ApiUrlV2.GET_DETAIL, PaycoApplication.instance, ApiUrlMethodType.GET, mapOf("" to requestValue), "", ApiResponseCallback(
					repository.apiTag,
					type,
					continuation
				)
			)
		}

		when (result.status) {
			CoroutineApiStatus.SUCCESS -> {
				viewModel.progress.value = false
				// postValue queues the update for the main thread. The !! throws if a successful
				// result carries no data.
				viewModel.giftData.postValue(result.data!!)
			}

			CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.API_ERROR -> {
				viewModel.progress.value = false
				viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
			}

			else -> {}
		}
	}

	// Routes an entry code to the matching member
	@Suppress("UNCHECKED_CAST")
	fun dispatch(i: Int, vararg os: Any?): Any? {
		return when (i % (0x586c8949 xor DispatchKey.value())) {
			3 -> ApiRequestCoroutine2(viewModel, requestValue)
			6664 -> this.startCoroutineUninterceptedOrReturn(os[0] as CoroutineScope, os[1] as Continuation<Unit>)
			else -> null
		}
	}
}

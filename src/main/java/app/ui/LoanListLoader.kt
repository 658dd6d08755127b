/*
 * Fetches a terms list for one keyword and publishes it to the view model. load turns on progress
 * and suspends until the callback-based request resumes the coroutine. It then writes either a
 * MenuItemData to items or an error dialog.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

class LoanListLoader(
	private val repository: AgreeTermsViewModel,
	private val keyword: String,
	private val title: String,
	private val subtitle: String
) {
	suspend fun load() {
		repository.progress.value = true
		AgreeTermsViewModel.getState(repository)
		val params = LinkedHashMap<String, String>().apply {
			put(IntMath.decode("", (QR.lR() xor -0x3797).toShort(), (QR.lR() xor -0x70fc).toShort()), keyword)
		}
		// suspendCoroutine bridges the callback request: ApiCallContinuation resumes this
		// continuation with the parsed result, and load stays suspended until then.
		val result = suspendCoroutine<ApiResult12> { continuation ->
			val type: Type = ResultTypeToken29().type
			val builder = RequestBuilder3()
			builder.path = ApiUrl.FIT_LOAN.TERMS_LIST.getUrl()
			builder.headers = RequestParams3.create()
			builder.params = params
			builder.setMethodType(ApiUrlMethodType.GET)
			builder.responseHandler = ApiCallContinuation(
				LCQ.kl("", (Xd.lR() xor -0x1762).toShort(), (Xd.lR() xor -0x77e0).toShort()),
				type,
				continuation
			)
			ApiRequest(builder).execute()
		}
		// A SUCCESS status with null data still goes to the error path.
		when (result.status) {
			CoroutineApiStatus.SUCCESS -> {
				val response = result.data as ApiResponse3<TermsSection>?
				if (response != null) {
					repository.items.value = MenuItemData(
						title = title,
						text = subtitle,
						menuCode = keyword,
						data = response.result
					)
				} else {
					showError(result)
				}
			}

			else -> {
				showError(result)
			}
		}
	}

	/**
	 * Clears the progress flag and builds the dialog from the response's message and title, both
	 * null when data is absent.
	 */
	private fun showError(result: ApiResult12) {
		repository.progress.value = false
		repository.showDialogMessage.value = ConfirmRequest(
			(result.data as ApiResponse3<*>?)?.message,
			ConfirmActionType.DISMISS,
			(result.data as ApiResponse3<*>?)?.title
		)
	}
}

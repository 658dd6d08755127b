/*
 * Sends a PayPal charge request for one order and reports the outcome through the view model's
 * LiveData. It shows progress, posts the order number, PG client ID and PayPal PG code to the
 * charge endpoint, then hides progress and either publishes the charge result or shows a
 * dismiss-only dialog with the error. LiveData values are assigned with value, so this must run on
 * the main thread.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

class PayPalChargeCoroutine(
	val viewModel: PaycoTaxRefundViewModel,
	val orderNumber: Long,
	val pgClientId: String,
) {
	suspend operator fun invoke() {
		viewModel.progress.value = true

		// Unchecked cast: throws ClassCastException if the current request is not a
		// PaypalChargeRequests.
		val api = viewModel._chargeRequest.value as PaypalChargeRequests
		val orderNoString = orderNumber.toString()
		val pgCodeString = ChargePgType.PAYPAL.pgCode.code
		val responseType = ChargeResponseTypeToken().type // 응답 타입
		// Parameter keys are built at runtime rather than written as literals.
		val params = mutableMapOf(
			fCQ.Kl("", (sJ.lR() xor 0x16d9).toShort(), (sJ.lR() xor 0x5664).toShort()) to orderNoString,
			run {
				val keyShort = (sJ.lR() xor 0x49ea).toShort()
				val codes = IntArray("".length)
				val reader = CodePointIterator("")
				var index = 0
				while (reader.hasNext()) {
					val ch = reader.next()
					val glyph = CharCodec.of(ch)
					codes[index] = glyph.fromCode(glyph.toCode(ch) + (keyShort.toInt() xor index))
					index++
				}
				String(codes, 0, index)
			} to pgClientId,
			HCQ.qR("", (Wd.lR() xor 0x56d0).toShort()) to pgCodeString
		)

		// The parameters travel as query parameters on a POST.
		var response = ApiRequestBuilder().apply {
				endPoint = ApiUrlV2.CHARGE.url
				method = RequestMethod.POST
				isAsync = true
				queryParams = params
		}.build().executeRequest(responseType)

		// Three outcomes: a typed success payload, an API error container, or a thrown cause.
		when (response) {
			is TypedHolder<*> -> {
				val data = response.data as PaypalChargeResponse
				viewModel.progress.value = false
				(viewModel._charge as MutableLiveData<Any?>).value = data.chargeResult
			}

			is SourceWrapper -> {
				val apiResponse = response.container
				viewModel.progress.value = false
				viewModel.showDialogMessage.value =
					ConfirmRequest(contents = apiResponse.errorMessage, type = ConfirmActionType.DISMISS)
			}

			is NewInstance -> {
				val message = response.cause.message
				// A blank or null exception message falls back to a default text built at runtime.
				val errorMessage = if (message.isNullOrBlank()) {
					val keyShort = (Xd.lR() xor 0xffffbb32.toInt()).toShort()
					val codes = IntArray("".length)
					val reader = CodePointIterator("")
					var index = 0
					while (reader.hasNext()) {
						val ch = reader.next()
						val glyph = CharCodec.of(ch)
						codes[index] = glyph.fromCode(glyph.toCode(ch) - (keyShort + keyShort + index))
						index++
					}
					String(codes, 0, index)
				} else {
					message
				}
				// errorCode -1 marks a client-side failure with no server code.
				val apiResponse =
					ApiResponse(success = false, errorCode = -1, errorMessage = errorMessage)

				viewModel.progress.value = false
				viewModel.showDialogMessage.value =
					ConfirmRequest(contents = apiResponse.errorMessage, type = ConfirmActionType.DISMISS)
			}
		}
	}
}

/*
 * Sends money after the phone passcode step. It first stores the send state on the presenter and
 * builds the request body. It then posts the body as JSON and suspends until ApiCallContinuation
 * resumes it. The result, or any exception, goes to AmountPresenter's static handlers.
 */
package app.ui


import api.ApiClient4
import app.ui.AmountPresenter.SuccessType
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class SendPasscodeContinuation(
    private val viewModel: AmountPresenter,
    private val inputModel: SendMainInputCompleteModel,
    private val requestId: Long,
    private val passcode: String
) {

    suspend fun runSuspend() {
        viewModel.progress.value = true

        try {
            // The state is recorded before the request, tagged PHONE_PASSCODE, with the passcode
            // wrapped in TextHolder2.
            viewModel.sendMainState = SendMainState(
                SuccessType.PHONE_PASSCODE,
                inputModel,
                requestId,
                TextHolder2(passcode)
            )

            // Only params.requestTag is used from this, to tag the network call.
            val params = viewModel.createSendMoneyApi()

            // These three values are passed empty on the passcode path.
            val timestamp = ""
            val pin = ""
            val authCode = ""

            val resultCall = AmountPresenter.buildParams(
                viewModel,
                inputModel,
                passcode,
                requestId,
                timestamp,
                pin,
                authCode
            )

            val resultType = TransferMoneyResultToken().type

            // suspendCoroutine turns the callback call into a suspending one; if the continuation
            // resumes with an exception, the catch below receives it.
            val resultApi = suspendCoroutine<SendMoneyResult> { continuation ->
                ApiClient4.postJson(
                    ApiUrlV2.SEND_MONEY,
                    PaycoApplication.instance,
                    JSONObject(resultCall.toMap()),
                    ApiCallContinuation(params.requestTag, resultType, continuation)
                )
            }

            // The result is handled with the same PHONE_PASSCODE type recorded in the state.
            AmountPresenter.handleResult(viewModel, resultApi, SuccessType.PHONE_PASSCODE, inputModel)
        } catch (e: Exception) {
            AmountPresenter.handleError(viewModel, e)
        }
    }
}

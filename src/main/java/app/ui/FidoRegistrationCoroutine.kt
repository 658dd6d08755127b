/*
 * Sends an account FIDO transfer request and hands the outcome to the presenter. runStateMachine
 * turns on the progress flag and records a success state that carries the signing data. It then
 * builds the transfer parameters and suspends until the callback-based POST resumes it. The result
 * goes to handleSuccess, and any exception goes to handleError.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * 계좌 FIDO 송금 요청을 보내고 결과를 presenter 에 전달하는 코루틴
 */
class FidoRegistrationCoroutine(
    val viewModel: AmountPresenter,
    val model: SendMainInputCompleteModel,
    val amount: Long,
    val userId: String,
    val code: String,
    val memo: String,
) {

    suspend fun runStateMachine() {
        viewModel.progress.value = true
        try {
            // The success state is stored before the request goes out, so it is already set
            // whenever the presenter's handlers run.
            viewModel.successState = SendMainState(
                AmountPresenter.SuccessType.ACCOUNT_FIDO,
                model,
                amount,
                null,
                SignPayload(userId, code, memo),
            )
            // The token's requestTag goes to ApiCallContinuation, which ties the callback to this
            // request.
            val token = viewModel.newRequestToken()
            val params = AmountPresenter.buildTransferParams(viewModel, model, null, amount, userId, code, memo).toMap()
            // suspendCoroutine connects the callback API to this coroutine, which stays suspended
            // until ApiCallContinuation resumes the continuation.
            val result = suspendCoroutine<ApiResult12> { continuation ->
                val type = TransferMoneyResultType2().getType()
                val headers = RequestParams3.createHeaders()!!
                val deviceTag = KeyPairManager.tag()
                val headerKey = ByteUtils2.decodeWithKey("", (RandomGenerator.getSeedInt() xor 0xffffbbd7.toInt()).toShort(), (RandomGenerator.getSeedInt() xor 0xffff8251.toInt()).toShort())
                // Adds the device key tag to the headers under a name computed at runtime.
                headers.put(headerKey, deviceTag)
                val apiUrl = ApiUrlV2.SEND_ACCOUNT_FIDO
                val application = PaycoApplication.instance
                ApiRequestHelper3.postJsonWithHeaders(
                    apiUrl,
                    application,
                    headers,
                    JSONObject(params),
                    "",
                    ApiCallContinuation(token.requestTag, type, continuation),
                )
            }

            AmountPresenter.handleSuccess(viewModel, result, AmountPresenter.SuccessType.ACCOUNT_FIDO, model)
        } catch (exception: Exception) {
            // Catches exceptions from the steps above, and also one delivered through
            // resumeWithException at the suspension point.
            AmountPresenter.handleError(viewModel, exception)
        }
    }
}

/*
 * Fetches the easy-payment method for the ATM withdrawal screen. It shows progress and sends one
 * request whose callback resumes the suspended coroutine. It then either selects the matching
 * charge account and posts the method name, or hides progress and shows a dismiss-only dialog with
 * the error message.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class AccountFetchLambda(private val viewModel: AtmWithdrawViewModel, private val requestBody: EasyPaymentRequest) {
    /**
     * Running the body inside viewModel.run makes progress, getChargeInfo, setSelectedAccount and
     * the LiveData fields resolve on the given view model.
     */
    suspend operator fun invoke() = viewModel.run {

        progress.value = true
        val stateHolder = AtmWithdrawViewModel.getStateHolderValue(viewModel)
        // The coroutine stays suspended until ApiResponseCallback resumes the continuation it, so
        // result carries the response status, data and message.
        val result = suspendCoroutine {
            val request = ApiRequest()
            request.url = ApiUrlV2.Companion.getEasyPaymentUrl()
            request.requestData = JSONObject(Gson().toJson(requestBody))
            request.callback = ApiResponseCallback(
                stateHolder.tag,
                TypeHelper.typeOf(PaymentMethodInfo::class.java),
                it
            )
            ApiRequestSender(request).send()
        }
        when(result.status) {
            CoroutineApiStatus.SUCCESS -> {

                progress.value = false

                val pgSeq = (result.data as PaymentMethodInfo).easyPaymentPgSeq
                // Every account whose easyPaymentPgSeq equals the returned one is passed to
                // setSelectedAccount, in list order; with no match, nothing is selected.
                getChargeInfo().accountList.forEach {

                    if (it.easyPaymentPgSeq == pgSeq)
                        setSelectedAccount(it)
                }


                errorLiveData.postValue((result.data as PaymentMethodInfo).paymentMethodName)
            }
            CoroutineApiStatus.API_ERROR -> {
                progress.value = false
                showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            }
            CoroutineApiStatus.SERVER_ERROR -> {
                progress.value = false
                showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            }
            CoroutineApiStatus.PARSE_ERROR -> {
                progress.value = false
                showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            }
            else -> {}
        }
    }
}

/*
 * Loads the withdrawal account list with a POST request, suspending until the response callback
 * resumes the coroutine, then writes the outcome to the view model. Progress turns on before the
 * request and off in every branch. Success fills accounts; any other status shows a dialog.
 */
package app.ui

import com.milevo.payapp.R
import api.ApiClient4
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.sendmoney.WithdrawAccount
import com.milevo.payapp.model.sendmoney.WithdrawalAccountList
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

/**
 * Requests the withdrawal account list and publishes it, or an error dialog, on the view model.
 */
class WithdrawAccountLoader(
    val v: WithdrawAccountViewModel,
) {
    suspend fun runState(): Unit {
        v.progress.value = true

        // Computed before the request and passed as the last argument to requestDefault.
        val apiRequestKey: String = ShortKeyDecoder.decode("", (SecondaryKeySeed.value() xor 0x60f).toShort())

        // The coroutine stays suspended until the continuation handed to ApiResponseCallback is
        // resumed; if nothing resumes it, runState never returns and progress stays true.
        val result: ApiResult12<WithdrawalAccountList> = suspendCoroutine {
            // The anonymous TypeToken subclass keeps the full generic type at run time, which a
            // plain class literal cannot.
            val paymentMethodListToken = WithdrawalAccountListToken().type
            ApiClient4.requestDefault(
                ApiUrlV2.WITHDRAWAL_ACCOUNT_LIST,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                null,
                ApiResponseCallback<WithdrawalAccountList>(
                    PairKeyDecoder.decode(
                        "",
                        (KeySeed.value() xor -9640).toShort(),
                        (KeySeed.value() xor -16650).toShort()
                    ),
                    paymentMethodListToken,
                    it
                ),
                apiRequestKey
            )
        }

        when (result.status)
        {
            CoroutineApiStatus.SUCCESS -> {
                v.progress.value = false
                val data = result.data
                // Null data, a null list and an empty list all become listOf(), so accounts never
                // receives null.
                val paymentMethodList: List<WithdrawAccount> = (if (!data?.paymentMethodList.isNullOrEmpty())
                {
                    data?.paymentMethodList
                }

                else
                {
                    null
                }) ?: listOf()
                v.accounts.value = paymentMethodList
            }

            CoroutineApiStatus.API_ERROR -> {
                v.progress.value = false
                v.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.NONE)
            }
            else -> {
                v.progress.value = false
                v.showDialogMessage.value = ConfirmRequest(PaycoApplication.instance.getString(R.string.coupon_delete_dialog_error_unknown_msg),
                    ConfirmActionType.NONE)
            }
        }

    }
}

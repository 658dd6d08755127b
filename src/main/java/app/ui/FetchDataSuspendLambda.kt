/*
 * Loads mileage payment info for an AtmWithdrawViewModel by turning a callback-based request into
 * a suspending call, then routes the outcome into the view model's observable fields. On success
 * it stores the info and selects each payment method whose easyPaymentPgSeq matches the member's
 * auto-charge setting. Errors surface as a posted message or an exit dialog.
 */
package app.ui

import cq.AccountEntry

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

/**
 * Requests the payment info and publishes the result to the view model.
 */
suspend fun AtmWithdrawViewModel.fetchData(param: JSONObject) {
    progress.value = true

    // The coroutine stays suspended until the continuation handed to ApiResponseCallback is
    // resumed with a result.
    val result = suspendCoroutine<ApiResult10<MileagePaymentInfo>> { continuation ->
        ApiRequest7(ApiRequest9<MileagePaymentInfo>().apply {
            apiUrl = ApiUrlV2.QW.tJk()
            parameters = param
            callback = ApiResponseCallback<MileagePaymentInfo>(stateHolder.value, TypeUtils.getType(MileagePaymentInfo::class.java), continuation) as BaseEventHandler
        }).send()
    }

    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            progress.value = false
            chargeInfoLiveData.postValue(result.data!!)
            chargeInfo = result.data!!

            // setSelectedAccount runs once per matching item, in list order.
            chargeInfo.paymentMethodInfoList.forEach { item ->
                if (chargeInfo.memberAutoChargeInfo.easyPaymentPgSeq.equals(item.easyPaymentPgSeq))
                    setSelectedAccount(item)
            }
        }
        CoroutineApiStatus.API_ERROR -> {
            progress.value = false
            // Error code 4401 only posts the message, or an empty string if it is null, and
            // returns without showing the exit dialog.
            if (result.errorCode == 4401) {
                messageLiveData.postValue(result.message ?: "")
                return
            }

            showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.EXIT)
        }
        CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.EXIT)
        }
        else -> {
        }
    }
}

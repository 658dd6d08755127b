/*
 * Fetches membership card details for a deposit and turns the outcome into view-model state. The
 * suspend function raises progress, calls prepareRequest, sends a GET with the membership code as
 * a parameter, and parses the reply as ApiResponse3<MembershipCardInfo>. Progress is cleared
 * before the result is examined, so every branch below runs with the indicator off.
 */
package app.ui

import app.MembershipCardInfo

import android.os.Bundle
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

/**
 * 입금 신청 API 를 호출한다.
 *
 * @param deposit 입금 신청 정보
 */
internal suspend fun CardRegistrationViewModel.depositRequestCoroutine(deposit: CreditCardInfo) {
    progress.value = true
    prepareRequest()

    val request = ApiRequest6().apply {
        url = ApiUrlV2.MEMBERSHIP_CARD.url
        method = RequestMethod.GET
        showLoading = false
        addParams(hashMapOf("__Jl" to deposit.membershipCode))
        validateResponse = true
        // The success check is applied to the response itself, so a body that fails it ends up in
        // the ApiError branch rather than ApiSuccess.
        responseValidator = ResponseValidator(isSuccessJson)
    }.getCallResult()
    val callResult = requestApi(
        request,
        object : TypeToken<ApiResponse3<MembershipCardInfo>>() {}.type
    )
    progress.value = false

    when (val result = callResult) {
        is ApiSuccess -> {
            val body = result.source

            // checkSuccess can still be false on a transport success, so success is decided by the
            // body, not only by ApiSuccess.
            if (body.checkSuccess()) {
                val parameters = Bundle().apply {
                    putString("__Vo", deposit.membershipCode)
                }
                Analytics.logEventWithParams("__yZ", parameters)

                val card = body.result
                _DepositInfo.value = DepositInfo(deposit, card)
            } else {
                when (body.code) {
                    // Codes 206 and 3190 publish the membership code to _ErrorMessage instead of a
                    // dialog, letting the screen react to that card specifically.
                    206, 3190 -> _ErrorMessage.value = deposit.membershipCode

                    else -> showDialogMessage.value = ConfirmRequest(body.message, ConfirmActionType.NONE, body.title)
                }
            }
        }

        is ApiError -> showDialogMessage.value = ConfirmRequest(result.source.message, ConfirmActionType.NONE)
        is FailureResult -> {
            val error = result.exception
            val errorMessage = error.message
            // A null or blank exception message falls back to a default text so the dialog never
            // shows empty.
            val message = if (errorMessage.isNullOrBlank()) {
                "__sq"()
            } else {
                errorMessage
            }
            // Only the message of this ErrorInfo is used; the code -1 is not read here.
            val resource = ErrorInfo(isSuccess = false, code = -1, message = message)
            showDialogMessage.value = ConfirmRequest(resource.message, ConfirmActionType.NONE)
        }
    }
}

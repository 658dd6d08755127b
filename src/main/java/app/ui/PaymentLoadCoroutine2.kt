/*
 * Runs one payment request. It turns on progress, encrypts the public key and key id with the
 * order id as hex strings, sends everything through the view model's repository and puts the
 * outcome into view-model fields. On success, isLoading is set to the send-money flag. Known error
 * codes fill specific fields, and any other code, API error or exception shows a confirm dialog.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

/**
 * Coroutine body that encrypts two of the values with the order id, sends the request
 * and routes the response to the view model's live data.
 */
class PaymentLoadCoroutine2(
    val viewModel: SendMoneyViewModel,
    val orderId: Long?,
    val isSendMoney: Boolean,
    val merchantId: String,
    val merchantName: String,
    val pinPlain: String,
    val cardBin: String,
    val publicKey: String,
    val keyId: String
) {
    suspend fun dispatch() {
        viewModel.progress.value = true
        // Both values stay empty when orderId is null or encryption throws, and the request is
        // still sent with empty strings.
        var publicKeyEncoded = ""
        var keyIdEncoded = ""
        val localOrderId = orderId
        if (localOrderId != null) {
            try {
                // Each byte becomes two lowercase hex digits; for example, bytes 0x0A and -1 give
                // "0aff".
                publicKeyEncoded = CryptoUtils.encrypt(localOrderId, publicKey).joinToString(separator = "") { b -> "%02x".format(b) }
            } catch (ignored: Exception) {
            }
            // This has its own try, so a failure here does not clear an already encoded public
            // key.
            try {
                keyIdEncoded = CryptoUtils.encrypt(localOrderId, keyId).joinToString(separator = "") { b -> "%02x".format(b) }
            } catch (ignored: Exception) {
            }
        }
        val repository = viewModel.lazyValue.value
        val result = repository.sendRequest(
            isSendMoney,
            merchantId,
            merchantName,
            orderId,
            pinPlain,
            cardBin,
            publicKeyEncoded,
            keyIdEncoded
        )
        // Progress is turned off before the result is routed, so any dialog opens with progress
        // already hidden.
        viewModel.progress.value = false
        val localVm = viewModel
        // Only a TypedHolder result has its code checked, and the cast expects its value to be a
        // PaycoAuthResponse.
        if (result is TypedHolder) {
            val response = result.value as PaycoAuthResponse
            if (response.isSuccessCode()) {
                localVm.isLoading.value = isSendMoney
            } else
                when (response.code) {
                    4702 -> {
                        // For example, tryCnt 2 and maxTryCnt 5 set state to RetryCount(2, 5).
                        localVm.state.value = RetryCount(response.tryCnt, response.maxTryCnt)
                    }
                    4703 -> {
                        localVm.title.value = response.message
                    }
                    9991 -> {
                        localVm.message.value = response.message
                    }
                    else -> {
                        localVm.showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.DEFAULT)
                    }
                }
        }
        when {
            // This check is separate from the block above; a result of none of the three types
            // changes nothing further.
            result is ApiError -> {
                localVm.showDialogMessage.value = ConfirmRequest(result.response.message, ConfirmActionType.DEFAULT)
            }
            result is ApiException -> {
                var exMessage = result.exception.message
                // A null or blank exception message is replaced with decoded fallback text before
                // the dialog is shown.
                if (exMessage.isNullOrBlank()) {
                    exMessage = StringDecoder.decode(
                        "",
                        (KeySource.get() xor 0x24c4).toShort(),
                        (KeySource.get() xor 0x358e).toShort()
                    )
                }
                // Only the message of this Error is read next; the false and -1 values have no
                // effect.
                val exResponse = ApiResponse.Error(false, -1, exMessage)
                localVm.showDialogMessage.value = ConfirmRequest(exResponse.message, ConfirmActionType.DEFAULT)
            }
        }
    }
}

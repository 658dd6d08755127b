/*
 * Runs one send-money lookup as a suspend call through the view model's API, and reports progress,
 * results and errors through the view model's fields. The amount is encrypted with the device ID
 * before the request. The returned account number and holder name are decrypted with the plain
 * amount string. A non-empty memo yields a TransferRecord, while an empty memo yields a
 * TransferInfo with formatted dialog text.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.error.NeloThrowableEnum
import com.ixdatro.payco.ui.activity.ConfirmActionType

class SendMoneyRequest(
    private val viewModel: AccountSearchViewModel,
    private val amount: String,
    private val memo: String
) {

    suspend fun run() {
        // Progress is set before any work, so it covers both the encryption and the network call.
        viewModel.progress.value = true
        val deviceId = getDeviceId(PaycoApplication.instance)
        var encryptAmount: String? = null
        try {
            // If encryption fails, the failure is reported and the run ends with a generic error
            // dialog, so no request is sent.
            encryptAmount = StringUtils2.normalize(encrypt(amount, deviceId))
        } catch (e: Exception) {
            NeloReporter.report(
                viewModel.errorTag,
                NeloThrowableEnum.SENDMONEY_V3_INPUT_AMOUNT_FAIL,
                "",
                e
            )
            viewModel.showDialogMessage.value = ConfirmRequest(
                PaycoApplication.instance.getString(R.string.common_error_unknown),
                ConfirmActionType.NONE
            )
            return
        }
        // The non-null assertion holds because the catch branch returns before this line.
        var result = viewModel.sendMoneyApi.fetchSendMoneyDetail(amount, encryptAmount!!, memo)
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val data: SendMoneyDetail? = result.data
                // A success with null data only clears progress and posts nothing.
                data?.let {
                    if (!memo.isNullOrEmpty()) {
                        // The constructor's amount string is the decryption key for both encrypted
                        // fields.
                        val encAccountNo = String(decrypt(amount, it.encAccountNo))
                        val newaccountHolder = String(decrypt(amount, it.encAccountHolderName))
                        viewModel.transferRecord.postValue(
                            TransferRecord(
                                it.bankCode,
                                it.bankName,
                                encAccountNo,
                                newaccountHolder,
                                it.tradeAmt
                            )
                        )
                    } else {
                        val decryptedAccountNo = String(decrypt(amount, it.encAccountNo))
                        val accountHolder = String(decrypt(amount, it.encAccountHolderName))
                        // This local shadows the amount field, but the decrypt calls above still
                        // use the field.
                        var amount = AmountFormatter.formatLongAs(it.tradeAmt)

                        val title = TextFormatter2.concat(amount, "")
                        val accountHolderName = PhoneFormatter.formatNumber(it.demanderCellPhoneNo)
                        val transferDetail = PaycoApplication.instance.getString(
                            R.string.send_money_request_dialog_title, it.demanderName, accountHolderName, title
                        )
                        viewModel.transferInfo.postValue(
                            TransferInfo(
                                it.bankCode,
                                it.bankName,
                                decryptedAccountNo,
                                accountHolder,
                                it.tradeAmt,
                                transferDetail
                            )
                        )
                    }
                }
            }
            // Error statuses clear progress and show the API's message, and any other status is
            // ignored.
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.NONE)
            }
            else -> {}
        }
    }
}

/*
 * Loads the registration info for a reserved transfer and copies the server response into a
 * ReserveRegistDraft, which the screen observes. The load turns the callback-based
 * ApiClient.request into a suspend call, then branches on the returned status. On success it sets
 * the draft's plain fields and posts LiveData updates in a fixed order. On error it hides the
 * progress indicator and posts a dialog request carrying the server message.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveStartEndTabActivity
import com.milevo.payapp.util.date.DateFormat
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * Holds a reference to the draft it fills and the optional value sent with the request. It keeps
 * no state of its own between calls.
 */
private class ReserveTransferInfoLoader(
        private val viewModel: ReserveRegistDraft,
        private val requestValue: String?
    ) {

    /**
     * Must be called from a coroutine. It returns only after the API callback resumes the
     * continuation and the result has been applied.
     */
    suspend fun load() {

        // Progress is shown before the request. The three error branches and the success branch
        // clear it, but any other status leaves it shown.
        viewModel.progress.postValue(true)
        val params = hashMapOf<String, String?>()
        // The body gets an entry only when requestValue is non-null; a null value sends an empty
        // JSON object.
        requestValue?.let {
            // The parameter key is kept in obfuscated form and decoded here
            val keySeed = (StringSeed.value() xor 13613).toShort().toInt()
            val keyStep = (StringSeed.value() xor 25687).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            // Each code point is shifted down by (keyLength * keyStep) xor keySeed. The codec then
            // maps the result back, and keyLength counts the slots that were filled.
            while (keyReader.hasNext()) {
                val code = keyReader.next()
                val codec = CharCodec.of(code)
                keyCodes[keyLength] = codec.fromValue(codec.toValue(code) - ((keyLength * keyStep) xor keySeed))
                keyLength++
            }
            // Only the first keyLength codes form the key, so any unused slots in the array are
            // ignored.
            params.put(String(keyCodes, 0, keyLength), it)
        }

        val apiRequest = viewModel.apiRequest
        val requestBody = JSONObject(params)
        // Suspends until ContinuationApiCallback resumes the continuation. The callback carries
        // the draft's request tag and parses the response as PaymentSettings.
        val result = suspendCoroutine<ApiResult<PaymentSettings>> { continuation ->
            ApiClient.request(
                ApiUrlV2.AUTO_SENDMONEY_REGIST_INFO,
                PaycoApplication.instance,
                requestBody,
                ContinuationApiCallback(apiRequest.tag, TypeResolver.resolve(PaymentSettings::class.java), continuation)
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.paymentSettings = result.data
                viewModel.progress.postValue(false)
                // Assumes a SUCCESS result carries data; the !! throws if paymentSettings is null.
                viewModel.settingsLiveData.postValue(viewModel.paymentSettings!!)

                result.data?.let {
                    // Payment methods are applied only when every link in the nested chain is
                    // non-null.
                    it.autoSendMoneyRegistInfo?.paymentMethods?.let {
                        viewModel.applyPaymentMethods(paymentMethods = it)
                    }
                }

                // The whole block is skipped when the response has no autoSendMoney, which leaves
                // the draft's receiver and date fields unchanged.
                viewModel.paymentSettings?.autoSendMoney?.let { autoSendMoney ->
                    val autoSendMoneyRegist = autoSendMoney
                    viewModel.autoSendMoneyLiveData.postValue(autoSendMoneyRegist)

                    viewModel.amount = autoSendMoneyRegist.tradeAmt.toInt()

                    viewModel.firstType = autoSendMoneyRegist.senderInfo.firstType

                    viewModel.cycle = autoSendMoneyRegist.statusType

                    viewModel.flag = autoSendMoneyRegist.isPaused

                    viewModel.pausedFlag = autoSendMoneyRegist.useRetryNextDay

                    // True for a null or blank cycle message. The same test sets openDirect on the
                    // second date result below.
                    viewModel.emptyMessage = autoSendMoneyRegist.cycleInfo.message.isNullOrBlank()

                    val bankAccount = autoSendMoneyRegist.receiverInfo.bankAccount
                    // Account receivers set the kind to ACCOUNT and post the bank name and account
                    // number for display.
                    bankAccount?.let {
                        viewModel.receiverName = autoSendMoneyRegist.receiverInfo.receiverName
                        viewModel.receiverAccountNo = it.accountNo
                        viewModel.receiverBankCode = it.bankCode
                        viewModel.receiverEtc = autoSendMoneyRegist.receiverInfo.etc
                        viewModel.receiverKind = ReserveRegistDraft.ReceiverType.ACCOUNT
                        viewModel.receiverInfoLiveData.postValue(ReceiverInfo(viewModel.receiverName!!, it.bankName, it.accountNo))
                    }

                    val phone = autoSendMoneyRegist.receiverInfo.phone
                    // This runs after the account branch. If both bankAccount and phone are
                    // present, the phone values win: the kind ends as PHONE and receiverName is
                    // overwritten.
                    phone?.let {
                        // A null or empty name falls back to the app's no-name string resource.
                        val receiverName: String = if(autoSendMoneyRegist.receiverInfo.receiverName.orEmpty().isNotEmpty()) {
                            autoSendMoneyRegist.receiverInfo.receiverName.orEmpty()
                        } else {
                            PaycoApplication.instance.getString(R.string.sendmoney_phone_noname)
                        }
                        viewModel.receiverName = receiverName
                        viewModel.receiverPhone = it.phone
                        viewModel.receiverKind = ReserveRegistDraft.ReceiverType.PHONE
                        viewModel.receiverEtc = autoSendMoneyRegist.receiverInfo.etc
                        viewModel.receiverContactLiveData.postValue(ReceiverContact(receiverName, it.phone))
                    }

                    val selectCyclePeriodType = SelectCyclePeriodType.fromType(autoSendMoneyRegist.cycleInfo.type)
                    // For example, a ONCE cycle shows its endDate as the period, while every other
                    // type shows its startDate.
                    val cyclePeriod = when(selectCyclePeriodType) {
                        SelectCyclePeriodType.ONCE -> { autoSendMoneyRegist.cycleInfo.endDate }
                        else -> { autoSendMoneyRegist.cycleInfo.startDate }
                    }
                    viewModel.setCyclePeriod(
                            Pair(selectCyclePeriodType, cyclePeriod)
                    )
                    // The first date result is built from endDate and the second from the cycle
                    // message. Both are reformatted from YYYY_MM_DD to YYYY_M_D_DOT_SPACE, and the
                    // second opens directly only when the message is blank.
                    viewModel.setStartEndDates(
                            SendmoneyReserveStartEndTabActivity.SelectDateResult(
                                    selectDate = autoSendMoneyRegist.cycleInfo.endDate,
                                    formattedDate = DateParser.convert(autoSendMoneyRegist.cycleInfo.endDate, DateFormat.YYYY_MM_DD, DateFormat.YYYY_M_D_DOT_SPACE),
                                    openDirect = false
                            ),
                            SendmoneyReserveStartEndTabActivity.SelectDateResult(
                                    selectDate = autoSendMoneyRegist.cycleInfo.message,
                                    formattedDate = DateParser.convert(autoSendMoneyRegist.cycleInfo.message, DateFormat.YYYY_MM_DD, DateFormat.YYYY_M_D_DOT_SPACE),
                                    openDirect = autoSendMoneyRegist.cycleInfo.message.isNullOrBlank()
                            )
                    )
                    viewModel.tabLiveData.postValue(true)
                }

                // This runs after the server values, so a pending transferRequest overrides
                // amount, receiver name, account, bank code and kind.
                viewModel.transferRequest?.let {
                    viewModel.amount = it.amount.toInt()
                    viewModel.receiverName = it.receiverName
                    viewModel.receiverAccountNo = it.account
                    viewModel.receiverBankCode = it.bankCode
                    viewModel.receiverKind = ReserveRegistDraft.ReceiverType.ACCOUNT
                    viewModel.transferRequestLiveData.postValue(viewModel.transferRequest)
                }
            }

            // The API, parse and server error branches behave the same way: each hides progress
            // and posts a confirm dialog with the result message.
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.postValue(false)
                viewModel.dialogLiveData.postValue(
                    ConfirmRequest(
                        result.message
                    )
                )
            }

            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.postValue(false)
                viewModel.dialogLiveData.postValue(
                    ConfirmRequest(
                        result.message
                    )
                )
            }

            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.postValue(false)
                viewModel.dialogLiveData.postValue(
                    ConfirmRequest(
                        result.message
                    )
                )

            }

            else -> {}

        }
    }
}

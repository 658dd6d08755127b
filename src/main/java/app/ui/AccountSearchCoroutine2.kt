/*
 * Runs the send-money account search as one suspend call: builds a single-field request from the
 * memo, posts it, and suspends until the ApiResponseCallback resumes the continuation with an
 * ApiResult12. The result's status then picks a branch, and each branch talks back to the screen
 * only through the shared AmountViewModel by writing LiveData and fields. Progress and dialog
 * LiveData are set with value, which Android only allows on the main thread, so search must be
 * called from a main-thread coroutine. The account-related LiveData uses postValue, so observers
 * see those updates later than the direct writes.
 */
package app.ui

import api.ApiClient4

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.sendmoney.main.v3.view.InputAmountActivityHandleObserverType
import com.milevo.payapp.model.kaf.KafLogType
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

/**
 * AccountSearchCoroutine2 — coroutine-based send-money account search.
 *
 * Flow:
 *   1. POST the search request
 *   2. Store the AccountSearchResponse in the view model
 *   3. Update LiveData (member name, single-account flag, selected account)
 *   4. Send the KAF log for SendMoney
 *   5. Trigger CheckSchemeNAutoInput observer
 *
 * @param viewModel The AmountViewModel instance
 * @param memo Value sent in the request (nullable → empty string)
 * @param retryOnError For error 777002: true shows and logs the error, false launches ReportLauncher
 */
internal class AccountSearchCoroutine2(
    private val viewModel: AmountViewModel,
    private val memo: String?,
    private val retryOnError: Boolean
) {
    /**
     * Execute the account search.
     * Must be called from a coroutine context (suspend function).
     */
    suspend fun search() {
        // Show loading
        viewModel.progress.value = true

        // The holder is read only for its requestTag, which goes to the callback along with the
        // request.
        val holder = viewModel.requestInfo()
        // A null memo is sent as an empty string, so the parameter is always present in the
        // request.
        val memoValue = memo ?: ""

        // Build request payload
        val params: MutableMap<String, String> = HashMap()
        // The two shorts come from the same seed with different XOR constants and are used only to
        // derive the parameter key below.
        val requestKeyA = (RequestKeySeed.value() xor 0x5c4a).toShort()
        val requestKeyB = (RequestKeySeed.value() xor 0x566f).toShort()
        val requestKeyCodes = IntArray("".length)
        val requestKeyReader = EncodedStringReader("")
        var requestKeyLength = 0
        while (requestKeyReader.hasNext()) {
            val codePoint = requestKeyReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted back by (index * B) xor A, since infix xor binds looser
            // than *. At index 0 the shift is just A, and at index 2 it is (2 * B) xor A.
            requestKeyCodes[requestKeyLength] =
                codec.encode(codec.decode(codePoint) - (requestKeyLength * requestKeyB xor requestKeyA.toInt()))
            requestKeyLength++
        }
        // Only the first requestKeyLength entries are used, so unused slots of the array are
        // ignored.
        params[String(requestKeyCodes, 0, requestKeyLength)] = memoValue

        // Single POST request; resumes with the API result
        val responseType = object : TypeToken<AccountSearchResponse>() {}.type
        // suspendCoroutine only returns once the callback resumes the continuation, so search does
        // not continue until the POST finishes.
        val result = suspendCoroutine<ApiResult12> { continuation ->
            ApiClient4.postJson(
                ApiUrlV2.SEND_MONEY_SEARCH_INFO,
                PaycoApplication.instance as Context,
                JSONObject(params as Map<*, *>),
                ApiResponseCallback(
                    requestTag = holder.requestTag,
                    responseType = responseType,
                    continuation = continuation
                )
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The cast assumes a SUCCESS result carries data of the TypeToken type given to
                // the callback.
                val response = result.data as AccountSearchResponse
                viewModel.searchResponse = response

                // Update memberName
                val memberName = viewModel.searchResponse.memberName
                viewModel.memberName = memberName

                // Process account list
                val accountList = viewModel.searchResponse.accountList
                // Both a null list and an empty list are reported as NotRegisterdAccount, and the
                // early return skips account selection, KAF logging and the auto-input check.
                if (accountList.isNullOrEmpty()) {
                    // No accounts registered
                    viewModel.handleObserver.postValue(
                        InputAmountActivityHandleObserverType.NotRegisterdAccount
                    )
                    return
                }

                // Flag when there is exactly one account
                if (accountList.size == 1) {
                    // isSingleAccount is only ever set to true here; lists with two or more
                    // accounts leave its previous value in place.
                    viewModel.isSingleAccount.postValue(true)
                }

                // Pick the selected entry from the account list
                val selected = AmountViewModel.selectAccount(
                    viewModel, viewModel.initialSelection, accountList
                )
                viewModel.selectedAccount.postValue(selected!!)

                // Request KAF logging for SendMoney
                val context = PaycoApplication.instance as Context
                val sendMoneyNo = viewModel.searchResponse.sendMoneyNo
                // Any exception from starting the KAF request is logged and swallowed, so
                // CheckSchemeNAutoInput is posted whether or not logging started.
                try {
                    KafLauncher.requestPaymentWithListener(
                        context,
                        KafLogType.SEND_MONEY,
                        sendMoneyNo,
                        SendMoneyResultCallback(viewModel, sendMoneyNo)
                    )
                } catch (e: Exception) {
                    // The prefix and separator are decoded from key pairs built from their seeds
                    // and are used only to format the log message.
                    val prefix = StringDecoder2.decodeWithKeyA(
                        "",
                        (KafLogKeySeed.value() xor 0xffffb6bd.toInt()).toShort(),
                        (KafLogKeySeed.value() xor 0xffffa6ce.toInt()).toShort()
                    )
                    val separator = StringDecoderN.decodeWithKey(
                        "",
                        (SeparatorKeySeed.value() xor 0x1f28).toShort(),
                        (SeparatorKeySeed.value() xor 0x1893).toShort()
                    )
                    // The log text is the prefix, sendMoneyNo, the exception message and the stack
                    // trace, joined by the separator.
                    ErrorLogger.reportSimple(
                        viewModel.logTag,
                        NeloThrowableEnum.SENDMONEY_KAF_LOG_SEND_FAIL,
                        prefix + sendMoneyNo + separator + e.message + separator + e.stackTrace
                    )
                }

                // Trigger auto-input check
                viewModel.handleObserver.postValue(
                    InputAmountActivityHandleObserverType.CheckSchemeNAutoInput
                )
            }

            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                val errorCode = result.errorCode
                val message = result.message
                val shouldRetry = retryOnError

                // Codes 1890 and the else branch behave the same way and show the server message
                // in a default confirm dialog.
                when (errorCode) {
                    777002 -> {
                        // When retryOnError is true, the message dialog is shown and the failure
                        // is logged; when it is false, ReportLauncher opens with a
                        // DialogCallbackHandler instead.
                        if (shouldRetry) {
                            viewModel.showDialogMessage.value = ConfirmRequest(
                                message, ConfirmActionType.DEFAULT
                            )
                            val prefixKey = (ApiFailKeySeed.value() xor 0x4064).toShort()
                            val prefixCodes = IntArray("".length)
                            val prefixReader = EncodedStringReader("")
                            var prefixLength = 0
                            while (prefixReader.hasNext()) {
                                val codePoint = prefixReader.nextCodePoint()
                                val codec = GlyphCodec.forCodePoint(codePoint)
                                // Table keys are reused in a cycle by index modulo table size, so
                                // with a two-entry table index 3 reads keys[1]. The mask is twice
                                // prefixKey plus the index.
                                val tableValue = DecodeTable.keys[prefixLength % DecodeTable.keys.size]
                                val mask = prefixKey + prefixKey + prefixLength
                                prefixCodes[prefixLength] =
                                    codec.encode((tableValue.toInt() xor mask) + codec.decode(codePoint))
                                prefixLength++
                            }
                            // The decoded prefix is put directly in front of the server message
                            // for the SEARCH_INFO failure log.
                            ErrorLogger.reportSimple(
                                viewModel.logTag,
                                NeloThrowableEnum.SENDMONEY_SEARCH_INFO_API_FAIL,
                                String(prefixCodes, 0, prefixLength) + message
                            )
                        } else {
                            ReportLauncher.launch(
                                PaycoApplication.instance as Context,
                                DialogCallbackHandler(viewModel)
                            )
                        }
                    }
                    // This code is routed to the same NotRegisterdAccount observer event that a
                    // successful response with no accounts produces.
                    1580 -> {
                        viewModel.handleObserver.postValue(
                            InputAmountActivityHandleObserverType.NotRegisterdAccount
                        )
                    }
                    1890 -> {
                        viewModel.showDialogMessage.value = ConfirmRequest(
                            message, ConfirmActionType.DEFAULT
                        )
                    }
                    else -> {
                        viewModel.showDialogMessage.value = ConfirmRequest(
                            message, ConfirmActionType.DEFAULT
                        )
                    }
                }
            }

            // Server and parse failures both end loading and show result.message in a default
            // confirm dialog.
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.message, ConfirmActionType.DEFAULT
                )
            }

            else -> { /* no-op */ }
        }
    }
}

/*
 * Sends an open banking re-consent request and reports the outcome through the presenter's dialog
 * message. reagree shows progress and builds three query parameters, whose names are decoded at
 * runtime and whose values are the address, type and code. It then posts them asynchronously to
 * the re-agree endpoint. The result is matched as success, failure or error. Success code 0 shows
 * a fixed success text, and other success codes show the server's message. Failures and errors
 * show a re-agree failure text for code 8803 and a network error text for any other code.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import java.util.LinkedHashMap

/**
 * 오픈뱅킹 재동의
 */
class OpenBankingReagreeJob(
    private val viewModel: AmountPresenter,
    private val address: String,
    private val openBankType: String,
    private val openBankCode: String,
) {

    /**
     * Each outcome branch sets showDialogMessage exactly once; any other result type falls to the
     * empty else branch and sets nothing.
     */
    suspend fun reagree() {
        viewModel.showProgress()

        // The type token tells ApiCaller what to deserialize the body into, and the success branch
        // casts the data to ReagreeResponse to match.
        val returnTypeToken: Type = ReagreeResponseTypeToken().type
        val apiCall = ApiRequest6()
        // LinkedHashMap keeps insertion order, so the three parameters stay in the order address,
        // type, code.
        val params: MutableMap<String, String> = LinkedHashMap()

        // The request parameter names are stored encoded and decoded here.
        val firstKeySalt = (MaskSeed.value() xor 0xffff83c8.toInt()).toShort().toInt()
        val firstKeyCodes = IntArray("".length)
        val firstKeyReader = CodePointReader("")
        var firstKeyLength = 0
        while (firstKeyReader.hasNext()) {
            val codePoint = firstKeyReader.next()
            val codec = GlyphCodec.of(codePoint)
            firstKeyCodes[firstKeyLength] =
                codec.fromCode(firstKeySalt + firstKeySalt + firstKeyLength + codec.toCode(codePoint))
            firstKeyLength++
        }
        params[String(firstKeyCodes, 0, firstKeyLength)] = address

        val secondKeySalt = (KeySeed.value() xor 0xffff9982.toInt()).toShort().toInt()
        val secondKeyStep = (KeySeed.value() xor -523).toShort().toInt()
        val secondKeyCodes = IntArray("".length)
        val secondKeyReader = CodePointReader("")
        var secondKeyLength = 0
        while (secondKeyReader.hasNext()) {
            val codePoint = secondKeyReader.next()
            val codec = GlyphCodec.of(codePoint)
            secondKeyCodes[secondKeyLength] =
                codec.fromCode(codec.toCode(codePoint) - (secondKeyLength * secondKeyStep xor secondKeySalt))
            secondKeyLength++
        }
        params[String(secondKeyCodes, 0, secondKeyLength)] = openBankType

        val thirdKeySalt = (ShiftSeed.value() xor 0x5b68).toShort().toInt()
        val thirdKeyOffset = (ShiftSeed.value() xor 0x5af0).toShort().toInt()
        val thirdKeyCodes = IntArray("".length)
        val thirdKeyReader = CodePointReader("")
        var thirdKeyLength = 0
        while (thirdKeyReader.hasNext()) {
            val codePoint = thirdKeyReader.next()
            val codec = GlyphCodec.of(codePoint)
            thirdKeyCodes[thirdKeyLength] =
                codec.fromCode(codec.toCode(codePoint) - (thirdKeySalt + thirdKeyLength) - thirdKeyOffset)
            thirdKeyLength++
        }
        params[String(thirdKeyCodes, 0, thirdKeyLength)] = openBankCode

        // The call is fully configured here, before getCallResult() is taken for execution below.
        apiCall.apply {
            endpoint = ApiUrlV2.OPENBANKING_REAGREE.toUrl()
            method = RequestMethod.POST
            setQueryParams(params)
            async = true
        }

        when (val apiResult = ApiCaller.execute(apiCall.getCallResult(), returnTypeToken)) {
            is ApiSuccess -> {
                // The cast works only while returnTypeToken describes ReagreeResponse; any other
                // type would throw ClassCastException.
                val response = apiResult.data as ReagreeResponse
                // Only code 0 counts as success; any other code shows the server's message text
                // unchanged.
                if (response.code == 0) {
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        PaycoApplication.instance.getString(R.string.sendmoney_openbanking_reagree_success_alert),
                        ConfirmActionType.CONFIRM
                    )
                } else {
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        response.message, ConfirmActionType.CONFIRM
                    )
                }
            }
            is ApiFailure -> {
                // Code 8803 gets the re-agree failure text, and every other failure code gets the
                // generic network error text.
                if (apiResult.error.code != 8803) {
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        PaycoApplication.instance.getString(R.string.common_error_network), ConfirmActionType.CONFIRM
                    )
                } else {
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        PaycoApplication.instance.getString(R.string.sendmoney_openbanking_reagree_fail_alert),
                        ConfirmActionType.CONFIRM
                    )
                }
            }
            is ApiError -> {
                val exceptionMessage = apiResult.throwable.message
                // A null or blank exception message is replaced by a decoded default text.
                val message = if (exceptionMessage.isNullOrBlank()) {
                    ShortCipher.decode("", (SaltSeed.value() xor -18441).toShort())
                } else {
                    exceptionMessage
                }
                // The code is read from an ErrorResponse built here with -1 and the message, then
                // compared with 8803 as in the failure branch.
                if (ErrorResponse(false, -1, message).code != 8803) {
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        PaycoApplication.instance.getString(R.string.common_error_network), ConfirmActionType.CONFIRM
                    )
                } else {
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        PaycoApplication.instance.getString(R.string.sendmoney_openbanking_reagree_fail_alert),
                        ConfirmActionType.CONFIRM
                    )
                }
            }
            else -> {}
        }
    }

}

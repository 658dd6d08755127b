/*
 * Runs the PayPal branch of a point charge: it turns progress on, posts the PayPal PG code to the
 * chargeable-info endpoint, and routes the outcome into the view model. On success, the response
 * data is posted to mutableChargeableInfo. On an API error or a transport failure, progress is
 * cleared and a log line is built from a prefix, the code, a separator, the message and a suffix.
 * The code then chooses between an error message, a terms event and a confirm dialog.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * 내부 결제 수단 선택 PayPal 충전 로직을 수행하는 코루틴입니다.
 *
 * @property viewModel 충전 로직을 호출한 뷰모델입니다.
 */
class PaypalChargeCoroutine(private val viewModel: PaypalChargeViewModel) {
    suspend fun run() {
        viewModel.progress.value = true
        val chargeState = viewModel.chargeState.value
        val paypalValue = ChargePgType.PAYPAL.pgCode.value

        // The anonymous TypeToken subclass keeps the response type available at runtime, so the
        // executor can deserialize the body into ChargeableInfoResponse.
        val responseType: Type =
            object : TypeToken<ChargeableInfoResponse>() {}.type

        val request = ApiRequest6()
        request.endpoint = ApiUrlV2.CHARGEABLE_INFO.toUrl()
        request.method = RequestMethod.POST

        // 요청 파라미터 이름을 코드 포인트 단위로 복원합니다.
        val keyShift = (MaskSeed.get() xor 0x52ef).toShort()
        val keyOffset = (MaskSeed.get() xor 0x49e9).toShort()
        val encodedParamKey = ""
        // The array is sized by UTF-16 length, which is never smaller than the number of code
        // points, so every index written in the loop stays in range.
        val paramKeyCodes = IntArray(encodedParamKey.length)
        val paramKeyReader = CodePointReader(encodedParamKey)
        var paramKeyLength = 0
        while (paramKeyReader.hasNext()) {
            val codePoint = paramKeyReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // Each code is lowered by keyShift plus its position and raised by keyOffset, so the
            // shift grows by one per code point; CharCodec converts between the code point and the
            // number it works on.
            paramKeyCodes[paramKeyLength] = codec.fromCode(code - (keyShift + paramKeyLength) + keyOffset)
            paramKeyLength++
        }
        val paramKey = String(paramKeyCodes, 0, paramKeyLength)

        // The body is a one-entry JSON object that maps the restored parameter name to the PayPal
        // PG code.
        request.setBody(
            JSONObject(
                mapOf(paramKey to paypalValue)
            )
        )
        // The call suspends until the request completes; the branches below handle Success, Error
        // and Failure results.
        val result = ApiExecutor.executeRequest<ChargeableInfoResponse>(
            request.getCallResult(), responseType
        )

        if (result is ApiResult.Success) {
            val response = result.value as ChargeableInfoResponse
            // progress is set at once, while postValue hands response.data to the main thread
            // later, so observers may see progress end before the data arrives.
            viewModel.progress.value = false
            Log2.printSend(
                ShiftTextDecoder.decodeWithShifts(
                    "",
                    (SaltSeed.get() xor -20023).toShort(),
                    (SaltSeed.get() xor -18438).toShort()
                ),
                StringDecoder2.decode(
                    "",
                    (ShiftSeed.get() xor 0x7e7).toShort(),
                    (ShiftSeed.get() xor 0x1544).toShort()
                )
            )
            (viewModel.mutableChargeableInfo as MutableLiveData<Any?>).postValue(response.data)
        }

        // title stays empty unless a 32001 response carries a payload with a title, and only a
        // non-blank title sends a TermsView event.
        var title = ""
        var responseTitle: String? = null

        // 로그 문구의 끝부분을 코드 포인트 단위로 복원합니다.
        val suffixKey = (XorSeed.get() xor -18870).toShort()
        val suffixStep = (XorSeed.get() xor -13051).toShort()
        val encodedSuffix = ""
        val suffixCodes = IntArray(encodedSuffix.length)
        val suffixReader = CodePointReader(encodedSuffix)
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val mask = KeyTable.values[suffixLength % KeyTable.values.size]
            // The key is suffixKey doubled plus suffixStep times the position, and it is XORed
            // with a KeyTable entry chosen cyclically, so positions past the table's size reuse
            // its entries from the start.
            val key = suffixKey + suffixKey + suffixLength * suffixStep
            suffixCodes[suffixLength] = codec.fromCode((key xor mask.toInt()) + code)
            suffixLength++
        }
        val logSuffix = String(suffixCodes, 0, suffixLength)

        // 로그 문구의 구분자를 코드 포인트 단위로 복원합니다.
        val separatorKey = (XorSeed.get() xor -3448).toShort()
        val encodedSeparator = ""
        val separatorCodes = IntArray(encodedSeparator.length)
        val separatorReader = CodePointReader(encodedSeparator)
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code is lowered by separatorKey XORed with the position index.
            separatorCodes[separatorLength] =
                codec.fromCode(codec.toCode(codePoint) - (separatorKey.toInt() xor separatorLength))
            separatorLength++
        }
        val logSeparator = String(separatorCodes, 0, separatorLength)

        // The prefix, separator and suffix are built before the result is checked, so both failure
        // branches share them.
        val prefixKey = (OffsetSeed.get() xor -1621).toShort()
        val logPrefix = StringDecoder2.decode(
            "", prefixKey, (OffsetSeed.get() xor -27617).toShort()
        )

        if (result is ApiResult.Error) {
            val errorResult = result.error

            viewModel.progress.value = false
            val str1 =
                logPrefix + errorResult.code + logSeparator + errorResult.message + logSuffix
            Log2.printSend(
                StringDecoder2.decode("", (ShiftSeed.get() xor 0x475a).toShort()),
                str1
            )

            // Code 32000 shows the server message as an error message, 32001 tries to open terms,
            // and any other code shows a confirm dialog that handles the error.
            if (errorResult.code == 32000) {
                viewModel.mutableErrorMessages.value = ErrorMessage(errorResult.message)
            } else if (errorResult.code == 32001) {
                val jsonStr = errorResult.data
                // The error's data is parsed as a ChargeableInfoResponse; if parsing yields null,
                // title stays empty and no event is sent.
                val chargeableInfo =
                    JsonUtils2.fromJson(jsonStr, ChargeableInfoResponse::class.java) as ChargeableInfoResponse?

                if (chargeableInfo != null) {
                    responseTitle = chargeableInfo.title
                }
                if (responseTitle != null) {
                    title = responseTitle
                }
                if (!title.isBlank()) {
                    viewModel.mutableEvents.value =
                        (TermsView(title))
                }
            } else {
                viewModel.showDialogMessage.value = (ConfirmRequest(
                    errorResult.message,
                    ConfirmActionType.HANDLE_ERROR
                ))
            } // end if

        } else if (result is ApiResult.Failure) {
            val failure = result

            var message = failure.exception.message
            // A null or blank exception message is replaced with a restored default text before it
            // is logged and shown.
            if (message == null || message.isBlank()) {
                // 기본 오류 문구를 코드 포인트 단위로 복원합니다.
                val messageBase = (DispatchSeed.get() xor -6359).toShort()
                val messageOffset = (DispatchSeed.get() xor -2200).toShort()
                val encodedMessage = ""
                val messageCodes = IntArray(encodedMessage.length)
                val messageReader = CodePointReader(encodedMessage)
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = CharCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    messageCodes[messageLength] =
                        codec.fromCode(messageBase + messageLength + code - messageOffset)
                    messageLength++
                }
                message = String(messageCodes, 0, messageLength)
            }
            // The failure is wrapped in an ErrorInfo built from -1 and the message, so it goes
            // through the same code-based handling as an API error.
            val errorInfo = ErrorInfo(false, -1, message)
            viewModel.progress.value = false

            val str1 =
                logPrefix + errorInfo.code + logSeparator + errorInfo.message + logSuffix
            Log2.printSend(
                MaskTextDecoder.decodeMasked("", (XorSeed.get() xor -4083).toShort()),
                str1
            )

            if (errorInfo.code == 32000) {
                viewModel.mutableErrorMessages.value = ErrorMessage(errorInfo.message)
            } else if (errorInfo.code == 32001) {
                val jsonStr = errorInfo.data
                val chargeableInfo =
                    JsonUtils2.fromJson(jsonStr, ChargeableInfoResponse::class.java) as ChargeableInfoResponse?

                if (chargeableInfo != null) {
                    responseTitle = chargeableInfo.title
                }
                if (responseTitle != null) {
                    title = responseTitle
                }
                // As in the Error branch, the event fires only if a title was parsed from the
                // error data and it is not blank.
                if (!title.isBlank()) {
                    viewModel.mutableEvents.value = TermsView(title)
                }
            } else {
                viewModel.showDialogMessage.value = ConfirmRequest(
                    errorInfo.message,
                    ConfirmActionType.HANDLE_ERROR
                )
            } // end if
        } // end if
    }

}

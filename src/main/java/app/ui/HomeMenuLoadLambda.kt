/*
 * Loads the home menu from the server and pushes the outcome into the view model. invoke turns
 * progress on and resets menu state, posts a request built from the device token and client id,
 * then branches on the response type. When the result code is a success, the menu is stored in the
 * renderer, applied to the view model, and the selected tab codes are logged. A failure code, an
 * error response or an empty response each turn progress off and post a confirm dialog message.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.home.PaycoHomeMenuInfo
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

class HomeMenuLoadLambda(
    private val viewModel: HomeMenuViewModel,
    private val deviceToken: String,
    private val clientId: String
) {

    suspend fun invoke() {
        viewModel.progress.value = true
        viewModel.resetMenuState()

        // api 호출
        val type = object : TypeToken<ApiResult<PaycoHomeMenuInfo>>() {}.type
        val requestBuilder = ApiRequestBuilder()
        requestBuilder.url = ApiUrlV2.HOME_MENU.getUrl()
        requestBuilder.method = RequestMethod.POST
        // The builder's own progress display is off because this method toggles viewModel.progress
        // itself.
        requestBuilder.showProgress = false
        val requestBody = HomeMenuRequest(deviceToken, clientId)
        // Only HomeMenuRequest fields marked with Gson's Expose annotation are serialized, and the
        // JSON text is then rewrapped as a JSONObject for setBody.
        val json = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(requestBody)
        requestBuilder.setBody(JSONObject(json))
        val response = ApiCaller.request(requestBuilder.build(), type)

        // 성공한 경우
        if (response is ApiSuccessResponse) {
            val data = response.body
            viewModel.progress.value = false

            // A transport-level success can still carry a failure result code, so the body's code
            // chooses between storing the menu and showing a message.
            when (data.isSuccessCode()) {
                // 성공!
                true -> {
                    val responseData = data.data!!

                    // 홈 메뉴 데이터 저장
                    HomeMenuRenderer.instance.saveMenuInfo(responseData)

                    // state 변경 알림
                    viewModel.applyMenuInfo(responseData)
                    viewModel.updateChanged()
                    viewModel.isBusy.value = true

                    // 현재 선택된 탭 정보 로그
                    val tabCode = responseData.selectedTab.tabCode
                    val personalizedTabCode = responseData.selectedPersonalizedTab.tabCode
                    // Two Short keys, each taken from RuntimeSeed xor a constant, are passed to
                    // PairKeyDecoder to produce the log message prefix.
                    val prefix = PairKeyDecoder.decode(
                        "",
                        (RuntimeSeed.value() xor -227).toShort(),
                        (RuntimeSeed.value() xor -4626).toShort()
                    )

                    // 인코딩된 문자열 복원
                    val separatorKey = (MixSeed.value() xor 0x76a4).toShort().toInt()
                    // The array is sized by the source's UTF-16 length, which is never below its
                    // code point count, so every produced code point has a slot.
                    val separatorCodes = IntArray("".length)
                    val separatorReader = CodePointIterator("")
                    var separatorLength = 0
                    while (separatorReader.hasNext()) {
                        val codePoint = separatorReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val index = codec.toIndex(codePoint)
                        // Each code point's codec index is shifted by its position xor the key and
                        // mapped back through the same codec; for example, position 2 with a key
                        // of 5 gives a shift of 7.
                        separatorCodes[separatorLength] = codec.fromIndex((separatorLength xor separatorKey) + index)
                        separatorLength++
                    }
                    // The message is the prefix, then the selected tab code, the separator, and
                    // the personalized tab code.
                    val message = prefix + tabCode + String(separatorCodes, 0, separatorLength) + personalizedTabCode

                    // 인코딩된 문자열 복원
                    val tagKey = (ShiftSeed.value() xor 0xffffb8f7.toInt()).toShort().toInt()
                    val tagCodes = IntArray("".length)
                    val tagReader = CodePointIterator("")
                    var tagLength = 0
                    while (tagReader.hasNext()) {
                        val codePoint = tagReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val index = codec.toIndex(codePoint)
                        // The table entry cycles by position; with four entries, position 5 uses
                        // entry 1.
                        val tableKey = KeyTable.values[tagLength % KeyTable.values.size].toInt()
                        // The shift base is twice tagKey plus the position before it is xored with
                        // the table entry.
                        val mixed = tagKey + tagKey + tagLength
                        tagCodes[tagLength] = codec.fromIndex((mixed xor tableKey) + index)
                        tagLength++
                    }
                    Log2.d.print(String(tagCodes, 0, tagLength), message)
                }

                // 응답은 성공했지만 에러가 발생한 경우
                else -> {
                    // A null server message falls back to the default error string resource.
                    val msg = data.message ?: PaycoApplication.instance.getString(R.string.pds_default_error_message)
                    // Business failures use the DEFAULT action type, while the error and empty
                    // branches below use ERROR.
                    viewModel.showDialogMessage.value = ConfirmRequest(msg, ConfirmActionType.DEFAULT)

                }
            }
        }
        else if (response is ApiErrorResponse) {
            viewModel.progress.value = false
            val msg = response.error.message ?: PaycoApplication.instance.getString(R.string.pds_default_error_message)
            viewModel.showDialogMessage.value = ConfirmRequest(msg, ConfirmActionType.ERROR)

        }

        // 각종 데이터 파싱에러, 통신 에러를 모두 포함!
        else if (response is ApiEmptyResponse) {
            var message = response.throwable.message
            if (message.isNullOrBlank()) {
                // A null or blank throwable message is replaced by a decoded fallback, so the
                // dialog text does not depend on the exception.
                message = SingleKeyDecoder.decode("", (RuntimeSeed.value() xor -31607).toShort())
            }
            // The empty response is wrapped as a failed ApiError with code -1, so it is shown the
            // same way as an error response.
            val error = ApiError(false, -1, message)
            viewModel.progress.value = false
            val msg = error.message ?: PaycoApplication.instance.getString(R.string.pds_default_error_message)
            viewModel.showDialogMessage.value = ConfirmRequest(msg, ConfirmActionType.ERROR)
        }
    }
}

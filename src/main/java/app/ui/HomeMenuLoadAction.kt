/*
 * Loads the home menu from the server and applies it to the view model. Each call shows progress,
 * then suspends while a GET request runs. The request carries one decoded parameter and hands a
 * JSON callback the access token and the coroutine's continuation. When the callback resumes the
 * continuation, the result's status decides the next step. Success applies the parsed menu info,
 * and any other status shows a confirm dialog.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.home.PaycoHomeMenuInfo
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class HomeMenuLoadAction(private val viewModel: HomeMenuViewModel) {

    /**
     * Must be called from a coroutine. Progress is switched on before suspending, and every status
     * branch below switches it off again.
     */
    suspend operator fun invoke() {
        viewModel.progress.value = true
        val repository = viewModel.repository
        // Execution pauses here until the callback passed to RequestExecutor resumes the
        // continuation, so this call returns only after that resume.
        val result = suspendCoroutine<ApiResult12> { continuation ->
            val responseType = object : TypeToken<PaycoHomeMenuInfo>() {}.type

            // The key is decoded from two shorts, each derived from the current ParamKeySeed
            // value.
            val paramKey = ParamDecoder.decodeValue(
                "",
                (ParamKeySeed.current() xor 0x50c6).toShort(),
                (ParamKeySeed.current() xor 0x79a4).toShort()
            )
            // The parameter value is decoded code point by code point with a seeded key table
            val valueSeed = (ParamValueSeed.current() xor 0xffffc542.toInt()).toShort()
            // The array is sized by the source's char count. A code point never uses more chars
            // than one, so the writes always fit, and valueLength records how many entries are
            // filled.
            val valueCodes = IntArray("".length)
            val valueReader = CodePointReader("")
            var valueLength = 0
            while (valueReader.hasNextCodePoint()) {
                val codePoint = valueReader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted down by a key table entry XORed with the seed plus
                // the index. The table index wraps with a modulo, so any length works.
                valueCodes[valueLength] = codec.fromCode(
                    codec.toCode(codePoint) -
                        (KeyTable.keys[valueLength % KeyTable.keys.size].toInt() xor (valueSeed + valueLength))
                )
                valueLength++
            }
            val params = HashMap<String, String>().apply {
                // Only the first valueLength entries become the string, so unused array slots are
                // ignored.
                put(paramKey, String(valueCodes, 0, valueLength))
            }

            RequestExecutor(RequestBuilder3().apply {
                referrerObject = ApiUrlV2.HOME_MENU.url
                setMethodType(ApiUrlMethodType.GET)
                paramsMap = params
                // The response is parsed into PaycoHomeMenuInfo via responseType and delivered
                // through the continuation.
                responseHandler = JsonResponseCallback2(
                    CallbackDecoder.decodeType(
                        "",
                        (CallbackSeed.current() xor 0x1791).inv().toShort(),
                        (CallbackSeed.current() xor 0xe53).inv().toShort()
                    ),
                    responseType, repository.accessToken, continuation
                )
            }).execute()
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false

                (result.data as PaycoHomeMenuInfo?).let { paycoHomeMenuInfo ->
                    if (paycoHomeMenuInfo != null) {
                        // Menu info is applied only when the success result carries data, so a
                        // null payload leaves the menu unchanged.
                        HomeMenuViewModel.applyMenuInfo(viewModel, paycoHomeMenuInfo)
                    }
                }
            }

            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.message ?: PaycoApplication.instance
                        .getString(PdsResources.string.pds_default_error_message),
                    ConfirmActionType.DEFAULT
                )

            }

            else -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.message ?: PaycoApplication.instance
                        .getString(PdsResources.string.pds_default_error_message),
                    ConfirmActionType.DEFAULT
                )
            }
        }
    }
}

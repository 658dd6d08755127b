/*
 * Sends a POST request to ApiUrlV2.SEND_REQUEST from a suspend function and maps its outcome onto
 * the view model's progress, result and dialog LiveData. send builds a parameter map from the
 * three constructor strings plus one fixed pair, each key and the fixed value built by a separate
 * code-point loop. The call suspends through suspendCoroutine until CallbackRequest resumes the
 * continuation with an ApiResult12, and only then does the status switch run.
 */
package app.ui

import api.ApiClient4

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class SendRequestCoroutine(
    val viewModel: SendMoneyViewModel,
    val holder: kotlin.String,
    val holder1: kotlin.String,
    val requestHolder: kotlin.String,
) {
    suspend fun send() {
        // Progress is raised before any work and cleared only in the SUCCESS and the three error
        // branches below.
        viewModel.progress.value = true
        // This value is read once here; only its name goes into CallbackRequest as args.
        val requestHolder2 = viewModel.lazyValue.value
        val paramMap: MutableMap<kotlin.String, kotlin.String> = HashMap()
        val h = holder
        val k = holder1
        val h2 = requestHolder

        // Parameter names and the fixed value below are kept obfuscated and decoded at runtime
        val firstKeyBase = (DuneKey.value() xor 0x501).toShort().toInt()
        val firstKeyCodePoints = IntArray("".length)
        val firstKeyReader = CodePointReader("")
        var firstKeyLength = 0
        while (firstKeyReader.hasNext()) {
            val codePoint = firstKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            firstKeyCodePoints[firstKeyLength] =
                codec.fromValue(codec.toValue(codePoint) + (firstKeyBase + firstKeyBase + firstKeyBase + firstKeyLength))
            firstKeyLength++
        }
        // The first built key maps to holder; the local names h, k and h2 only rename the
        // constructor strings.
        paramMap.put(String(firstKeyCodePoints, 0, firstKeyLength), h)

        // Both values come from the same BirchKey seed with different XOR constants, and
        // toShort().toInt() keeps each within the 16-bit signed range.
        val secondKeyBase = (BirchKey.value() xor 0xffffa4b5.toInt()).toShort().toInt()
        val secondKeyOffset = (BirchKey.value() xor 0xffffe945.toInt()).toShort().toInt()
        val secondKeyCodePoints = IntArray("".length)
        val secondKeyReader = CodePointReader("")
        var secondKeyLength = 0
        while (secondKeyReader.hasNext()) {
            val codePoint = secondKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            secondKeyCodePoints[secondKeyLength] =
                codec.fromValue(codec.toValue(codePoint) - (secondKeyBase + secondKeyLength) + secondKeyOffset)
            secondKeyLength++
        }
        // The second key maps to requestHolder, not holder1.
        paramMap.put(String(secondKeyCodePoints, 0, secondKeyLength), h2)

        val thirdKeyBase = (EmberKey.value() xor 0xffff8be6.toInt()).toShort().toInt()
        val thirdKeyStep = (EmberKey.value() xor 0xffffd6e2.toInt()).toShort().toInt()
        val thirdKeyCodePoints = IntArray("".length)
        val thirdKeyReader = CodePointReader("")
        var thirdKeyLength = 0
        while (thirdKeyReader.hasNext()) {
            val codePoint = thirdKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The mask grows with the index: at index 0 it equals thirdKeyBase, at index 2 it is
            // (2 * thirdKeyStep) xor thirdKeyBase.
            val mask = (thirdKeyLength * thirdKeyStep) xor thirdKeyBase
            thirdKeyCodePoints[thirdKeyLength] = codec.fromValue(mask + codec.toValue(codePoint))
            thirdKeyLength++
        }
        // The third key maps to holder1.
        paramMap.put(String(thirdKeyCodePoints, 0, thirdKeyLength), k)

        val fourthKeyBase = (EmberKey.value() xor -950).toShort().toInt()
        val fourthKeyStep = (EmberKey.value() xor 0xffffb18d.toInt()).toShort().toInt()
        val fourthKeyCodePoints = IntArray("".length)
        val fourthKeyReader = CodePointReader("")
        var fourthKeyLength = 0
        while (fourthKeyReader.hasNext()) {
            val codePoint = fourthKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Unlike the loops above, this mask is subtracted; it mixes a wrapped KeyTable entry
            // with index * fourthKeyStep + fourthKeyBase.
            val mask = KeyTable.values[fourthKeyLength % KeyTable.values.size].toInt() xor
                (fourthKeyLength * fourthKeyStep + fourthKeyBase)
            fourthKeyCodePoints[fourthKeyLength] = codec.fromValue(codec.toValue(codePoint) - mask)
            fourthKeyLength++
        }
        // This key is kept apart because its value needs a decode of its own before both go into
        // the map.
        val fourthKey = String(fourthKeyCodePoints, 0, fourthKeyLength)

        val fourthValueBase = (FernKey.value() xor -21236).toShort().toInt()
        val fourthValueStep = (FernKey.value() xor 0xffffdf3f.toInt()).toShort().toInt()
        val fourthValueCodePoints = IntArray("".length)
        val fourthValueReader = CodePointReader("")
        var fourthValueLength = 0
        while (fourthValueReader.hasNext()) {
            val codePoint = fourthValueReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val mask = KeyTable.values[fourthValueLength % KeyTable.values.size].toInt() xor
                (fourthValueBase + fourthValueBase + fourthValueLength * fourthValueStep)
            fourthValueCodePoints[fourthValueLength] = codec.fromValue(mask + codec.toValue(codePoint))
            fourthValueLength++
        }
        // Being a HashMap, the map keeps one value per key: if two built keys came out equal, the
        // later put would replace the earlier value.
        paramMap.put(fourthKey, String(fourthValueCodePoints, 0, fourthValueLength))

        val type = ListResponseTypeToken3().type
        val apiUrl = ApiUrlV2.SEND_REQUEST
        val context = PaycoApplication.instance
        // suspendCoroutine hands continuation2 to CallbackRequest as sendNotify; the coroutine
        // stays suspended until that continuation is resumed, and result is whatever value it is
        // resumed with.
        val result = suspendCoroutine<ApiResult12> { continuation2 ->
            ApiClient4.requestWithType(
                apiUrl,
                context,
                ApiUrlMethodType.POST,
                paramMap.toMap(),
                CallbackRequest(
                    args = requestHolder2.name,
                    type = type,
                    sendNotify = continuation2
                ),
            )
        }
        val apiResult : ApiResult12 = result
        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // A present body is split on isSuccess: success posts data.result, failure shows
                // data.clientMessage in a dismiss-only dialog.
                apiResult.data?.let { data ->
                    if (data.isSuccess()) {
                        (viewModel.resultLiveData as MutableLiveData).postValue(data.result)
                    } else {
                        viewModel.showDialogMessage.value = ConfirmRequest(
                            data.clientMessage,
                            ConfirmActionType.DISMISS
                        )
                    }
                } ?: run {
                    // With no body, a dismiss-only dialog with an empty message is shown.
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        "",
                        ConfirmActionType.DISMISS
                    )
                }
            }
            // All three failure statuses share one path: progress is cleared and apiResult.message
            // is shown in a dismiss-only dialog.
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    apiResult.message,
                    ConfirmActionType.DISMISS
                )
            }
            else -> {
            }
        }
    }
}

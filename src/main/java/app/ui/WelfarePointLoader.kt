/*
 * Loads welfare point details for a view model. It switches progress on, then suspends while a
 * POST request to the welfare point detail URL runs. Afterwards it either posts the detail or
 * shows a confirm dialog with the error message. The callback-based request is bridged into the
 * coroutine through suspendCoroutine, and ApiResponseCallback holds the continuation.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.welfarepoint.WelfarePointDetail
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class WelfarePointLoader(private val viewModel: WelfarePointViewModel) {
    suspend fun resume() {
        viewModel.progress.value = true

        val result = suspendCoroutine<ApiResult<WelfarePointDetail>> { continuation ->
            val params: MutableMap<String, String> = HashMap()

            // Request parameter names and values are stored encoded
            val firstKey = StringDecoder.decodeWithKeys(
                "",
                (SeedKey.value() xor 0xffffa1d9.toInt()).toShort(),
                (SeedKey.value() xor 0x7d0c).inv().toShort()
            )
            // For each code point, the loop below subtracts valueMask plus the character's
            // position plus valueShift. At index 2, for example, the amount taken off is valueMask
            // + 2 + valueShift.
            val valueMask = (MaskKey.value() xor 0x44bf).toShort()
            val valueShift = (MaskKey.value() xor 0x3003).toShort()
            // The array is sized by the string's length, and code points can't outnumber UTF-16
            // units, so valueCount stays in bounds. The String is then built from only the first
            // valueCount entries.
            val valueChars = IntArray("".length)
            val valueReader = CodePointIterator("")
            var valueCount = 0
            while (valueReader.hasNext()) {
                val codePoint = valueReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                valueChars[valueCount] = codec.encode(codec.decode(codePoint) - (valueMask + valueCount) - valueShift)
                valueCount++
            }
            params[firstKey] = String(valueChars, 0, valueCount)

            // The second parameter's name and value come from separate helpers, both keyed off
            // SaltKey.
            val secondKey = StringUnmasker.unmask("", (SaltKey.value() xor 0x6d96).toShort())
            params[secondKey] = StringShifter.shift("", (SaltKey.value() xor 0x3c90).toShort())

            val request = RequestBuilder3()
            request.reference = ApiUrlV2.WELFARE_POINT_DETAIL.getUrl()
            request.body = JSONObject(params)
            request.setMethod(ApiUrlMethodType.POST)
            // This is the type the response is parsed into, which is handed to the callback below.
            val type: Type = TypeResolver.resolve(WelfarePointDetail::class.java)

            val tagKey = (MaskKey.value() xor 0x5c06).toShort()
            val tagChars = IntArray("".length)
            val tagReader = CodePointIterator("")
            var tagCount = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Unlike the value loop, this one subtracts tagKey twice plus the position. At
                // index 3, for example, that is 2 × tagKey + 3.
                tagChars[tagCount] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagCount))
                tagCount++
            }
            // The callback receives the tag, the parse type and the continuation. Whatever
            // ApiResult the continuation is resumed with becomes result.
            request.responseHandler = ApiResponseCallback(String(tagChars, 0, tagCount), type, continuation)
            ApiRequest3(request).execute()
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The !! operator requires a successful result to carry data; a null here throws
                // NullPointerException.
                viewModel.detailLiveData.postValue(result.data!!)
            }
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                // All three error statuses turn progress off and show the result's message in a
                // default confirm dialog.
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            }
            else -> {

            }
        }
    }
}

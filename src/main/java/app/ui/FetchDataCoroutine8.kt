/*
 * Performs one POST fetch for a view model: it raises the progress flag, builds the parameters and
 * request, waits on the callback-based ApiRequest3 through suspendCoroutine, then publishes either
 * the result or an error dialog. Parameter keys, one value and the response handler name are
 * derived at runtime from KeySeed values mixed with constants.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

class FetchDataCoroutine8(private val viewModel: RequestViewModel2) {
    suspend fun run() {
        viewModel.progress.value = true

        // reading the value initializes the lazily created model
        val model = viewModel.lazyDelegate.value
        val key = ApiUrlDecoder.decodeApiUrl(ApiUrlV2.FETCH_DATA)
        val map = HashMap<String, String>()
        // parameter names and values are stored encoded and decoded at runtime
        val primarySeed = KeySeedPrimary.current()
        // The key comes from mixing the primary seed with constants into a short; the value is the
        // decoded fetch URL.
        map.put(ShortKeyDecoder.decode("", (((-27041).inv() and primarySeed) or (primarySeed.inv() and 0x69a0.inv())).toShort()), key)
        val secondarySeed = KeySeedSecondary.current()
        map.put(
            PairKeyDecoder.decode(
                "",
                (((-15297).inv() and secondarySeed) or (secondarySeed.inv() and 0x3bc0.inv())).toShort(),
                (KeySeedSecondary.current() xor 0xffff8060.toInt()).toShort()
            ),
            OffsetDecoder.decode("", (KeySeedTertiary.current() xor 0x221).toShort())
        )
        // The request targets the FETCH_DATA path as a POST carrying the map, with headers built
        // by RequestParams3.
        val builder = RequestBuilder3().apply {
            reference = ApiUrlV2.FETCH_DATA.getPath()
            setMethodType(ApiUrlMethodType.POST)
            params = map
            headers = RequestParams3.createHeaders()
        }
        val itemType = ClassRefHelper.typeOf(ApiResponseModel::class.java)
        val offset = (KeySeedSecondary.current() xor 0xffff87db.toInt()).toShort()
        val shiftSeed = KeySeedSecondary.current()
        val shift = (((-13234).inv() and shiftSeed) or (shiftSeed.inv() and 0x33b1.inv())).toShort()
        // the handler name is stored encoded and decoded code point by code point
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val base = codec.decode(codePoint)
            // Each output code point also adds its position; for example offset 10, index 2, base
            // 5 and shift 3 give encode(14).
            codes[index] = codec.encode(offset + index + base - shift)
            index++
        }
        val fragmentRef = String(codes, 0, index)
        // The handler is attached before execute so that the callback can resume cont with the
        // ApiResult.
        val response = suspendCoroutine<ApiResult> { cont ->
            builder.responseHandler = ApiResponseCallback(
                fragmentRef,
                itemType,
                cont
            )
            ApiRequest3(builder).execute()
        }

        // Any status other than these four leaves progress raised and publishes nothing.
        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The non-null assertion throws if a SUCCESS result carries null data.
                viewModel.resultLiveData.value = response.data!!
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(response.message, ConfirmActionType.DEFAULT)
            }
            else -> {}
        }
    }
}

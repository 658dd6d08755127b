/*
 * Fetches a shop summary for one year-month through a suspending GET request to the trade URL, and
 * reports the outcome through the view model. It sets the progress flag, builds an ordered query
 * map holding ymKey and ym under keys computed at run time, and attaches an ApiCallContinuation as
 * the response handler. That handler resumes the suspendCoroutine block with an ApiResult. On
 * success the parsed result is posted to resultLiveData. On an API, server or parse error a
 * confirm dialog with the error message is shown. Both paths clear the progress flag.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.lang.reflect.Type

import kotlin.coroutines.suspendCoroutine

suspend fun fetchSummary(viewModel: TradeViewModel, ymKey: String, ym: String) {
        viewModel.progress.value = true
        val httpMethod: ApiGetRequester = viewModel.repository.value
        // The anonymous TypeToken subclass keeps the full generic type ApiResponse<ShopInfo>,
        // which erasure would drop, so the response can be parsed into it.
        val typeOfT: Type = object : TypeToken<ApiResponse<ShopInfo>>() {}.type
        // LinkedHashMap keeps insertion order, so the ymKey entry precedes the ym entry in the
        // request params.
        val paramMap: MutableMap<String, String> = LinkedHashMap()
        val firstKeyShift = (TJ.lR() xor 0xfffff8d6.toInt()).toShort()
        val firstKeyBase = TJ.lR()
        paramMap.put(IntMath.decode("", firstKeyShift, (firstKeyBase xor 0xffffb0df.toInt()).toShort()), ymKey)
        paramMap.put(run {
            val base = (QR.lR() xor -10553).toShort()
            val step = (QR.lR() xor 0xffffb79b.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val glyph = CharCodec.of(ch)
                val mask = Vl.lR[index % Vl.lR.size]
                // Each code point is shifted by a Vl.lR entry, taken cyclically by index, XORed
                // with base*2 + index*step.
                codes[index] = glyph.fromCode(glyph.toCode(ch) + (mask.toInt() xor (base + base + index * step)))
                index++
            }
            String(codes, 0, index)
        }, ym)

        val requestSummary = RequestBuilder().apply {
            this.url = ApiUrlV2.inTrade.getUrl()
            this.methodType = ApiUrlMethodType.GET
        }


        // The handler and params must be set before execute, so the callback is already wired when
        // the response arrives.
        val result = suspendCoroutine<ApiResult<ApiResponse<ShopInfo>>> { callback ->
            val handlerName = run {
                val shift = (TJ.lR() xor -19266).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val glyph = CharCodec.of(ch)
                    codes[index] = glyph.fromCode(glyph.toCode(ch) - (shift.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            }
            requestSummary.responseHandler =
                ApiCallContinuation<ApiResponse<ShopInfo>>(handlerName, typeOfT, callback)
            requestSummary.params = paramMap
            ApiRequest(requestSummary).execute()
        }


        when (result.status) {
            CoroutineApiStatus.SUCCESS ->{
                viewModel.progress.value = false
                // A null data or result is posted as null.
                viewModel.resultLiveData.postValue(result.data?.result)
            }

            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.ERROR)
            }

            else ->{

            }

        }

}

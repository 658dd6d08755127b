/*
 * Loads the next page of point-send history for a given mid into the view model. It turns on
 * progress, advances the page index, then suspends while a POST request carries mid, page index
 * and max count. On error it hides progress and queues a dismiss-only dialog with the message. On
 * success it adds the items to the running total, updates the more-to-load flag and posts the
 * page. Any other status leaves progress on.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

class SendPointHistoryLoader(private val viewModel: PointDeliveryViewModel, private val mid: String) {

    suspend fun load() {
        viewModel.progress.value = true
        // Incremented before being read, so each call requests the page after the last one
        // requested.
        viewModel.pageIndex++
        val item = viewModel.repository
        val pageIndex = viewModel.pageIndex
        val maxCount = viewModel.maxCount
        val type = ClassRefHelper.typeOf(HistoryResult::class.java)

        // Suspends until ApiResponseCallback resumes the continuation with the parsed result.
        val it = suspendCoroutine<ApiResult12> { continuation ->
            val params = HashMap<String, String>().apply {
                put(StepDecoder.decode("", (MixSeed.current() xor 0xffff9343.toInt()).toShort(), (MixSeed.current() xor 0x3db4.inv()).toShort()), mid)
                put(decodePageIndexKey(), pageIndex.toString())
                put(MaskDecoder.decode("", (SaltSeed.current() xor 0x2656).toShort()), maxCount.toString())
            }

            val request = RequestBuilder3().apply {
                reference = ApiEndpoints.MEAL_TICKET.SEND_POINT_HISTORY.url
                setMethodType(ApiUrlMethodType.POST)
                this.params = params
                // The repository's request tag is passed to the callback along with the
                // HistoryResult type used for parsing.
                responseHandler = ApiResponseCallback(item.requestTag, type, continuation)
            }
            ApiRequest3(request).execute()
        }

        when (it.status) {
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(it.message, ConfirmActionType.DISMISS)
            }

            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val bringHistoryListResult = it.data as HistoryResult
                // selectedIndex works as a running count of items received across all pages.
                viewModel.selectedIndex += bringHistoryListResult.list.size
                // For example, with a server count of 50 and 20 + 20 items loaded, 50 >= 40 sets
                // isLoading true. The flag is only ever set true here.
                if (bringHistoryListResult.count >= viewModel.selectedIndex) viewModel.isLoading = true
                // postValue delivers the page on the main thread, so observers see one page per
                // load.
                viewModel.stateLiveData.postValue(bringHistoryListResult)
            }

            else -> {}
        }
    }

    // Decodes the request parameter key that carries the page index.
    private fun decodePageIndexKey(): String {
        val base = (MixSeed.current() xor 0xffffbd1d.toInt()).toShort()
        val step = (MixSeed.current() xor 0xfffffe6f.toInt()).toShort()
        val decoded = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = GlyphCodec.of(codePoint)
            val key = KeyTable.codes[index % KeyTable.codes.size]
            // Adds the cycling key XOR (2·base + index·step) to each glyph index, the reverse
            // direction from a subtracting variant.
            decoded[index] = glyph.fromIndex((key.toInt() xor (base + base + index * step)) + glyph.toIndex(codePoint))
            index++
        }
        return String(decoded, 0, index)
    }
}

/*
 * Loads point collection data into the view model. It marks progress, makes sure the fetcher
 * exists, sends a GET request with one parameter, and suspends until the response callback resumes
 * the continuation. The returned result then sets the view model's progress flag, banner flag and
 * banner list, which are the state this loader shares with the screen.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class PointLoader(
    private val viewModel: PointCollectionViewModel
) {
    /**
     * Must be called from a coroutine. Both result branches set progress back to false, so only an
     * exception thrown before the result is handled leaves it true.
     */
    suspend fun load(scope: CoroutineScope) {
        viewModel.progress.value = true

        // Makes sure the lazily created fetcher exists before the request is sent.
        viewModel.collectionLazy.value as PointCollectionFetcher2

        // The coroutine stays suspended until the continuation handed to ApiResponseCallback is
        // resumed, and the resumed value becomes result.
        val result: ApiCallResult = suspendCoroutine { continuation ->
            val type = PointCollectionType().type
            val params: MutableMap<String, String> = HashMap()
            val key = StringDecoderU.decode("", (SeedProvider3.seed() xor 0x768e).toShort())
            // The parameter value is decoded in place, each code point shifted by its position.
            val shift = (BaseSeed.seed() xor -13550).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                // Each output code point is its input offset plus twice the shift plus its index;
                // for example, offset 10, shift 3 and index 2 give 18.
                decoded[length] = codec.fromOffset(codec.toOffset(codePoint) + shift + shift + length)
                length++
            }
            // Only the first length entries of decoded go into the parameter value.
            params[key] = String(decoded, 0, length)

            val request = ApiRequestParams()
            request.url = ApiUrlV2.POINT_COLLECTION.toUrl()
            request.setMethodType(ApiUrlMethodType.GET)
            request.params = params
            request.callback = ApiResponseCallback(
                StringDecoderPair.decode(
                    "",
                    (TagSeed.seed() xor 0xfffffd52.toInt()).toShort(),
                    (TagSeed.seed() xor 0xfffff710.toInt()).toShort()
                ),
                type,
                continuation
            )
            ApiRequester(request).execute()
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // A null payload is accepted, but a non-null payload of another type throws
                // ClassCastException here.
                val data = result.data as PointCollection?
                if (data != null) {
                    viewModel.hasBanners.value = data.hasBanners()
                    viewModel.bannerList.value = data.banners
                } else {
                    viewModel.hasBanners.value = false
                }
            }
            else -> {
                viewModel.progress.value = false
                viewModel.hasBanners.value = false
            }
        }
    }
}

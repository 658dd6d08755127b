/*
 * Loads point-collection data and writes the outcome into the observable fields of a
 * PointCollectionViewModel. load raises the progress flag and builds a GET request to the
 * POINT_COLLECTION URL with one parameter whose key and value are computed at runtime. It then
 * suspends until the response callback resumes it with a parsed result. The callback gets a Gson
 * type for ApiResponse3<PointCollection>, which fixes the shape the body is parsed into. Both
 * branches of the final status check clear progress, and only a successful, non-null result
 * touches promotionList.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class LoadPointsCoroutine(
    private val viewModel: PointCollectionViewModel
) {

    suspend fun load(scope: CoroutineScope) {
        // Progress is raised before any work so observers see loading while the request is in
        // flight.
        viewModel.progress.value = true

        val repository = viewModel.menuLazy.value
        // The anonymous TypeToken subclass keeps the full generic type, which a plain class
        // literal would lose to erasure.
        val type: Type = object : TypeToken<ApiResponse3<PointCollection>>() {}.type

        // The parameter key and value are decoded from masked strings at runtime.
        val paramMap = hashMapOf(
            run {
                val seed = IntSeed.nextInt()
                // The seed is masked to 16 bits, and toShort().toInt() sign-extends it back to
                // Int; each output character then depends on three times this key, its index i and
                // the codec's measure of that character.
                val key = ((seed or 0xffffa443.toInt()) and (seed.inv() or (-23485).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.nextChar()
                    // A codec is looked up for each character, and that same codec both measures
                    // the input code point and turns the computed value back into an output code
                    // point.
                    val k = CharCodec.lruHashMapProvider(cp)
                    val base = k.measure(cp)
                    codes[i] = k.transform(key + key + key + i + base)
                    i++
                }
                // Only the first i entries are used, so the result has one code point for each
                // character the cursor yielded.
                String(codes, 0, i)
            } to run {
                val seed = PcgRandom.seedInt()
                AppUtils2.decodeWithOffset(
                    "",
                    (((-27293).inv() and seed) or (seed.inv() and 0x6a9c.inv())).toShort(),
                    (PcgRandom.seedInt() xor 0xffffb743.toInt()).toShort()
                )
            }
        )

        // The request carries the URL, the GET method and the parameter map built above.
        val apiRequest = RequestBuilder3().apply {
            this.reference = ApiUrlV2.POINT_COLLECTION.getUrl()
            this.setMethodType(ApiUrlMethodType.GET)
            this.params = paramMap
        }

        // The continuation goes to ApiResponseCallback, and the coroutine stays suspended until
        // that callback resumes it with an ApiResult12; resuming a continuation twice throws.
        val result = suspendCoroutine<ApiResult12<PointCollection?>> { cont ->
            apiRequest.responseHandler = ApiResponseCallback(
                run {
                    val firstSeed = RandomGenerator.getSeedInt()
                    val mask = ((firstSeed or 0xffff989c.toInt()) and (firstSeed.inv() or (-26468).inv())).toShort().toInt()
                    val secondSeed = RandomGenerator.getSeedInt()
                    val factor = (((-31703).inv() and secondSeed) or (secondSeed.inv() and 0x7bd6.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.nextChar()
                        val k = CharCodec.lruHashMapProvider(cp)
                        val base = k.measure(cp)
                        // Unlike the parameter key above, each value here mixes the index times
                        // factor, XORed with mask, plus the character's measure.
                        codes[i] = k.transform(((i * factor) xor mask) + base)
                        i++
                    }
                    String(codes, 0, i)
                },
                type,
                cont
            )
            // The handler is attached before execute() is called, so a response cannot arrive
            // before the callback exists.
            ApiRequestExecutor(apiRequest).execute()
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val data = result.data
                data?.let {
                    // isError takes isValid() as is, and promotionList takes the banners from the
                    // same payload.
                    viewModel.isError.value = it.isValid()
                    viewModel.promotionList.value = it.banners
                } ?: run {
                    // A success without data leaves promotionList at its previous value.
                    viewModel.isError.value = false
                }
            }
            else -> {
                // Every non-success status clears both flags and leaves promotionList unchanged.
                viewModel.progress.value = false
                viewModel.isError.value = false
            }
        }
    }
}

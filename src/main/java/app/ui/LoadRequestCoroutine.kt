/*
 * Loads point card info for PointCollectionViewModel as a suspending call. It turns progress on
 * and builds a GET request to the point card info URL. It then suspends until ApiResponseCallback
 * resumes it with a typed ApiResult12. Whatever the outcome, progress is cleared and loadSettings
 * then refreshPromotion run. Only a successful result updates menuData.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class LoadRequestCoroutine(private val viewModel: PointCollectionViewModel) {
    suspend operator fun invoke() {
        viewModel.progress.value = true
        val repo = viewModel.promotionLazy.value
        // The anonymous TypeToken keeps the full generic type ApiResult12<PointCardInfo?> at
        // runtime so the callback can parse the response into it.
        val type = (object : TypeToken<ApiResult12<PointCardInfo?>?>() {}).type
        val url = ApiUrlV2.POINT_CARD_INFO.getUrl()
        val req = RequestBuilder3()
        req.reference = url
        req.setMethodType(ApiUrlMethodType.GET)

        // decode the obfuscated callback tag
        val tagKey = (SeedGenerator.getCachedInt() xor 0x5ad9).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val shifter = CharShifter.of(codePoint)
            val offset = shifter.toOffset(codePoint)
            val mask = KeyTable.keys[tagLength % KeyTable.keys.size]
            // Each code point is shifted back by (tagKey + index) XORed with the cyclic KeyTable
            // entry for that index.
            tagCodes[tagLength] = shifter.fromOffset(offset - ((tagKey + tagLength) xor mask.toInt()))
            tagLength++
        }
        val text = String(tagCodes, 0, tagLength)

        // The response handler is attached before execute so that the callback can resume this
        // continuation. Resuming it more than once would throw.
        val ref = suspendCoroutine<ApiResult12<PointCardInfo?>> { cont ->
            req.responseHandler = ApiResponseCallback(text, type, cont)
            ApiRequest3(req).execute()
        }
        when (ref.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // isExpanded falls back to false when the data or its pointCardUser flag is null.
                viewModel.isExpanded.value = ref.data?.pointCardUser ?: false
                viewModel.menuData.value = ref.data
                viewModel.loadSettings()
                viewModel.refreshPromotion()
            }

            else -> {
                viewModel.progress.value = false
                viewModel.isExpanded.value = false
                viewModel.loadSettings()
                viewModel.refreshPromotion()
            }
        }
    }
}

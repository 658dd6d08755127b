/*
 * Loads point collection data for the view model as a suspending call. It raises the progress
 * flag, picks banner or expanded mode from the expansion state, builds a GET request and suspends
 * until the API callback resumes it. Afterwards it clears progress and sets the terms flag, plus a
 * shuffled header banner list on success with data.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class PointBannerLoadCoroutine(private val viewModel: PointCollectionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        // A null or false expansion state both count as banner mode; only an explicit true selects
        // the expanded request.
        val isBannerMode = viewModel.isExpanded.value != true
        viewModel.getUiState()

        // Suspends until the continuation handed to ApiCall is resumed with a result; the request
        // itself is sent from inside this block.
        val response = suspendCoroutine<ApiResult12<PointCollection>> { cont ->
            val type = if (isBannerMode) BannerListTypeToken().type else PointCollectionTypeToken().type
            val params = HashMap<String, String>()
            val url = ApiUrlV2.Companion.pointCollectionUrl()
            RequestBuilder3().apply {
                this.path = url
                setMethodType(ApiUrlMethodType.GET)
                this.params = params
                // The two modes differ in how the single query parameter and the handler's first
                // argument are computed from seeds; the response type token was already chosen
                // above.
                if (isBannerMode) {
                    val keySeed = (SeedProviderW.seed() xor 0x22d0).toShort()
                    val key = decodeString("") { code, index -> code - (3 * keySeed + index) }
                    val valueSeed = (SecureSeed.seed() xor 0x687c).toShort()
                    params[key] = decodeString("") { code, index -> code + (valueSeed + valueSeed + index) }
                    val nameSeed = (SeedProviderT.seed() xor 0x3f8c).inv().toShort()
                    val nameStep = (SeedProviderT.seed() xor 0xffffa66c.toInt()).toShort()
                    this.responseHandler = ApiCall(decodeString("") { code, index -> code - (nameSeed.toInt() xor (index * nameStep)) }, type, cont)
                } else {
                    params[ReflectionHelper.decode("", (SeedProviderW.seed() xor 0xd09).toShort(), (SeedProviderW.seed() xor 0x3a81).toShort())] = StringDecoderU.decode("", (SeedProviderK.seed() xor 0x376a).toShort())
                    this.responseHandler = ApiCall(StringDecoderJ.decode("", (SeedProviderH.seed() xor 0x72e4).toShort(), (SeedProviderH.seed() xor 0x4f01).toShort()), type, cont)
                }
            }.also { ApiRequestExecutor(it).execute() }
        }
        // Every outcome clears progress; any non-success status also hides the terms flag and
        // leaves the banner list as it was.
        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val data = response.data
                data?.let { info ->
                    viewModel.isTermsShown.value = info.isVisible()
                    // Banner order is randomized on each successful load, and a null banner list
                    // becomes empty instead of keeping the previous one.
                    viewModel.headerBannerList.value = info.banners?.shuffled() ?: emptyList()
                } ?: run {
                    viewModel.isTermsShown.value = false
                }
            }
            else -> {
                viewModel.progress.value = false
                viewModel.isTermsShown.value = false
            }
        }
    }
}

/**
 * Decodes an obfuscated string code point by code point, shifting each code by [shift].
 */
private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which bounds the code point count; a surrogate pair
    // fills one slot, so index can end below the length and only the first index slots form the
    // result.
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val shifter = CharShifter.of(codePoint)
        codes[index] = shifter.fromCode(shift(shifter.toCode(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

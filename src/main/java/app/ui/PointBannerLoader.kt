/*
 * Loads point-collection promotion data into a PointCollectionViewModel through one suspend call.
 * dispatchLoad raises the progress flag and builds a one-entry parameter map and a response
 * handler name from seed-derived values. It then sends a GET request to the point collection URL
 * and suspends until the handler resumes it. The outcome updates hasPromotion, banners and header,
 * and progress is cleared on every status.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class PointBannerLoader(private val viewModel: PointCollectionViewModel) {

    suspend fun dispatchLoad(scope: CoroutineScope) {
        viewModel.progress.value = true
        val state = viewModel.userLazy.value as PointState
        val pointGroupType = PointCollectionTypeToken().type

        // 요청 파라미터 키 문자열 복원
        val keySeed = PrimarySeedSource.value()
        // Both key values are seed mixes cut to 16 bits by toShort and then sign-extended back to
        // Int.
        val keyShift = (((-8109).inv() and keySeed) or (keySeed.inv() and 0x1fac.inv())).toShort().toInt()
        val keyOffset = (PrimarySeedSource.value() xor 0xffffce49.toInt()).toShort().toInt()
        val keyChars = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyIndex = 0
        while (keyReader.hasMore()) {
            val codePoint = keyReader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            keyChars[keyIndex] = codec.charFor(
                codec.offsetOf(codePoint) - ((keyShift and keyIndex) + (keyShift or keyIndex)) - keyOffset
            )
            // (keyIndex and 1) + (keyIndex or 1) equals keyIndex + 1, so keyIndex also ends as the
            // character count used to build paramKey.
            keyIndex = (keyIndex and 1) + (keyIndex or 1)
        }
        val paramKey = String(keyChars, 0, keyIndex)

        val valueSeed = PrimarySeedSource.value()
        val params = hashMapOf(
            paramKey to StringDecoderR.decodeTextAlt(
                "", ((valueSeed or 0xffffdf09.toInt()) and (valueSeed.inv() or (-8439).inv())).toShort()
            )
        )

        val request = RequestBuilder3().apply {
            reference = ApiUrlV2.POINT_COLLECTION.toUrl()
            requestMethod(ApiUrlMethodType.GET)
            parameters = params
        }

        // Suspends until the continuation given to ApiCallback3 is resumed; the resumed value
        // becomes result.
        val result: ApiResult3 = suspendCoroutine { cont ->
            // 응답 처리기 이름 문자열 복원
            val nameSeed = SecondarySeedSource.value()
            val nameSalt = (((-6593).inv() and nameSeed) or (nameSeed.inv() and 0x19c0.inv())).toShort().toInt()
            val nameChars = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameIndex = 0
            while (nameReader.hasMore()) {
                val codePoint = nameReader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                val tableKey = CipherTable.keys[nameIndex % CipherTable.keys.size].toInt()
                val mixed = nameSalt + nameSalt + nameIndex
                nameChars[nameIndex] = codec.charFor(
                    ((mixed.inv() and tableKey) or (tableKey.inv() and mixed)) + codec.offsetOf(codePoint)
                )
                nameIndex++
            }
            val handlerName = String(nameChars, 0, nameIndex)

            request.apply {
                responseHandler = ApiCallback3(handlerName, pointGroupType, cont)
            }
            ApiRequest(request).execute()
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val response = result.data as PointCollection?
                if (response != null) {
                    viewModel.hasPromotion.value = response.hasPromotion()
                    // banners must be non-null whenever a response is present, because !! throws
                    // otherwise.
                    viewModel.promotionBanners.value = response.banners!!
                    viewModel.promotionHeader.value = response.header
                } else {
                    viewModel.hasPromotion.value = false
                }
            }
            else -> {
                viewModel.progress.value = false
                viewModel.hasPromotion.value = false
            }
        }
    }
}

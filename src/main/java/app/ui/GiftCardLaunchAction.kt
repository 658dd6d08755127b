/*
 * Logs the banner image URL at debug level, then fetches the gift card swap terms for it in the
 * export view model's scope. Before logging, the message prefix and the log tag are each rebuilt
 * code point by code point from a source string. The prefix uses keys read from LogKeySource and
 * the tag uses keys read from DispatchKeySource.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.launch

/**
 * 배너 이미지 URL 을 로그로 남기고 기프트카드 약관을 조회하는 람다
 *
 * @property viewModel 뷰모델을 가져오기 위한 [PointSwapExportFragment]
 */
class GiftCardLaunchAction(
    val viewModel: PointSwapExportFragment
) : (String) -> Unit {
    override fun invoke(bannerImgUrl: String) {
        val exportViewModel = viewModel.viewModel
        exportViewModel.apply {
            // 로그 메시지 앞부분 복원
            val prefixSeed = LogKeySource.value()
            val prefixKey = (((-10424).inv() and prefixSeed) or (prefixSeed.inv() and 0x28b7.inv())).toShort()
            val prefixStepSeed = LogKeySource.value()
            val prefixStep =
                ((prefixStepSeed or 0xffff940c.toInt()) and (prefixStepSeed.inv() or (-27636).inv())).toShort()
            // One slot per UTF-16 char is enough, since a string never holds more code points than
            // chars.
            val prefixChars = IntArray("".length)
            val prefixIterator = CodePointIterator("")
            var prefixLength = 0
            while (prefixIterator.hasNext()) {
                val code = prefixIterator.next()
                val codec = CharCodec.forChar(code)
                // Each code point is shifted by (index × step) xor key; for example, index 2, step
                // 3 and key 5 give 6 xor 5 = 3.
                prefixChars[prefixLength] =
                    codec.fromValue(((prefixLength * prefixStep) xor prefixKey.toInt()) + codec.toValue(code))
                prefixLength++
            }
            // Only the first prefixLength slots were filled, so only they become the prefix placed
            // before bannerImgUrl.
            val message = String(prefixChars, 0, prefixLength) + bannerImgUrl

            // 로그 태그 복원
            val tagSeed = DispatchKeySource.value()
            val tagKey = (((-20650).inv() and tagSeed) or (tagSeed.inv() and 0x50a9.inv())).toShort()
            val tagStep = (DispatchKeySource.value() xor 0xffff87da.toInt()).toShort()
            val tagChars = IntArray("".length)
            val tagIterator = CodePointIterator("")
            var tagLength = 0
            while (tagIterator.hasNext()) {
                val code = tagIterator.next()
                val codec = CharCodec.forChar(code)
                val value = codec.toValue(code)
                // Keys cycle through KeyTable.keys by index modulo its size, so the tag can be any
                // length.
                val key = KeyTable.keys[tagLength % KeyTable.keys.size]
                // Unlike the prefix, the tag subtracts its offset, and the table key is xored with
                // index × step + key.
                tagChars[tagLength] = codec.fromValue(value - (key.toInt() xor (tagLength * tagStep + tagKey)))
                tagLength++
            }

            Log2.d.print(String(tagChars, 0, tagLength), message)
            // The fetch runs in viewModelScope, so invoke returns at once and the request is
            // cancelled along with the view model.
            viewModelScope.launch {
                getSwapGiftCardTerm(bannerImgUrl)
            }

        }
    }
}

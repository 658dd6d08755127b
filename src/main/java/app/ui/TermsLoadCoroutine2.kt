/*
 * Sends the coupon share point request from a coroutine. It raises progress, fills a form map with
 * value and the joined items, and suspends until the callback resumes it. It then posts the data
 * or shows an error dialog.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class TermsLoadCoroutine2(
    private val viewModel: CouponSharePointViewModel,
    private val value: String,
    private val items: List<String>
) {
    suspend fun execute() {
        viewModel.progress.value = true

        val repository = viewModel.repository
        // suspendCoroutine parks execute until SuspendApiCallback resumes the continuation, and
        // that result drives the when below.
        val result = suspendCoroutine<ApiResult12<Any?>> { continuation ->
            val type = ResponseTypeToken().type

            val map = HashMap<String, String>()

            // The first key is stored encoded and decoded in place
            val keySeed = (KeySeed.value() xor 0x7e4e).toShort()
            val encodedKey = ""
            // The array is sized by the UTF-16 length, which is at least the number of code
            // points. This keeps keyLength in bounds, and only the filled slots form the key
            // string.
            val decodedKey = IntArray(encodedKey.length)
            val keyIterator = CodePointIterator(encodedKey)
            var keyLength = 0
            while (keyIterator.hasNext()) {
                val codePoint = keyIterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted, in CharCodec's decoded form, by twice keySeed plus
                // its index; at index 2 the shift is 2*keySeed + 2.
                decodedKey[keyLength] = codec.encode(codec.decode(codePoint) + keySeed + keySeed + keyLength)
                keyLength++
            }
            map[String(decodedKey, 0, keyLength)] = value

            // The second key comes from StringDecoderB with two masked shorts, and its value is
            // items joined into one string by StringUtils2.
            map[
                StringDecoderB
                    .decode(
                        "",
                        (KeyMask.value() xor 0xfffffc77.toInt()).toShort(),
                        (KeyMask.value() xor 0xffff94ea.toInt()).toShort()
                    )
            ] = StringUtils2.joinList(items)

            ApiClient.request(
                ApiUrlV2.COUPON_SHARE_POINT,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                map.toMap(),
                "",
                SuspendApiCallback(repository.apiTag, type, continuation)
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.resultData.postValue(result.data)
            }

            // Parse, server and API errors share one dialog path; any other status falls to the
            // empty else.
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.API_ERROR,
                -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(
                        message = result.message,
                        confirmActionType = ConfirmActionType.DEFAULT
                    )
            }

            else -> {}
        }
    }
}

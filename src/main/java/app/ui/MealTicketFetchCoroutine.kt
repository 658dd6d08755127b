/*
 * Sends a meal-ticket bundle request and turns its outcome into view-model updates. invoke raises
 * the progress flag, then suspends while a RequestBuilder3 is filled with the bundle URL, POST and
 * three parameters (requestValue, amount as text and the device language, each under a key
 * computed at runtime from a seed) and handed to ApiRequest3. The ApiCall handler gets the
 * continuation and so resumes the coroutine with an ApiResult12. Success posts the bundle to
 * bundleLiveData; API, parse and server errors show the result message in a confirm dialog. Each
 * of these three status groups clears progress first, and any other status leaves it set.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.mealticket.bundle.model.MealTicketBundle
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

// 식권 묶음 조회 요청 후 결과 또는 오류 다이얼로그를 게시
class MealTicketFetchCoroutine(
    private val viewModel: MealTicketViewModel4,
    private val requestValue: String,
    private val amount: Int,
    private val context: Context
) {

    suspend operator fun invoke() {
        // Set before the request so progress shows for the whole suspension.
        viewModel.progress.value = true

        // suspendCoroutine bridges the callback API: the when below runs only after the
        // continuation given to ApiCall is resumed, and resuming it a second time throws
        // IllegalStateException.
        val apiResult = suspendCoroutine<ApiResult12> { continuation ->
            val requestBuilder = RequestBuilder3()
            requestBuilder.path = ApiUrlV2.Companion.mealTicketBundleUrl()
            requestBuilder.setMethodType(ApiUrlMethodType.POST)

            // hashMapOf keeps no order, and if two keys came out equal only the later value would
            // remain.
            val params = hashMapOf(
                StringDecoderB.decodeString("", (KeySeed.value() xor 0x4c0f).toShort()) to requestValue,
                run {
                    // The key is rebuilt one character at a time: each character's code plus the
                    // seed plus its position is turned back into a character by the same
                    // CharCodec.
                    val seed = (ShiftSeed.value() xor 0xffff8d4c.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = EncodedStringReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.of(ch)
                        // seed is a Short, but adding it to an Int yields an Int, so the sum does
                        // not wrap at 16 bits before fromCode sees it.
                        codes[index] = codec.fromCode(seed + index + codec.toCode(ch))
                        index++
                    }
                    // Only the first index slots are filled, so the string length equals the
                    // number of characters read.
                    String(codes, 0, index)
                } to amount.toString(),
                Locale.getDefault().language.let { language ->
                    run {
                        val seed = (SaltSeed.value() xor 0x57c4).toShort()
                        val codes = IntArray("".length)
                        val reader = EncodedStringReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val ch = reader.next()
                            val codec = CharCodec.of(ch)
                            // Unlike the amount key, the seed is added three times: with seed 7
                            // and index 2 the offset is 7 + 7 + 7 + 2 = 23.
                            codes[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(ch))
                            index++
                        }
                        String(codes, 0, index)
                    } to language
                }
            )
            requestBuilder.params = params

            // ApiCall parses the response body as MealTicketBundle and receives the repository tag
            // with it.
            val responseType: Type = typeOf(MealTicketBundle::class.java)
            requestBuilder.responseHandler = ApiCall(
                viewModel.repository.tag,
                responseType,
                continuation
            )
            // execute starts the request; the lambda then returns and the coroutine stays
            // suspended until the handler resumes it.
            ApiRequest3(requestBuilder).execute()
        }

        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // postValue hands the bundle to the main thread; the !! throws
                // NullPointerException if a SUCCESS result has null data.
                viewModel.bundleLiveData.postValue(apiResult.data!!)
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                // Error code -3 additionally broadcasts an action through BroadcastHelper before
                // showing the same dialog as the other API errors.
                if (apiResult.errorCode == -3) {
                    BroadcastHelper.sendAction(context, run {
                        val firstSeed = (OffsetSeed.value() xor 0xffffcecb.toInt()).toShort()
                        val secondSeed = (OffsetSeed.value() xor -7041).toShort()
                        val codes = IntArray("".length)
                        val reader = EncodedStringReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val ch = reader.next()
                            val codec = CharCodec.of(ch)
                            // Here the code is reduced by firstSeed plus position and then raised
                            // by secondSeed: with firstSeed 10, secondSeed 4 and index 1 the
                            // offset is 4 - 11 = -7.
                            codes[index] = codec.fromCode(codec.toCode(ch) - (firstSeed + index) + secondSeed)
                            index++
                        }
                        String(codes, 0, index)
                    })
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        apiResult.message,
                        ConfirmActionType.DEFAULT
                    )
                } else {
                    // Any other API error code only shows the returned message.
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        apiResult.message,
                        ConfirmActionType.DEFAULT
                    )
                }
            }
            // Parse and server failures share one branch and get the same message dialog as API
            // errors.
            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    apiResult.message,
                    ConfirmActionType.DEFAULT
                )
            }
            else -> {}
        }
    }
}

/*
 * Suspending action that posts a meal ticket merge confirmation for one order claim and routes the
 * outcome into the view model's LiveData. It raises the progress flag, builds three request
 * parameter names at runtime, and sends a POST through ApiRequest3. It then suspends until
 * ApiResponseCallback resumes it with an ApiResult12. Success posts the merge result. API, parse
 * and server errors clear progress and show the server message in a dialog. Any other status
 * leaves the progress flag as it is.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class MealTicketMergeConfirmLambda(
    val viewModel: RollerViewModel,
    val orderCode: String,
    val orderClaimId: String,
    val siteCode: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the request so the UI shows progress while waiting; each handled status below
        // resets it.
        viewModel.progress.value = true

        // suspendCoroutine hands its continuation to the response callback, and the coroutine
        // resumes only when that callback delivers a result; resuming the same continuation twice
        // throws.
        val apiResult = suspendCoroutine<ApiResult12> {
            // request parameter names are decoded at runtime
            val firstKeyMask = (KeyOffset.value() xor 0x5e3b).toShort()
            val firstKeyCodes = IntArray("".length)
            val firstKeyReader = CodePointReader("")
            var firstKeyLength = 0
            // Each code point is shifted down by the mask plus its index, so the offset grows by
            // one per character; the codec converts between the character and its code within its
            // own set.
            while (firstKeyReader.hasMore()) {
                val codePoint = firstKeyReader.next()
                val codec = GlyphCodec.of(codePoint)
                firstKeyCodes[firstKeyLength] =
                    codec.charOf(codec.codeOf(codePoint) - (firstKeyMask + firstKeyLength))
                firstKeyLength++
            }
            val firstKey = String(firstKeyCodes, 0, firstKeyLength)

            val secondKeyMask = (KeyShift.value() xor 0xbe5).toShort()
            val secondKeyCodes = IntArray("".length)
            val secondKeyReader = CodePointReader("")
            var secondKeyLength = 0
            // Same scheme as the first name, but the offset is three times the mask plus the
            // index.
            while (secondKeyReader.hasMore()) {
                val codePoint = secondKeyReader.next()
                val codec = GlyphCodec.of(codePoint)
                secondKeyCodes[secondKeyLength] = codec.charOf(
                    codec.codeOf(codePoint) - (secondKeyMask + secondKeyMask + secondKeyMask + secondKeyLength)
                )
                secondKeyLength++
            }
            val secondKey = String(secondKeyCodes, 0, secondKeyLength)

            val thirdKeyMask = (KeyMask.value() xor 0xe2a0).toShort()
            val thirdKeyCodes = IntArray("".length)
            val thirdKeyReader = CodePointReader("")
            var thirdKeyLength = 0
            // Here the offset is added rather than subtracted: twice the mask plus the index.
            while (thirdKeyReader.hasMore()) {
                val codePoint = thirdKeyReader.next()
                val codec = GlyphCodec.of(codePoint)
                thirdKeyCodes[thirdKeyLength] =
                    codec.charOf(thirdKeyMask + thirdKeyMask + thirdKeyLength + codec.codeOf(codePoint))
                thirdKeyLength++
            }
            val thirdKey = String(thirdKeyCodes, 0, thirdKeyLength)

            // The body carries the order code, the claim id and the device's current language code
            // under the three names built above.
            val config = RequestBuilder3().apply {
                reference = ApiEndpoints.MEAL_TICKET.MERGE_CONFIRM_DETAIL.url
                params = hashMapOf(
                    firstKey to orderCode,
                    secondKey to orderClaimId,
                    thirdKey to Locale.getDefault().language
                )
                setMethodType(ApiUrlMethodType.POST)
                // The response is parsed as MealTicketMergeResult and handed to the continuation
                // it, which resumes this coroutine with the result.
                responseHandler = ApiResponseCallback(
                    viewModel.repository.label,
                    responseClass = MealTicketMergeResult::class.java.typeOf(),
                    callback = it
                )
            }
            ApiRequest3(config).execute()
        }

        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // data is asserted non-null, so a success without data throws here; postValue
                // delivers the result to observers on a later main-thread pass.
                viewModel.mergeResult.postValue(apiResult.data!!)
            }

            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                // Error code -3 also dispatches a context event with a runtime-built argument
                // before the dialog message is set.
                if (apiResult.errorCode == -3) {
                    // the argument is decoded at runtime
                    val argumentFirstKey = (KeyStride.value() xor 0x90b3).toShort()
                    val argumentSecondKey = (KeyStride.value() xor 0x9eda).toShort()
                    val argumentCodes = IntArray("".length)
                    val argumentReader = CodePointReader("")
                    var argumentLength = 0
                    while (argumentReader.hasMore()) {
                        val codePoint = argumentReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // The per-character offset is the first key XORed with the index times the
                        // second key.
                        argumentCodes[argumentLength] = codec.charOf(
                            codec.codeOf(codePoint) - (argumentFirstKey.toInt() xor (argumentLength * argumentSecondKey))
                        )
                        argumentLength++
                    }
                    ContextEvents.dispatch(siteCode, String(argumentCodes, 0, argumentLength))
                }
                viewModel.showDialogMessage.value =
                    ConfirmRequest(apiResult.message, ConfirmActionType.DEFAULT)
            }

            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(apiResult.message, ConfirmActionType.DEFAULT)
            }

            else -> Unit
        }
    }
}

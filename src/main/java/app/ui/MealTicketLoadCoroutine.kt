/*
 * Starts a coroutine that shows a progress flag, sends a GET request with one query parameter to
 * the auth URL and suspends until the response callback resumes it. It then clears the progress
 * flag and publishes the result to the view model: the parsed AuthUrlHolder on success, or a
 * confirm dialog with the result message otherwise. The view model's progress, stateLive and
 * showDialogMessage fields are the only state it touches, and progress is always set before the
 * request and cleared after it resumes.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

internal class MealTicketLoadCoroutine(
    private val certificationViewModel: CertificationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        certificationViewModel.progress.value = true
        val executor = CertificationViewModel.getRepository(certificationViewModel)
        // The coroutine stays suspended until the callback built below resumes this continuation,
        // so nothing after this block runs before the response arrives.
        val apiResult = suspendCoroutine<ApiResult<AuthUrlHolder>> { continuation ->
            val params = HashMap<String, String>()
            val seedKey = LiteralSeed.get()
            val seed = (18419.inv() and seedKey or (seedKey.inv() and 0x47f3)).toShort()
            // The parameter name is stored encoded and rebuilt code point by code point.
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charClass = CharClass.of(codePoint)
                val offset = charClass.toOffset(codePoint)
                val shift = seed + seed
                // Each output code point is the class's fromOffset of three times the seed, plus
                // the position index, plus the input's offset, so the same input character maps
                // differently at different positions.
                codePoints[length] = charClass.fromOffset(shift + seed + length + offset)
                length++
            }
            // The value is built by CharCursorFold.literal from two Short keys derived from
            // LiteralKey.
            params[String(codePoints, 0, length)] = CharCursorFold.literal(
                "",
                (LiteralKey.get() xor 0xffffce80.toInt()).toShort(),
                (LiteralKey.get() xor 0xffff8e8d.toInt()).toShort()
            )
            val request = ApiRequest()
            request.url = ApiUrlV2.AUTH_URL.getUrl()
            request.setMethod(ApiUrlMethodType.GET)
            request.params = JSONObject(params)
            // The callback gets the repository's keyName and the AuthUrlHolder type, and resumes
            // the continuation with the resulting ApiResult.
            request.callback = ApiResponseCallback(executor.keyName, typeOf(AuthUrlHolder::class.java), continuation)
            ApiRequestSender(request).send()
        }

        // Cleared for every status, so the spinner stops before either the state update or the
        // dialog.
        certificationViewModel.progress.value = false

        when (apiResult.status) {
            // A SUCCESS result with null data throws here because of the non-null assertion.
            CoroutineApiStatus.SUCCESS -> certificationViewModel.stateLive.value = apiResult.data!!
            else -> certificationViewModel.showDialogMessage.value = ConfirmRequest(apiResult.message, ConfirmActionType.NONE)
        }
    }
}

/*
 * Fetches card reissue info as a suspending call on behalf of CardReIssueViewModel. It raises the
 * progress flag and builds one GET parameter whose name and value are decoded at runtime. It then
 * suspends on the callback-based ApiRequester until the response callback resumes it. The returned
 * status decides whether userInfo is posted or a dismissable dialog is shown.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class IssueRequestCoroutine(
    private val viewModel: CardReIssueViewModel
) {

    suspend fun runRequest() {
        viewModel.progress.value = true

        val repo = CardReIssueViewModel.getRepository(viewModel)
        val typeToken = ReissueTypeToken().type
        val params = HashMap<String, String>()

        // The parameter name is stored encoded and decoded code point by code point.
        val keyMask = (StringSeed.value() xor 0x34b6).toShort()
        // The array is sized by the source length in UTF-16 units, which is never less than its
        // code point count, so keyLength cannot run past it.
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Each code is lowered by 3 * keyMask plus its position, so the shift grows by one per
            // step; with keyMask 2, the first is lowered by 6 and the second by 7.
            keyCodes[keyLength] = mapper.fromCode(mapper.toCode(codePoint) - (3 * keyMask + keyLength))
            keyLength++
        }
        // Only the first keyLength entries are read, because the array can be longer than the
        // number of decoded code points.
        params[String(keyCodes, 0, keyLength)] =
            PayloadCodec.decodeString("", (DispatchSeed.value() xor -0x4495).toShort())

        // The continuation goes to ApiResponseCallback with the repository's reissueKey and the
        // reissue type token, and execution waits here until that callback resumes it.
        val result = suspendCoroutine<ApiResult12<Any>> { continuation ->
            ApiRequester.request(
                ApiUrlV2.REISSUE_INFO,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                params.toMap(),
                ApiResponseCallback(repo.reissueKey, typeToken, continuation)
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // postValue delivers asynchronously, so observers see userInfo after the progress
                // change made just above.
                viewModel.userInfo.postValue(result.data!!)
            }
            // All three failure statuses share one path: progress is cleared and result.message is
            // shown with a dismiss-only action.
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.message,
                    ConfirmActionType.DISMISS
                )
            }
            else -> {}
        }
    }
}

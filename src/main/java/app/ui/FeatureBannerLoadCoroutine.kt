/*
 * Fetches one page of the send-money reservation list as a suspending call and publishes the
 * outcome through the view model's live-data fields. It first shows a loading state, then builds a
 * request map whose two key names are assembled character by character at runtime, with the realm
 * and page numbers as values. The coroutine suspends inside suspendCoroutine until the callback
 * resumes it, and then the result status decides what is posted to emptyViewState, progress and
 * completeEvent.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.sendmoney.reserve.widget.SendmoneyReserveListEmptyView
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

private suspend fun loadFeatureBanners(isPullToRefresh: Boolean, viewModel: ReserveListViewModel, realmQuery: Int, pageNo: Int) {
    // On pull-to-refresh the spinner is shown inside the empty view instead of through the general
    // progress flag.
    if (isPullToRefresh)
        viewModel.emptyViewState.postValue(Pair(SendmoneyReserveListEmptyView.ViewType.PROGRESS, ""))
    else
        viewModel.progress.postValue(true)

    val param = HashMap<String, String>()
    val realmValue = realmQuery.toString()
    val realmBaseKey = CipherOffset.key()
    // The mixed key is cut to 16 bits by toShort and sign-extended back to Int before use.
    val realmBase = (((-6798).inv() and realmBaseKey) or (realmBaseKey.inv() and 0x1a8d.inv())).toShort().toInt()
    val realmOffsetKey = CipherOffset.key()
    val realmOffset = (((-31501).inv() and realmOffsetKey) or (realmOffsetKey.inv() and 0x7b0c.inv())).toShort().toInt()
    // The array is sized by the source's char count, which is never smaller than its code-point
    // count, so the writes below stay in bounds.
    val realmCodes = IntArray("".length)
    val realmReader = CodePointReader("")
    var realmLength = 0
    while (realmReader.hasNext()) {
        val codePoint = realmReader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        var code = codec.toCode(codePoint)
        // The inner loop adds code to sum with xor and carry steps. For example, sum 5 and code 3
        // go to 6 and 2, then 4 and 4, then 0 and 8, and finally 8.
        var sum = realmBase + realmLength
        while (code != 0) {
            val next = sum xor code
            code = (sum and code) shl 1
            sum = next
        }
        // Each output code point is the input code plus realmBase plus its position, minus
        // realmOffset.
        realmCodes[realmLength] = codec.fromCode(sum - realmOffset)
        realmLength++
    }
    // Only the filled prefix of the array becomes the key.
    param[String(realmCodes, 0, realmLength)] = realmValue
    val pageValue = pageNo.toString()
    val pageShift = (CipherMask.key() xor 0xffffe1eb.toInt()).toShort().toInt()
    val pageCodes = IntArray("".length)
    val pageReader = CodePointReader("")
    var pageLength = 0
    while (pageReader.hasNext()) {
        val codePoint = pageReader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // The expression (pageShift and n) + (pageShift or n) equals pageShift + n. For example,
        // shift 3 at position 1 gives 1 + 3 = 4.
        pageCodes[pageLength] = codec.fromCode(codec.toCode(codePoint) - ((pageShift and pageLength) + (pageShift or pageLength)))
        // This carry loop adds one to pageLength.
        var carry = 1
        while (carry != 0) {
            val next = pageLength xor carry
            carry = (pageLength and carry) shl 1
            pageLength = next
        }
    }
    param[String(pageCodes, 0, pageLength)] = pageValue

    // The repository is used here only for its tag, which is handed to the callback.
    val repository = ReserveListViewModel.getRepository(viewModel)
    val body = JSONObject(param)
    val result: ApiResult12<ReserveListResult> = suspendCoroutine { continuation ->
        ApiRequester.request(
            ApiUrlV2.SENDMONEY_RESERVE_LIST,
            PaycoApplication.instance,
            body,
            ContinuationCallback(repository.tag, TypeTokens.of(ReserveListResult::class.java), continuation)
        )
    }

    when (result.status) {
        // All three failure statuses show the fail message. A null message is shown as an empty
        // string.
        CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR ->
            result.message.also {
                viewModel.progress.postValue(false)
                viewModel.emptyViewState.postValue(Pair(SendmoneyReserveListEmptyView.ViewType.FAIL_MESSAGE, it ?: ""))
            }
        CoroutineApiStatus.SUCCESS ->
            result.data.also {
                viewModel.progress.postValue(false)
                // A null result from the chain, meaning missing data or a missing list, is handled
                // the same way as an empty list.
                when(result.data?.list?.isNotEmpty()) {
                    true -> {
                        viewModel.emptyViewState.postValue(Pair(SendmoneyReserveListEmptyView.ViewType.GONE, ""))
                        viewModel.completeEvent.postValue(result.data)
                    }

                    null, false -> viewModel.emptyViewState.postValue(Pair(SendmoneyReserveListEmptyView.ViewType.EMPTY_DATA, ""))
                }
            }
        else -> {}
    }
}

/*
 * Runs a receiver search as a suspending POST and publishes the outcome to ApiViewModel2's
 * LiveData. load builds form parameters from the constructor's codes, the receiver type and an
 * optional memo, then adds a header. It suspends until the response callback resumes it, and
 * handle then maps the result status onto a view state and the search result.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.sendmoney.main.v3.view.ReceiverTypeCode
import app.ui2.SendMoneyEmptyView
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

class ReceiverListLoadCoroutine(
    val viewModel: ApiViewModel2,
    val kindCode: Int,
    val subKindCode: Int,
    val receiverType: ReceiverTypeCode,
    val memo: String?
) {
    suspend fun load() {
        val api = ApiViewModel2.getApi(viewModel)
        // The continuation goes to ApiResponseCallback, so load stays suspended until that
        // callback resumes it, and suspendCoroutine allows only one resume.
        val result: ApiResult3 = suspendCoroutine { cont ->
            val params = HashMap<String, String>()
            params[StringDecoderJ.decode(
                "",
                (SeedProviderV.seed() xor 0xffffc866.toInt()).toShort(),
                (SeedProviderV.seed() xor 0xffff9737.toInt()).toShort()
            )] = kindCode.toString()
            params[StringDecoderM.decode("", (SeedProviderH.seed() xor 0x6a3a).toShort())] = subKindCode.toString()
            val fixedKey = StringDecoderU.decode("", (SeedProviderQ.seed() xor 0xffffab50.toInt()).toShort())
            params[fixedKey] = StringDecoderH.decode("", (SeedProviderX.seed() xor 0x1375).inv().toShort())
            params[StringDecoderV.decode(
                "",
                (SeedProviderW.seed() xor 0x1404).toShort(),
                (SeedProviderW.seed() xor 0x526b).toShort()
            )] = receiverType.name
            // The memo entry is sent only when memo is non-null. Its key shifts each code point
            // down by memoKey plus its index plus memoOffset.
            if (memo != null) {
                val memoKey = (SeedProviderV.seed() xor 0xffff86be.toInt()).toShort().toInt()
                val memoOffset = (SeedProviderV.seed() xor 0xffffa4f2.toInt()).toShort().toInt()
                val memoChars = IntArray("".length)
                val memoIterator = CodePointIterator("")
                var memoLength = 0
                while (memoIterator.hasNext()) {
                    val codePoint = memoIterator.next()
                    val codec = CharCodec.of(codePoint)
                    memoChars[memoLength] = codec.encode(codec.decode(codePoint) - (memoKey + memoLength) - memoOffset)
                    memoLength++
                }
                params[String(memoChars, 0, memoLength)] = memo
            }
            val type: Type = ResponseTypeToken36().type
            val headers: HashMap<String, String> = RequestHeaders.defaultHeaders()
            val headerValue = HeaderValueSource.read()
            headers[StringDecoderH.unmask("", (SeedProviderK.seed() xor 0x4c42).toShort())] = headerValue
            val context: Context = PaycoApplication.instance
            // params.toMap() hands the request a read-only copy of the map built above.
            ApiRequester.request(
                ApiUrlV2.RECEIVER_SEARCH,
                context,
                headers,
                ApiUrlMethodType.POST,
                params.toMap(),
                "",
                ApiResponseCallback(api.apiName, type, cont)
            )
        }
        handle(result)
    }

    /**
     * postValue lets this run off the main thread. If several values are posted before the main
     * thread runs, observers see only the last one.
     */
    private fun handle(v: ApiResult3) {
        when (v.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.stateLiveData.postValue(ErrorState4(SendMoneyEmptyView.ViewType.SUCCESS_GONE))
                // data must be non-null on success or the !! throws. For BOOKMARK_RECENT it must
                // also be a ReceiverSearchResult, or the cast fails.
                viewModel.searchResult.postValue(v.data!!)
                if (receiverType == ReceiverTypeCode.BOOKMARK_RECENT) viewModel.checkRecentUse(v.data!! as ReceiverSearchResult)
            }
            // Error statuses show a failure message carrying v.message. Any other status posts
            // nothing, so the previous state stays in place.
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.stateLiveData.postValue(ErrorState4(SendMoneyEmptyView.ViewType.FAIL_MESSAGE, v.message))
            }
            else -> {}
        }
    }

}

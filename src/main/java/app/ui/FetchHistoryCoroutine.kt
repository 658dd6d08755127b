/*
 * Runs one point-card user status request for PointCardViewModel2 and publishes the outcome
 * through the view model's LiveData. run shows progress, rebuilds a single query parameter from
 * code points, then suspends while ApiClient4 performs a GET and resumes with an ApiResult12.
 * After hiding progress, it routes the result by status: success data to resultLiveData, API
 * errors to stateLiveData, and other failures to showDialogMessage. Because it sets LiveData
 * values directly, run must execute on the main thread.
 */
package app.ui

import api.ApiClient4

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

class FetchHistoryCoroutine(private val viewModel: PointCardViewModel2) {

    suspend fun run() {
        viewModel.progress.value = true

        // The cast throws if userStatus holds anything other than a non-null
        // PointCardStatusFetcher, whose tag is handed to the API callback.
        val fetcher = viewModel.userStatus.value as PointCardStatusFetcher
        val tokenType = PaycoPointCardUserStatusToken().type

        val params = HashMap<String, String>()

        // 파라미터 키 복원
        val keyShift = (ShiftSeedProvider.seed() xor 0x2BD7).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasMore()) {
            val codePoint = keyReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each output code is the input code plus three times keyShift plus its index; for
            // keyShift 1, code 100 at index 2 becomes 105.
            keyCodes[keyLength] = codec.fromCode(3 * keyShift + keyLength + codec.toCode(codePoint))
            keyLength++
        }

        // 파라미터 값 복원
        val valueBase = (OffsetSeedProvider.seed() xor 0x7B5E).toShort()
        val valueShift = (OffsetSeedProvider.seed() xor 0x09F2).toShort()
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasMore()) {
            val codePoint = valueReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each output code subtracts valueBase plus the index, then adds valueShift; with base
            // 4 and shift 1, code 50 at index 2 gives 45.
            valueCodes[valueLength] = codec.fromCode(codec.toCode(codePoint) - (valueBase + valueLength) + valueShift)
            valueLength++
        }

        params[String(keyCodes, 0, keyLength)] = String(valueCodes, 0, valueLength)

        // Suspends until the callback inside ApiCallContinuation resumes this continuation with
        // the request's ApiResult12.
        val continuation = suspendCoroutine<ApiResult12> { continuation ->
            ApiClient4.requestDefault(
                ApiUrlV2.POINT_CARD_USER_STATUS, PaycoApplication.instance as Context, ApiUrlMethodType.GET,
                params.toMap(), ApiCallContinuation(
                    fetcher.tag,
                    tokenType,
                    continuation
                )
            )
        }

        viewModel.progress.value = false

        when (continuation.status) {
            CoroutineApiStatus.SUCCESS -> {
                continuation.data?.let {
                    val result = it.result
                    (viewModel.resultLiveData as MutableLiveData<Any?>).value = result
                } ?: run {
                    // A success without data is reported as a state with code -1 and no title,
                    // message or action.
                    viewModel.stateLiveData.value = RequestInfo2(-1, null, null, null)
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                val data = continuation.data
                viewModel.stateLiveData.value =
                    RequestInfo2(
                        data?.code ?: -1,
                        data?.title,
                        data?.message,
                        data?.action
                    )
            }
            else -> {
                val data = continuation.data
                viewModel.showDialogMessage.value =
                    ConfirmRequest(
                        data?.message,
                        ConfirmActionType.START_ACTIVITY_FOR_RESULT,
                        data?.title
                    )
            }
        }
    }
}

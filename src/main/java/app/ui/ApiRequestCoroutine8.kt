/*
 * Runs one GET request for coupon share points and routes the outcome into the view model's
 * LiveData. The progress flag is set on first, and a single query entry is built from run-time
 * decoded key and value. The coroutine then suspends until ApiCallContinuation resumes it with an
 * ApiResult12, and the status picks which LiveData is updated.
 */
package app.ui

import api.ApiClient4

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class ApiRequestCoroutine8(
  val viewModel: CouponSharePointViewModel
) {
  suspend fun run() {
    viewModel.progress.value = true
    val type = ResponseTypeHolder().type
    // The single query parameter's key and value are decoded at run time.
    val keySeed = SeedProvider3.seed()
    // The seed expression (s or c) and (s.inv() or c.inv()) is an XOR of the seed with the
    // constant, truncated to Short to form the decode key.
    val key = StringDecoder.decode("", ((keySeed or 0x6b07) and (keySeed.inv() or 27399.inv())).toShort())
    val valueSeed = SeedProviderQ.seed()
    // Same XOR pattern as for the key: the seed is XORed with -999 and truncated to Short.
    val valueKey = ((valueSeed or -999) and (valueSeed.inv() or (-999).inv())).toShort()
    val valueCodes = IntArray("".length)
    val valueIterator = CodePointIterator("")
    var valueLength = 0
    while (valueIterator.hasNext()) {
      val codePoint = valueIterator.next()
      val shifter = CharShifter.of(codePoint)
      val offset = shifter.toOffset(codePoint)
      val tripledKey = valueKey + valueKey + valueKey
      // (a and b) + (a or b) always equals a + b, so each offset is shifted by three times the key
      // plus its index; for example, key 2 at index 1 gives 0 + 7 = 7 = 6 + 1.
      valueCodes[valueLength] = shifter.fromOffset((tripledKey and valueLength) + (tripledKey or valueLength) + offset)
      valueLength++
    }
    var params: Map<String, String> = mapOf(
      key to String(valueCodes, 0, valueLength)
    )
    val url = ApiUrlV2.COUPON_SHARE_POINT
    val context = PaycoApplication.instance as Context
    val method = ApiUrlMethodType.GET
    val queryParameters = params.toMap()
    val tag = viewModel.apiConfig.tag
    // Execution stops here until the continuation handed to ApiCallContinuation is resumed with a
    // result.
    var result = suspendCoroutine<ApiResult12> {
      ApiClient4.requestWithType(url, context, method, queryParameters, ApiCallContinuation(tag, type, it))
    }
    when (result.status) {
      CoroutineApiStatus.SUCCESS -> {
        viewModel.progress.value = false
        // postValue delivers the gift data asynchronously on the main thread; a null data or
        // result posts null.
        viewModel.giftData.postValue((result.data as ApiResponse3?)?.result)
      }
      CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.API_ERROR -> {
        viewModel.progress.value = false
        // Only the 1301 code takes the dialog title and message from the response body; other
        // errors show the result's own message.
        if (result.errorCode == 1301) {
          viewModel.errorData.value =
            ConfirmDialogData2((result.data as ApiResponse3?)?.title, (result.data as ApiResponse3?)?.message, ConfirmActionType.SERVER_ERROR)
        } else {
          viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.SERVER_ERROR)
        }
      }
      else -> {}
    }
  }
}

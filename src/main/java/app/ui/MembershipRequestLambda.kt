/*
 * Sends a membership request for the given card ids and reports the outcome through the view
 * model's live data. It turns progress on, builds a JSON body whose single key comes from the loop
 * and whose value is the id list, then suspends until the API listener resumes the coroutine.
 * Success turns progress off and fires the completion event, while API, parse and server errors
 * turn it off and post a dialog with the result message.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

class MembershipRequestLambda(
    val viewModel: ReserveListViewModel,
    val cardIds: ArrayList<String>
) {
    suspend fun runSuspend() {
        viewModel.progress.postValue(true)
        val param = HashMap<String, Any?>()

        // request key is decoded at runtime
        val keyMask = (PrimaryKey.value() xor -9788).toShort()
        val keyStep = (PrimaryKey.value() xor 0xffff86cd.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        // Each code point moves by its index times keyStep, xor keyMask, so the output holds as
        // many code points as the input.
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = GlyphMapper.forChar(c)
            codes[count] = mapper.fromCode(mapper.toCode(c) + ((count * keyStep) xor keyMask.toInt()))
            count++
        }
        param[String(codes, 0, count)] = cardIds

        val repository = viewModel.repository
        val requestBody = JSONObject(param)
        // Turns the callback-based post into a suspend call, and a second resume of the same
        // continuation would throw.
        val result = suspendCoroutine<ApiResult> { continuation ->
            val context: Context = PaycoApplication.instance
            ApiClient.postJson(
                ApiUrlV2.MEMBERSHIP_REQUEST,
                context,
                requestBody,
                ContinuationApiListener(repository.endpoint, continuation)
            )
        }

        // Any other status changes nothing, so progress stays on.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.postValue(false)
                viewModel.completeEvent.postValue(true)
            }

            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(
                        result.message,
                        ConfirmActionType.DEFAULT
                    )
                )
            }

            else -> {
            }
        }
    }
}

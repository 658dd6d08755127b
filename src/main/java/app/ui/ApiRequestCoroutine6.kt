/*
 * Sends a reward request as a POST with a JSON body and routes the outcome into the view model's
 * observable fields. The progress flag is raised first, then the parameters are built from the
 * constructor values. The coroutine suspends until ApiClient4's callback resumes it through
 * ApiCallContinuation. It then clears the progress flag and dispatches on the returned status.
 */
package app.ui

import api.ApiClient4

import android.content.Context
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

class ApiRequestCoroutine6(
    private val viewModel: RewardViewModel,
    private val userNo: String,
    private val subValue: String,
    private val pageNo: String,
    private val extraParam: String,
    private val memo: String,
    private val title: String,
    private val optionalValue: String
) {

    suspend operator fun invoke() {
        // Raised before any work; it is cleared at the one point after the request returns,
        // whatever the status.
        viewModel.progress.value = true
        val service = RewardViewModel.getService(viewModel)
        // userNo, title, pageNo, extraParam and memo are put even when empty. subValue and
        // optionalValue are put only when TextUtils.isEmpty is false, so null and "" are both
        // skipped.
        val rkbRequestParam = JSONObject().also { params ->
            params.put(CertificateUtil.decodeStringB("", (KeyTable.getIntValue() xor 0x7f11).toShort()), userNo)
            if (!TextUtils.isEmpty(subValue)) {
                // toShort keeps only the low 16 bits, read as signed, before widening back to Int.
                // For example, 0x18000 becomes -32768.
                val shift = (SeedGenerator.getCachedInt() xor 0xf15).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // Each character's measured code is offset by 3 * shift plus its position, so
                    // the same character gets a different offset at each index, and is then mapped
                    // back by the same strategy.
                    codes[index] = strategy.transform(strategy.measure(code) - (3 * shift + index))
                    index++
                }
                // String(IntArray, offset, count) treats the ints as code points; a value outside
                // the valid code point range makes it throw IllegalArgumentException.
                params.put(String(codes, 0, index), subValue)
            }
            val titleKey = run {
                val shift = (RegisterBank.computeIntHash() xor 0x25a7).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // Same per-character scheme as above, but adding 2 * shift + index instead of
                    // subtracting.
                    codes[index] = strategy.transform(strategy.measure(code) + 2 * shift + index)
                    index++
                }
                String(codes, 0, index)
            }
            params.put(titleKey, title)
            val fixedKey = run {
                // Both mask and factor come from calls to PcgRandom.seedInt, each combined with a
                // different inverted constant.
                val mask = (PcgRandom.seedInt() xor 0x3b43.inv()).toShort().toInt()
                val factor = (PcgRandom.seedInt() xor 0x4927.inv()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // The offset for position i is (i * factor) xor mask, so factor scales with
                    // position before the mask is applied.
                    codes[index] = strategy.transform(strategy.measure(code) - ((index * factor) xor mask))
                    index++
                }
                String(codes, 0, index)
            }
            val fixedValue = run {
                val offset = (SeedGenerator.getCachedInt() xor 0x218f).toShort().toInt()
                val shift = (SeedGenerator.getCachedInt() xor 0x7f27).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // Each code is reduced by offset + index and then by shift.
                    codes[index] = strategy.transform(strategy.measure(code) - (offset + index) - shift)
                    index++
                }
                String(codes, 0, index)
            }
            // Neither this key nor its value comes from the constructor; both are produced inside
            // this method.
            params.put(fixedKey, fixedValue)
            val pageNoKey = run {
                val mask = (SeedProviderT.seed() xor 0xffffe450.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // The position is xored into the mask before being added, unlike the linear
                    // offsets used elsewhere.
                    codes[index] = strategy.transform((mask xor index) + strategy.measure(code))
                    index++
                }
                String(codes, 0, index)
            }
            params.put(pageNoKey, pageNo)
            val extraParamKey = run {
                val shift = (RegisterBank.computeIntHash() xor 0x2199).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // The table is indexed modulo its size, so its entries repeat for keys longer
                    // than the table.
                    val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                    codes[index] = strategy.transform((tableValue xor (2 * shift + index)) + strategy.measure(code))
                    index++
                }
                String(codes, 0, index)
            }
            params.put(extraParamKey, extraParam)
            val memoKey = run {
                val shift = (SeedProviderT.seed() xor 0xffffd599.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    codes[index] = strategy.transform(strategy.measure(code) - (2 * shift + index))
                    index++
                }
                String(codes, 0, index)
            }
            params.put(memoKey, memo)
            if (!TextUtils.isEmpty(optionalValue)) {
                val shift = (KeyTable.getIntValue() xor 0x3505).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    codes[index] = strategy.transform(shift + index + strategy.measure(code))
                    index++
                }
                params.put(String(codes, 0, index), optionalValue)
            }
        }
        // The anonymous TypeToken subclass keeps the full generic type ApiResponse3<OtcPayload?>
        // at runtime, so the parser is not left with an erased type.
        val type: Type = object : TypeToken<ApiResponse3<OtcPayload?>>() {}.type
        val apiUrl = ApiUrlV2.REWARD_REQUEST
        val context: Context = PaycoApplication.instance
        // The service's requestTag is handed to the continuation together with the parse type.
        val key = service.requestTag
        // invoke stays suspended here until the continuation passed to ApiCallContinuation is
        // resumed with an ApiResult12.
        val result = suspendCoroutine<ApiResult12<ApiResponse3<OtcPayload?>>> {
            ApiClient4.requestJson(apiUrl, context, ApiUrlMethodType.POST, rkbRequestParam, ApiCallContinuation(key, type, it))
        }

        viewModel.progress.value = false
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                // A successful response can still carry a null result. In that case the server
                // message is shown with CLOSE; if data itself is null, the !! throws
                // NullPointerException.
                val lss: OtcPayload? = result.data?.result
                if (lss != null) {
                    viewModel.state.postValue(lss)
                } else {
                    viewModel.resultData.value = ConfirmRequest(message = result.data!!.message, confirmActionType = ConfirmActionType.CLOSE)
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                // Unlike the parse and server branches, this branch reads message and code from
                // the response body, so data must be non-null.
                result.data!!.run {
                    // Only code 9991 goes to listData as a Message4; every other code becomes a
                    // CONFIRM dialog.
                    if (code == 9991) {
                        viewModel.listData.value = Message4(message)
                    } else {
                        viewModel.resultData.value = ConfirmRequest(message = message, confirmActionType = ConfirmActionType.CONFIRM)
                    }
                }
            }
            // Parse and server failures take their message from the result wrapper, not from
            // response data.
            CoroutineApiStatus.PARSE_ERROR -> viewModel.resultData.value = ConfirmRequest(message = result.message, confirmActionType = ConfirmActionType.CLOSE)
            CoroutineApiStatus.SERVER_ERROR -> viewModel.resultData.value = ConfirmRequest(message = result.message, confirmActionType = ConfirmActionType.CLOSE)
            else -> {}
        }
        return Unit
    }
}

/*
 * Posts a page-state request and hands its result to `PaymentViewModel8`. It first shows progress,
 * then builds three parameters whose keys and values are decoded from seed-keyed strings. Inside
 * `suspendCoroutine` it sends the request with an `ApiResponseCallback` that holds the
 * continuation. When the call resumes, success posts the payload to `pageState`. Server, API or
 * parse errors show a dismiss dialog, and both paths clear progress.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

// Posts the request with decoded parameters, then publishes the result to the page state or shows an error dialog.
class ApiRequestTask5(private val viewModel: PaymentViewModel8) {
    suspend fun handleState() {
        viewModel.progress.value = true
        val client = viewModel.repository
        // The coroutine suspends until `ApiResponseCallback` resumes `cont`; if the callback never
        // resumes it, `handleState` never returns.
        val funcResult = suspendCoroutine<ApiResult<ErrorPayload>> { cont ->
            val params = HashMap<String, String>()
            val c1 = ((SeedGenerator.getCachedInt() xor 5534).toShort())
            val c2Seed = SeedGenerator.getCachedInt()
            val c2 = (((c2Seed or 27331) and (c2Seed.inv() or 27331.inv())).toShort())
            val arr1 = IntArray("".length); var ix = 0
            val sc1 = StringCursor(""); while (sc1.hasNext()) { val oc = sc1.nextChar(); val tag = ShiftStrategy.forCode(oc)
                // The per-character offset is `c1 xor (ix * c2)`, written with the or/and pattern.
                arr1[ix] = tag.transform(tag.measure(oc) - ((c1.toInt() or (ix * c2)) and ((ix * c2).inv() or c1.toInt().inv()))); ix = (ix and 1) + (ix or 1); }
            val key1 = String(arr1, 0, ix); val keyTemp = RandomGenerator.getSeedInt(); var keyCtr = RandomGenerator.getSeedInt()
            params[key1] = Sha256Util.decodeString("", (((keyTemp or -2475) and (keyTemp.inv() or (-2475).inv())).toShort()), ((((-14219).inv() and keyCtr) or (keyCtr.inv() and 0x378A.inv())).toShort()))
            val c3 = ((RandomGenerator.getSeedInt() xor -3267).toShort())
            val arr2 = IntArray("".length); var i2 = 0
            // The carry loop adds `measure(oc)` to `c3 xor i2`; for example, 5 plus 3 gives 8.
            val sc2 = StringCursor(""); while (sc2.hasNext()) { val oc = sc2.nextChar(); val tag = ShiftStrategy.forCode(oc); var sub = tag.measure(oc); var xf = c3.toInt() xor i2; while (sub != 0) { val p = xf xor sub; sub = (xf and sub) shl 1; xf = p }
                arr2[i2] = tag.transform(xf); i2 = (i2 and 1) + (i2 or 1); }
            val key2 = String(arr2, 0, i2); val c4 = MersenneRandom.nextInt(); val keyDec2 = ((((-19228).inv() and c4) or (c4.inv() and 0x4B1B.inv())).toShort())
            params[key2] = StringDecoderH.decodeStringWithKey("", keyDec2)
            val c5 = ((PcgRandom.seedInt() xor -17271).toShort())
            val arr3 = IntArray("".length); var i3 = 0
            val sc3 = StringCursor(""); while (sc3.hasNext()) { val oc = sc3.nextChar(); val tag = ShiftStrategy.forCode(oc)
                // The loop adds `c5` to itself, so `base` is `2 * c5`; for example, `c5 = 3` gives
                // 6. The subtracted offset `(base and i3) + (base or i3)` equals `base + i3`.
                var base = c5.toInt(); var shift = c5.toInt(); while (shift != 0) { val p = base xor shift; shift = (base and shift) shl 1; base = p }
                arr3[i3] = tag.transform(tag.measure(oc) - ((base and i3) + (base or i3))); i3 = (i3 and 1) + (i3 or 1); }
            val key3 = String(arr3, 0, i3); val c6 = ((MersenneRandom.nextInt() xor -21161).toShort())
            val arr4 = IntArray("".length); var i4 = 0
            val sc4 = StringCursor(""); while (sc4.hasNext()) { val oc = sc4.nextChar(); val tag = ShiftStrategy.forCode(oc)
                // The transformed value is `c6 + i4 + measure(oc)`, because `(x and y) + (x or y)`
                // equals `x + y`.
                arr4[i4] = tag.transform((c6.toInt() and i4) + (c6.toInt() or i4) + tag.measure(oc)); i4 = (i4 and 1) + (i4 or 1); }
            params[key3] = String(arr4, 0, i4)
            val pRaw = RequestBuilder3(); pRaw.reference = ApiUrlV2.PAGE_STATE.getUrl(); pRaw.params = params
            pRaw.setMethodType(ApiUrlMethodType.POST)
            val typeRef = typeOf(ErrorPayload::class.java)
            val c7 = SeedProvider.getSeed()
            val entry = (((c7 or 12998) and (c7.inv() or 12998.inv())).toShort())
            val arr5 = IntArray("".length); var i5 = 0
            // `tot` starts as `2 * entry + i5 + measure`, and the carry loop adds `entry` once
            // more. For example, `entry = 2`, `i5 = 0` and `measure = 10` give 16.
            val sc5 = StringCursor(""); while (sc5.hasNext()) { val oc = sc5.nextChar(); val tag = ShiftStrategy.forCode(oc); var tot = entry.toInt() + entry.toInt() + i5 + tag.measure(oc); var xor = entry.toInt(); while (xor != 0) { val p = tot xor xor; xor = (tot and xor) shl 1; tot = p }
                arr5[i5] = tag.transform(tot); i5++; }
            val hdrKey = String(arr5, 0, i5)
            // The callback gets the decoded header key and the `ErrorPayload` type, and resumes
            // the suspended coroutine with the `ApiResult`.
            pRaw.responseHandler = ApiResponseCallback(hdrKey, typeRef, cont)
            ApiRequest3(pRaw).execute()
        }
        when (funcResult.status) {
            // `data` is forced non-null on success, and `postValue` delivers it to `pageState`
            // asynchronously.
            CoroutineApiStatus.SUCCESS -> { viewModel.progress.value = false; viewModel.pageState.postValue((funcResult.data)!!) }
            CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(funcResult.message, ConfirmActionType.DISMISS)
            }
            else -> {}
        }
    }
}

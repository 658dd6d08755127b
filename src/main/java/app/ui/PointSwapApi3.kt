/*
 * Issues POST requests for the point swap result, the import result and the available points. Each
 * method builds an ApiRequest6, sets its endpoint and method, and passes the call result to
 * executeRequest with a type token that tells it how to parse the ApiResponse3 body. The import
 * request also gets a new empty header map, and the available-point request sends the account in a
 * JSON body. A companion initializer computes TAG once, when the class is first loaded.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapMainAvailablePoint
import com.milevo.payapp.menu.point.swap.model.PointSwapMainImportResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class PointSwapApi3 : DefaultConstants2() {

    // 포인트 교환 결과 조회
    suspend fun fetchSwapResult(): ApiResult10<ApiResponse3<PointSwapMainImportResult>>
            = executeRequest(ApiRequest6().apply {
        endpoint = ApiUrlV2.POINT_SWAP_RESULT.getUrl()
        method = RequestMethod.POST
    }.getCallResult(), PointSwapImportResultType().type)

    // 포인트 교환 가져오기 결과 조회
    suspend fun fetchImportResult(): ApiResult10<ApiResponse3<PointSwapMainImportResult>>
            =  executeRequest(ApiRequest6().apply {
        headers = mutableMapOf<String, String>()
        // The endpoint is computed at runtime by StringCipher from two short keys, each derived
        // from DispatchKey.value() by XOR.
        endpoint = StringCipher.decode("",
                (DispatchKey.value() xor 0x17ef).inv().toShort(),
                (DispatchKey.value() xor 0xffffc64e.toInt()).toShort())
        method = RequestMethod.POST
    }.getCallResult(), PointSwapImportResultType().type)

    // 교환 가능한 포인트 조회
    suspend fun fetchAvailablePoint(account: String): ApiResult10<ApiResponse3<PointSwapMainAvailablePoint>>
            =  executeRequest(ApiRequest6().apply {
        endpoint = ApiUrlV2.POINT_SWAP_AVAILABLE_POINT.getUrl()
        method = RequestMethod.POST
        // The JSON body has a single field whose name TextCipher produces from DispatchSeed keys,
        // and whose value is the account string.
        body = JSONObject(mapOf(TextCipher.decode("",
                (DispatchSeed.get() xor 0xffffa1c4.toInt()).toShort(),
                (DispatchSeed.get() xor 0xffffb585.toInt()).toShort()) to account))
    }.getCallResult(), PointSwapAvailablePointToken().type)

    companion object {
        @JvmField val TAG: String

        init {
            val mask = (StringKey.value() xor 0xffff9f48.toInt()).toShort()
            val step = (StringKey.value() xor 0x1ce8).inv().toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Each character's code is shifted by (index * step) xor mask through its codec,
                // so the shift changes with position: index 0 adds mask, and index 1 adds step xor
                // mask.
                codes[index] = codec.fromCode(codec.toCode(ch) + ((index * step) xor mask.toInt()))
                index++
            }
            // Only the first index entries, the ones the loop actually wrote, form TAG.
            TAG = String(codes, 0, index)
        }
    }
}

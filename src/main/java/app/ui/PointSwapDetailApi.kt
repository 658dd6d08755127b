/*
 * Builds POST requests for a merchant's exportable point detail and runs them through
 * executeRequest, which parses the reply using the type from ResponseTypeToken18. The first
 * variant uses the fixed point-swap URL and a JSON body. That body holds the merchant sequence
 * plus one extra pair, whose keys and extra value are produced at run time by keyed decoders. The
 * second variant sets empty headers and sets no body, and its endpoint path is built by a
 * table-keyed character transform. Both are suspend functions returning the wrapped result.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapExportablePointDetailResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

/**
 * Handles API calls for fetching point swap information
 */
class PointSwapDetailApi : DefaultConstants2() {

    suspend fun fetchPointSwapDetail(merchantSeq: String): ApiResult10<ApiResponse3<PointSwapExportablePointDetailResult>> {
        // This Type is passed to executeRequest to choose how the response is parsed.
        val responseType = ResponseTypeToken18().type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.POINT_SWAP_EXPORTABLE_POINT_DETAIL.getUrl()
            method = RequestMethod.POST

            val merchantKey = DualKeyDecoder.decode(
                "",
                (HashKey.get() xor 0x7962).toShort(),
                (HashKey.get() xor 0x716a).toShort()
            )

            // second body key, decoded in place
            val keyShift = (MaskKey.get() xor -176).toShort()
            val keyMask = (MaskKey.get() xor -10952).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val transform = CharTransform.of(codePoint)
                // Each code point is lowered by keyShift plus its index, then by keyMask: at index
                // 2 with keyShift 4 and keyMask 10, it drops by 16.
                keyCodes[keyLength] = transform.encode(transform.decode(codePoint) - (keyShift + keyLength) - keyMask)
                keyLength++
            }
            val secondKey = String(keyCodes, 0, keyLength)
            val secondValue = StringUnmasker.unmask("", (DispatchKey.get() xor 0xffffc45a.toInt()).toShort())

            // If the two keys were equal, mapOf would keep only the later value, so the merchant
            // sequence would be lost.
            body = JSONObject(mapOf(merchantKey to merchantSeq, secondKey to secondValue))
        }
        return executeRequest(request.getCallResult(), responseType)
    }

    suspend fun fetchPointSwapDetailV2(merchantSeq: String): ApiResult10<ApiResponse3<PointSwapExportablePointDetailResult>> {
        val responseType = ResponseTypeToken18().type
        val request = ApiRequest6().apply {
            // Starts from an empty LinkedHashMap, replacing any headers the request had by
            // default.
            headers = LinkedHashMap()

            // endpoint path, decoded in place
            val pathMask = (ShiftKey.get() xor 0x7eae).toShort()
            val pathCodes = IntArray("".length)
            val pathReader = CodePointReader("")
            var pathLength = 0
            while (pathReader.hasNext()) {
                val codePoint = pathReader.next()
                val transform = CharTransform.of(codePoint)
                // The table is cycled by index modulo its size, so an index equal to the size
                // wraps back to the first entry.
                val tableKey = KeyTable.VALUES[pathLength % KeyTable.VALUES.size]
                pathCodes[pathLength] =
                    transform.encode((tableKey.toInt() xor (pathMask + pathMask + pathLength)) + transform.decode(codePoint))
                pathLength++
            }
            endpoint = String(pathCodes, 0, pathLength)
            method = RequestMethod.POST
        }
        return executeRequest(request.getCallResult(), responseType)
    }

    companion object {
        @JvmField
        val EMPTY_TEXT: String = TextDecoder.decode("", (SaltKey.get() xor 0x38de).toShort())
    }
}

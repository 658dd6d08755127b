/*
 * Requests the importable-point detail for an order by POSTing a one-field JSON body whose key is
 * decoded at runtime. The response is parsed into the given result type through ApiCaller.execute.
 * The companion object decodes a tag string once, when the class is first initialised.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapImportablePointDetailResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class PointSwapApi : DefaultConstants2() {

    suspend fun fetchPointSwapDetail(
        orderId: String,
    ): ApiResult10<ApiResponse3<PointSwapImportablePointDetailResult>> {
        // This reflected type tells ApiCaller.execute how to parse the response; at 163 the type!!
        // throws NullPointerException if it is null.
        val type = PointDetailResultType().type
        val builder = ApiRequestBuilder()
        builder.url = ApiUrlV2.POINT_SWAP_IMPORTABLE_POINT_DETAIL.url()
        builder.method = RequestMethod.POST
        // the body key is kept encoded and decoded at runtime
        val key = (MaskSource.value() xor -2314).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.of(code)
            // Each position subtracts three times the key plus its index, so index 1 subtracts
            // 3·key + 1.
            codes[index] = codec.fromValue(codec.toValue(code) - (key + key + key + index))
            index++
        }
        // The order id is the only field in the body.
        builder.setJsonBody(JSONObject(mapOf(String(codes, 0, index) to orderId)))
        return ApiCaller.execute(builder.build(), type!!)
    }

    companion object {
        @JvmField
        val tag: String

        init {
            // The mask here comes from OffsetSource rather than MaskSource.
            val key = (OffsetSource.value() xor 2556).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // The shift here is key + index, one key per position rather than three.
                codes[index] = codec.fromValue(codec.toValue(code) - (key + index))
                index++
            }
            tag = String(codes, 0, index)
        }
    }
}

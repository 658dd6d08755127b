/*
 * Builds POST requests for the point swap flow and runs each one through RequestExecutor, which
 * parses the reply into the type held by a result token. The certificate key call and the swap
 * call send JSON bodies whose field names are computed at runtime by character loops seeded from
 * runtime values. The refresh and completion calls send an empty header map and set no body. The
 * companion fills EMPTY_TEXT once, when the class loads.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapCertificateKeyResult
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class PointSwapApi : DefaultConstants() {
    companion object {
        const val DEFAULT_CODE = 0

        @JvmField
        val EMPTY_TEXT: String

        init {
            // Both base and offset come from RuntimeSeed, xored, inverted and cut to 16 bits, so
            // the result changes with that seed's value.
            val base = (RuntimeSeed.value() xor 0x2304).inv().toShort()
            val offset = (RuntimeSeed.value() xor 0x2d17).inv().toShort()
            // The array is sized to the source string's length and the loop writes one slot per
            // iterator step, so the string below keeps only the first index slots.
            val codes = IntArray("".length)
            val iterator = CodeIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val codec = CharCodec.of(code)
                // Each output code is the input value minus base plus its position, minus offset;
                // for example, with base 10, offset 3, index 2 and input 100 it becomes 100 - 12 -
                // 3 = 85.
                codes[index] = codec.fromValue(codec.toValue(code) - (base + index) - offset)
                index++
            }
            EMPTY_TEXT = String(codes, 0, index)
        }
    }

    /**
     * Requests a certificate key, sending the install id and buyer number in a JSON body; the
     * reply is parsed as PointSwapCertificateKeyResult.
     */
    suspend fun requestCertificateKey(installId: String, buyerNo: Long): ApiResult10<ApiResponse<PointSwapCertificateKeyResult>> {
        val postRequest = ApiRequest6()
        postRequest.endpoint = ApiUrlV2.POINT_SWAP_CERTIFICATE_KEY.url()
        postRequest.method = RequestMethod.POST
        // Decodes the body key for the install id
        val installIdKey = run {
            val key = (SessionSeed.value() xor -15456).toShort()
            val codes = IntArray("".length)
            val iterator = CodeIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val codec = CharCodec.of(code)
                // The mask xors a KeyTable entry, which cycles by index modulo the table size,
                // with twice the key plus the index; for example, key 5 at index 1 xors the entry
                // with 11.
                val mask = KeyTable.table[index % KeyTable.table.size] xor (key + key + index)
                codes[index] = codec.fromValue(mask + codec.toValue(code))
                index++
            }
            String(codes, 0, index)
        }
        postRequest.setBody(
            JSONObject(
                mapOf(
                    installIdKey to installId,
                    KeyDecoder.decode("", (ProcessSeed.value() xor 0x381f).toShort()) to buyerNo
                )
            )
        )
        // The TypeToken subclass keeps the generic ApiResponse type at runtime so the executor can
        // parse the body into it.
        return RequestExecutor.executeRequest(postRequest.getCallResult(), CertificateKeyResultToken().type)
    }

    /**
     * Posts to an endpoint built at runtime, with an empty header map and no body.
     */
    suspend fun requestCertificateKeyRefresh(installId: String, empNo: Long): ApiResult10<ApiResponse<PointSwapCertificateKeyResult>> {
        val postRequest = ApiRequest6()
        postRequest.setHeaders(mutableMapOf<String, String>())
        // Decodes the endpoint
        postRequest.endpoint = run {
            val key = (InstallSeed.value() xor 0x2f25).toShort()
            val codes = IntArray("".length)
            val iterator = CodeIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val codec = CharCodec.of(code)
                // Each code is shifted up by the key plus its position; for example, key 4 at
                // index 3 adds 7.
                codes[index] = codec.fromValue(key + index + codec.toValue(code))
                index++
            }
            String(codes, 0, index)
        }
        postRequest.method = RequestMethod.POST
        return RequestExecutor.executeRequest(postRequest.getCallResult(), CertificateKeyRefreshResultToken().type)
    }

    /**
     * Sends the PIN, temporary header key and install id, plus the receive number when one is
     * given.
     */
    suspend fun requestSwap(pin: String, installId: String, headerTempKey: String, receiveNo: String? = null): ApiResult10<ApiResponse<PointSwapCompleteResult>> {
        val postRequest = ApiRequest6()
        postRequest.endpoint = ApiUrlV2.POINT_SWAP.url()
        postRequest.method = RequestMethod.POST
        val pinKey = FieldDecoder.decode("", (DeviceSeed.value() xor 0x1389).toShort())
        // Decodes the body key for the temporary header key
        val headerTempKeyName = run {
            val base = (RuntimeSeed.value() xor 0x57b4).inv().toShort()
            val offset = (RuntimeSeed.value() xor -16322).toShort()
            val codes = IntArray("".length)
            val iterator = CodeIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val codec = CharCodec.of(code)
                // Unlike the companion loop, offset is added here: the value minus (base + index),
                // plus offset.
                codes[index] = codec.fromValue(codec.toValue(code) - (base + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        // Decodes the body key for the install id
        val installIdKey = run {
            val base = (BuildSeed.value() xor 0x5510).toShort()
            val step = (BuildSeed.value() xor 0x6438).toShort()
            val codes = IntArray("".length)
            val iterator = CodeIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val codec = CharCodec.of(code)
                // The mask is base xor (index × step), so index 0 adds base itself; for example,
                // base 6, step 2 and index 3 give 6 xor 6 = 0.
                val mask = base.toInt() xor (index * step)
                codes[index] = codec.fromValue(mask + codec.toValue(code))
                index++
            }
            String(codes, 0, index)
        }
        // Kept mutable so the optional receive number can be added below.
        val bodyMap = mutableMapOf<String, Any>(
            pinKey to pin,
            headerTempKeyName to headerTempKey,
            installIdKey to installId,
        )
        // Null, empty and whitespace-only values such as " " all leave the field out of the body.
        if (!receiveNo.isNullOrBlank()) {
            bodyMap[ParamDecoder.decode("", (DeviceSeed.value() xor 0x5bcc).toShort(), (DeviceSeed.value() xor 0x2fef).toShort())] = receiveNo
        }
        // toMap hands JSONObject a read-only copy of the body map.
        postRequest.setBody(JSONObject(bodyMap.toMap()))
        return RequestExecutor.executeRequest(postRequest.getCallResult(), SwapResultToken().type)
    }

    /**
     * Posts to an endpoint that FieldDecoder computes from two InstallSeed values, with an empty
     * header map and no body; the reply is parsed as PointSwapCompleteResult.
     */
    suspend fun requestSwapComplete(pin: String, headerTempKey: String, installId: String, beginTransactionFlag: String? = null): ApiResult10<ApiResponse<PointSwapCompleteResult>> {
        val postRequest = ApiRequest6()
        postRequest.setHeaders(mutableMapOf<String, String>())
        postRequest.endpoint = FieldDecoder.decodeWithKeys("", (InstallSeed.value() xor 0x393c).toShort(), (InstallSeed.value() xor 0x5872).toShort())
        postRequest.method = RequestMethod.POST
        return RequestExecutor.executeRequest(postRequest.getCallResult(), SwapCompleteResultToken().type)
    }
}

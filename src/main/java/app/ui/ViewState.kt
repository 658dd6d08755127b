/*
 * Fetches view-state data as a suspending API call. fetchData rebuilds the request path by
 * shifting each code point of a stored string by two run-time seed values, then issues a GET to
 * the view-state endpoint. It resumes through an ApiCall that carries the path, the parsed result
 * type and the continuation.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class ViewStateRepository : ApiRequestBase() {

    suspend fun fetchData(requestKey: String): ApiResult<ViewStateData> {
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<ViewStateData>() {}.type
            // The request path is kept encoded and decoded at run time.
            val shift = (KeySeed.current() xor 0x6d8f).toShort().toInt()
            val offset = (KeySeed.current() xor 0x1d7b).toShort().toInt()
            val encoded = ""
            // Sized by UTF-16 length, which is never less than the code point count, so the writes
            // stay in bounds and only the first count entries are used.
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                // The shift grows with position: with shift 3 and offset 1, the code point at
                // count 2 moves by 1 - 5 = -4.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (shift + count) + offset)
                count++
            }
            val path = String(codes, 0, count)
            // The coroutine stays suspended until the continuation held by ApiCall is resumed.
            requestDefault(ApiUrlV2.VIEW_STATE, PaycoApplication.instance, ApiUrlMethodType.GET, HashMap(), ApiCall(path, type!!, continuation), requestKey)
        }
    }
}

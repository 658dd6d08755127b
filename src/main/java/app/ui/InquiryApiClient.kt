/*
 * Implements the two `RequestService` calls by building a parameter map, wrapping it in request
 * options with an `ApiUrlV2` URL, and running a JSON or form request. Each call uses
 * `suspendCoroutine`, so the caller stays suspended until the continuation `c` is resumed. Inside
 * these methods, `c` is handed only to a `ContinuationCallback` built from `baseUrl` and the
 * expected result class. Parameter names are rebuilt at run time from code point shifts, lookup
 * tables and decoder calls.
 */
package app.ui

import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class InquiryApiClient : RequestService {

    val baseUrl = TextDecoder.decode("", (SaltSource.value() xor 0x2c6e).toShort())

    override suspend fun fetchMenu(request: KeypadRequest) =
        suspendCoroutine<ApiResult12<Any>> { c ->
            val params = hashMapOf<String, Any?>()
            // When `keys` is null, no service-sequence entry is added. One key sends a single
            // value, and any other count sends an array under a different name.
            request.keys?.let { keys ->
                if (keys.size == 1) {
                    val serviceSeq = keys[0].serviceSeq
                    val key1 = (MaskSource.value() xor 0x6370).toShort()
                    val key2 = (MaskSource.value() xor 0x471a).toShort()
                    // The array is sized by the UTF-16 length, which is at least the code point
                    // count, so `index` stays in bounds. `String(chars, 0, index)` then keeps only
                    // the filled slots.
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        // Each code point is shifted back in its mapper's index space by `key1`
                        // plus its position and by `key2`, so equal characters at different
                        // positions map differently.
                        chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key1 + index) - key2)
                        index++
                    }
                    params[String(chars, 0, index)] = serviceSeq
                } else {
                    val serviceSeqs = keys.map { seq -> seq.serviceSeq }.toTypedArray()
                    params[NameDecoder.decode("", (OffsetSource.value() xor -20749).toShort())] = serviceSeqs
                }
            }
            // `inv()` flips every bit before `toShort()` keeps the low 16 bits.
            val tableKey = (OffsetSource.value() xor 0x56d3).inv().toShort()
            val tableChars = IntArray("".length)
            val tableReader = CodePointReader("")
            var tableIndex = 0
            while (tableReader.hasNext()) {
                val codePoint = tableReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val offset = mapper.toIndex(codePoint)
                // The table is indexed cyclically: with a 4-entry table, position 5 uses
                // `values[1]`.
                val tableValue = KeyTable.values[tableIndex % KeyTable.values.size]
                // The shift is twice the key plus the position; for example, `tableKey` 3 at
                // position 2 gives 8, which is XORed with the table value and added to the mapper
                // offset.
                val shift = tableKey + tableKey + tableIndex
                tableChars[tableIndex] = mapper.fromIndex((tableValue.toInt() xor shift) + offset)
                tableIndex++
            }
            params[String(tableChars, 0, tableIndex)] =
                ShortDecoder.decode("", (MaskSource.value() xor 0x12db).toShort())

            val options = JsonRequestOptions()
            options.url = ApiUrlV2.MENU.toUrl()
            options.body = JSONObject(params)
            options.callback = ContinuationCallback(baseUrl, Any::class, c)
            JsonRequest(options).execute()
        }

    /**
     * Sends `inquiryCategory` as the only form parameter and expects a `BodyRequest` result.
     */
    override suspend fun request(inquiryCategory: String, storeName: String) =
        suspendCoroutine<ApiResult12<BodyRequest>> { c ->
            val params = hashMapOf<String, String>()
            params[ShortDecoder.decodeWithPair(
                "",
                (ShiftSource.value() xor 0x2210).toShort(),
                (ShiftSource.value() xor 0x5be2).toShort()
            )] = inquiryCategory

            val options = FormRequestOptions()
            options.url = ApiUrlV2.INQUIRY.toUrl()
            options.params = params
            options.callback = ContinuationCallback(baseUrl, BodyRequest::class, c)
            FormRequest(options).execute()
        }
}

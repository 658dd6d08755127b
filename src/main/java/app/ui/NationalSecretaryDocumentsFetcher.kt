/*
 * Fetches national secretary received documents by wrapping a callback-based API request in a
 * suspend call. The tag string is built once at construction and reused by every request. The
 * response handler resumes the suspended coroutine with the parsed result.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryReceivedDocuments
import com.milevo.payapp.network.common.CommonCodeEnum
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class NationalSecretaryDocumentsFetcher {

    val value: String

    init {
        // Builds the string passed to each request from its encoded form
        val base = (DecodeSeed.get() xor 0xffffd5c1.toInt()).toShort()
        val step = (DecodeSeed.get() xor 0xffffffa5.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodeIterator("")
        var i = 0
        while (iterator.hasNext()) {
            val code = iterator.next()
            val mapper = CodeMapper.of(code)
            val index = mapper.toIndex(code)
            val key = KeyTable.values[i % KeyTable.values.size]
            // Each position's shift is a key value, cycling through KeyTable, xor'd with twice
            // base plus i times step, so the same code maps differently at each index.
            val shift = key.toInt() xor (base + base + i * step)
            // The shifted index is turned back into a code by the same mapper that produced the
            // index.
            codes[i] = mapper.fromIndex(shift + index)
            i++
        }
        // Only the first i slots are used, which is the number of codes actually read.
        value = String(codes, 0, i)
    }

    suspend fun fetchDocuments(): TypedMarker<NationalSecretaryReceivedDocuments>? {
        // The caller stays suspended until ApiRequest5 resumes the continuation with a result.
        return suspendCoroutine { continuation ->
            val config = RequestBuilder3().apply {
                reference = ApiUrlV2.qJ.tJk()
                resultCodes = listOf(CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010)
                responseHandler = ApiRequest5(
                    tag = value,
                    resultModelClass = NationalSecretaryReceivedDocuments::class.java,
                    it = continuation
                )
            }
            ApiRequest3(config).execute()
        }
    }
}

/*
 * Requests a support ticket's messages and an inquiry's details from the server. Both suspend
 * functions follow the same path: one decoded query key maps to the given id, with null turned
 * into an empty string. The URL comes from ApiUrlV2 and the method is GET. The built request then
 * goes to ApiExecutor together with a type object describing the expected response.
 */
package app.ui

import com.milevo.payapp.model.support.inquiry.detail.InquiryDetail
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

import java.util.HashMap

class InquiryApi : ApiBase() {
    companion object {
        /**
         * Decoded once when the companion initializes, from an encoded constant and two salts.
         */
        @JvmField
        val decodedTag: String = DualKeyDecoder.decode(
            "",
            (RuntimeSalt.get() xor 0x5ba2).toShort(),
            (RuntimeSalt.get() xor 0x27e).toShort()
        )
    }

    suspend fun getTicketMessage(inquiryId: String?): ApiResult<ApiResponse<TicketMessage>> {
        // The type object tells ApiExecutor which response body to produce.
        val type = TicketMessageType().type
        val builder = RequestBuilder()
        val params: MutableMap<String, String> = HashMap()
        val value = inquiryId ?: ""
        params[ShiftedDecoder.decode(
            "",
            (RuntimeOffset.get() xor -20502).toShort(),
            (RuntimeOffset.get() xor -23475).toShort()
        )] = value
        builder.url = ApiUrlV2.TICKET_MESSAGE.buildUrl()
        builder.method = RequestMethod.GET
        builder.setQueryParams(params)
        val request = builder.build()
        return ApiExecutor.execute(request, type)
    }

    suspend fun getInquiryDetail(ticketId: String?): ApiResult<ApiResponse<InquiryDetail>> {
        val type = InquiryDetailType().type
        val builder = RequestBuilder()
        val params = HashMap<String, String>()
        val value: String = ticketId.orEmpty()
        // Decodes the query parameter key.
        val keySalt = (RuntimeShift.get() xor 0xd99).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = CodePointCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code is reduced by its position XORed with the salt, so neighbouring code
            // points shift by different amounts.
            keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (keyLength xor keySalt.toInt()))
            keyLength++
        }
        params[String(keyCodes, 0, keyLength)] = value
        builder.url = ApiUrlV2.INQUIRY_DETAIL.buildUrl()
        builder.method = RequestMethod.GET
        builder.setQueryParams(params)
        val request = builder.build()
        return ApiExecutor.execute(request, type)
    }
}

/*
 * Loads the detail of one inquiry with a GET request and publishes its question detail to the view
 * model's inquiryLiveData. The query map holds a single entry. Its key is built at runtime by the
 * code-point loop, and its value is the question id. Progress is raised before the request and
 * lowered in each of the three result branches. Both failure kinds set inquiryLiveData to null, so
 * observers get an explicit empty value instead of keeping earlier data.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.support.inquiry.detail.InquiryDetail
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

class InquiryDetailFetch(
    private val viewModel: CouponInquiryViewModel,
    private val questionId: String?
) {
    suspend fun fetch() {
        viewModel.progress.value = true
        CouponInquiryViewModel.getRepository(viewModel)
        // A missing question id is sent as an empty parameter value instead of being left out.
        val qid = questionId ?: ""
        // An anonymous subclass keeps the generic argument of ApiResponse<InquiryDetail> available
        // at runtime for deserialization.
        val responseType = object : TypeToken<ApiResponse<InquiryDetail>>() {}.type

        val queryParams = HashMap<String, String>()

        // Decodes the query parameter name
        val keySeed = (BaseSeed.value() xor 0xfffffd26.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val codec = CharCodec.forCodePoint(codePoint)
            val ordinal = codec.toOrdinal(codePoint)
            // Key table entries repeat through index modulo the table size, and each offset also
            // depends on index, so equal input code points shift by different amounts.
            val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
            codePoints[index] = codec.fromOrdinal(ordinal - ((keySeed + index) xor tableKey))
            index++
        }
        queryParams[String(codePoints, 0, index)] = qid

        val builder = ApiRequestBuilder()
        builder.url = ApiUrlV2.INQUIRY_DETAIL.buildUrl()
        builder.method = RequestMethod.GET
        builder.setQueryParams(queryParams)
        val request = builder.build()
        val result = ApiCaller.executeRequest(request, responseType)

        when (result) {
            is ResultUImpl -> {
                val response = result.value as ApiResponse<InquiryDetail>
                viewModel.progress.value = false
                viewModel.inquiryLiveData.value = (response.result as InquiryDetail).questionDetail
            }
            is ResultDialogImpl -> {
                viewModel.progress.value = false
                viewModel.inquiryLiveData.value = null
            }
            is ResultTErrorImpl -> {
                var errorMessage = result.exception.message
                if (errorMessage.isNullOrBlank()) {
                    errorMessage = DualKeyDecoder.decode(
                        "",
                        (ShiftSeed.value() xor 0x70d0).toShort(),
                        (ShiftSeed.value() xor 0x1587).toShort()
                    )
                }
                ApiError(false, -1, errorMessage)
                viewModel.progress.value = false
                viewModel.inquiryLiveData.value = null
            }
        }
    }
}

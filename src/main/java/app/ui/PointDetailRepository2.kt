/*
 * Fetches one page of InquiryPage data with a GET request to the page URL from ApiUrlV2, sending
 * the index as its only query parameter. The request is built on ApiRequest6, turned into a call
 * result and passed to executeRequest together with a Type from ResponseTypeToken11, which is used
 * for parsing.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

/**
 * Repository that requests an [InquiryPage] with a single query parameter.
 */
class PointDetailRepository2 : DefaultConstants2() {

    /**
     * The index is sent as its decimal string, so the default 1 becomes "1".
     */
    suspend fun fetchPointDetail(index: Int = 1): ApiResult10<ApiResponse3<InquiryPage>> {
        val generalReturnType = ResponseTypeToken11().type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.urls.getPageUrl()
            method = RequestMethod.GET
            val params = HashMap<String, String>()
            // The parameter name is decoded at runtime
            val seed = DispatchSeed.get()
            val seed1 = DispatchSeed.get()
            params[StringCipher.decode(
                "",
                ((27352.inv() and seed) or (seed.inv() and 0x6ad8)).toShort(),
                ((26492.inv() and seed1) or (seed1.inv() and 0x677c)).toShort()
            )] = index.toString()
            setQueryParams(params)
        }
        val apiRequest = request.getCallResult()
        return executeRequest(apiRequest, generalReturnType)
    }

    companion object {
        /**
         * Computed once, when the companion object is first initialized.
         */
        val placeholderText: String = run {
            val seed = DispatchSeed.get()
            val seed1 = DispatchSeed.get()
            ApkCertLoader.decodeString(
                "",
                ((seed or -19530) and (seed.inv() or 19529)).toShort(),
                ((seed1 or -3129) and (seed1.inv() or 3128)).toShort()
            )
        }
    }
}

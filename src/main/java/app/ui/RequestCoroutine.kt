/*
 * Sends one POST to ApiUrlV2.requestEndpoint with requestValue as its only query parameter and
 * reports the outcome through the view model. progress is set true before the request and cleared
 * on success, error and failure results. A success response with a success code posts
 * DefaultCouponSource and then refreshes. Every other handled outcome posts DefaultPlaceholder.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

suspend fun runRequest(viewModel: SearchViewModel3, requestValue: String?) {
    // Set before the request is built, so it stays true while executeRequest suspends.
    viewModel.progress.value = true
    val type = ObjectResultTypeToken().getType()
    val requestBuilder = ApiRequest6()
    requestBuilder.endpoint = ApiUrlV2.requestEndpoint.getUrl()
    requestBuilder.method = RequestMethod.POST
    // The map allows null values, so a null requestValue is stored unchanged.
    val queryParams = HashMap<String?, String?>()
    queryParams[StringDecoder2.decodeWithKeyA("", (PcgRandom.seedInt() xor 0xffffd596.toInt()).toShort(), (PcgRandom.seedInt() xor 0xffffd727.toInt()).toShort())] = requestValue
    requestBuilder.setQueryParams(queryParams)
    requestBuilder.async = true
    val callResultType = requestBuilder.getCallResult()
    // The call and the ObjectResultTypeToken type go in together. The result is then checked
    // against ApiSuccess, Error and Failure.
    val executeRequestResult = ApiClient2.executeRequest(callResultType, type)
    
    if (executeRequestResult is ApiSuccess) {
        // The data must be a CommonResponse, or this cast throws.
        val responseData = executeRequestResult.data as CommonResponse
        viewModel.progress.value = false
        
        if (responseData.isSuccessCode) {
            viewModel.postResult(DefaultCouponSource)
            viewModel.refresh()
        } else {
            viewModel.postResult(DefaultPlaceholder)
        }
    }
    
    if (executeRequestResult is Error) {
        val errorResponse = executeRequestResult.error
        viewModel.progress.value = false
        viewModel.postResult(DefaultPlaceholder)
        
        
    } else if (executeRequestResult is Failure) {
        var exceptionMessage = (executeRequestResult as Failure).exception.message
        
        // A null or whitespace-only message is replaced by a decoded fallback, so the ApiError
        // always gets a string.
        if (exceptionMessage == null || exceptionMessage.isBlank()) {
            // Decodes the fallback error message
            val hashA = RegisterBank.computeIntHash()
            // keyA is hashA xor 0x5c65 and keyB is hashB xor 0x24c7, each truncated to a short.
            val keyA = ((hashA or 0x5c65) and (hashA.inv() or 23653.inv())).toShort()
            val hashB = RegisterBank.computeIntHash()
            val keyB = ((hashB or 0x24c7) and (hashB.inv() or 9415.inv())).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val tableKey = KeyTable.keys[length % KeyTable.keys.size].toInt()
                val mixed = length * keyB + keyA
                // Each position subtracts mixed xor a KeyTable key chosen by position. At position
                // 2 with keyA 1 and keyB 3, mixed is 7, and a table key of 4 gives 3.
                codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((mixed.inv() and tableKey) or (tableKey.inv() and mixed)))
                length++
            }
            exceptionMessage = String(codes, 0, length)
        }
        
        ApiError(false, -1, exceptionMessage)
        viewModel.progress.value = false
        viewModel.postResult(DefaultPlaceholder)
    }
}

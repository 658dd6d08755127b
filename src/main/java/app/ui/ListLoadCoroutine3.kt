/*
 * Loads one page of merchants for a filter screen as a suspend call. It marks the view model busy,
 * resets it, builds GET query parameters from the policy, page number, page count, categories,
 * brands and an optional from/to range, then suspends until the callback-based request resumes the
 * coroutine. On success it publishes the merchant list and moves the view model's paging state
 * forward from the server's pager info. On server, parse or API errors it clears progress and
 * raises a close-only confirm dialog.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.lang.reflect.Type
import java.util.LinkedHashMap

import kotlin.coroutines.suspendCoroutine

suspend fun ListLoadCoroutine3(viewModel: FilterSelection, focusedPolicy: String,
                              filterFrom: Double?, filterTo: Double?, pageCount: Int,
                              categories: List<String>, brands: List<String>) {
    // This assigns value rather than calling postValue, so callers must run this on the main
    // thread, as LiveData requires for setValue.
    viewModel.progress.value = true

    viewModel.reset()

    // The page number is read after reset, so the request uses whatever page reset leaves in
    // place.
    val requestPageNumber = viewModel.pageNumber
    // The coroutine stays suspended until the continuation handed to ApiCallContinuation is
    // resumed; if the request never resumes it, this function never returns.
    val apiResult = suspendCoroutine<ApiResult12<ApiResponse3<MerchantPage>>> { continuation ->
        val responseType: Type = object : ApiTypeReference<ApiResponse3<MerchantPage>>() {}.type

        // LinkedHashMap keeps insertion order, so parameters reach the request in the order they
        // are added below.
        val queryParams: LinkedHashMap<String, String> = LinkedHashMap()

        // Query keys are decoded at runtime from obfuscated text
        val policyKeyBase = (KeyTable.intValue() xor 5159).toShort()
        // Each key is rebuilt character by character: the cursor yields code points, the codec
        // turns each into an int, a position-dependent offset is applied, and only the filled
        // prefix of the array becomes the key String.
        val policyKeyChars = IntArray("".length)
        val policyKeyCursor = CharCursor("")
        var policyKeyLength = 0
        while (policyKeyCursor.hasNext()) {
            val codePoint = policyKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            // The offset is three times the base plus the index; with base 2, the character at
            // index 1 moves by 2*3+1 = 7.
            policyKeyChars[policyKeyLength] = codec.fromInt(policyKeyBase * 3 + policyKeyLength + codec.toInt(codePoint))
            policyKeyLength++
        }
        queryParams.put(String(policyKeyChars, 0, policyKeyLength), focusedPolicy)

        val pageKeyOffset = (SecureSeed.randomInt() xor 16788).toShort()
        val pageKeyShift = (SecureSeed.randomInt() xor 16909).toShort()
        val pageKeyChars = IntArray("".length)
        val pageKeyCursor = CharCursor("")
        var pageKeyLength = 0
        while (pageKeyCursor.hasNext()) {
            val codePoint = pageKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            // The index-based offset is subtracted here and the shift added, so consecutive
            // characters move by different amounts.
            pageKeyChars[pageKeyLength] = codec.fromInt(codec.toInt(codePoint) - (pageKeyOffset + pageKeyLength) + pageKeyShift)
            pageKeyLength++
        }
        queryParams.put(String(pageKeyChars, 0, pageKeyLength), requestPageNumber.toString())

        // The page-size key comes from a helper decoder, and its value is the caller's pageCount.
        queryParams.put((PairKeyDecoder.decodeShifted("", (SecureSeed.randomInt() xor 1564).toShort(), (SecureSeed.randomInt() xor 30104).toShort())), pageCount.toString())

        val categoriesKeyBase = (RandomGenerator.getSeedInt() xor -15867).toShort()
        val categoriesKeyStep = (RandomGenerator.getSeedInt() xor -14566).toShort()
        val categoriesKeyChars = IntArray("".length)
        val categoriesKeyCursor = CharCursor("")
        var categoriesKeyLength = 0
        while (categoriesKeyCursor.hasNext()) {
            val codePoint = categoriesKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            // The shift cycles through ShiftTable by index modulo its size, so keys longer than
            // the table reuse its entries.
            val shift = ShiftTable.table[categoriesKeyLength % ShiftTable.table.size].toInt()
            categoriesKeyChars[categoriesKeyLength] = codec.fromInt((shift xor (categoriesKeyBase + categoriesKeyBase + categoriesKeyLength * categoriesKeyStep)) + codec.toInt(codePoint))
            categoriesKeyLength++
        }
        queryParams.put(String(categoriesKeyChars, 0, categoriesKeyLength), StringUtils2.join(categories))

        queryParams.put((OffsetDecoder.decode("", (BaseKey.intValue() xor -867).toShort())), StringUtils2.join(brands))

        // The range is sent only when both bounds are non-null; a single bound on its own is
        // dropped.
        if (filterFrom != null && filterTo != null) {
            val fromKeyBase = (SeedProvider.nextValue() xor -25746).toShort()
            val fromKeyShift = (SeedProvider.nextValue() xor -8470).toShort()
            val fromKeyChars = IntArray("".length)
            val fromKeyCursor = CharCursor("")
            var fromKeyLength = 0
            while (fromKeyCursor.hasNext()) {
                val codePoint = fromKeyCursor.next()
                val codec = CharCodec.of(codePoint)
                fromKeyChars[fromKeyLength] = codec.fromInt(fromKeyBase + fromKeyLength + codec.toInt(codePoint) + fromKeyShift)
                fromKeyLength++
            }
            // Double.toString yields text such as "1000.0", so the server receives the decimal
            // form.
            queryParams.put(String(fromKeyChars, 0, fromKeyLength), filterFrom.toString())

            val toKeyBase = (PcgRandom.nextInt() xor -15439).toShort()
            val toKeyChars = IntArray("".length)
            val toKeyCursor = CharCursor("")
            var toKeyLength = 0
            while (toKeyCursor.hasNext()) {
                val codePoint = toKeyCursor.next()
                val codec = CharCodec.of(codePoint)
                val shift = ShiftTable.table[toKeyLength % ShiftTable.table.size].toInt()
                toKeyChars[toKeyLength] = codec.fromInt(codec.toInt(codePoint) - ((toKeyBase + toKeyLength) xor shift))
                toKeyLength++
            }
            queryParams.put(String(toKeyChars, 0, toKeyLength), filterTo.toString())
        }

        // The response handler carries the continuation, so completing this request is what
        // resumes the suspended function.
        val requestPayload = RequestBuilder3().apply {
            this.reference = ApiUrlV2.MERCHANT_LIST.url
            this.setMethodType(ApiUrlMethodType.GET)
            this.params = queryParams
            this.responseHandler = ApiCallContinuation<ApiResponse3<MerchantPage>>(PairKeyDecoder.decodeMixed("", (KeyTable.intValue() xor 17585).toShort(), (KeyTable.intValue() xor 22780).toShort()), responseType, continuation)
        }
        // execute starts the request and the block returns straight away; the result arrives later
        // through the continuation.
        ApiRequest3(requestPayload).execute()

    }

    when (apiResult.status) {
        CoroutineApiStatus.SUCCESS -> {
            viewModel.progress.value = false
            // postValue delivers the list asynchronously, and a null is posted when data or result
            // is missing.
            viewModel.resultList.postValue(apiResult.data?.result?.merchantList)
            apiResult.data?.result?.let {
                viewModel.pageSize = it.pagerInfo.total
                // The next request asks for the page after the one the server returned; a returned
                // page 3 sets pageNumber to 4.
                viewModel.pageNumber = it.pagerInfo.page + 1
            }
        }

        CoroutineApiStatus.SERVER_ERROR,
        CoroutineApiStatus.PARSE_ERROR,
        CoroutineApiStatus.API_ERROR -> {
            viewModel.progress.value = false
            // The server's message is shown with a CLOSE action, and the list and paging state
            // keep their old values.
            viewModel.showDialogMessage.value = ConfirmRequest(apiResult.message, ConfirmActionType.CLOSE)
        }

        else -> {

        }
    }
}

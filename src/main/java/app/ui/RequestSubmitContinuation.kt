/*
 * Submits a coupon box request for a query and reports the outcome through the view model's
 * progress, dialog and filter state. It raises the progress flag, calls getBox, builds the request
 * parameter name at runtime, posts the query, then dispatches on the result type: failures and
 * SourceWrapper results show a dialog message, while TypedHolder results reapply the current
 * filters. Every handled branch clears the progress flag.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

class RequestSubmitContinuation(
    private val viewModel: CouponBoxViewModel,
    private val query: String
) {
    suspend fun submit() {
        viewModel.progress.value = true
        viewModel.getBox()

        val type = GenericResponseType().type
        // Decodes the name of the request parameter that carries the query.
        val paramKeyBase = (OffsetSeed.value() xor 0x7cda).toShort()
        val paramKeyStep = (OffsetSeed.value() xor 0x37f0).toShort()
        // Sized by char count; code points never outnumber chars, so the array has room and the
        // String takes only the filled prefix.
        val paramKeyCodes = IntArray("".length)
        val paramKeyReader = CodePointIterator("")
        var paramKeyLength = 0
        while (paramKeyReader.hasNext()) {
            val codePoint = paramKeyReader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // Table keys repeat cyclically: with a 4-entry table, index 5 uses keys[1].
            val tableKey = CipherTable.keys[paramKeyLength % CipherTable.keys.size].toInt()
            val shift = paramKeyBase + paramKeyBase + paramKeyLength * paramKeyStep
            // The or/and mix equals tableKey xor shift, added to the code point's value; at index
            // 2 the shift is 2*base + 2*step.
            paramKeyCodes[paramKeyLength] = codec.fromValue(((tableKey or shift) and (tableKey.inv() or shift.inv())) + value)
            paramKeyLength++
        }
        val paramKey = String(paramKeyCodes, 0, paramKeyLength)
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.COUPON_BOX_REQUEST.toUrl()
            isAsync = true
            method = RequestMethod.POST
            setQueryParams(
                mutableMapOf(
                    paramKey to query
                )
            )
        }

        when (val result = request.getCallResult().executeRequest(type)) {
            is FailureResult -> {
                var message = result.exception.message
                if (message.isNullOrBlank()) {
                    // Falls back to a decoded default message.
                    val mask = MaskSeed.value()
                    val fallbackKey = (((-14256).inv() and mask) or (mask.inv() and 0x37af.inv())).toShort().toInt()
                    val fallbackCodes = IntArray("".length)
                    val fallbackReader = CodePointIterator("")
                    var fallbackLength = 0
                    while (fallbackReader.hasNext()) {
                        val codePoint = fallbackReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Subtracts index xor fallbackKey from each value; with key 16, index 3
                        // subtracts 19.
                        fallbackCodes[fallbackLength] = codec.fromValue(
                            codec.toValue(codePoint) - ((fallbackLength.inv() and fallbackKey) or (fallbackKey.inv() and fallbackLength))
                        )
                        fallbackLength++
                    }
                    message = String(fallbackCodes, 0, fallbackLength)
                }
                // Wraps the message in a failed response with errorCode -1 before showing it.
                val apiResponse = ApiResponse48(
                    isSuccess = false,
                    errorCode = -1,
                    message = message
                )
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = apiResponse.message
                )
                return
            }

            is TypedHolder -> {
                val holder = result as TypedHolder<*>
                val apiResponse = holder.value as ApiResponse40
                viewModel.progress.value = false
                // A successful typed result reapplies filtering with the category and sorting
                // types found in the view model's current lists.
                viewModel.applyFilter(
                    categoryType = viewModel.getCategoryTypes()
                        .findCategoryType(),

                    sortingType = viewModel.getSortingTypes()
                        .findSortingType()
                )
            }

            is SourceWrapper -> {
                val holder = result as SourceWrapper<*>
                val apiResponse = holder.value as ApiResponse48
                viewModel.progress.value = false
                // SourceWrapper results carry an ApiResponse48 whose message is shown as a confirm
                // dialog.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = apiResponse.message
                )
            }
        }
    }
}

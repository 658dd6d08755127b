/*
 * Submits the point-family form held in a view model. It raises the progress flag, picks the
 * modify or register endpoint by screen type, and posts a JSON body that carries the point amount
 * and remaining points under computed keys. It then copies the response into view-model fields and
 * live values. Both response handlers fill recipient, limit and summary data and publish a form
 * state on transferResult, and the modify path also restores earlier transfer info, a page
 * position and a period selection. Errors become a dialog whose only action is close.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType
import com.ixdatro.payco.point.family.input.PointFamilyInputScreenType
import com.ixdatro.payco.point.family.input.model.PeriodType
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

class PointFamilyInputSubmitCoroutine(private val viewModel: PointFamilyInputViewModel2) {
    /**
     * Only the MODIFY and REGISTER screen types send a request; any other type leaves after
     * setting progress.
     */
    suspend fun run() {
        // Raised before the network call; each handled result below lowers it again.
        viewModel.progress.value = true
        if (viewModel.screenType == PointFamilyInputScreenType.MODIFY) {
            val pointAmount = viewModel.pointAmount
            val remainingPoints = viewModel.remainingPoints
            val type = CycleResponseTypeToken().type
            val builder = ApiRequest6()
            builder.endpoint = ApiUrlV2.POINT_FAMILY_MODIFY_INFO.url
            builder.method = RequestMethod.POST
            val body = JSONObject()
            // Each key part is a seed xor a constant, cut to 16 signed bits by toShort before
            // widening, e.g. a xor result of 70000 becomes 4464.
            val firstKeyShift = (SeedProviderK.seed() xor 30231).toShort().toInt()
            val firstKeyFactor = (SeedProviderK.seed() xor 9453).toShort().toInt()
            // For each position the lambda takes twice the shift plus index times factor, xors
            // that with a KeyTable entry chosen by index modulo the table size, and adds the
            // result to the decoded code point.
            val firstKey = decodeInline("") { index, code ->
                (((firstKeyShift + firstKeyShift) + index * firstKeyFactor) xor
                        KeyTable.keys[index % KeyTable.keys.size].toInt()) + code
            }
            body.put(firstKey, StringDecoderM.decodeStringA("", (SeedProviderH.seed() xor 29462).toShort()))
            val secondKeyShift = (SeedProviderT.seed() xor -13294).toShort().toInt()
            val secondKeyOffset = (SeedProviderT.seed() xor -18560).toShort().toInt()
            // Each code point rises by shift plus offset plus its index, e.g. shift 2 and offset 1
            // at index 3 add 6.
            body.put(decodeInline("") { index, code -> (secondKeyShift + index) + code + secondKeyOffset }, pointAmount)
            val thirdKeyShift = (SeedProviderQ.seed() xor -11006).toShort().toInt()
            // Subtracts the table entry xor (shift + index), e.g. entry 5, shift 1 and index 0
            // lower the code by 4.
            body.put(decodeInline("") { index, code ->
                code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (thirdKeyShift + index))
            }, remainingPoints)
            builder.setBody(body)
            val request = builder.getCallResult()
            val result = executeRequest(request, type)
            // Modify responses take the detailed handler, which also restores existing transfer
            // settings.
            handleDetailedResult(result)
        } else if (viewModel.screenType == PointFamilyInputScreenType.REGISTER) {
            val pointAmount = viewModel.pointAmount
            val remainingPoints = viewModel.remainingPoints
            val type = RegisterResponseTypeToken().type
            val builder = ApiRequest6()
            builder.endpoint = ApiUrlV2.POINT_FAMILY_REGISTER_INFO.url
            builder.method = RequestMethod.POST
            val body = JSONObject()
            val firstKeyShift = (SeedProviderK.seed() xor 31433).toShort().toInt()
            // Each code point drops by shift plus its index, e.g. shift 4 at index 2 lowers it by
            // 6.
            val firstKey = decodeInline("") { index, code -> code - (firstKeyShift + index) }
            body.put(firstKey, StringDecoderU.transformString("", (SeedProviderK.seed() xor 25314).toShort()))
            // This key comes from StringDecoderH instead of decodeInline.
            body.put(StringDecoderH.decodeString("", (SeedProviderK.seed() xor 1276).toShort()), pointAmount)
            val thirdKeyBase = (SeedProviderK.seed() xor 15874).toShort().toInt()
            val thirdKeyFactor = (SeedProviderK.seed() xor 0xca5).toShort().toInt()
            // Subtracts (index × factor) xor base, so at index 0 only base is subtracted.
            body.put(decodeInline("") { index, code -> code - ((index * thirdKeyFactor) xor thirdKeyBase) }, remainingPoints)
            builder.setBody(body)
            val request = builder.getCallResult()
            val result = executeRequest(request, type)
            // Register responses take the simple handler, which sets no transfer info, account
            // name, page or period.
            handleSimpleResult(result)
        }
    }

    /**
     * A TypedHolder counts as success; handleFailure still runs on every result and acts only on
     * ApiError2 or FailureResult.
     */
    private suspend fun handleDetailedResult(result: ApiResult10<*>) {
        if (result is TypedHolder) {
            // These casts throw ClassCastException if the value or data has another type.
            val response = result.value as ApiResponse<*>
            viewModel.progress.value = false
            val info = response.data as PointFamilyInputInfoResponse
            viewModel.recipientName = info.paymentInflowPath
            viewModel.recipientPhone = info.paymentReferenceKey
            viewModel.maxTotal = info.availableTransferAmount
            viewModel.minAmount = info.inputMinAmount
            viewModel.transferInfo = info.transferInfo
            viewModel.accountName = info.paymentMethodName
            viewModel.summaryItems.value = info.limitDetailMessageList
            // Passes the earlier transfer amount as an Int, or 0 when transferInfo or its amount
            // is null.
            viewModel.onPageChanged(viewModel.transferInfo?.transferAmount?.toInt() ?: 0)
            val text = viewModel.inputText
            val maxAmount = info.availableTransferAmount
            val transferInfo = viewModel.transferInfo
            // Null when transferInfo is null; a null periodType counts as MONTHLY, so only WEEKLY
            // gets PeriodDetailByCycle and every other type PeriodDetailByDate.
            val periodSelection = transferInfo?.run {
                val type = this.periodType ?: PeriodType.MONTHLY
                val detail: PeriodDetail = when (type) {
                    PeriodType.WEEKLY -> { PeriodDetailByCycle(cycleDetailValue) }
                    else -> { PeriodDetailByDate(cycleDetailValue) }
                }
                PeriodSelection(type, detail)
            }
            val type = PointFamilyInputBottomSheetType.MEMBER
            // Keeps each member's name and value, in response order.
            val members = info.members.map { CardItem2(it.name, it.value) }
            // Combines the current input text, the response's transfer cap, the members, the
            // MEMBER sheet type and the restored period.
            val state = InputFormModel(text, maxAmount, members, type, periodSelection)
            viewModel.transferResult.value = state
        }
        handleFailure(result)
    }

    private suspend fun handleSimpleResult(result: ApiResult10<*>) {
        if (result is TypedHolder) {
            val response = result.value as ApiResponse<*>
            viewModel.progress.value = false
            val info = response.data as PointFamilyInputInfoResponse
            viewModel.recipientName = info.paymentInflowPath
            viewModel.recipientPhone = info.paymentReferenceKey
            viewModel.maxTotal = info.availableTransferAmount
            viewModel.minAmount = info.inputMinAmount
            viewModel.summaryItems.value = info.limitDetailMessageList
            val text = viewModel.inputText
            val maxAmount = info.availableTransferAmount
            val type = PointFamilyInputBottomSheetType.MEMBER
            val members = info.members.map { CardItem2(it.name, it.value) }
            // Same shape as the detailed state, but without a period selection.
            val state = PointFamilyInputSheetStateSimple(text, maxAmount, members, type)
            viewModel.transferResult.value = state
        }
        handleFailure(result)
    }

    /**
     * ApiError2 shows the server's message, and FailureResult shows the exception's message or,
     * when that is null or blank, a computed default; both dialogs offer only CLOSE.
     */
    private fun handleFailure(result: ApiResult10<*>) {
        if (result is ApiError2) {
            val errorInfo: ErrorInfo3 = result.errorInfo
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(errorInfo.message, ConfirmActionType.CLOSE)
        } else if (result is FailureResult) {
            // Falls back to a default message when the exception carries none
            var str = StringDecoderJ.decodeWithKeyA(
                "",
                (SeedProviderX.seed() xor -3988).toShort(),
                (SeedProviderX.seed() xor -19218).toShort()
            )
            val message = result.exception.message
            if (message != null && message.isNotBlank()) {
                str = message
            }
            // Flag false and code -1 are not read here; only the message reaches the dialog.
            val errorInfo = ErrorInfo3(false, -1, str)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(errorInfo.message, ConfirmActionType.CLOSE)
        }
    }

    // Decodes an obfuscated string; shift maps each (index, code) pair to the output code
    private inline fun decodeInline(encoded: String, shift: (index: Int, code: Int) -> Int): String {
        // Sized by char count, which is never below the code-point count, so writes stay in
        // bounds.
        val output = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            // The lambda receives the decode of each code point, and the encode of its result is
            // what gets stored.
            output[index] = codec.encode(shift(index, codec.decode(codePoint)))
            index++
        }
        // index counts code points read, so only the filled part of output becomes the string.
        return String(output, 0, index)
    }
}

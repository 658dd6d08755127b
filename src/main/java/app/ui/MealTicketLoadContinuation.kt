/*
 * Loads family meal-ticket data from the repository inside a coroutine and copies it into the
 * observable state of the SelectionState2 view model. A selector decides whether to build a new
 * continuation, run the load, or build one and run it. The load sets progress to true and awaits
 * fetchFamilyInfo. Each of the three handled result types clears progress again and then fills in
 * the selection state, redirects to a URL or shows an error dialog.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope

class MealTicketLoadContinuation(
    val viewModel: SelectionState2,
) {

    /**
     * The branch depends on the selector's remainder against a value mixed from
     * MersenneRandom.nextInt(), so the fixed selectors passed by create, invoke and invokeSuspend
     * do not pick a branch by themselves.
     */
    private suspend fun dispatchLoad(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        3 -> MealTicketLoadContinuation(viewModel)
        6 -> {
            viewModel.progress.value = true
            val repository = viewModel.repository
            when (val result = repository.fetchFamilyInfo()) {
                is TypedHolder -> {
                    val typedHolder = result
                    val apiResponse = typedHolder.value
                    // Progress is cleared before success is checked, so a failure code other than
                    // 1580 changes only this flag and shows no dialog.
                    viewModel.progress.value = false
                    if (apiResponse.isSuccess()) {
                        val familyInfo = apiResponse.result
                        viewModel.familyInfo.value = familyInfo
                        // If no selectable family entry is found, the main sheet below still
                        // opens, with only familyInfo updated.
                        val selectableFamilyInfo = viewModel.findFamilyInfo()
                        if (selectableFamilyInfo != null) {
                            SelectionState2.setLoading(viewModel, false)
                            viewModel.termsInfo.value = selectableFamilyInfo.termsInfoList
                            viewModel.paymentMethods.value = selectableFamilyInfo.paymentMethodInfoList
                            viewModel.autoChargeLimit.value = selectableFamilyInfo.linkedAutoChargeInfo.limitAmount
                            // The reset pass runs first, and the first method is chosen only if
                            // selectedPaymentMethod() still returns null afterwards and the list
                            // has at least one entry.
                            StateLists.mapStateList(viewModel.paymentMethods, ResetStateUpdater(viewModel))
                            if (viewModel.selectedPaymentMethod() == null && viewModel.paymentMethods.value.isNotEmpty()) {
                                val first = viewModel.paymentMethods.value.get(0)
                                StateLists.mapStateList(viewModel.paymentMethods, MealTicketStateUpdate(first, viewModel))
                            }
                        }
                        viewModel.sheetType.value = SelectionState2.SheetType.MAIN
                        viewModel.sheetEvent.value = ActionEvent(true)
                    } else if (apiResponse.code == 1580) {
                        val url = apiResponse.message
                        viewModel.navigate(NavigationToUrl(url))
                    }
                }

                is SourceWrapper -> {
                    val errorResult = result
                    viewModel.progress.value = false
                    viewModel.showDialogMessage.value = ConfirmRequest(errorResult.error.message, ConfirmActionType.CONFIRM)
                }

                is FailureResult -> {
                    val errorResult = result
                    var message = errorResult.exception.message
                    // A null, empty or whitespace-only exception message is replaced with built-in
                    // text.
                    if (message.isNullOrBlank()) {
                        // fall back to the built-in error text
                        val seed1 = SessionSeed.current()
                        val key1 = (((-22887).inv() and seed1) or (seed1.inv() and 0x5966.inv())).toShort()
                        val seed2 = SessionSeed.current()
                        val key2 = ((seed2 or 0xffff8586.toInt()) and (seed2.inv() or (-31354).inv())).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNextCode()) {
                            val code = reader.nextCode()
                            val codec = CharThemes.forCode(code)
                            val value = codec.calculate(code)
                            val keyPart = CodeReceiver.keyArray[index % CodeReceiver.keyArray.size].toInt()
                            val mixed = index * key2
                            val sum = (mixed and key1.toInt()) + (mixed or key1.toInt())
                            // Each code point is lowered by keyPart xor (index times key2 plus
                            // key1), since (a and b) + (a or b) equals a + b and (~s and k) or (~k
                            // and s) equals s xor k.
                            codes[index] = codec.average(value - ((sum.inv() and keyPart) or (keyPart.inv() and sum)))
                            index = (index and 1) + (index or 1)
                        }
                        message = String(codes, 0, index)
                    }
                    // The message is wrapped in a failed ApiError with code -1 before the dialog
                    // shows it.
                    val fallbackError = ApiError(false, -1, message)
                    viewModel.progress.value = false
                    viewModel.showDialogMessage.value = ConfirmRequest(fallbackError.message, ConfirmActionType.CONFIRM)
                }
            }
            Unit
        }
        // Builds a fresh continuation from the scope and runs its body with Unit as the incoming
        // result.
        6664 -> create(os[0] as CoroutineScope).invokeSuspend(Unit)
        else -> null
    }

    suspend fun create(value: Any?): MealTicketLoadContinuation = dispatchLoad(630763, value) as MealTicketLoadContinuation

    suspend operator fun invoke(scope: CoroutineScope): Any? = dispatchLoad(285654, scope)

    suspend fun invokeSuspend(result: Any?): Any? = dispatchLoad(812716, result)

    suspend fun dispatch(i: Int, vararg os: Any?): Any? = dispatchLoad(i, *os)
}

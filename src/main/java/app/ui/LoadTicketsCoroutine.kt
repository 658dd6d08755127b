/*
 * Loads the monthly summary for the view model's pending request and pushes the outcome into the
 * view model's observable state. It picks the balance or settlement request depending on whether
 * the requester is the owner, then branches on the response type. On success it resets filters and
 * selections, rebuilds the category lists with the requested entries marked selected, and builds
 * one display item per monthly entry. Source-wrapped errors and failures each show a default
 * confirm dialog. Progress is set true before the call and back to false in each of the three
 * handled branches.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

class LoadTicketsCoroutine(private val viewModel: FamilyHistoryViewModel) {
    suspend fun load() {
        // With no pending request the method returns at once and progress is left untouched.
        val request = viewModel.pendingRequest ?: return
        viewModel.progress.value = true
        // Non-owners request the balance, and a missing member seq is sent as 0 there. For
        // example, a null seq becomes 0 here but stays null in the settlement branch.
        val response = if (!request.isOwner) {
            viewModel.requestBuilder.requestBalance(
                request.familySeq,
                request.familyMemberSeq ?: 0L,
                request.fromYmd,
                request.toYmd,
                request.tradeCategoryCode,
            )
        } else {
            viewModel.requestBuilder.requestSettlement(
                request.familySeq,
                // A member seq of 0 is sent as null
                request.familyMemberSeq?.takeIf { it != 0L },
                request.fromYmd,
                request.toYmd,
                request.tradeCategoryCode,
            )
        }
        if (response is SuccessResult<*>) {
            // The casts are unchecked, so a success whose value is not an ApiResponse3 carrying a
            // MonthlySummaryResponse throws ClassCastException.
            val result = response.value as ApiResponse3<*>
            viewModel.progress.value = false
            // These resets clear the selection, tab, chosen member, trade and date category and
            // the trade list before new data arrives, so values from an earlier load don't
            // survive.
            viewModel.selectedIndex = 0
            viewModel.loaded = true
            viewModel.tabIndex.intValue = 0
            viewModel.memberName.value = null
            viewModel.tradeCategory.value = null
            viewModel.dateCategory.value = null
            viewModel.trades.value = arrayListOf()
            val payload = result.result as MonthlySummaryResponse
            val category = payload.category
            if (category != null) {
                viewModel.dateCategories.value = category.dateCategoryList
                // Member categories are replaced only when the list is present. Otherwise the
                // previous list stays.
                category.memberCategoryList?.let { members ->
                    viewModel.memberCategories.value = members
                    // The member whose memberNo equals the requested seq is marked selected and
                    // its name becomes memberName. Each item is mutated in place and returned.
                    viewModel.memberCategories.mapStateList { member ->
                        if (member.memberNo == request.familyMemberSeq) {
                            member.isSelected = true
                            viewModel.memberName.value = member.name
                        }
                        member
                    }
                }
                viewModel.tradeCategories.value = category.tradeCategoryList
                // Only entries whose code equals the request's dateCategoryCode are flagged.
                // Others keep the selected value they arrived with.
                viewModel.dateCategories.mapStateList { item ->
                    if (item.code == request.dateCategoryCode) {
                        item.selected = true
                    }
                    item
                }
                // The matching trade category also becomes the current tradeCategory and receives
                // the response-wide couponInfo.
                viewModel.tradeCategories.mapStateList { item ->
                    if (item.code == request.tradeCategoryCode) {
                        item.selected = true
                        viewModel.tradeCategory.value = item
                        item.couponInfo = category.couponInfo
                    }
                    item
                }
            }

            // The list is built locally and assigned once after the loop, so observers get the
            // finished list in a single update.
            @Suppress("LocalVariableName", "PropertyName")
            val _trades = ArrayList<MonthlySummaryItem>()
            val listItems = payload.monthlySummaryInfoList
            if (listItems != null) {
                for (summaryInfo in listItems) {
                    // Each monthly entry's basisYm is formatted twice, with two different pattern
                    // specs, to produce the primary and secondary texts.
                    val seed1 = TJ.lR()
                    val seed2 = TJ.lR()
                    val firstSpec = LCQ.kl(
                        "",
                        (((-5549).inv() and seed1) or (seed1.inv() and 0x15ac.inv())).toShort(),
                        (((-22669).inv() and seed2) or (seed2.inv() and 0x588c.inv())).toShort(),
                    )
                    val seed3 = Wd.lR()
                    val primaryText = StringFormatUtil.convert(
                        summaryInfo.basisYm,
                        firstSpec,
                        mCQ.XR("", ((5100.inv() and seed3) or (seed3.inv() and 0x13ec)).toShort()),
                    )
                    val shift = (QR.lR() xor 0xffffb8ce.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyph = CharCodec.of(codePoint)
                        val value = glyph.toCode(codePoint)
                        val mask = Vl.lR[index % Vl.lR.size].toInt()
                        var sum = shift.toInt()
                        var carry = index
                        // Adds index to shift using xor for the bit sum and a shifted and for the
                        // carry, until no carry remains. For example, shift 5 and index 3 give 8.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // The or of the two and-not terms equals sum xor mask. That result is
                        // subtracted from the code point's value before it is converted back.
                        codes[index] = glyph.fromCode(value - ((sum.inv() and mask) or (mask.inv() and sum)))
                        index++
                    }
                    // Only the filled prefix of codes, up to index, is turned into the string.
                    val secondSpec = String(codes, 0, index)
                    val seed4 = Kd.lR()
                    val seed5 = Kd.lR()
                    val secondaryText = StringFormatUtil.convert(
                        summaryInfo.basisYm,
                        secondSpec,
                        IntMath.decode(
                            "",
                            ((seed4 or 0x46f9) and (seed4.inv() or 18169.inv())).toShort(),
                            ((5866.inv() and seed5) or (seed5.inv() and 0x16ea)).toShort(),
                        ),
                    )
                    // Each item keeps the entry's mileage list as given, alongside the two
                    // formatted texts.
                    _trades.add(
                        MonthlySummaryItem(
                            primaryText,
                            secondaryText,
                            summaryInfo.summaryMileageInfoList
                        )
                    )
                }
            }
            viewModel.trades.value = _trades
            // refreshTrades runs only after the new list has been assigned.
            viewModel.refreshTrades()
        }
        // A source-wrapped error shows its own message in a default confirm dialog.
        if (response is SourceWrapper) {
            val errorInfo = response.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(
                message = errorInfo.message,
                confirmActionType = ConfirmActionType.DEFAULT,
            )
        }
        // A failure whose exception message is null or blank falls back to a built-in text. Only
        // the message of the ErrorInfo3, built with false and -1, reaches the dialog.
        if (response is FailureResult) {
            var msg = response.exception.message
            if (msg.isNullOrBlank()) {
                msg = uCQ.kR("", (Kd.lR() xor 0x48b0).toShort())
            }
            val error = ErrorInfo3(false, -1, msg)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(
                message = error.message,
                confirmActionType = ConfirmActionType.DEFAULT,
            )
        }
    }
}

/*
 * Loads one page of family point trade history into the view model and reports failures as a close
 * dialog. A forced reload first resets paging, the trade count, every month holder and the
 * next-page flag; otherwise it only advances the page number. Owners query the transaction list
 * and others query their own payment detail. Each returned trade is then appended to the month
 * holder with the matching year and month.
 */
package app.ui

import com.ixdatro.payco.point.family.history.model.PointFamilyHistoryTradeType
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.Locale

/**
 * 포인트 패밀리 거래 내역 조회 및 다음 페이지 요청
 */
class FamilyHistoryLoadLambda(
    private val viewModel: FamilyHistoryViewModel,
    private val forceReload: Boolean,
) {
    suspend operator fun invoke() {
        // Without a family owner nothing is loaded and progress is left untouched.
        val owner = viewModel.familyOwner ?: return
        viewModel.progress.value = true

        if (forceReload) {
            viewModel.pageNo = 1
            viewModel.tradeCountState.intValue = 0
            viewModel.monthList.mapStateList(FamilyMonthHolderData::clear)
            viewModel.nextPageFlag = true
        } else {
            // The number is raised before the request, so the first non-forced call after a reload
            // asks for page 2.
            viewModel.pageNo += 1
        }

        val queryResult =
            if (owner.isOwner) {
                viewModel.repository.requestTransactionList(
                    familySeq = owner.familySeq,
                    familyMemberSeq =
                        if (!viewModel.getMatchRequest()?.id.isNullOrEmpty()) {
                            viewModel.getMatchRequest()?.id?.toLong()
                        } else {
                            null
                        },
                    fromDate = viewModel.getFilterKey()?.fromDate,
                    toDate = viewModel.getFilterKey()?.toDate,
                    userId = viewModel.getOwnerKey()?.id,
                    pageNo = viewModel.pageNo,
                )
            } else {
                viewModel.repository.requestPaymentDetail(
                    familySeq = owner.familySeq,
                    familyMemberSeq = owner.familyMemberSeq ?: 0L,
                    fromDate = viewModel.getFilterKey()?.fromDate,
                    toDate = viewModel.getFilterKey()?.toDate,
                    userId = viewModel.getOwnerKey()?.id,
                    pageNo = viewModel.pageNo,
                )
            }

        if (queryResult is ApiSuccess) {
            val response = queryResult.data
            viewModel.progress.value = false
            response.result.tradeList.forEach { item ->
                val dateData = PointFamilyHistoryEntry(
                    date = DateUtil.convertFormat(item.dateText, "", ""),
                    year = DateUtil.convertFormat(item.dateText, "", ""),
                    month = DateUtil.convertFormat(item.dateText, "", ""),
                    name = item.merchantName,
                    point = item.pointText,
                    time = DateUtil.convertFormat(item.dateText, "", ""),
                    cardDisplayName = item.cardName,
                    tradeType =
                        try {
                            // The name is uppercased with the root locale to match enum constant
                            // names. An unknown name makes valueOf throw, which is caught, and the
                            // trade then falls back to QR.
                            PointFamilyHistoryTradeType.valueOf(item.tradedTypeName.uppercase(Locale.ROOT))
                        } catch (e: Exception) {
                            null
                        } ?: PointFamilyHistoryTradeType.QR,
                )

                // 월별 데이터 설정
                viewModel.monthList.value.forEach { dataList ->
                    if (dateData.year == dataList.year &&
                        dateData.month == dataList.month
                    ) {
                        // Marks the date visible only when it differs from the month's last
                        // recorded date, so trades dated A, A, B mark the first and third.
                        if (dataList.lastDate != dateData.date) {
                            dateData.dateVisibility = true
                            dataList.lastDate = dateData.date
                        }
                        dataList.tradeList.add(dateData)
                        viewModel.tradeCountState.intValue = viewModel.getTradeCount() + 1
                    }
                }
            }
            viewModel.nextPageFlag =
                response.result.nextPageYn != ""
        }
        // Failures clear progress and post a close-type dialog with the error message.
        if (queryResult is ApiFailure) {
            val error = queryResult.error
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.CLOSE)
        } else if (queryResult is ApiError) {
            // A thrown error is wrapped in an error response with code -1 before its message is
            // shown.
            var message = queryResult.throwable.message
            if (message.isNullOrBlank()) {
                message = ""
            }
            val error = ErrorResponse(false, -1, message)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.CLOSE)
        }
    }
}

/*
 * Loads the point-swap main data with a POST request and routes the outcome into the view model.
 * Progress is switched on before the call and switched off first in each branch of the result
 * check. Failures and error-response sources both end in a DEFAULT confirm dialog with a message.
 * A typed success stores order and amount texts, selects every AVAILABLE partner, then publishes
 * the partner list and a combined item list.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.PointSwapPartnerStatus
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.menu.point.swap.model.PointSwapMainExportResult
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

/**
 * 포인트 교환 메인 API를 호출해 파트너 선택 상태와
 * 목록/다이얼로그 LiveData 값을 갱신한다.
 */
private class PointSwapLoadJob(private val viewModel: PointSwapViewModel3) {
    suspend operator fun invoke() {
        // This is set before the suspending call so the indicator stays on while the request is in
        // flight.
        viewModel.progress.value = true
        val repository = viewModel.repository

        // The anonymous TypeToken keeps the generic ApiResponse3<PointSwapMainExportResult> type
        // at runtime so Gson can build the nested result.
        val apiResult = ApiUtils.callApi(
            type = object : TypeToken<ApiResponse3<PointSwapMainExportResult>>() {}.type,
            request = ApiRequestBuilder().apply {
                apiUrl = ApiUrlV2.POINT_SWAP_MAIN_EXPORT.url
                requestMethod = RequestMethod.POST
            }.build()
        )

        when (apiResult) {
            is FailureResult -> {
                // A null or blank exception message is replaced before wrapping, and the local
                // response carries success false and code -1.
                val exceptionMessage = apiResult.exception.message
                val error = ApiResponse48(
                    false,
                    -1,
                    message = if (exceptionMessage.isNullOrBlank()) "" else exceptionMessage
                )
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = error.message,
                    confirmActionType = ConfirmActionType.DEFAULT
                )
            }

            is SourceWrapper<*> -> {
                // The API answered with an error body here, so the source is cast to ApiResponse48
                // and only its message is shown.
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = (apiResult.source as ApiResponse48).message,
                    confirmActionType = ConfirmActionType.DEFAULT
                )
            }

            is TypedHolder -> {
                val response = apiResult.value as ApiResponse3<*>
                viewModel.progress.value = false

                Log2.d.print(
                    "",
                    "" + JsonUtils3.toJsonObjectString(response.result)
                )

                val result = response.result as PointSwapMainExportResult
                val paycoPointAmountText = result.paycoPointAmountText
                val paidPointAmountText = result.paidPointAmountText
                val freePointAmountText = result.freePointAmountText
                val exportSwapOrderInfo = result.exportSwapOrder
                val noticeInfo = result.notice
                // This one list drives partner selection, partnersData and itemsData below; each
                // AVAILABLE partner goes to setSelectedPartner in list order.
                val pointPartnerList = result.pointPartners as List<PointPartner>

                // 포인트 교환 주문 정보
                viewModel.exportOrderInfo = exportSwapOrderInfo

                // 유상/무상 포인트 금액
                val partnerPointText = paidPointAmountText
                val productPointText = freePointAmountText
                viewModel.partnerId = partnerPointText
                viewModel.userId = productPointText

                // 교환 가능한 파트너를 선택 상태로 설정
                pointPartnerList
                    .filter { it.statusCode.mapToPointSwapPartnerStatus() == PointSwapPartnerStatus.AVAILABLE }
                    .forEach { partner ->
                        viewModel.setSelectedPartner(partner.partnerPointTypeCode)
                    }

                // 파트너사 목록
                viewModel.partnersData.value = pointPartnerList

                // 포인트 교환 주문 정보 + 파트너 리스트
                viewModel.itemsData.value = buildList<Any> {
                    // The summary always comes first, followed by every partner, so 3 partners
                    // give a 4-item list.
                    add(SwapOrderSummary(paycoPointAmountText, exportSwapOrderInfo, noticeInfo))
                    addAll(pointPartnerList)
                }
            }
        }
    }
}

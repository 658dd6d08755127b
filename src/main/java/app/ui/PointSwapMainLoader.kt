/*
 * Loads the point swap main screen by posting one request and publishing the outcome through the
 * view model's observable fields. The progress flag is raised first and cleared in each of the
 * three result branches. On success, the partner list is stored and a swap is started for each
 * available partner. A terms list is then built from a leading notice item, the partners and a
 * trailing empty text item. Any other outcome shows a default confirm dialog carrying the message.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapPartnerStatus
import com.milevo.payapp.menu.point.swap.model.PointSwapMainImportResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

class PointSwapMainLoader(
    val viewModel: PointSwapViewModel5
) {

    suspend fun load() {
        viewModel.progress.value = true

        PointSwapViewModel5.getRepositoryValue(viewModel)

        val type = PointSwapImportResultType().type

        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.POINT_SWAP_MAIN_IMPORT.getUrl()
            method = RequestMethod.POST
        }.getCallResult()



        when(val result = executeRequest<ApiResponse3>(request, type)) {
            is TypedHolder -> {
                viewModel.progress.value = false
                val data =
                    result.value.result as PointSwapMainImportResult

                // The notice item always leads the list; its id is 0 when no partner is available
                val pointList = listOf(PartnerNoticeItem(id = if(data.pointPartners.filter {
                    PartnerStatusLookup.findByCode(it.statusCode) == PointSwapPartnerStatus.AVAILABLE
                }.isNotEmpty()) null else 0L, notice = data.notice)) + data.pointPartners

                // The same availability filter runs again here, and each available partner's point
                // type code starts a swap, in list order.
                data.pointPartners.filter {
                    PartnerStatusLookup.findByCode(it.statusCode) == PointSwapPartnerStatus.AVAILABLE
                }.forEach {
                    viewModel.startSwapFrom(it.partnerPointTypeCode)
                }
                viewModel.partnersData.value = data.pointPartners
                // Two partners give four items: the notice, both partners, then an empty text
                // item.
                viewModel.termsListData.value = pointList + PointSwapTextItem("")
            }
            is SourceWrapper -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = DialogMessage(
                    message = result.data.message,
                    type = ConfirmActionType.DEFAULT
                )
            }
            is FailureResult -> {
                // A null or blank error message becomes an empty string, so the dialog never
                // receives null.
                var message = result.error.message
                if (message.isNullOrBlank()) {
                    message = ""
                }
                val response = ApiResponse48(
                    isSuccess = false,
                    code = -1,
                    message = message
                )
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = DialogMessage(
                    message = response.message,
                    type = ConfirmActionType.DEFAULT
                )
            }

        }
    }
}

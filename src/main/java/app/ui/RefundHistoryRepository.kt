package app.ui

import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class RefundHistoryRepository @Inject constructor(
    val headerProvider: RequestHeaderSource,
    val api: MileageApi
) : SuspendDataSource {
    override suspend fun load(): ResultWrapper<UserReportData> {
        val response = api.fetchRefundHistory(
            headerProvider.getHeaders(),
            JsonRequestBuilder.buildJsonBody(RequestParamFiller)
        )
        val payload = response.body()
        return if (payload != null) {
            val authentication = payload.fdsAuthentication?.toDomain()
            // The content comes in data, or in result when data is absent
            val refundData = (payload.data ?: payload.result) as RefundChargeData?
            val reportData = refundData?.let {
                var previousUsageRatio: String? = null
                var previousUseMileage: String? = null
                UserReportData(
                    it.guideText,
                    it.refundPendingTrades?.map { item ->
                        ChargeSummary(
                            item.usageRatio,
                            item.useMileage,
                            item.tradeYmdt?.let { tradeYmdt ->
                                SimpleDateFormat("", Locale.KOREA).format(DateParser.parse(tradeYmdt, ""))
                            }.orEmpty(),
                            item.tradeName.orEmpty(),
                            item.tradeMileage.orEmpty(),
                            item.limitAmount.orEmpty(),
                            item.availableAmount.orEmpty(),
                            parseChargeStatus(previousUsageRatio, item.usageRatio),
                            parseChargeStatus(previousUseMileage, item.useMileage)
                        ).also {
                            previousUsageRatio = item.usageRatio
                            previousUseMileage = item.useMileage
                        }
                    } ?: ArrayList()
                )
            }
            ResultWrapper(
                payload.code,
                payload.message,
                reportData,
                payload.errorCode,
                authentication,
                payload.termsGroupCode,
                payload.termsViewType,
                payload.paycoAuthType,
                payload.paycoAuthMessage,
                payload.paycoAuthUrl
            )
        } else {
            ResultWrapper(-1, "")
        }
    }

    // True when the value differs from the one of the previous entry
    private fun parseChargeStatus(previousValue: String?, currentValue: String?): Boolean {
        return previousValue != currentValue
    }
}

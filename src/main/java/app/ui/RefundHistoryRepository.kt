/*
 * Loads refund history through the mileage API and turns the response into a MenuEntry that wraps
 * a GuideHistory. load sends the headers from the header source and a JSON body built from
 * RequestParamFiller, then reads the content from data, or from result when data is absent. Each
 * pending trade becomes a ChargeSummary whose two flags mark whether its formatted timestamp or
 * date differs from the previous trade's, so the order of the list decides the flags.
 */
package app.ui

import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class RefundHistoryRepository @Inject constructor(
    val headerProvider: RequestHeaderSource,
    val api: MileageApi
) : SuspendDataSource {
    override suspend fun load(): MenuEntry<GuideHistory?> {
        val response = api.fetchRefundHistory(
            headerProvider.getHeaders(),
            JsonRequestBuilder.buildJsonBody(RequestParamFiller)
        )
        val payload = response.body()
        return if (payload != null) {
            // Transfer keys are built only when fdsAuthentication is present; otherwise
            // authentication stays null.
            val authentication = payload.fdsAuthentication?.toTransferKeys()
            // The content comes in data, or in result when data is absent
            val refundData = payload.data ?: payload.result
            val reportData = refundData?.let {
                // These carry the previous item's values across the map and start null, so the
                // first item's flags are true unless its own values are null.
                var previousUsageRatio: String? = null
                var previousUseMileage: String? = null
                GuideHistory(
                    it.guideTexts,
                    it.refundPendingTrades?.map { item ->
                        ChargeSummary(
                            item.formattedTradeYmdt,
                            item.formattedTradeDate,
                            item.tradeYmdt?.let { tradeYmdt ->
                                SimpleDateFormat("", Locale.KOREA).format(StringUtils2.parseDate(tradeYmdt, ""))
                            }.orEmpty(),
                            item.tradeName.orEmpty(),
                            item.tradeMileage.orEmpty(),
                            item.useMileage.orEmpty(),
                            item.usageRatio.orEmpty(),
                            parseChargeStatus(previousUsageRatio, item.formattedTradeYmdt),
                            parseChargeStatus(previousUseMileage, item.formattedTradeDate)
                        ).also {
                            // Updated only after the summary is built, so the next item compares
                            // against this one; for dates A, A, B the flags come out true, false,
                            // true.
                            previousUsageRatio = item.formattedTradeYmdt
                            previousUseMileage = item.formattedTradeDate
                        }
                    } ?: ArrayList()
                )
            }
            MenuEntry(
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
            // A missing body yields an entry with code -1 and an empty message.
            MenuEntry(-1, "")
        }
    }

    // True when the value differs from the one of the previous entry
    private fun parseChargeStatus(previousValue: String?, currentValue: String?): Boolean {
        // Two nulls count as equal and give false.
        return previousValue != currentValue
    }
}

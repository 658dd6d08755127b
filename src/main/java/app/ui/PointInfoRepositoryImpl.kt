/*
 * Fetches point balance data through PointLinkAccountApi and maps the reply into a MenuEntry that
 * carries a domain PointInfo. Headers come from RequestHeaderSource on every call. The status,
 * error, terms and authentication fields are copied across alongside the mapped balance.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import com.ixdatro.domain.point.detail.model.PointInfo
import javax.inject.Inject

class PointInfoRepositoryImpl @Inject constructor(
    private val headers: RequestHeaderSource,
    private val api: PointLinkAccountApi
) : PointInfoSource {
    override suspend fun fetchPointInfo(): MenuEntry<PointInfo> {
        val response = api.fetchPointInfo(headers.getHeaders())
        // A null body, which Retrofit gives for non-2xx replies, short-circuits to a MenuEntry
        // holding only the HTTP code and message.
        val payload = response.body() ?: return MenuEntry(response.code(), response.message())
        // data is preferred and result is the fallback; when both are null the PointInfo slot
        // stays null while the other fields still pass through.
        val balance = payload.data ?: payload.result
        return MenuEntry(
            payload.code,
            payload.message,
            balance?.let {
                // The expiry flag is derived rather than sent: a null or empty expiringPoint gives
                // false, while "500" gives true. Detail lists are mapped item by item and stay
                // null when absent.
                PointInfo(
                    it.point,
                    it.pointDetails?.map { item -> PointDetailInfo(item.key, item.value, item.guideText) },
                    it.expiringPoint,
                    !it.expiringPoint.isNullOrEmpty(),
                    it.expiringPointDetails?.map { item -> PointDetailInfo(item.key, item.value, item.guideText) }
                )
            },
            payload.errorCode,
            payload.fdsAuthentication?.toTransferKeys(),
            payload.termsGroupCode,
            payload.termsViewType,
            payload.paycoAuthType,
            payload.paycoAuthMessage,
            payload.paycoAuthUrl
        )
    }
}

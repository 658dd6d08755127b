/*
 * Turns each upstream API response into a CampusInfo and forwards it to the wrapped collector.
 * Missing optional fields become empty strings, false, zero, empty lists or 0.0 coordinates. This
 * keeps the downstream CampusInfo consumer free of null checks for those fields. The stored
 * homeViewModel is never read here.
 */
package app.ui

import com.ixdatro.payco.campus.main.models.CampusMainResult
import kotlinx.coroutines.flow.FlowCollector

public class CampusMainFlowMapper<T> public constructor(val collector: FlowCollector<CampusInfo>, val homeViewModel: HomeViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: every emitted value must be an ApiResponse3 of CampusMainResult, or emit
        // throws ClassCastException.
        val response = value as ApiResponse3<CampusMainResult>
        val result = response.result
        // certStatus and emailCertificationLink are passed through as-is, with no default applied.
        val certStatus = result.certStatus
        val emailCertificationLink = result.emailCertificationLink
        val isEmailCertificable = result.isEmailCertificable ?: false
        val certifiedEmail = result.certifiedEmail ?: ""
        val certificationDescription = result.certificationDescription ?: ""
        val campusName = result.campusName ?: ""
        val rollingButtons = result.rollingButtons ?: emptyList()
        val merchantCount = result.merchantCount ?: 0
        // A missing campusLocation yields (0.0, 0.0) rather than null.
        val latitude = result.campusLocation?.latitude ?: 0.0
        val longitude = result.campusLocation?.longitude ?: 0.0

        collector.emit(
            CampusInfo(
                campusName = campusName,
                certStatus = certStatus,
                emailCertificationLink = emailCertificationLink,
                isEmailCertificable = isEmailCertificable,
                rollingButtons = rollingButtons,
                merchantCount = merchantCount,
                campusLocationLatitude = latitude,
                campusLocationLongitude = longitude,
                certifiedEmail = certifiedEmail,
                certificationDescription = certificationDescription)
        )
    }

}

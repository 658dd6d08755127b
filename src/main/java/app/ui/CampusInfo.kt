/*
 * Holds one campus's data as a CampusInfoSource; latitude, longitude and merchant count default to
 * zero, and the email certification text is built once from three constructor values.
 */
package app.ui

import com.milevo.payapp.menu.campus.models.CampusCertStatus
import com.ixdatro.payco.campus.main.models.CampusMainRollerBtn

data class CampusInfo(
    override val campusName: String,
    override val certStatus: CampusCertStatus,
    override val emailCertificationLink: String,
    override val isEmailCertificable: Boolean,
    override val rollingButtons: List<CampusMainRollerBtn> = emptyList(),

    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val merchantCount: Int = 0,

    private val certifiedEmail: String,
    private val certificationDescription: String,
) : CampusInfoSource {
    /**
     * Computed once at construction from the email flag, certified email and description, so later
     * reads give the same object; the two private fields are read nowhere else here.
     */
    override val emailCertification = PointCertificationText(
        isEmailCertificable, certifiedEmail, certificationDescription
    )
}

/*
 * Carries Gson-mapped point family data: help items, a payment inflow path and reference key, and
 * a status code that a derived property turns into an enum.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

data class PointFamilyInfo(
    @SerializedName("helpMenuList")
    val helpMenuList: List<LazyItemData>,
    @SerializedName("paymentInflowPath")
    val paymentInflowPath: String,
    @SerializedName("paymentReferenceKey")
    val paymentReferenceKey: String,
    @SerializedName("familyStatusCode")
    val familyStatusCode: String,
) {
    // Unknown status codes map to null instead of failing.
    val familyStatus: PointFamilyStatus?
        get() = try {
            // Recomputed on every read; upper-casing lets a lower-case code match an enum constant
            // whose name is in capitals.
            PointFamilyStatus.valueOf(familyStatusCode.uppercase())
        } catch (e: Exception) {
            null
        }

    companion object {
        const val DEFAULT_LIMIT = 8
    }
}

/*
 * Gson maps the JSON keys to these fields by name, and two computed properties expose the member
 * status code, either as the raw string or as an enum.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

data class ComposableState(
    @SerializedName("inviteMessage")
    val inviteMessage: String?,
    @SerializedName("maskedPhoneNo")
    val maskedPhoneNo: String?,
    @SerializedName("memberStatusCode")
    val memberStatusCode: String,
    @SerializedName("memberTitle")
    val memberTitle: String,
    @SerializedName("paymentInflowPath")
    val paymentInflowPath: String,
    @SerializedName("paymentReferenceKey")
    val paymentReferenceKey: String,
    @SerializedName("thumbColor")
    val thumbColor: String?,
    @SerializedName("transferInfo")
    val transferInfo: PointFamilyInputTransferInfo?
) {
    /**
     * Returns memberStatusCode exactly as received, with no case change or lookup.
     */
    val statusCodeText: String
        get() = memberStatusCode

    // Unknown status codes map to null
    val memberStatus: PointFamilyMemberStatus?
        get() = try {
            // The code is uppercased before matching, so a code "abc" would resolve to a constant
            // named ABC; any code with no such constant makes valueOf throw, and the catch turns
            // that into null.
            PointFamilyMemberStatus.valueOf(memberStatusCode.uppercase())
        } catch (e: Exception) {
            null
        }
}

/*
 * Holds a response whose fields Gson fills from JSON keys named by @SerializedName: a member
 * title, transferable and minimum input amounts, a payment method name, optional transfer info,
 * and limit lists; getMemberTitleText returns the title.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo

/**
 * Only transferInfo is declared nullable, so callers must handle its absence.
 */
data class PointFamilyInputInfoResponse(
    @SerializedName("paymentReferenceKey") val paymentReferenceKey: String,
    @SerializedName("paymentInflowPath") val paymentInflowPath: String,
    @SerializedName("memberTitle") val memberTitle: String,
    @SerializedName("availableTransferAmount") val availableTransferAmount: Int,
    @SerializedName("inputMinAmount") val inputMinAmount: Int,
    @SerializedName("paymentMethodName") val paymentMethodName: String,
    @SerializedName("transferInfo") val transferInfo: PointFamilyInputTransferInfo?,
    @SerializedName("limitAmountInfoList") val limitAmountInfoList: List<PointFamilyInputItemResponse>,
    @SerializedName("limitDetailMessageList") val limitDetailMessageList: List<String>
) {
    /**
     * Returns memberTitle unchanged, with no formatting.
     */
    fun getMemberTitleText(): String = memberTitle
}

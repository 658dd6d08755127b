/*
 * Gson data model for a payment payload, with SerializedName mapping each JSON key to a shorter
 * property name; familyLinkedAccount is the only nullable field.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterInfoLinkedAccount

data class PaymentInfo5(
    @SerializedName("paymentInflowPath")
    val inflowPath: String,
    @SerializedName("paymentReferenceKey")
    val referenceKey: String,
    @SerializedName("paymentMethodInfoList")
    val methodInfoList: List<FamilyAccountInfo>,
    @SerializedName("familyLinkedAccountInfo")
    val familyLinkedAccount: PointFamilyMasterInfoLinkedAccount?
) {

    companion object {
        const val FLAG_VALUE = 8
    }

}

/*
 * Holds the intro data for the point family screen as parsed by Gson, keeping each value in a
 * private property that is exposed only through a matching get method.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.point.family.intro.PointFamilyTerm

data class PointFamilyIntroInfo(
    @SerializedName("termsTitle")
    private val __termsTitle: String,
    @SerializedName("termsInfoList")
    private val __termsInfoList: List<PointFamilyTerm>,
    @SerializedName("paymentMethodInfoList")
    private val __paymentMethodInfoList: List<FamilyAccountInfo>,
    @SerializedName("paymentReferenceKey")
    private val __paymentReferenceKey: String,
    @SerializedName("paymentInflowPath")
    private val __paymentInflowPath: String,
    @SerializedName("linkedAutoChargeInfo")
    private val __linkedAutoChargeInfo: EasyPaymentMethod2,
) {

    fun getTermsTitle(): String = __termsTitle

    fun getTermsInfoList(): List<PointFamilyTerm> = __termsInfoList

    fun getPaymentMethodInfoList(): List<FamilyAccountInfo> = __paymentMethodInfoList

    fun getPaymentReferenceKey(): String = __paymentReferenceKey

    fun getPaymentInflowPath(): String = __paymentInflowPath

    fun getLinkedAutoChargeInfo(): EasyPaymentMethod2 = __linkedAutoChargeInfo
}

/*
 * Holds a request's bank, demander, account, expiry and trade amount fields, which Gson maps to
 * and from JSON using the keys in the SerializedName annotations.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DemandRequest(
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("demandBundleType")
    val demandBundleType: String,
    @SerializedName("demanderCellPhoneNo")
    val demanderCellPhoneNo: String,
    @SerializedName("demanderName")
    val demanderName: String,
    @SerializedName("encAccountHolderName")
    val encAccountHolderName: String,
    @SerializedName("")
    val encAccountNo: String,
    @SerializedName("expireYmdt")
    val expireYmdt: String,
    @SerializedName("tradeAmt")
    val tradeAmt: Long
) {
    /**
     * ZERO compiles to a static constant, so Gson's default exclusion of static fields keeps it
     * out of the JSON.
     */
    companion object {
        const val ZERO = 0
    }
}

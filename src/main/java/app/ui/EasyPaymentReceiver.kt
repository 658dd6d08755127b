/*
 * Holds one payment receiver record that Gson fills from JSON, each property bound to the key
 * named in its SerializedName annotation, with no parsing or checks.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashing and copy cover all eight constructor properties.
 */
data class EasyPaymentReceiver(
    @SerializedName("easyPaymentPgSeq")
    val easyPaymentPgSeq : Long,
    @SerializedName("receiverAccountNo")
    val receiverAccountNo : String,
    @SerializedName("receiverBankCode")
    val receiverBankCode : String,
    @SerializedName("receiverBankName")
    val receiverBankName : String,
    @SerializedName("receiverCellPhoneNo")
    val receiverCellPhoneNo : String,
    @SerializedName("receiverKindCode")
    val receiverKindCode : String,
    @SerializedName("receiverName")
    val receiverName : String,
    @SerializedName("tradeAmt")
    val tradeAmt : Long
) {
    companion object {
        /**
         * Compile-time Int constant, unlike the Long amount and sequence fields.
         */
        const val ZERO = 0
    }
}

/*
 * Holds one payment account's fields as strings, each mapped by Gson to a JSON key identical to
 * its property name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PaymentAccount(
    @SerializedName("accountColor")
    val accountColor: String,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("senderBankName")
    val senderBankName: String,
    @SerializedName("shortPinNo")
    val shortPinNo: String,
    @SerializedName("easyPaymentPgSeq")
    val easyPaymentPgSeq: String
) {
    companion object {
        /**
         * Integer zero kept on the companion object, so it belongs to the class rather than to any
         * instance.
         */
        const val NONE: Int = 0
    }
}

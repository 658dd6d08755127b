/*
 * Holds one Gson-mapped easy-payment entry, compared and hashed by both fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class EasyPaymentInfo2(
    @SerializedName("easyPaymentPgSeq")
    val easyPaymentPgSeq: String,
    @SerializedName("paymentMethodName")
    val paymentMethodName: String,
) {
    /**
     * A same-reference check short-circuits; otherwise both fields must match by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EasyPaymentInfo2) return false

        return easyPaymentPgSeq == other.easyPaymentPgSeq
                && paymentMethodName == other.paymentMethodName
    }

    /**
     * Multiplies the sequence hash by 31 and adds the method-name hash, covering the same fields
     * as equals.
     */
    override fun hashCode(): Int {
        var result = easyPaymentPgSeq.hashCode()
        result = 31 * result + paymentMethodName.hashCode()
        return result
    }

    override fun toString() = "" +
            easyPaymentPgSeq +
            "" +
            paymentMethodName +
            ""
}

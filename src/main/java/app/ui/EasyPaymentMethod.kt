/*
 * Gson-mapped payment method holding easyPaymentPgSeq and paymentMethodName, each read from the
 * JSON key of the same name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class EasyPaymentMethod(

    @SerializedName("easyPaymentPgSeq")
    val easyPaymentPgSeq: String,

    @SerializedName("paymentMethodName")
    val paymentMethodName: String,

) {
    companion object {
        const val initialFlag = 0
    }
}

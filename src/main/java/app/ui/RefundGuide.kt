/*
 * Gson-mapped refund guidance texts. Both fields may be null, and toString prints "null" for any
 * that are missing.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RefundGuide(
    @SerializedName("canNotRefundGuide") val canNotRefundGuide: String?,
    @SerializedName("errorGuide") val errorGuide: String?
) {
    override fun toString() = "" + canNotRefundGuide + "" + errorGuide + ""

    companion object {
        const val defaultCode = 0
    }
}

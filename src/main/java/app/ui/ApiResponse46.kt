/*
 * Holds a generic server response that Gson fills from the JSON keys named in each SerializedName
 * annotation: a numeric code, a message, and an optional payload of type T under either data or
 * result. The other nullable fields carry an error code, a PaymentReference and terms and auth
 * details, and errorCodeMatches compares errorCode ignoring case.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * data and result share T, so a caller reads whichever key the server filled.
 */
data class ApiResponse46<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: T? = null,
    @SerializedName("result") val result: T? = null,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("fdsAuthentication") val fdsAuthentication: PaymentReference? = null,
    @SerializedName("termsGroupCode") val termsGroupCode: String? = null,
    @SerializedName("termsViewType") val termsViewType: String? = null,
    @SerializedName("paycoAuthType") val paycoAuthType: String? = null,
    @SerializedName("paycoAuthMessage") val paycoAuthMessage: String? = null,
    @SerializedName("paycoAuthUrl") val paycoAuthUrl: String? = null,
) {
    // Case-insensitive comparison of the error code against a fixed code.
    val errorCodeMatches: Boolean
        get() = "".equals(errorCode, true)
}

/*
 * Holds an agreement response that Gson deserializes, with each field read from its named JSON key
 * and nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AgreementInfo2(
    @SerializedName(value = "userAgreement") val userAgreement: String?,
    @SerializedName(value = "userAgreeInfo") val userAgreeInfo: IdentityInfo?,
    @SerializedName(value = "ispUrlInfo") val ispUrlInfo: String?,
    @SerializedName(value = "ucpidNonce") val ucpidNonce: String?
)

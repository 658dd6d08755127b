package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 간편결제 인증서 정보.
 */
data class EasyPaymentCertificate4(
    @SerializedName("cData")
    var cData: String? = null,

    @SerializedName("easyPaymentCertificateSeq")
    var easyPaymentCertificateSeq: Long = 0L,
) : Serializable

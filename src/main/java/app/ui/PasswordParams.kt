/*
 * Immutable bundle of an error code, optional title and message, retry counters and authentication
 * fields.
 */
package app.ui

data class PasswordParams(
    val errorCode: Int,
    val errorTitle: String?,
    val errorMessage: String?,
    val tryCount: Int = 0,
    val maxTryCount: Int = 0,
    val cData: String = "",
    val easyPaymentCertificateSeq: Long = 0,
    val authUrl: String = "",
)

/*
 * Holds the server's answer to an OTP certification request, decoded by Gson through the
 * @SerializedName keys, with codes and display text, plus two flags that test the codes against
 * their defaults.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * The JSON key error_code differs from the property name errorCode, so renaming the key breaks
 * that mapping.
 */
data class OtpCertificationResponse(

    @SerializedName("error_code")
    val errorCode: String,

    @SerializedName("requestId")
    val requestId: String,

    @SerializedName("returnCode")
    val returnCode: Int,

    @SerializedName("returnMessage")
    val returnMessage: String,

    @SerializedName("otpCertificationRequestType")
    val otpCertificationRequestType: String,

    @SerializedName("displayDateTime")
    val displayDateTime: String,

    @SerializedName("displayDeviceNameAndBrowser")
    val displayDeviceNameAndBrowser: String,

    @SerializedName("displayClientIp")
    val displayClientIp: String,

    @SerializedName("displayServiceName")
    val displayServiceName: String
) {
    val isEmptyErrorCode: Boolean
        get() = errorCode == ""

    /**
     * True only when returnCode equals DEFAULT_CODE, so 0 gives true and 5 gives false.
     */
    val isEmptyReturnCode: Boolean
        get() = returnCode == DEFAULT_CODE

    companion object {
        /**
         * Used by isEmptyReturnCode as the value that marks a return code as empty.
         */
        const val DEFAULT_CODE = 0
    }
}

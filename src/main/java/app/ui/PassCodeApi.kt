/*
 * Declares a suspending pass-code check, signed with a string, that returns a wrapped coupon
 * payload. It also declares how to get a device key from a certificate and a payload.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

interface PassCodeApi: RewardFlowSource {
    companion object
    suspend fun verifyPassCode(passCodeRequest: PassCodeRequest, signature: String): ApiResult<ApiResponse<CouponPayload>>
    fun getDeviceKey(certificate: EasyPaymentCertificateInfo, payload: CouponPayload): String
}

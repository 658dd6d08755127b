/*
 * Groups a pass code with session, device, settings and request values into one immutable value
 * that is handled as an AuthEvent.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

data class PassCodeParams(
        val passCode: String,
        val sessionInfo: CouponPayload,
        val deviceInfo: EasyPaymentCertificateInfo,
        val settings: ValueTable,
        val request: PassCodeRequest
) : AuthEvent

package app.ui

import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

/**
 * 패스코드 요청과 함께 넘기는 메시지.
 */
data class PassCodeMessage(
    val request: PassCodeRequest,
    val message: String?,
) : PassCodeEvent

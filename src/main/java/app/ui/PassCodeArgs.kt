/*
 * Screen arguments that carry the passcode request type, its request data and a header Bundle.
 */
package app.ui

import android.os.Bundle
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

data class PassCodeArgs(
    val type: PasswordFidoRequest,
    val passCodeVO: PassCodeRequest,
    val headerInfo: Bundle,
) : ScreenArgs

/*
 * State that carries a passcode authentication result, tagged with the marker interface.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

data class PassCodeAuthState(
    val result: PassCodeAuthResult
) : EmptyMarkerInterface

/*
 * Wraps a FidoAuthResult in a value that carries the EmptyMarkerInterface marker.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult

data class AuthResultHolder(
    val authResult: FidoAuthResult
) : EmptyMarkerInterface

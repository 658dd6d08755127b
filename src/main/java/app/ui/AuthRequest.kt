/*
 * Immutable authorization request whose state defaults to a random UUID string.
 */
package app.ui

import java.util.UUID

data class AuthRequest(
    val authorizationCode: String,
    val extras: String?,
    val state: String = UUID.randomUUID().toString(),
    val isRequestedFromThirdParty: Boolean = false
)

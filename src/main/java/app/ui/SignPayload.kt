/*
 * Groups three strings with the value equality, copy and destructuring of a data class.
 */
package app.ui

data class SignPayload(val extensionData: String, val encFidoOperationUuid: String, val encSignData: String)

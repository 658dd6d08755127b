/*
 * An AuthEvent carrying an optional message, null by default.
 */
package app.ui

data class MessageHolder3(val message: String? = null) : AuthEvent

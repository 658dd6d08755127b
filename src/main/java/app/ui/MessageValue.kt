/*
 * Implements MessageState with an optional message that may be null.
 */
package app.ui

data class MessageValue(internal val message: String?) : MessageState

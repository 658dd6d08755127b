/*
 * Holds a dialog's title and its message, the message as HTML text.
 */
package app.ui

data class DialogContent (
    val title: String,
    val htmlMessage: String
)

/*
 * Pairs a dialog title with its description, compared by value.
 */
package app.ui

data class DialogMessage(
    val titleMessage: String,
    val descMessage: String
)

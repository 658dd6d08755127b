/*
 * Immutable title and URL pair with value-based equality.
 */
package app.ui

data class Bookmark(
        val title: String,
        val url: String
)

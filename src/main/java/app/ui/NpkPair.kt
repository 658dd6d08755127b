/*
 * Holds two optional action items; either or both default to null.
 */
package app.ui

data class NpkPair(
    val first: ActionItem? = null,
    val second: ActionItem? = null
)

/*
 * Holds a single flag, and a new RefreshState defaults to needing a refresh.
 */
package app.ui

data class RefreshState(
    val needRefresh: Boolean = true
)

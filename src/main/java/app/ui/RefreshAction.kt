/*
 * A single shared HomeScreenAction instance whose default code is zero.
 */
package app.ui

object RefreshAction : HomeScreenAction {
    const val DEFAULT_CODE = 0
}

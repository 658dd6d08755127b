/*
 * Holds one ComposeItem as a PointListItem, with equality and copying based on it.
 */
package app.ui

data class PointItemState(
        val data: ComposeItem,
) : PointListItem

/*
 * Pairs a navigation target ComposeItem with its string tag.
 */
package app.ui

data class NavEntry(
    val target: ComposeItem,
    val tag: String,
)

/*
 * Pairs an icon resource id with a content description that may be null.
 */
package app.ui

data class IconInfo(
    val iconResource: Int,
    val contentDescription: String?
)

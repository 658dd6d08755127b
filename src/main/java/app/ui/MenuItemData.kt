/*
 * Immutable menu entry that pairs label, value and detail text with its TermsSection.
 */
package app.ui

data class MenuItemData(
    val label: String,
    val value: String,
    val detail: String,
    val source: TermsSection,
)

/*
 * Key/value row model whose defaults show only the bottom bar, with non-gray value text.
 */
package app.ui

data class InfoRow(
    val key: String,
    val value: String,
    val topBarVisible: Boolean = false,
    val bottomBarVisible: Boolean = true,
    val valueTextGray: Boolean = false,
)

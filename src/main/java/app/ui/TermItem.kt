/*
 * Holds one term's code, name, check states and optional detail link.
 */
package app.ui

data class TermItem(
    val termCode: String,
    val termName: String,
    val isChecked: Boolean,
    val needCheck: Boolean,
    val detailLinkUrl: String? = null,
)

/*
 * Holds a titled list of terms; joinSelected space-joins the mapped text of checked terms, and
 * toggleTerm returns a copy with matching terms flipped.
 */
package app.ui

data class TermGroup(
    val title: String?,
    val terms: List<TermItem>
) {
    fun joinSelected(): String = terms
        .filter { it.isChecked }
        .joinToString(separator = " ", transform = ItemTextMapper)

    fun toggleTerm(code: String): TermGroup = copy(
        terms = terms.map {
            // Every term with this code flips, and an unmatched code gives an equal copy.
            if (it.termCode == code) it.copy(isChecked = !it.isChecked) else it
        }
    )
}

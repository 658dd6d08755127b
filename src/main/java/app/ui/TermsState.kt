/*
 * Holds a terms title together with its family terms detail data.
 */
package app.ui

data class TermsState(
    val title: String,
    val detail: FamilyTermsData
)

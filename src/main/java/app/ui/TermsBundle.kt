/*
 * Holds an optional list of terms bookmarks. The empty companion lets extension functions be
 * declared on it.
 */
package app.ui

data class TermsBundle(
    val termsList: List<Bookmark>? = null
) {

    companion object
}

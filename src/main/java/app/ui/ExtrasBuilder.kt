/*
 * Fills a KeyValueStore's entries with extras. A given title and subtitle are stored as they are.
 * When either is missing, it comes from the fromDate or toDate of the response's first date
 * category. A link is stored when given, an empty string is stored otherwise, and the number 20 is
 * written last.
 */
package app.ui

class ExtrasBuilder(
    private val titleText: String?,
    private val target: ApiResponse46<FinanceHomeSummary>,
    private val subtitleText: String?,
    private val linkUrl: String?
) : (KeyValueStore<String, Any>) -> Unit {

    override fun invoke(store: KeyValueStore<String, Any>) {
        buildExtras(store)
    }

    private fun buildExtras(store: KeyValueStore<String, Any>) {
        store.entries[""] = ""
        store.entries[""] = ""

        // Missing texts fall back to the first date category of the response
        val title = titleText
        if (title == null) {
            // If the result, its category or the date list is null, the chain yields null and no
            // title entry is written.
            val category = target.result?.category?.dateCategoryList?.get(0)
            if (category != null) {
                store.entries[""] = category.fromDate
            }
        } else {
            store.entries[""] = title
        }

        val subtitle = subtitleText
        if (subtitle == null) {
            // The same lookup as for the title, but here toDate supplies the subtitle.
            val category = target.result?.category?.dateCategoryList?.get(0)
            if (category != null) {
                store.entries[""] = category.toDate
            }
        } else {
            store.entries[""] = subtitle
        }

        val url = linkUrl
        // A missing link still writes an entry, while a missing title or subtitle can leave its
        // entry unwritten.
        if (url != null) {
            store.entries[""] = url
        } else {
            store.entries[""] = ""
        }

        store.entries[""] = 20
    }
}

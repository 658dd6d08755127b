/*
 * Click callback that forwards a term item's detail link URL, skipping null or empty values.
 */
package app.ui

class NonEmptyTextCallback(
    val source: TermItem,
    val onValue: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val value = source.detailLinkUrl
        if (!value.isNullOrEmpty()) {
            onValue(value)
        }
    }
}

/*
 * Passes the second item's name to onSelected.
 */
package app.ui

class SelectionCallback2(
    private val onSelected: (new: String) -> Unit,
    private val items: List<PayAccountInfo>
) : () -> Unit {
    /**
     * 使用列表中的第二项
     */
    override fun invoke() {
        // Needs two items; null names become empty strings.
        onSelected(items[1].name ?: "")
    }
}

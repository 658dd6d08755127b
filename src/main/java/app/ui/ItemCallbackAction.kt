/*
 * Zero-argument action that calls the callback with the stored index and category.
 */
package app.ui

class ItemCallbackAction(
    private val onIndexedItem: (index: Int, item: Category) -> Unit,
    private val index: Int,
    private val item: Category,
) : () -> Unit {
    override operator fun invoke() = onIndexedItem(index, item)
}

/*
 * On any string input, which it ignores, passes only the adapter's hidden ReserveItems to its
 * presenter.
 */
package app.ui

internal class SelectedItemsFilter(
  private val adapter: ReserveListAdapter,
) : (String) -> Unit {
  override operator fun invoke(it: String) {
    // Every item must be a ReserveItem, or the cast throws.
    val hiddenItems = adapter.items.map { it as ReserveItem }.filter { it.isHidden == true }
    adapter.presenter.updateItems(hiddenItems)
  }
}

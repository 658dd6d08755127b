/*
 * Defines the callbacks for a history filter: query text changes, a full filter selection with its
 * date range, and a reset.
 */
package app.ui

interface HistoryFilterCallback {
    fun onQueryChanged(query: String)
    fun onFilterChanged(
        filterType: ItemSelector.FilterType,
        dateCategory: ErrorPayload.DateCategory,
        tradeCategory: ErrorPayload.TradeCategory,
        dateRange: CategoryList2,
    )
    fun onClear()
}
